/*
 * Shows the daily check-in screen with four parts: a time-of-day Lottie header, a row of
 * streak-day markers with multiplier labels, a daily quiz, and an on-this-day article with its
 * images. Each onThisDay emission fills the article and gallery. Each dailySignInData emission
 * runs renderSignInData, which builds or updates the markers and the quiz, and then
 * renderHeaderAnimation, which reads and rewrites a stored timestamp to decide whether to replay
 * the header. Marker views live in fields that setupBinding clears for every new view, so they are
 * built once per view. Errors and quest rewards are shown once and then reset to null.
 */
package com.veltadex.mobile.ui.quest.daily

import com.veltadex.mobile.core.analytics.Analytics
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.getColor
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.quest.QuestViewModel
import com.veltadex.mobile.ui.widget.ActionToast
import app.binding.ActionButtonBinding
import app.binding.ArticleDetailBinding
import app.binding.GalleryLessThanTwoBinding
import app.binding.ImageGridBinding
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import app.model.DailySignIn
import app.model.SignInStatus
import app.model.TimelineOnThisDay
import app.repository.UserRepository

class DailyWelcomeFragment : BaseFragment() {

    /**
     * Fragment-scoped. It holds the quiz selection in currentSelectedOption, which is restored in
     * renderQuiz after the view is recreated.
     */
    private val viewModel: DailyWelcomeViewModel by viewModels()
    /**
     * Activity-scoped, so questReward and errorPipeline are shared with other fragments of the
     * same activity.
     */
    private val questViewModel: QuestViewModel by activityViewModels()
    /**
     * Set in setupBinding; every observer and render method reads it.
     */
    private lateinit var binding: ArticleDetailBinding

    /**
     * Holds one marker per streak day, in the same order as status.continuousStates. When it is
     * empty, the row has not been built for the current view yet.
     */
    private val progressViewList = ArrayList<ImageView>()
    /**
     * Maps a day index to its multiplier label, so renderProgress can remove old labels before
     * building new markers.
     */
    private val progressMultiplierMap = LinkedHashMap<Int, TextView>()
    /**
     * Every spring animation here shares this force. A damping ratio below 1 makes the scale
     * overshoot 1 and settle back. The force is built on first use.
     */
    private val progressSpring by lazy {
        SpringForce().setDampingRatio(0.38f).setStiffness(170f)
    }
    /**
     * Holds the option rows in display order, so an index here is also an index into quiz.options,
     * which the submit handler relies on.
     */
    private val quizChoicesList = ArrayList<ActionButtonBinding>()

