/*
 * Renders one vote inside a list row: its description with expandable text and tappable
 * thumbnails, one inflated row per choice, and a submit button whose enabled state and text color
 * follow the current selection. bindVote is the entry point; on the first call it builds the
 * choice rows through bindVoteChoices, and on later calls with a different vote it animates result
 * bars on the rows already built. The binding of every choice row is kept in choiceBindings, which
 * selection handling, submission, result animation and saveSelectedChoices all read. Selection
 * lives in each row's iconStart.isSelected flag, and ids saved by saveSelectedChoices are
 * reapplied the next time the rows are rebuilt.
 */
package com.veltadex.mobile.ui.vote

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.google.android.flexbox.FlexboxLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.databinding.ItemVoteDetailBinding
import app.binding.ProgressBinding
import app.binding.CommentItemBinding
import app.model.Vote
import app.model.VoteActions
import app.model.Image
import java.text.DecimalFormat

/**
 * Voting and opening the vote list go through the VoteActions contract, while the gallery and
 * article screens are opened directly through the clicked view's nav controller.
 */
class VoteViewHolder(
    override val binding: ItemVoteDetailBinding,
    private val contract: VoteActions
) : BaseViewHolder(binding) {

    /**
     * Holds the bindings of the rows currently in choiceContainer, in the same order as
     * vote.choices; animateResults indexes vote.choices by position in this list, so the two must
     * stay aligned.
     */
    private val choiceBindings = ArrayList<ProgressBinding>()

    /**
     * Formats a fraction as a percentage with one decimal, e.g. 0.375 becomes "37.5%".
     */
    private val percentFormat = DecimalFormat("0.0%")
    private val argbEvaluator: ArgbEvaluator = ArgbEvaluator()
    /**
     * Resolved lazily from itemView's context; both colors are used only as the start and end of
     * the title fade in updateChoiceTextColor.
     */
    private val textPrimaryColor by lazy {
        ContextCompat.getColor(
            itemView.context,
            R.color.textPrimary
        )
    }
    private val primaryColor by lazy { ContextCompat.getColor(itemView.context, R.color.colorPrimary) }

    init {
        // Adds the underline flag to the existing paint flags with a bitwise or, so the other
        // flags stay set.
        binding.relativeArticle.paintFlags = (binding.relativeArticle.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        binding.showAll.setOnClickListener { expandDescription(it) }
    }

    /**
     * Removes the line limit so the full description shows, and hides the button because there is
     * nothing left to expand.
     */
    private fun expandDescription(it: View) {
        binding.showAll.visibility = View.GONE
        binding.description.maxLines = Int.MAX_VALUE
    }

    /**
     * The button is enabled only while at least one choice row is selected; the text color then
     * depends on both that state and whether voting is open, with textHint used whenever
     * canVoteNow is not true, including when no vote is bound.
     */
    private fun updateSubmitState() {
        binding.action.isEnabled = choiceBindings.any { it.iconStart.isSelected }
        if (!binding.action.isEnabled) {
            if (binding.vote?.canVoteNow() == true) {
                binding.action.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_button_positive_disable
                    )
                )
            } else {
                binding.action.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.textHint
                    )
                )
            }
        } else {
            if (binding.vote?.canVoteNow() == true) {
                binding.action.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.selector_text_button_positive
                    )
                )
            } else {
                binding.action.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.textHint
                    )
                )
            }
        }
    }

    /**
     * Inflates with attachToRoot false so the caller can resize the layout params before adding
     * the view itself.
     */
    private fun createImageItemBinding(inflater: LayoutInflater): CommentItemBinding {
        return DataBindingUtil.inflate<CommentItemBinding>(
            inflater,
            R.layout.layout_thumbnail_image,
            binding.descriptionImageContainer,
            false
        ).apply {
            setChecked(false)
        }
    }

    /**
     * Clears old thumbnails first so rebinding does not stack duplicates; when the list holds one
     * image, its size is computed with the single-image flag set to true.
     */
    private fun bindDescriptionImages(list: List<Image>) {
        binding.descriptionImageContainer.run {
            removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            list.forEachIndexed { index, voteImage ->
                val itemBinding = createImageItemBinding(inflater)
                (itemBinding.root.layoutParams as FlexboxLayout.LayoutParams).run {
                    val sizePair = voteImage.calculateThumbnailSize(
                        itemView.context,
                        (list.size == 1)
                    )
                    width = sizePair.first
                    height = sizePair.second
                    itemBinding.root.layoutParams = this
                }
                itemBinding.imageUrl = voteImage.source.toString()
                itemBinding.extremeAspect = voteImage.isExtremeAspect()
                // The click captures this image's index so the gallery opens at that position
                // within the whole list.
                itemBinding.root.setOnClickListener {
                    openImageGallery(list, index, it)
                }
                addView(itemBinding.root)
            }
        }
    }

    private fun openImageGallery(imageList: List<Image>, i: Int, it: View) {
        val navController = Navigation.findNavController(it)
        navController.navigateDefault(
            R.id.galleryFragment,
            GalleryFragment.createArguments(
                imageList.map { it.source.toString() },
                i
            )
        )
    }

    /**
     * Rebuilds every choice row from scratch and resets choiceBindings; each row is attached to
     * the container as soon as it is inflated (attachToRoot true).
     */
    private fun bindVoteChoices(vote: Vote) {
        binding.choiceContainer.removeAllViews()
        choiceBindings.clear()
        vote.choices.forEachIndexed { i, c ->
            val itemBinding =
                DataBindingUtil.inflate<ProgressBinding>(
                    inflater,
                    R.layout.item_vote_choice,
                    binding.choiceContainer,
                    true
                )
            itemBinding.run {
                item = c
                setLoading(vote.type == Vote.VoteType.Single)
                // The choice's own selected flag is applied first, then any id saved by
                // saveSelectedChoices also marks the row selected, so a saved selection can only
                // add to the bound state, never clear it.
                iconStart.isSelected = c.selected
                executePendingBindings()
                if (selectedValues.contains(c.id)) {
                    iconStart.isSelected = true
                }
                root.setOnClickListener {
                    onChoiceClicked(vote, itemBinding, it)
                }
                // When voting is closed, the row shows static results instead of a selector:
                // progress is the choice's count out of the total, and the percentage guards a
                // zero total, e.g. 3 of 8 votes shows "37.5%".
                if (!vote.canVoteNow()) {
                    root.isEnabled = false
                    progressBar.max = vote.totalVotes()
                    progressBar.progress = c.count
                    iconStart.visibility = View.GONE
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.text = percentFormat.format(
                        if (vote.totalVotes() == 0) 0.0 else c.count / vote.totalVotes().toDouble()
                    )
                }
            }
            choiceBindings.add(itemBinding)
        }
        binding.action.setOnClickListener {
            submitSelectedChoices(vote, it)
        }
        binding.relativeArticle.setOnClickListener {
            openArticle(vote, it)
        }
        binding.viewAll.setOnClickListener {
            openVoteList(it)
        }
        // updateSubmitState may enable the button when a row was preselected, so a closed vote is
        // disabled again afterwards.
        updateSubmitState()
        if (!vote.canVoteNow()) {
            binding.action.isEnabled = false
        }
    }

    /**
     * Sends only the choices whose rows are selected, dropping rows with no bound item.
     */
    private fun submitSelectedChoices(vote: Vote, it: View) {
        contract.voteChoices(
            vote,
            choiceBindings.filter { it.iconStart.isSelected }.mapNotNull { it.item })
    }

    /**
     * Does nothing when the vote has no related article.
     */
    private fun openArticle(vote: Vote, it: View) {
        vote.relativeArticle?.run {
            val navController = Navigation.findNavController(it)
            navController.navigateDefault(
                R.id.articleDetailFragment,
                ArticleDetailFragment.createArguments(
                    id
                )
            )
        }
    }

    private fun onChoiceClicked(
        vote: Vote,
        itemBinding: ProgressBinding,
        it: View
    ) {
        // Single choice: the clicked row becomes the only selected one and every other row is
        // cleared.
        if (vote.type == Vote.VoteType.Single) {
            choiceBindings.forEach { qb ->
                qb.iconStart.isSelected = qb.root == it
            }
        } else {
            // Multiple choice: a selected row toggles off freely, but an unselected row turns on
            // only while fewer than selectionLimit rows are selected, e.g. with a limit of 2 and
            // two already selected, tapping a third does nothing.
            val selected = choiceBindings.filter { it.iconStart.isSelected }.count()
            if (itemBinding.iconStart.isSelected) {
                itemBinding.iconStart.isSelected = false
            } else if (selected < vote.selectionLimit) {
                itemBinding.iconStart.isSelected = true
            }
        }
        updateSubmitState()
    }

    /**
     * Runs only when the user has voted, and then always disables the submit button.
     */
    private fun animateResults(vote: Vote) {
        if (vote.isVotedByUser()) {
            choiceBindings.forEachIndexed { i, qb ->
                qb.run {
                    root.isEnabled = false
                    // Progress is scaled by 100 so the animated integer moves in finer steps, e.g.
                    // 1 vote of 4 animates from 0 to 100 against a max of 400, filling a quarter
                    // of the bar.
                    progressBar.max = vote.totalVotes() * 100
                    progressBar.progress = 0
                    iconStart.visibility = View.GONE
                    subtitleText.visibility = View.VISIBLE
                    val choice = vote.choices[i]
                    val count = choice.count
                    subtitleText.text = percentFormat.format(count / vote.totalVotes().toDouble())
                    subtitleText.alpha = 0f
                    subtitleText.animate().alpha(1f).setDuration(600).start()
                    ValueAnimator.ofInt(0, count * 100).apply {
                        addUpdateListener {
                            updateProgress(qb, it)
                        }
                        duration = 600
                    }.start()
                    // Choices marked selected also get the highlight drawable, a primary-colored
                    // percentage and a title color fade.
                    if (choice.selected) {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.progress_vote_choice_highlight
                            )
                        subtitleText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorPrimary
                            )
                        )
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            addUpdateListener {
                                updateChoiceTextColor(qb, it)
                            }
                            duration = 600
                        }.start()
                    }
                }
            }
            binding.action.isEnabled = false
        }
    }

    /**
     * Blends the title color from textPrimary to colorPrimary as the animation fraction goes from
     * 0 to 1.
     */
    private fun updateChoiceTextColor(
        itemBinding: ProgressBinding,
        valueAnimator: ValueAnimator
    ) {
        itemBinding.titleText.setTextColor(
                        argbEvaluator.evaluate(
                            valueAnimator.animatedFraction,
                            textPrimaryColor,
                            primaryColor
                        ) as Int
        )
    }

    /**
     * The comparison uses the previously bound vote before binding.vote is replaced, so results
     * animate only when sameVoteAs reports a difference; the choice rows are not rebuilt on later
     * binds.
     */
    fun bindVote(vote: Vote) {
        if (binding.vote == null) {
            binding.vote = vote
            bindVoteChoices(vote)
        } else {
            binding.vote!!.let {
                if (!vote.sameVoteAs(it)) {
                    animateResults(vote)
                }
            }
            binding.vote = vote
        }
        binding.executePendingBindings()
        // Waits for layout so the description's line count is known; the listener removes itself
        // on its first call, so it runs once per bind.
        binding.description.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.description.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = binding.description.layout ?: return
                // Show all is offered only when the text fills maxLines and the last visible line
                // is ellipsized.
                if (layout.lineCount == binding.description.maxLines) {
                    binding.showAll.setVisible(layout.getEllipsisCount(binding.description.maxLines - 1) != 0)
                } else {
                    binding.showAll.visibility = View.GONE
                }
            }
        })
        vote.descriptionImage?.let { bindDescriptionImages(listOf(it)) }
        // A daysLeft of 0 shows the remaining hours for the last day.
        vote.daysLeft().let {
            if (it == 0) {
                binding.duration.text =
                    itemView.context.getString(
                        R.string.vote_duration_last_day,
                        vote.timeLeft().toHours()
                    )
            }
            // Negative days that are above Int.MIN_VALUE switch the button text to the outdated
            // label, unless the user has already voted.
            if (it > Int.MIN_VALUE && it < 0 && !vote.isVotedByUser()) {
                binding.action.setText(R.string.vote_outdated)
            }
        }
    }

    /**
     * Choice ids remembered across rebuilds of the rows.
     */
    private val selectedValues = mutableSetOf<String>()
    /**
     * Captures the ids of the currently selected rows; call it before the rows are rebuilt so
     * bindVoteChoices can restore them.
     */
    fun saveSelectedChoices() {
        selectedValues.clear()
        selectedValues.addAll(choiceBindings.filter { it.iconStart.isSelected }.mapNotNull {
            it.item?.id
        })
    }

    private fun openVoteList(it: View) {
        contract.toVoteList()
    }

    /**
     * Applies the ValueAnimator's current integer value to the row's progress bar.
     */
    private fun updateProgress(itemBinding: ProgressBinding, animation: ValueAnimator) {
        itemBinding.progressBar.progress = animation.animatedValue as Int
    }
}
