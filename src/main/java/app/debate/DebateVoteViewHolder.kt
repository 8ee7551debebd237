/*
 * Binds one two-choice debate vote into a list item: the choice texts and percentages, the
 * description with its expand button, the description image, and two coloured bars that are either
 * equal and clickable (voting still open) or sized by each choice's share of the votes. bindVote
 * is the entry point; the first bind sets the bars directly through bindVoteState. A later bind
 * with a vote that sameVoteAs says differs animates into the result layout, but only when the user
 * has voted. Both bar drawables are created once and recoloured on every pass. A one-time reply
 * guide is tracked by a shared-preferences flag.
 */
package app.debate

import android.graphics.Paint
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.binding.CommentItemBinding
import com.veltadex.mobile.databinding.ItemVoteDebateDetailBinding
import app.model.Choice
import app.model.Image
import app.model.Vote
import app.model.VoteActions
import com.google.android.flexbox.FlexboxLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.helper.CornerShapeDrawable
import java.text.DecimalFormat

class DebateVoteViewHolder(
        override val binding: ItemVoteDebateDetailBinding,
        private val contract: VoteActions
) : BaseViewHolder(binding) {

    /**
     * Formats a ratio as a percentage with one decimal; for example 0.3 becomes 30.0%.
     */
    private val percentFormat = DecimalFormat("#.0%")
    private val choiceHeight = itemView.context.resources
            .getDimensionPixelSize(R.dimen.debate_vote_choice_height)

    private val horizontalOffset = itemView.context.dpToPx(16f).toFloat()
    /**
     * Screen width minus 24dp, read on first use; the two result bars split this width between
     * them.
     */
    private val maxBarWidth by lazy {
        itemView.context.resources.displayMetrics.widthPixels -
                itemView.context.dpToPx(24f).toInt()
    }
    /**
     * Floor for a result bar, so a choice with very few votes still gets a visible bar.
     */
    private val minBarWidth = itemView.context.resources
            .getDimensionPixelSize(R.dimen.debate_vote_choice_width_min)
    /**
     * Full slant width of the bar drawables; result bars use half of it.
     */
    private val gap = itemView.context.dpToPx(12f).toInt()

    /**
     * Drawable for the first choice, reused across binds and recoloured in place instead of being
     * replaced.
     */
    private val leftDrawable by lazy {
        CornerShapeDrawable(gap,
                ContextCompat.getColor(itemView.context,
                        R.color.debate_vote_choice_alert_normal),
                itemView.context.dpToPx(2f).toFloat())
    }
    /**
     * Drawable for the second choice; it differs from the left one by the trailing true argument.
     */
    private val rightDrawable by lazy {
        CornerShapeDrawable(gap,
                ContextCompat.getColor(itemView.context,
                        R.color.debate_vote_choice_primary_normal),
                itemView.context.dpToPx(2f).toFloat(),
                true)
    }

    /**
     * Installs both drawables once, which also creates the lazy instances, so later setColor and
     * setSlantWidth calls act on what is on screen.
     */
    init {
        with(binding) {
            leftBackground.background = leftDrawable
            rightBackground.background = rightDrawable
            relativeArticle.paintFlags = relativeArticle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            showAll.setOnClickListener {
                expandDescription(it)
            }
            // Outline clipping only exists from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                relativeArticle.clipToOutline = true
            }
        }
    }


    /**
     * Picks the neutral layout while voting is still possible and the result layout otherwise,
     * then wires the article and vote-list links.
     */
    private fun bindVoteState(vote: Vote) {
        if (vote.canVoteNow()) {
            bindNeutralBars(vote)
        } else {
            bindResultBars(vote)
        }
        binding.relativeArticle.setOnClickListener {
            // The click is ignored when the vote has no related article.
            vote.relativeArticle?.let { article ->
                it.findNavController().navigateDefault(R.id.articleDetailFragment
                        , ArticleDetailFragment.createArguments(article.id))
            }
        }
        binding.viewAll.setOnClickListener {
            openVoteList(it)
        }
    }

    /**
     * Sizes each bar by its share of maxBarWidth with no animation. Example: maxBarWidth 1000,
     * minimum 100, counts 3 and 97: the left share is 30, below 100, so left becomes 100 and right
     * becomes 900. With zero total votes both shares are NaN and convert to 0, so the left bar
     * gets the minimum and the right bar gets the rest.
     */
    private fun bindResultBars(vote: Vote) {
        val leftWidth = (maxBarWidth * (vote.choices[0].count.toDouble() / vote.totalVotes().toDouble())).toInt()
        val rightWidth = (maxBarWidth * (vote.choices[1].count.toDouble() / vote.totalVotes().toDouble())).toInt()
        var left = leftWidth
        var right = rightWidth
        // When one side is raised to the minimum, the other side takes the remaining width, so the
        // two widths add up to maxBarWidth. Otherwise both keep their truncated shares.
        if (left < minBarWidth) {
            left = minBarWidth
            right = maxBarWidth - minBarWidth
        } else if (rightWidth < minBarWidth) {
            left = maxBarWidth - minBarWidth
            right = minBarWidth
        }

        leftDrawable.setSlantWidth(gap / 2)
        rightDrawable.setSlantWidth(gap / 2)
        val leftChoice = vote.choices[0]
        // The chosen side gets the full colour with contrasting percent text; the other side gets
        // the muted colour with coloured text.
        if (leftChoice.selected) {
            leftDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
        } else {
            leftDrawable.setColor(ContextCompat.getColor(itemView.context,
                    R.color.debate_vote_choice_alert_normal))
            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.colorAlert))
        }
        binding.leftPercent.visibility = View.VISIBLE
        binding.leftText.gravity = Gravity.START
        // Moves the label 16dp outward and pins it to the top-start corner, the resting place the
        // animated path also moves it to.
        binding.leftText.translationX = - horizontalOffset
        binding.leftText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = 0f
            horizontalBias = 0f
        }
        binding.leftBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight = choiceHeight
            width = left
        }

        // Result bars are no longer votes, so the neutral click listener is removed.
        binding.leftBackground.setOnClickListener(null)

        val rightChoice = vote.choices[1]
        if (rightChoice.selected) {
            rightDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
        } else {
            rightDrawable.setColor(ContextCompat.getColor(itemView.context,
                    R.color.debate_vote_choice_primary_normal))
            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
        }
        binding.rightPercent.visibility = View.VISIBLE
        binding.rightText.gravity = Gravity.END
        binding.rightText.translationX = horizontalOffset
        binding.rightText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = 0f
            horizontalBias = 1f
        }
        binding.rightBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight = choiceHeight
            width = right
        }
        binding.rightBackground.setOnClickListener(null)

        // The guide is hidden at once and the vote-list link shown, matching the end state of
        // animateResultBars.
        binding.guide.visibility = View.GONE
        binding.viewAll.visibility = View.VISIBLE
    }

    /**
     * Called only on a rebind with a changed vote; the animation runs only if the user has voted.
     */
    private fun animateVoteIfNeeded(vote: Vote) {
        if (vote.isVotedByUser()) {
            animateResultBars(vote)
        }
    }

    /**
     * Removes the line limit so the full description shows, and hides the button because it has no
     * further use.
     */
    private fun expandDescription(view: View) {
        binding.showAll.visibility = View.GONE
        binding.description.maxLines = Int.MAX_VALUE
    }

    private fun showReplyGuide(isLeftSelected: Boolean) {
        // The same key is written by dismissReplyGuide, so the guide appears at most until it is
        // dismissed once.
        val guideKey = "debate_reply_guide"
        val isGuideShown = itemView.context.sharedPreference().getBoolean(guideKey, false)
        if (!isGuideShown) {
            with(binding) {
                guideContainer.visibility = View.VISIBLE
                guideContainer.alpha = 0f
                guideIndicator.visibility = View.VISIBLE
                guideIndicator.alpha = 0f
                // Places the bubble and its pointer over the side the user picked: the left side
                // when the first choice is selected, the right side otherwise.
                guideContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    horizontalBias = if (isLeftSelected) 0f else 1f
                }
                guideIndicator.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    horizontalBias = if (isLeftSelected) 0.2f else 0.8f
                }
                guideOk.setOnClickListener {
                    dismissReplyGuide()
                }
                // The guide dismisses itself a while after it has faded in
                guideContainer.animate()
                        .setDuration(300L)
                        .alpha(1f)
                        .withEndAction {
                            // Auto-dismissal also saves the flag, so the guide never reappears
                            // even if it was never tapped.
                            guideContainer.postDelayed(5000L) {
                                dismissReplyGuide()
                            }
                        }
                        .start()
                guideIndicator.animate()
                        .setDuration(300L)
                        .alpha(1f)
                        .start()
            }
        }
    }


    /**
     * Animated version of bindResultBars. It computes the same widths, hides the guide, moves both
     * labels to the top corners of choiceArea and fades the old bars out. Only after each fade
     * ends does it resize that bar and grow it in. The vote-list link fades in after a 300ms
     * delay, and the reply guide is offered last.
     */
    private fun animateResultBars(vote: Vote) {
        var leftWidth = (maxBarWidth * (vote.choices[0].count.toDouble() / vote.totalVotes().toDouble())).toInt()
        var rightWidth = (maxBarWidth * (vote.choices[1].count.toDouble() / vote.totalVotes().toDouble())).toInt()
        if (leftWidth < minBarWidth) {
            leftWidth = minBarWidth
            rightWidth = maxBarWidth - leftWidth
        } else if (rightWidth < minBarWidth) {
            rightWidth = minBarWidth
            leftWidth = maxBarWidth - rightWidth
        }
        val duration = 600L
        val leftChoice = vote.choices[0]
        // Clicks are cleared first so the bars cannot submit again while animating.
        binding.leftBackground.setOnClickListener(null)
        binding.rightBackground.setOnClickListener(null)
        binding.guide.animate()
                .setDuration(300L)
                .alpha(0f)
                .withEndAction {
                    binding.guide.visibility = View.GONE
                }
                .start()
        // The translation is the distance from the label's laid-out position to choiceArea's
        // top-left corner, so the label ends there whatever its current offset is.
        binding.leftText.animate()
                .setDuration(300L)
                .translationX((binding.choiceArea.left - binding.leftText.left.toFloat()))
                .translationY((binding.choiceArea.top - binding.leftText.top).toFloat())
                .start()
        binding.leftBackground.animate()
                .setDuration(300L)
                .alpha(0f)
                .withEndAction {
                    // The new width is applied while the bar is fully transparent, so the resize
                    // is never seen as a jump.
                    animateLeftBar(leftChoice, duration, leftWidth)
                }
                .start()

        val rightChoice = vote.choices[1]
        binding.rightText.animate()
                .setDuration(300L)
                .translationX((binding.choiceArea.right - binding.rightText.right).toFloat())
                .translationY((binding.choiceArea.top - binding.leftText.top).toFloat())
                .start()
        binding.rightBackground.animate()
                .setDuration(300L)
                .alpha(0f)
                .withEndAction {
                    animateRightBar(rightWidth, rightChoice, duration)
                }
                .start()
        binding.viewAll.run {
            visibility = View.VISIBLE
            alpha = 0f
            animate()
                    .setDuration(duration)
                    .setStartDelay(300L)
                    .alpha(1f)
                    .start()
        }
        showReplyGuide(vote.choices[0].selected)
    }

    /**
     * The bar starts at zero scale with its pivot on its left edge, so it grows rightward to
     * leftWidth while it fades in. Its colour and percent colour follow the same
     * selected/unselected rule as bindResultBars.
     */
    private fun animateLeftBar(choice: Choice, duration: Long, leftWidth: Int) {
        leftDrawable.setSlantWidth(gap / 2)
        binding.leftBackground.pivotX = 0f
        binding.leftBackground.scaleX = 0f
        binding.leftBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight = choiceHeight
            width = leftWidth
        }
        if (choice.selected) {
            leftDrawable.setColor(
                    ContextCompat.getColor(itemView.context, R.color.colorAlert))
            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
        } else {
            leftDrawable.setColor(ContextCompat.getColor(itemView.context,
                    R.color.debate_vote_choice_alert_normal))
            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
        }
        binding.leftPercent.visibility = View.VISIBLE
        binding.leftPercent.alpha = 0f
        binding.leftPercent.animate()
                .setDuration(duration)
                .alpha(1f)
                .start()
        binding.leftBackground.animate()
                .setDuration(duration)
                .alpha(1f)
                .scaleX(1f)
                .start()
    }

    /**
     * Mirror of animateLeftBar. Its pivot is at rightWidth, the bar's right edge, so it grows
     * leftward toward the centre.
     */
    private fun animateRightBar(rightWidth: Int, rightChoice: Choice, duration: Long) {
        rightDrawable.setSlantWidth(gap / 2)
        binding.rightBackground.pivotX = rightWidth.toFloat()
        binding.rightBackground.scaleX = 0f
        binding.rightBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight = choiceHeight
            width = rightWidth
        }
        if (rightChoice.selected) {
            rightDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
        } else {
            rightDrawable.setColor(ContextCompat.getColor(itemView.context,
                    R.color.debate_vote_choice_primary_normal))
            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
        }
        binding.rightPercent.visibility = View.VISIBLE
        binding.rightPercent.alpha = 0f
        binding.rightPercent.animate()
                .setDuration(duration)
                .alpha(1f)
                .start()
        binding.rightBackground.animate()
                .setDuration(duration)
                .alpha(1f)
                .scaleX(1f)
                .start()
    }

    /**
     * Saves the shown flag before hiding the guide. apply() writes in the background, and the
     * value can already be read back in memory.
     */
    fun dismissReplyGuide() {
        val guideKey = "debate_reply_guide"
        with(itemView.context.sharedPreference().edit()) {
            putBoolean(guideKey, true)
            apply()
        }

        with(binding) {
            guideContainer.visibility = View.GONE
            guideIndicator.visibility = View.GONE
        }
    }

    /**
     * Resets both bars to the open-vote look. Width 0 is ConstraintLayout's match-constraint
     * value, so the bars fill their constraints. A max height of 0 means no cap. The slant is the
     * full gap, labels are centred with no offset, and percentages are hidden.
     */
    private fun bindNeutralBars(vote: Vote) {
        leftDrawable.setColor(ContextCompat.getColor(itemView.context,
                R.color.debate_vote_choice_alert_normal))

        leftDrawable.setSlantWidth(gap)
        binding.leftPercent.visibility = View.GONE
        binding.leftText.gravity = Gravity.CENTER
        binding.leftText.translationX = 0f
        binding.leftText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = 0.5f
        }

        binding.leftBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight = 0
            width = 0
        }
        // Tapping a bar submits the first choice for the left side and the last choice for the
        // right side.
        binding.leftBackground.setOnClickListener {
            onLeftChoiceClick(vote, it)
        }


        rightDrawable.setColor(ContextCompat.getColor(itemView.context,
                R.color.debate_vote_choice_primary_normal))

        rightDrawable.setSlantWidth(gap)
        binding.rightPercent.visibility = View.GONE
        binding.rightText.gravity = Gravity.CENTER
        binding.rightText.translationX = 0f
        binding.rightText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = 0.5f
        }

        binding.rightBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight = 0
            width = 0
        }
        binding.rightBackground.setOnClickListener {
            onRightChoiceClick(vote, it)
        }
        // The guide is shown while voting is open and hidden again by the result paths.
        binding.guide.visibility = View.VISIBLE

        binding.viewAll.visibility = View.GONE
    }

    private fun bindDescriptionImages(images: List<Image>) {
        // Clearing first keeps repeated binds from stacking thumbnails.
        binding.descriptionImageContainer.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        images.forEachIndexed { index: Int, image: Image ->
            inflateImageItem(inflater)
                    .apply {
                        // The second argument tells the size calculation whether this is the only
                        // image.
                        val (width, height) = image.calculateThumbnailSize(itemView.context, images.size == 1)
                        root.updateLayoutParams<FlexboxLayout.LayoutParams> {
                            setWidth(width)
                            setHeight(height)
                        }
                        setImageUrl(image.source.toString())
                        setExtremeAspect(image.isExtremeAspect())
                        // Each thumbnail passes its own index, so the gallery opens at the tapped
                        // image.
                        root.setOnClickListener { openGallery(images, index, it) }
                    }
                    .run {
                        binding.descriptionImageContainer.addView(root)
                    }
        }
    }

    private fun openGallery(imageList: List<Image>, index: Int, view: View) {
        val args = GalleryFragment.createArguments(imageList.map { it.source.toString() }, index)
        view.findNavController().navigateDefault(R.id.galleryFragment, args)
    }

    /**
     * Inflates without attaching, so the caller can set the Flexbox layout params before addView;
     * every thumbnail starts unchecked.
     */
    private fun inflateImageItem(inflater: LayoutInflater): CommentItemBinding {
        return DataBindingUtil.inflate<CommentItemBinding>(inflater, R.layout.layout_thumbnail_image,
                binding.descriptionImageContainer, false)
                .apply { setChecked(false) }
    }

    private fun onRightChoiceClick(vote: Vote, view: View) {
        // Uses the last choice; for a two-choice vote that is the same as choices[1] used for
        // display.
        vote.choices.lastOrNull()?.let {
            submitChoice(vote, listOf(it))
        }
    }

    private fun onLeftChoiceClick(vote: Vote, view: View) {
        vote.choices.firstOrNull()?.let {
            submitChoice(vote, listOf(it))
        }
    }

    private fun submitChoice(vote: Vote, choices: List<Choice>) {
        contract.voteChoices(vote, choices)
    }

    private fun openVoteList(view: View) {
        contract.toVoteList()
    }

    /**
     * On the first bind, binding.vote is null, so the bars are set directly. On later binds a
     * different vote only triggers the animation, and the bar state is not re-derived here. The
     * vote is stored before the pending bindings run.
     */
    fun bindVote(vote: Vote) {
        if (binding.vote == null) {
            binding.vote = vote
            bindVoteState(vote)
        } else {
            if (!vote.sameVoteAs(binding.vote!!)) {
                animateVoteIfNeeded(vote)
            }
            binding.vote = vote
        }
        binding.executePendingBindings()
        with(binding) {
            // Show the "show all" button only when the description is cut off
            description.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself at once, so it runs for one layout pass per
                    // bind.
                    description.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layout = description.layout ?: return
                    // The button is shown only when the text reached maxLines and its last line is
                    // ellipsized; fewer lines mean nothing is hidden.
                    if (layout.lineCount == description.maxLines) {
                        val ellipsisCount = layout.getEllipsisCount(description.maxLines - 1)
                        showAll.setVisible(ellipsisCount != 0)
                    } else {
                        showAll.visibility = View.GONE
                    }
                }
            })

            // On the final day the remaining time is shown in whole hours.
            if (vote.daysLeft() == 0) {
                val diffHour = vote.timeLeft().toHours()
                duration.text = itemView.context.getString(R.string.vote_duration_last_day
                        , diffHour)
            }

            vote.descriptionImage?.also {
                bindDescriptionImages(listOf(it))
            }

            // choices[0] and choices[1] are read directly, so the vote must have at least two
            // choices.
            val leftChoice = vote.choices[0]
            leftText.text = leftChoice.content
            // With zero total votes, 0/0 is NaN and shows as 0 instead of a NaN string.
            leftPercent.text = percentFormat.format(((leftChoice.count.toDouble()) /
                    (vote.totalVotes().toDouble())).takeIf { !it.isNaN() } ?: 0.0)

            val rightChoice = vote.choices[1]
            rightText.text = rightChoice.content
            rightPercent.text = percentFormat.format(((rightChoice.count.toDouble()) /
                    (vote.totalVotes().toDouble())).takeIf { !it.isNaN() } ?: 0.0)
        }
    }

}
