/*
 * Binds a two-choice debate vote to a row, showing two centered tap targets while voting is open
 * and proportional result bars once it is not. Construction installs two corner drawables as the
 * choice backgrounds; bind formats both percentages and then calls bindSingleChoice or
 * bindDualChoice. Those two methods mutate the same drawables, label alignment and layout params
 * in place, so each must reset everything the other sets, since a recycled holder can switch
 * modes. Every tap is forwarded to the VoteActions contract.
 */
package app.debate

import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.helper.CornerShapeDrawable
import com.veltadex.mobile.databinding.ItemTimelineVoteDebateBinding
import app.model.Vote
import app.model.VoteActions
import java.text.DecimalFormat

class DebateVoteHolder(
        override val binding: ItemTimelineVoteDebateBinding,
        private val contract: VoteActions
) : BaseViewHolder(binding) {

    /**
     * Formats a fraction as a percentage with one decimal, e.g. 0.375 becomes 37.5%.
     */
    private val percentFormat = DecimalFormat("#0.0%")
    private val chooseHeight = itemView.context.resources
            .getDimensionPixelSize(R.dimen.debate_vote_choice_height)
    /**
     * Offset applied to each label in result mode, moving the left text left and the right text
     * right.
     */
    private val gapWidth = itemView.context.dpToPx(16f).toFloat()
    /**
     * Total width shared by the two result bars: screen width minus 24dp, read on first use.
     */
    private val availableWidth by lazy {
        itemView.context.resources.displayMetrics.widthPixels - itemView.context.dpToPx(24f)
    }
    /**
     * Floor for a result bar, so a choice with few or no votes still gets a visible bar.
     */
    private val minWidth = itemView.context.resources
            .getDimensionPixelSize(R.dimen.debate_vote_choice_width_min)
    private val padding = itemView.context.dpToPx(12f)
    /**
     * Left background; the bind methods change its color and slantWidth in place rather than
     * replacing it.
     */
    private val leftBar by lazy {
        CornerShapeDrawable(
                padding,
                ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal),
                itemView.context.dpToPx(2f).toFloat()
        )
    }
    /**
     * Built like the left drawable but with its own color and the extra true argument.
     */
    private val rightBar by lazy {
        CornerShapeDrawable(
                padding,
                ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal),
                itemView.context.dpToPx(2f).toFloat(),
                true
        )
    }

    init {
        binding.leftBackground.background = leftBar
        binding.rightBackground.background = rightBar
        // Outline clipping exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.choiceArea.clipToOutline = true
        }
    }

    /**
     * Assumes at least two choices, index 0 on the left and index 1 on the right. With zero total
     * votes a zero count gives 0/0, which is NaN and is mapped to 0.0, so an unvoted debate shows
     * 0.0% on both sides.
     */
    fun bind(vote: Vote) {
        binding.vote = vote
        val leftChoice = vote.choices[0]
        binding.leftText.text = leftChoice.content
        binding.leftPercent.text = percentFormat.format(
                (leftChoice.count.toDouble() / vote.totalVotes().toDouble()).takeIf { !it.isNaN() } ?: 0.0
        )
        val rightChoice = vote.choices[1]
        binding.rightText.text = rightChoice.content
        binding.rightPercent.text = percentFormat.format(
                (rightChoice.count.toDouble() / vote.totalVotes().toDouble()).takeIf { !it.isNaN() } ?: 0.0
        )
        // The whole-row region is hidden with its listener cleared while voting is open; otherwise
        // it is shown and opens the vote detail.
        if (vote.canVoteNow()) {
            bindSingleChoice(vote)
            binding.wholeRegion.visibility = View.GONE
            binding.wholeRegion.setOnClickListener(null)
        } else {
            bindDualChoice(vote)
            binding.wholeRegion.visibility = View.VISIBLE
            binding.wholeRegion.setOnClickListener { openVoteDetail(vote, it) }
        }
        // These listeners are set on every bind so their lambdas capture the current vote, not one
        // from an earlier recycled bind.
        binding.titleRegion.setOnClickListener { openVoteDetailFromBar(vote, it) }
        binding.labelArea.setOnClickListener { openVoteList(it) }
        binding.indicator.setOnClickListener { findAnotherVote(vote, it) }
    }

    /**
     * Voting layout: both sides get their normal colors, full slant, centered labels with no
     * offset and hidden percentages. Width 0 returns sizing to the constraints and max height 0
     * removes the cap, undoing the fixed sizes set by bindDualChoice.
     */
    private fun bindSingleChoice(vote: Vote) {
        leftBar.color = ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal)
        leftBar.slantWidth = padding
        binding.leftPercent.visibility = View.GONE
        binding.leftText.gravity = Gravity.CENTER
        binding.leftText.translationX = 0f
        binding.leftBackground.layoutParams =
                (binding.leftBackground.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxHeight = 0
                    width = 0
                }
        binding.leftBackground.setOnClickListener { onLeftChoice(vote, it) }
        rightBar.color = ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal)
        rightBar.slantWidth = padding
        binding.rightPercent.visibility = View.GONE
        binding.rightText.gravity = Gravity.CENTER
        binding.rightText.translationX = 0f
        binding.rightBackground.layoutParams =
                (binding.rightBackground.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxHeight = 0
                    width = 0
                }
        binding.rightBackground.setOnClickListener { onRightChoice(vote, it) }
    }

    /**
     * Each bar width is its share of availableWidth, with at most one side clamped to minWidth and
     * the other given the rest. Example: availableWidth 1000, minWidth 120, counts 5 and 95; left
     * computes 50, is raised to 120, and right becomes 880. With zero total votes both ratios are
     * NaN, toInt gives 0, and the left bar is clamped to minWidth.
     */
    private fun bindDualChoice(vote: Vote) {
        val leftChoice = vote.choices[0]
        val leftRatio = leftChoice.count.toDouble() / vote.totalVotes().toDouble()
        var leftWidth = (availableWidth * leftRatio).toInt()
        val rightChoice = vote.choices[1]
        val rightRatio = rightChoice.count.toDouble() / vote.totalVotes().toDouble()
        var rightWidth = (availableWidth * rightRatio).toInt()
        if (leftWidth < minWidth) {
            leftWidth = minWidth
            rightWidth = availableWidth - minWidth
        } else if (rightWidth < minWidth) {
            rightWidth = minWidth
            leftWidth = availableWidth - minWidth
        }

        // Result bars use half the slant used while voting.
        leftBar.slantWidth = padding / 2
        rightBar.slantWidth = padding / 2

        // A selected choice gets the solid accent fill with contrast percent text; otherwise the
        // pale fill with percent text in the accent color.
        if (leftChoice.selected) {
            leftBar.color = ContextCompat.getColor(itemView.context, R.color.colorAlert)
            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
        } else {
            leftBar.color = ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal)
            binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
        }
        binding.leftPercent.visibility = View.VISIBLE
        // Labels align outward and shift away from the center by gapWidth.
        binding.leftText.gravity = Gravity.START
        binding.leftText.translationX = -gapWidth
        binding.leftBackground.layoutParams =
                (binding.leftBackground.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A fixed width and capped height replace the constraint sizing left by
                    // bindSingleChoice.
                    matchConstraintMaxHeight = chooseHeight
                    width = leftWidth
                }

        if (rightChoice.selected) {
            rightBar.color = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
        } else {
            rightBar.color = ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal)
            binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
        }
        binding.rightPercent.visibility = View.VISIBLE
        binding.rightText.gravity = Gravity.END
        binding.rightText.translationX = gapWidth
        binding.rightBackground.layoutParams =
                (binding.rightBackground.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxHeight = chooseHeight
                    width = rightWidth
                }
    }

    private fun openVoteDetail(vote: Vote, view: View) {
        contract.toVoteDetail(vote)
    }

    /**
     * Same effect as openVoteDetail, but the title region is wired in both modes.
     */
    private fun openVoteDetailFromBar(vote: Vote, view: View) {
        contract.toVoteDetail(vote)
    }

    private fun openVoteList(view: View) {
        contract.toVoteList()
    }

    private fun findAnotherVote(vote: Vote, view: View) {
        contract.findAnotherVote(vote.id)
    }

    private fun onLeftChoice(vote: Vote, view: View) {
        // Returns without calling the contract when the list is empty.
        val choice = vote.choices.firstOrNull() ?: return
        contract.voteChoices(vote, listOf(choice))
    }

    private fun onRightChoice(vote: Vote, view: View) {
        // Takes the last choice, which equals index 1 shown on the right only when there are
        // exactly two choices.
        val choice = vote.choices.lastOrNull() ?: return
        contract.voteChoices(vote, listOf(choice))
    }
}
