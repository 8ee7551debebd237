/*
 * Binds a two-sided debate vote to one list item. Before voting, both sides are equal, centred tap
 * targets. Once voted, each side becomes a bar whose width follows its share of the count, with a
 * percent label. bind is the entry point: the first bind on a holder draws the state at once
 * through renderVote, while a later bind whose changed content is now voted runs animateToVoted,
 * which fades the tap targets out and regrows them as sized bars. Both paths mutate the same two
 * DebateSideDrawable backgrounds, changing their color and offset rather than replacing them.
 * After the animated switch a one-time reply guide may appear, and hideGuide records in shared
 * preferences that it has been seen.
 */
package com.veltadex.mobile.ui.vote.debate

import android.graphics.Paint
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemVoteDebateDetailBinding
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.helper.DebateSideDrawable
import com.veltadex.mobile.ui.model.Choice
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract
import java.text.DecimalFormat

/**
 * Keeps its display state only in its views and the two drawables; contract receives vote requests
 * and the request to open the vote list.
 */
class DebateVoteDetailViewHolder(
    override val binding: ItemVoteDebateDetailBinding,
    private val contract: VoteContract
) : BindingHolder(binding) {

    /**
     * The percent sign in the pattern multiplies by 100 before formatting, so 1.0 prints as
     * "100.0%".
     */
    private val formatter: DecimalFormat = DecimalFormat("0.0%")

    /**
     * The width the two voted bars share: screen width less 24dp. When one side is clamped to the
     * minimum, the two widths add up to exactly this value.
     */
    private val choiceUsableWidth: Int by lazy {
        itemView.context.resources.displayMetrics.widthPixels - itemView.context.dpToPx(24f)
    }
    /**
     * Horizontal shift in px for each title in the voted state: the left title moves left by it,
     * the right title moves right.
     */
    private val titleMargin = itemView.context.dpToPx(16f).toFloat()
    /**
     * Lazy so that construction waits until first use in the init block. drawableOffset is
     * declared further down, and an eager initializer here would read it before its own
     * initializer had run, getting 0.
     */
    private val leftDrawable: DebateSideDrawable by lazy {
        val color = ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal)
        val divider = itemView.context.dpToPx(2f).toFloat()
        DebateSideDrawable(drawableOffset, color, divider)
    }
    /**
     * Built like leftDrawable except for the primary color and the extra true flag.
     */
    private val rightDrawable: DebateSideDrawable by lazy {
        val color = ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal)
        val divider = itemView.context.dpToPx(2f).toFloat()
        DebateSideDrawable(drawableOffset, color, divider, true)
    }
    /**
     * Smallest width a voted bar may take, so a side with few or no votes still shows.
     */
    private val choiceMinWidth: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.debate_vote_choice_width_min)
    /**
     * Height cap applied to both bars once voted.
     */
    private val votedChoiceHeight: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.debate_vote_choice_height)
    /**
     * Drawable offset for the unvoted state; the voted states use half of it, so 12dp becomes 6dp.
     */
    private val drawableOffset: Int = itemView.context.dpToPx(12f)

    init {
        // link underline
        binding.relativeArticle.paintFlags = binding.relativeArticle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // show all
        binding.showAll.setOnClickListener {
            // Expanding is one-way. The unlimited line limit stays on this holder, so on later
            // binds the layout check finds fewer lines than maxLines and keeps the button hidden.
            binding.showAll.visibility = View.GONE
            binding.description.maxLines = Int.MAX_VALUE
        }
        // drawable
        binding.leftBackground.background = leftDrawable
        binding.rightBackground.background = rightDrawable
        // clipToOutline exists only from API 21, so older devices show the image container
        // unclipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.imageContainer.clipToOutline = true
        }
    }

    /**
     * Three cases, decided by the previously bound vote. With none yet, the full state is drawn.
     * With changed content, updateVote runs before binding.vote is replaced, so the old vote is
     * still bound while the animation starts. With identical content, only the reference is
     * swapped.
     */
    fun bind(vote: Vote) {
        if (binding.vote == null) {
            binding.vote = vote
            renderVote(vote)
        } else if (!vote.hasSameContentWith(binding.vote!!)) {
            updateVote(vote)
            binding.vote = vote
        } else {
            binding.vote = vote
        }
        // Flushes data binding now, so the description text is in place before the layout check
        // below.
        binding.executePendingBindings()

        // Added on every bind and removed on its first call, so it runs once per bind after the
        // next layout pass, when the description's line layout exists.
        binding.description.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.description.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.description.layout?.run {
                    // The button shows only when the text reached the line limit and its last line
                    // was cut, meaning getEllipsisCount of that line is non-zero. Fewer lines
                    // means the text fits. A null layout leaves the button as it was.
                    if (lineCount == binding.description.maxLines) {
                        val ellipsisCount = getEllipsisCount(lineCount - 1)
                        binding.showAll.visibleIf(ellipsisCount != 0)
                    } else {
                        binding.showAll.visibility = View.GONE
                    }
                }
            }
        })

        // On the last day the duration shows the remaining hours; on other days this method does
        // not touch the duration text.
        if (vote.remainingDays() == 0) {
            binding.duration.text = itemView.context.getString(
                R.string.vote_duration_last_day,
                vote.remainingDuration().toHours()
            )
        }
        // Index 0 is always the left side and index 1 the right, so bind expects at least two
        // choices.
        vote.choices[0].apply {
            binding.leftText.text = content
            // "0.0%" keeps one decimal place. With counts of 3 and 5 out of 8, the sides read
            // "37.5%" and "62.5%".
            binding.leftPercent.text = formatter.format(count.toDouble() / vote.choiceSelectSum().coerceAtLeast(1))
        }
        vote.choices[1].apply {
            binding.rightText.text = content
            // coerceAtLeast(1) keeps the divisor non-zero, so with no selections both sides read
            // "0.0%".
            binding.rightPercent.text = formatter.format(count.toDouble() / vote.choiceSelectSum().coerceAtLeast(1))
        }
    }

    /**
     * Hands one chosen side to the contract; the list here always holds exactly one choice.
     */
    private fun requestVote(vote: Vote, choice: List<Choice>) {
        contract.voteChoices(vote, choice)
    }

    /**
     * Draws the state without animation, choosing it by canVote, then wires the two links that
     * behave the same in both states.
     */
    private fun renderVote(
        vote: Vote
    ) {
        if (vote.canVote) {
            renderNormal(vote)
        } else {
            renderVoted(vote)
        }

        // The listener captures this vote. A null relativeArticle makes the tap do nothing;
        // otherwise the article's id is passed to the detail screen.
        binding.relativeArticle.setOnClickListener { view ->
            vote.relativeArticle?.apply {
                view.findNavController().navigateDefault(
                    R.id.articleDetailFragment,
                    ArticleDetailFragment.createArguments(id)
                )
            }
        }

        binding.viewAll.setOnClickListener {
            contract.toVoteList()
        }
    }

    /**
     * Only a vote that is now voted changes the drawing. Any other content change leaves the sides
     * as they are, while bind still refreshes the texts and percents.
     */
    private fun updateVote(vote: Vote) {
        if (vote.isVoted) {
            animateToVoted(vote)
        }
    }

    private fun renderNormal(vote: Vote) {
        // Sets the unvoted color and full offset on the shared drawable, which the voted states
        // change.
        leftDrawable.apply {
            setColor(ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal))
            offsetSize = drawableOffset
        }
        binding.leftPercent.visibility = View.GONE
        // Centres the title and drops the voted translation and top alignment.
        binding.leftText.apply {
            gravity = Gravity.CENTER
            translationX = 0f
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 0.5f
            }
        }
        // Width 0 is match-constraint in ConstraintLayout, and a max height of 0 replaces the
        // voted cap, so the side sizes from its constraints.
        binding.leftBackground.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMaxHeight = 0
                width = 0
            }
        }
        // The left side votes for the first choice and the right side for the last; with two
        // choices these are the indices 0 and 1 used elsewhere.
        binding.leftBackground.setOnClickListener {
            vote.choices
                .firstOrNull()
                ?.run {
                    requestVote(vote, listOf(this))
                }
        }

        rightDrawable.apply {
            setColor(ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal))
            offsetSize = drawableOffset
        }
        binding.rightPercent.visibility = View.GONE
        binding.rightText.apply {
            gravity = Gravity.CENTER
            translationX = 0f
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 0.5f
            }
        }
        binding.rightBackground.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMaxHeight = 0
                width = 0
            }
        }
        binding.rightBackground.setOnClickListener {
            vote.choices
                .lastOrNull()
                ?.run {
                    requestVote(vote, listOf(this))
                }
        }

        // The unvoted state shows the guide and hides the list link; renderVoted and
        // animateToVoted do the reverse.
        binding.guide.visibility = View.VISIBLE
        binding.viewAll.visibility = View.GONE
    }

    private fun renderVoted(vote: Vote) {
        // Each bar's share of choiceUsableWidth is its count over the total. Example: width
        // 1000px, minimum 200px, counts 1 and 9 give left 100, which is below the minimum, so left
        // becomes 200 and right 800.
        var leftWidth = (choiceUsableWidth * (vote.choices[0].count.toDouble() / vote.choiceSelectSum())).toInt()
        var rightWidth = (choiceUsableWidth * (vote.choices[1].count.toDouble() / vote.choiceSelectSum())).toInt()

        // Only one side is clamped, and it takes its space from the other, so the pair still fills
        // the usable width; the left side is checked first.
        if (leftWidth < choiceMinWidth) {
            leftWidth = choiceMinWidth
            rightWidth = choiceUsableWidth - choiceMinWidth
        } else if (rightWidth < choiceMinWidth) {
            leftWidth = choiceUsableWidth - choiceMinWidth
            rightWidth = choiceMinWidth
        }

        leftDrawable.offsetSize = drawableOffset / 2
        rightDrawable.offsetSize = drawableOffset / 2

        // The selected side gets the strong fill with contrast percent text. The other side keeps
        // its pale fill and shows its percent in the strong color.
        vote.choices[0].apply {
            if (selected) {
                leftDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
                binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
            } else {
                leftDrawable.setColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.debate_vote_choice_alert_normal
                    )
                )
                binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
            }
            binding.leftPercent.visibility = View.VISIBLE
            // Aligns the title to the top-start corner and shifts it left by titleMargin; the
            // right side mirrors this.
            binding.leftText.apply {
                gravity = Gravity.START
                translationX = -titleMargin
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0f
                    horizontalBias = 0f
                }
            }
            binding.leftBackground.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxHeight = votedChoiceHeight
                    width = leftWidth
                }
            }
            // Voted sides no longer take taps.
            binding.leftBackground.setOnClickListener(null)
        }

        vote.choices[1].apply {
            if (selected) {
                rightDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
            } else {
                rightDrawable.setColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.debate_vote_choice_primary_normal
                    )
                )
                binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            }
            binding.rightPercent.visibility = View.VISIBLE
            binding.rightText.apply {
                gravity = Gravity.END
                translationX = titleMargin
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0f
                    horizontalBias = 1f
                }
            }
            binding.rightBackground.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxHeight = votedChoiceHeight
                    width = rightWidth
                }
            }
            binding.rightBackground.setOnClickListener(null)
        }

        binding.guide.visibility = View.GONE
        binding.viewAll.visibility = View.VISIBLE
    }

    /**
     * Uses the same width calculation and clamping as renderVoted, then moves from the unvoted
     * layout to the voted one: 300ms fades and moves, then a 600ms regrowth.
     */
    private fun animateToVoted(vote: Vote) {
        var leftWidth = (choiceUsableWidth * (vote.choices[0].count.toDouble() / vote.choiceSelectSum())).toInt()
        var rightWidth = (choiceUsableWidth * (vote.choices[1].count.toDouble() / vote.choiceSelectSum())).toInt()

        if (leftWidth < choiceMinWidth) {
            leftWidth = choiceMinWidth
            rightWidth = choiceUsableWidth - choiceMinWidth
        } else if (rightWidth < choiceMinWidth) {
            leftWidth = choiceUsableWidth - choiceMinWidth
            rightWidth = choiceMinWidth
        }

        // The guide is set GONE only when the fade ends, so it keeps its place in the layout
        // during the fade.
        binding.guide.animate()
            .setDuration(300L)
            .alpha(0f)
            .withEndAction { binding.guide.visibility = View.GONE }
            .start()

        // Moves the left title by the difference between its own top-left corner and choiceArea's,
        // using positions read before the animation starts.
        binding.leftText.apply {
            val toY = (binding.choiceArea.top - top).toFloat()

            animate()
                .setDuration(300L)
                .translationX((binding.choiceArea.left - left).toFloat())
                .translationY(toY)
                .start()
        }

        // The bar fades out first. The end action then swaps in the voted size and color while the
        // bar is invisible, and grows it back.
        binding.leftBackground.apply {
            setOnClickListener(null)
            animate()
                .setDuration(300L)
                .alpha(0f)
                .withEndAction {
                    leftDrawable.offsetSize = drawableOffset / 2

                    // With the pivot at the left edge and scale 0, the bar grows rightwards from
                    // its start edge to full width.
                    pivotX = 0f
                    scaleX = 0f
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        matchConstraintMaxHeight = votedChoiceHeight
                        width = leftWidth
                    }
                    vote.choices[0].apply {
                        if (selected) {
                            leftDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
                            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
                        } else {
                            leftDrawable.setColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.debate_vote_choice_alert_normal
                                )
                            )
                            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
                        }
                    }
                    // The percent label fades in alongside the regrowth, both over 600ms.
                    binding.leftPercent.visibility = View.VISIBLE
                    binding.leftPercent.alpha = 0f
                    binding.leftPercent.animate().setDuration(600).alpha(1f).start()
                    animate().setDuration(600)
                        .alpha(1f)
                        .scaleX(1f)
                        .start()
                }.start()
        }

        binding.rightText.apply {
            // The vertical offset is taken from the left title's top, so both titles move by the
            // same distance.
            val toY = (binding.choiceArea.top - binding.leftText.top).toFloat()

            // The horizontal target lines up the title's right edge with choiceArea's right edge.
            animate()
                .setDuration(300L)
                .translationX((binding.choiceArea.right - right).toFloat())
                .translationY(toY)
                .start()
        }

        binding.rightBackground.apply {
            setOnClickListener(null)
            animate()
                .setDuration(300L)
                .alpha(0f)
                .withEndAction {
                    rightDrawable.offsetSize = drawableOffset / 2

                    // With the pivot at the new width, which is the right edge, this bar grows
                    // leftwards, mirroring the left one.
                    pivotX = rightWidth.toFloat()
                    scaleX = 0f
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        matchConstraintMaxHeight = votedChoiceHeight
                        width = rightWidth
                    }
                    vote.choices[1].apply {
                        if (selected) {
                            rightDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
                        } else {
                            rightDrawable.setColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.debate_vote_choice_primary_normal
                                )
                            )
                            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                        }
                    }
                    binding.rightPercent.visibility = View.VISIBLE
                    binding.rightPercent.alpha = 0f
                    binding.rightPercent.animate().setDuration(600).alpha(1f).start()
                    animate().setDuration(600)
                        .alpha(1f)
                        .scaleX(1f)
                        .start()
                }.start()
        }

        // The list link starts after a 300ms delay, which is when the bars have faded out and
        // begin regrowing.
        binding.viewAll.apply {
            visibility = View.VISIBLE
            alpha = 0f
            animate().setDuration(600).setStartDelay(300).alpha(1f).start()
        }

        // The guide points at the side the user picked: left when the first choice is selected,
        // otherwise right.
        animateGuideIfNeeded(vote.choices[0].selected)
    }

    /**
     * Runs only until hideGuide has stored the flag. Both views start at alpha 0 so they can fade
     * in.
     */
    private fun animateGuideIfNeeded(isLeft: Boolean) {
        if (!itemView.context.sharedPreference().getBoolean("debate_reply_guide", false)) {
            binding.guideContainer.visibility = View.VISIBLE
            binding.guideContainer.alpha = 0f
            binding.guideIndicator.visibility = View.VISIBLE
            binding.guideIndicator.alpha = 0f

            binding.guideContainer.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The container hugs the picked side's edge, and the indicator sits 20% or 80%
                    // of the way across.
                    horizontalBias = if (isLeft) 0f else 1f
                }
            }

            binding.guideIndicator.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = if (isLeft) 0.2f else 0.8f
                }
            }

            binding.guideOk.setOnClickListener {
                hideGuide()
            }

            // Once the fade-in finishes, the guide hides itself after five seconds if the OK
            // button has not already done so.
            binding.guideContainer.animate()
                .setDuration(300L)
                .alpha(1f)
                .withEndAction {
                    binding.guideContainer.postDelayed({
                        hideGuide()
                    }, 5000)
                }.start()

            binding.guideIndicator.animate()
                .setDuration(300L)
                .alpha(1f)
                .start()
        }
    }

    /**
     * Stores the seen flag before hiding, so the guide does not return on later votes. A second
     * call, from the button and then the timer, only rewrites the same flag and hides views that
     * are already hidden.
     */
    fun hideGuide() {
        itemView.context.sharedPreference().edit {
            putBoolean("debate_reply_guide", true)
        }
        binding.guideContainer.visibility = View.GONE
        binding.guideIndicator.visibility = View.GONE
    }
}