    /**
     * Multiplier days get the larger size. A generated id is needed because renderProgress chains
     * neighbouring markers to each other by id.
     */
    private fun newProgressItem(isMultiplierDay: Boolean): ImageView {
        val progressDimen = if (isMultiplierDay) {
            resources.getDimensionPixelSize(R.dimen.daily_welcome_progress_large)
        } else {
            resources.getDimensionPixelSize(R.dimen.daily_welcome_progress_normal)
        }
        return ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(progressDimen, progressDimen)
            id = View.generateViewId()
        }
    }

    /**
     * Puts the label 5dp below the given marker and centres it by constraining both start and end
     * to it. The marker must already have an id.
     */
    private fun newProgressMultiplierText(parent: View): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            layoutParams = ConstraintLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            ).apply {
                topMargin = context.dpToPx(5f)
                topToBottom = parent.id
                startToStart = parent.id
                endToEnd = parent.id
            }
        }
    }

    /**
     * Picks a gallery layout by image count: 1 or 2 images use the small layout, and 3 or more use
     * the grid. With no images, adContainer is left as it was.
     */
    private fun renderArticle(data: TimelineOnThisDay) {
        when (data.imageUrls.size) {
            in 1..2 -> {
                // Inflating with attach set to true adds to the container, so clearing it first
                // stops repeated emissions from stacking layouts.
                binding.adContainer.removeAllViews()
                val adBinding: GalleryLessThanTwoBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_gallery_less_than_two,
                    binding.adContainer,
                    true
                )
                adBinding.setImages(data.imageUrls)

                // Opens the gallery at the tapped image: image2 maps to 1, image3 maps to 2, and
                // any other view maps to 0. For example, tapping image2 opens the gallery at index
                // 1.
                val clickListener = View.OnClickListener { view ->
                    parentFragment?.findNavController()
                        ?.navigate(
                            R.id.galleryFragment,
                            GalleryFragment.createArguments(
                                data.imageUrls,
                                when (view.id) {
                                    R.id.image2 -> 1
                                    R.id.image3 -> 2
                                    else -> 0
                                }
                            )
                        )
                }
                adBinding.image1.setOnClickListener(clickListener)
                adBinding.image2.setOnClickListener(clickListener)

                // Applies the image bindings now instead of on the next frame.
                adBinding.executePendingBindings()
            }
            in 3..Int.MAX_VALUE -> {
                binding.adContainer.removeAllViews()
                val adBinding: ImageGridBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_gallery_three_more,
                    binding.adContainer,
                    true
                )
                adBinding.setImages(data.imageUrls)

                // Uses the same id-to-position mapping as the small layout.
                val clickListener = View.OnClickListener { view ->
                    parentFragment?.findNavController()
                        ?.navigate(
                            R.id.galleryFragment,
                            GalleryFragment.createArguments(
                                data.imageUrls,
                                when (view.id) {
                                    R.id.image2 -> 1
                                    R.id.image3 -> 2
                                    else -> 0
                                }
                            )
                        )
                }
                adBinding.image1.setOnClickListener(clickListener)
                adBinding.image2.setOnClickListener(clickListener)
                adBinding.image3.setOnClickListener(clickListener)

                adBinding.executePendingBindings()
            }
        }
        // The related article opens through the parent fragment's nav controller, so a tap does
        // nothing when there is no parent.
        if (data.relatedArticle != null) {
            binding.divider.setOnClickListener {
                parentFragment?.findNavController()?.let {
                    it.navigateDefault(
                        R.id.articleDetailFragment,
                        ArticleDetailFragment.createArguments(data.relatedArticle.id)
                    )
                }
            }
        }
    }

    /**
     * Sets the header for the current hour and plays it only on a fresh visit; otherwise it jumps
     * to the last frame. A change of hour bucket always plays. Within the same bucket, it plays
     * only when the date differs, except that a night visit at 19–24 followed by one at 0–5 the
     * next day counts as the same night.
     */
    private fun renderHeaderAnimation(dailySignIn: DailySignIn, recentlyCheckedTime: Long) {
        val now = LocalDateTime.now()
        // With no stored time (the -1 default), lastTime becomes MIN, whose hour 0 falls in the
        // night bucket and whose date never equals today. So the header plays on a first visit:
        // during the day because the buckets differ, and at night because hour 0 is outside
        // 19..24.
        val lastTime = if (recentlyCheckedTime <= 0) {
            LocalDateTime.MIN
        } else {
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(recentlyCheckedTime), ZoneId.systemDefault()
            )
        }
        val resId = getHeaderResIdByHour(now.hour)
        val lastId = getHeaderResIdByHour(lastTime.hour)

        // Example: last visit Monday 23:00, now Tuesday 01:00. Both are in the night bucket and
        // the dates differ, but hour 23 is in 19..24, hour 1 is in 0..5 and today is the next day,
        // so the inner test is false and nothing plays. Last visit 09:00 and now 10:00 on the same
        // day also gives false.
        val shouldPlayAnimation = if (resId == lastId) {
            val isLastTimeDiff = now.toLocalDate() != lastTime.toLocalDate()
            val isNightOwl = resId == R.raw.daily_welcome_4
            isLastTimeDiff && (!isNightOwl || (lastTime.hour !in 19..24 || now.hour !in 0..5 ||
                now.toLocalDate() != lastTime.toLocalDate().plusDays(1)))
        } else {
            true
        }

        // The animation is set even when it is not played, so the still last frame matches the
        // hour.
        binding.lottieView.setAnimation(resId)
        if (shouldPlayAnimation) {
            binding.lottieView.playAnimation()

            // The highest marker to pop in is the last signed-in index, plus one when today is
            // unsigned, so today's marker pops too. Example: states [signed, signed, unsigned]
            // with today unsigned gives 1 + 1 = 2, so markers 0 to 2 animate. This reads
            // progressViewList, which renderSignInData fills just before this call in the same
            // observer.
            val initialFinishedDays = dailySignIn.status.continuousStates.indexOfLast { it.signedIn }
            val finishedDays = if (dailySignIn.status.signedIn) {
                initialFinishedDays
            } else {
                initialFinishedDays + 1
            }
            if (finishedDays >= 0) {
                // Staggers the markers, so marker n starts n × 50 ms after the first.
                var startDelay = 0L
                val progressDelay = 50L
                for (position in 0..finishedDays) {
                    val progress = progressViewList[position]
                    // Starting at scale 0 makes each marker spring in from nothing to full size.
                    val animX = SpringAnimation(progress, DynamicAnimation.SCALE_X)
                        .setSpring(progressSpring)
                        .setStartValue(0f)
                    val animY = SpringAnimation(progress, DynamicAnimation.SCALE_Y)
                        .setSpring(progressSpring)
                        .setStartValue(0f)
                    // Posting on the marker runs the springs on the UI thread after that marker's
                    // delay.
                    progress.postDelayed(
                        {
                            animX.animateToFinalPosition(1f)
                            animY.animateToFinalPosition(1f)
                        },
                        startDelay
                    )
                    startDelay += progressDelay
                }
            }
        } else {
            // Progress 1 shows the final frame without playing.
            binding.lottieView.setProgress(1f)
        }

        // Stored after every render, so the next call compares against this visit. The key matches
        // the read in init.
        getFragmentPreferences()?.edit {
            putLong("daily_welcome_timestamp", System.currentTimeMillis())
        }
    }

    /**
     * Called only while the row is empty. It then drops stale labels, creates one marker per day,
     * sets each marker's icon, chains it horizontally and adds its label. Every marker and label
     * is added to progressContainer.
     */
    private fun renderProgress(status: SignInStatus) {
        if (progressViewList.isEmpty()) {
            progressMultiplierMap.values.forEach { binding.progressContainer.removeView(it) }
            progressMultiplierMap.clear()
            status.continuousStates.forEach {
                progressViewList.add(newProgressItem(it.multiplier > 1))
            }
        }
        // This is the same focus rule as in the header. When today is already signed in,
        // finishedDays points at a signed day, so no marker gets the focus icon.
        val initialFinishedDays = status.continuousStates.indexOfLast { it.signedIn }
        val finishedDays = if (status.signedIn) {
            initialFinishedDays
        } else {
            initialFinishedDays + 1
        }
        progressViewList.forEachIndexed { index, imageView ->
            val day = status.continuousStates[index]
            if (day.signedIn) {
                imageView.setImageResource(R.drawable.ic_daily_progress_complete)
            } else {
                if (index == finishedDays) {
                    imageView.setImageResource(R.drawable.ic_daily_progress_focus_with_bg)
                    // The true tag marks the focused marker, so renderSignInData can find it later
                    // and animate it to complete.
                    imageView.tag = true
                } else {
                    imageView.setImageResource(R.drawable.ic_daily_progress_normal)
                }
            }
            val params = (imageView.layoutParams as ConstraintLayout.LayoutParams)
            params.topToTop = R.id.progressLine
            params.bottomToBottom = R.id.progressLine
            // Builds a horizontal chain: the first marker links to the parent's start, the last to
            // the parent's end, and the middle ones to their neighbours. CHAIN_SPREAD_INSIDE on
            // the head pins both ends to the edges and spreads the rest evenly. Index 0 reads the
            // entry at index 1, so the row needs at least two days.
            when (index) {
                0 -> {
                    params.startToStart = ConstraintSet.PARENT_ID
                    params.endToStart = progressViewList[index + 1].id
                    params.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                }
                progressViewList.size - 1 -> {
                    params.endToEnd = ConstraintSet.PARENT_ID
                    params.startToEnd = progressViewList[index - 1].id
                    // The last marker gets an end margin of twice the common horizontal margin.
                    params.marginEnd =
                        resources.getDimensionPixelSize(R.dimen.common_margin_horizontal) * 2
                }
                else -> {
                    params.startToEnd = progressViewList[index - 1].id
                    params.endToStart = progressViewList[index + 1].id
                }
            }
            imageView.layoutParams = params
            binding.progressContainer.addView(imageView)

            // config multiplier text
            if (day.multiplier > 1) {
                val multiplierText = newProgressMultiplierText(imageView).apply {
                    text = getString(R.string.daily_welcome_progress_multiplier_hint, day.multiplier)
                }
                // Labels for completed or focused days use the secondary text colour; labels for
                // later days use the hint colour.
                multiplierText.setTextColor(
                    requireContext().getColor(
                        if (day.signedIn || index == finishedDays) {
                            R.color.textSecondary
                        } else {
                            R.color.textHint
                        }
                    )
                )
                progressMultiplierMap[index] = multiplierText
                binding.progressContainer.addView(multiplierText)
            }
        }
    }

    /**
     * Rebuilds the option rows on every call. Once the quiz has a selection, it disables the
     * choices, turns hintText into a disabled result line and shows the answer panel.
     */
    private fun renderQuiz(dailySignIn: DailySignIn) {
        val quiz = dailySignIn.quiz
        val todayMultiplier = dailySignIn.todayMultiplier
        binding.timeText.text = quiz.content
        // The container and quizChoicesList are cleared together so their indexes stay in step.
        binding.infoRow.removeAllViews()
        quizChoicesList.clear()
        quiz.options.forEachIndexed { index, choice ->
            val itemBinding: ActionButtonBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_quiz_choice,
                binding.infoRow,
                true
            )
            quizChoicesList.add(itemBinding)
            itemBinding.setItem(choice)
            // Marks the option the server recorded as selected.
            if (choice.selected) {
                itemBinding.optionView.isSelected = true
            }
            if (quiz.hasSelection) {
                itemBinding.root.isEnabled = false
            }
            itemBinding.setSelected(quiz.hasSelection)

            // recover selected option if fragment rotating
            viewModel.currentSelectedOption?.let { option ->
                if (quiz.id == option.first && choice.id == option.second) {
                    itemBinding.optionView.isSelected = true
                    binding.hintText.isEnabled = true
                }
            }

            // Single-choice selection: a tap selects only the tapped row and clears every other
            // row.
            itemBinding.root.setOnClickListener {
                // reset item selected state
                binding.hintText.isEnabled = true
                quizChoicesList.forEachIndexed { choiceIndex, item ->
                    item.optionView.isSelected = index == choiceIndex
                }
                viewModel.currentSelectedOption = quiz.id to choice.id
            }
        }

        if (quiz.hasSelection) {
            // Both result strings take the base points and a suffix. The suffix is formatted with
            // the multiplier when it is above 1 and is empty otherwise; for example, a multiplier
            // of 2 appends the suffix formatted with 2.
            val submitHintBuilder = StringBuilder()
            if (quiz.isCorrect) {
                submitHintBuilder.append(
                    getString(
                        R.string.daily_welcome_quiz_right,
                        dailySignIn.basePointsEarned,
                        if (todayMultiplier > 1) {
                            // display multiplier hint
                            getString(R.string.daily_welcome_quiz_submit_suffix, todayMultiplier)
                        } else {
                            ""
                        }
                    )
                )
            } else {
                submitHintBuilder.append(
                    getString(
                        R.string.daily_welcome_quiz_wrong,
                        dailySignIn.basePointsEarned,
                        if (todayMultiplier > 1) {
                            // display multiplier hint
                            getString(R.string.daily_welcome_quiz_submit_suffix, todayMultiplier)
                        } else {
                            ""
                        }
                    )
                )
            }
            // Once the answer is submitted, hintText becomes a disabled result line instead of the
            // submit button.
            binding.hintText.text = submitHintBuilder
            binding.hintText.isEnabled = false
            binding.hintText.setTextColor(requireContext().getColor(R.color.textHint))
            binding.hintText.setBackgroundResource(R.drawable.selector_dialog_button_negative)
        } else {
            binding.hintText.setText(R.string.daily_welcome_quiz_action_submit)
        }
        // choiceGroup is shown only before an answer, and statusContainer only after.
        binding.choiceGroup.setVisible(!quiz.hasSelection)
        if (todayMultiplier > 1) {
            // display multiplier hint
            binding.titleText.text =
                getString(R.string.daily_welcome_quiz_hint_multiplier, todayMultiplier)
        } else {
            binding.titleText.setText(R.string.daily_welcome_quiz_hint)
        }

        // Opens the quiz help dialog.
        binding.separatorView.setOnClickListener {
            val arguments = BaseMessageDialog.createArguments(
                title = getString(R.string.daily_welcome_quiz_hint),
                content = getString(R.string.daily_welcome_quiz_hint_content),
                negative = getString(R.string.action_acknowledged)
            )
            BaseMessageDialog().apply {
                this.arguments = arguments
                titleGravity = Gravity.START
            }.show(childFragmentManager, "help")
        }

        binding.statusContainer.setVisible(quiz.hasSelection)
        binding.badge.setImageResource(
            if (quiz.isCorrect) R.drawable.ic_choice_right_primary
            else R.drawable.ic_choice_wrong_primary
        )
        // The text colour is set inside each branch: primary for a right answer, alert for a wrong
        // one.
        binding.bodyText.text = if (quiz.isCorrect) {
            binding.bodyText.setTextColor(binding.root.context.getColor(R.color.colorPrimary))
            getString(
                R.string.daily_welcome_quiz_right,
                dailySignIn.basePointsEarned,
                if (todayMultiplier > 1) {
                    // display multiplier hint
                    getString(R.string.daily_welcome_quiz_submit_suffix, todayMultiplier)
                } else {
                    ""
                }
            )
        } else {
            binding.bodyText.setTextColor(binding.root.context.getColor(R.color.colorAlert))
            getString(
                R.string.daily_welcome_quiz_wrong,
                dailySignIn.basePointsEarned,
                if (todayMultiplier > 1) {
                    // display multiplier hint
                    getString(R.string.daily_welcome_quiz_submit_suffix, todayMultiplier)
                } else {
                    ""
                }
            )
        }
        // Falls back to an empty string when no option is selected or no answer is known.
        binding.title.text = quiz.selectedOption?.content ?: ""
        binding.sourceText.text = quiz.answer?.content ?: ""
        binding.quizTip.text = quiz.tip
        binding.quizTip.setVisible(quiz.tip.isNotEmpty())

        // groupMe is shown only for a wrong answer.
        binding.groupMe.setVisible(!quiz.isCorrect)

        // Submits the selected row. It does nothing when no row is selected or when the index
        // falls outside quiz.options.
        binding.hintText.setOnClickListener {
            val index = quizChoicesList.indexOfFirst { it.optionView.isSelected }
            if (index == -1) return@setOnClickListener
            if (index !in quiz.options.indices) return@setOnClickListener

            // after login, reopen this page instead of submitting directly
            val submitAction = {
                findNavController().popBackStack()
                findNavController().navigate(R.id.dailyWelcomeFragment)
            }
            // A user without a token is sent to login, with an action queued through
            // addToPendingActions. setupBinding calls consumePendingActions for each new view.
            if (!UserRepository.hasToken) {
                findNavController().navigate(R.id.action_global_loginFragment)
                addToPendingActions(Runnable {
                    submitAction?.invoke() ?: submitQuiz(quiz.id, quiz.options[index].id)
                })
            } else {
                submitQuiz(quiz.id, quiz.options[index].id)
            }

            // Logs the event for every tap that passes the selection checks, logged in or not.
            Analytics.with(it.context).onEvent(
                "click_check-in", emptyList()
            )
        }
    }

    /**
     * Fills the status line, builds or updates the streak row, and then renders the quiz. The
     * check-in status is shown only with a token; otherwise the login hint is shown.
     */
    private fun renderSignInData(dailySignIn: DailySignIn) {
        binding.checkInStatus.text = getString(
            R.string.daily_welcome_check_in_status,
            dailySignIn.status.totalDays,
            getString(
                if (dailySignIn.status.signedIn) {
                    R.string.daily_welcome_check_in_status_checked
                } else {
                    R.string.daily_welcome_check_in_status_unchecked
                }
            )
        )
        binding.checkInStatus.setVisible(UserRepository.hasToken)

        binding.loginHintGroup.setVisible(!UserRepository.hasToken)

        // The first emission for a view builds the row. Later emissions only handle today becoming
        // signed in: the focused marker shrinks over 100 ms, swaps to the complete icon, and
        // springs back to full size.
        if (progressViewList.isEmpty()) {
            renderProgress(dailySignIn.status)
        } else {
            if (dailySignIn.status.signedIn) {
                // Finds the marker that renderProgress tagged as focused. If no marker is tagged,
                // nothing animates.
                progressViewList.firstOrNull { it.tag == true }?.let { progress ->
                    progress.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setDuration(100)
                        .withEndAction {
                            progress.setImageResource(R.drawable.ic_daily_progress_complete)

                            val animX = SpringAnimation(progress, DynamicAnimation.SCALE_X)
                                .setSpring(progressSpring)
                                .setStartValue(0f)
                            val animY = SpringAnimation(progress, DynamicAnimation.SCALE_Y)
                                .setSpring(progressSpring)
                                .setStartValue(0f)
                            animX.animateToFinalPosition(1f)
                            animY.animateToFinalPosition(1f)
                        }
                        .start()
                }
            }
        }

        renderQuiz(dailySignIn)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.onThisDay.observe(viewLifecycleOwner) {
            binding.item = it
            renderArticle(it)
        }

        viewModel.dailySignInData.observe(viewLifecycleOwner) {
            renderSignInData(it)
            // renderSignInData must run first because the header animation indexes the marker list
            // it fills. Missing preferences fall back to -1, which means no earlier visit.
            renderHeaderAnimation(it, getFragmentPreferences()?.getLong("daily_welcome_timestamp", -1L) ?: -1L)
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                error.showError(context)
                // Posting null means the error is not shown again when the observer reattaches.
                // The observer skips null values.
                viewModel.errorPipeline.postValue(null)
            }
        }

        // observe reward from quest
        questViewModel.questReward.observe(viewLifecycleOwner) { quest ->
            if (quest != null) {
                // The toast's view action opens the account points screen.
                ActionToast(requireContext()).show(
                    binding.root,
                    quest.buildRewardText(requireContext()),
                    getString(R.string.action_view),
                    {
                        findNavController().navigateDefault(R.id.accountPointFragment)
                    }
                )
                // Clearing the reward stops the toast from showing again on other observers.
                questViewModel.questReward.postValue(null)
            }
        }

        // observe error pipeline from quest
        questViewModel.errorPipeline.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                error.showError(context)
                questViewModel.errorPipeline.postValue(null)
            }
        }
    }

    override fun setupBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // Inflated without attaching; the returned binding provides the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_welcome, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setNavController(findNavController())

        // A new view needs new markers, so clearing these lets renderProgress rebuild the row
        // instead of reusing views from the old layout.
        progressViewList.clear()
        progressMultiplierMap.clear()

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            // calc actionbar alpha by Lottie header
            val percent = (y.toFloat() / binding.lottieView.height).coerceIn(0f, 1f)
            // Example: with a header 600 px tall, scrolling 300 px gives alpha 0.5. Scrolling past
            // the header's height is clamped to 1.
            binding.moreDivider.alpha = percent
            binding.bookmarkIcon.alpha = percent
        })

        // Queues a reload of the screen data and then opens login.
        binding.footerText.setOnClickListener {
            // wait for sign in state refresh
            addToPendingActions { viewModel.fetchData() }
            findNavController().navigate(R.id.action_global_loginFragment)
        }
        // Runs the pending actions queued before this view was created.
        consumePendingActions()

        return binding
    }

    // resId: raw/daily_welcome_*
    @RawRes
    private fun getHeaderResIdByHour(hour: Int): Int = when (hour) {
        in 6..10 -> R.raw.daily_welcome_1
        in 11..14 -> R.raw.daily_welcome_2
        in 15..18 -> R.raw.daily_welcome_3
        in 19..24, in 0..5 -> R.raw.daily_welcome_4
        else -> R.raw.daily_welcome_1
    }

    /**
     * Passes the quiz and option ids to the view model.
     */
    private fun submitQuiz(quizId: Int, choiceId: Int) {
        viewModel.submitAnswer(quizId, choiceId)
    }
}
