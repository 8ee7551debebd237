/*
 * Shows a two-choice debate vote as a list row. While voting is open, the row shows both choices
 * as tappable halves; once it is closed, it shows them as bars sized by share, with percentages.
 * bind fills the texts and percentages from choices[0] and choices[1], then picks renderNormal or
 * renderVoted by canVote. Both renderers set the same layout params, gravity, translation,
 * visibility and drawable color, so a recycled holder does not carry these over from its last
 * vote. The two DebateSideDrawable backgrounds are built once, attached in init and recolored on
 * every bind, and taps are routed to the VoteContract.
 */
package com.veltadex.mobile.ui.vote.debate

import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineVoteDebateBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.helper.DebateSideDrawable
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract
import java.text.DecimalFormat

class TimelineVoteDebateViewHolder(
    override val binding: ItemTimelineVoteDebateBinding,
    private val contract: VoteContract
) : BindingHolder(binding) {

    /**
     * Multiplies by 100 and keeps one decimal, e.g. 3 of 8 votes, 0.375, formats as "37.5%".
     */
    private val formatter: DecimalFormat = DecimalFormat("#0.0%")

    private val votedChoiceHeight: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.debate_vote_choice_height)

    private val titleTranslation: Float = itemView.context.dpToPx(16f).toFloat()

    /**
     * Screen width less 24dp, read on first use; the voted bars split this width, not the row's
     * measured width.
     */
    private val choiceUsableWidth: Int by lazy {
        itemView.context.resources.displayMetrics.widthPixels - itemView.context.dpToPx(24f)
    }

    /**
     * Lower bound for a voted bar, so a choice with few or no votes is still drawn at this width.
     */
    private val choiceMinWidth: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.debate_vote_choice_width_min)

    private val drawableOffset: Int = itemView.context.dpToPx(12f)

    /**
     * First accessed in init, and its color and offset are set again on every bind.
     */
    private val leftDrawable: DebateSideDrawable by lazy {
        DebateSideDrawable(drawableOffset, ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal), itemView.context.dpToPx(2f).toFloat())
    }

    private val rightDrawable: DebateSideDrawable by lazy {
        DebateSideDrawable(drawableOffset, ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal), itemView.context.dpToPx(2f).toFloat(), true)
    }

    /**
     * Needs at least two choices, since choices[0] and choices[1] are indexed directly.
     */
    fun bind(vote: Vote) {
        binding.vote = vote

        vote.choices[0].let {
            binding.leftText.text = it.content
            // coerceAtLeast(1.0) keeps an empty vote from dividing by zero: 0 votes over 1 gives
            // "0.0%".
            binding.leftPercent.text = formatter.format(it.count.toDouble() / vote.choiceSelectSum().toDouble().coerceAtLeast(1.0))
        }

        vote.choices[1].let {
            binding.rightText.text = it.content
            binding.rightPercent.text = formatter.format(it.count.toDouble() / vote.choiceSelectSum().toDouble().coerceAtLeast(1.0))
        }

        // While voting is open, the overlay is hidden and has no listener, so taps reach the two
        // halves; after voting, the visible overlay sends any tap to the detail screen.
        if (vote.canVote) {
            renderNormal(vote)
            binding.wholeRegion.visibility = View.GONE
            binding.wholeRegion.setOnClickListener(null)
        } else {
            renderVoted(vote)
            binding.wholeRegion.visibility = View.VISIBLE
            binding.wholeRegion.setOnClickListener { contract.toVoteDetail(vote) }
        }

        binding.titleRegion.setOnClickListener {
            contract.toVoteDetail(vote)
        }
        binding.labelArea.setOnClickListener { contract.toVoteList() }
        binding.refreshArea.setOnClickListener { contract.findAnotherVote(vote.id) }
    }

    private fun renderNormal(vote: Vote) {

        // render left side
        leftDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal))
        leftDrawable.setOffsetSize(drawableOffset)
        binding.leftPercent.visibility = View.GONE
        binding.leftText.gravity = Gravity.CENTER
        binding.leftText.translationX = 0f
        binding.leftBackground.let {
            val lp = (it.layoutParams as ConstraintLayout.LayoutParams)
            // A max height of 0 means no cap and a width of 0 means match constraints, so each
            // half fills its constrained area again after a voted state set fixed sizes.
            lp.matchConstraintMaxHeight = 0
            lp.width = 0
            it.layoutParams = lp
        }
        binding.leftBackground.setOnClickListener {
            // The return@ skips the call if the choice list is empty when tapped.
            contract.voteChoices(vote, listOf(vote.choices.firstOrNull() ?: return@setOnClickListener))
        }

        // render right side
        rightDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal))
        rightDrawable.setOffsetSize(drawableOffset)
        binding.rightPercent.visibility = View.GONE
        binding.rightText.gravity = Gravity.CENTER
        binding.rightText.translationX = 0f
        binding.rightBackground.let {
            val lp = (it.layoutParams as ConstraintLayout.LayoutParams)
            lp.matchConstraintMaxHeight = 0
            lp.width = 0
            it.layoutParams = lp
        }
        binding.rightBackground.setOnClickListener {
            // lastOrNull is choices[1] only when the vote has exactly two choices.
            contract.voteChoices(vote, listOf(vote.choices.lastOrNull() ?: return@setOnClickListener))
        }
    }

    private fun renderVoted(vote: Vote) {
        vote.choices[0].let { choice ->
            var leftWidth = (choiceUsableWidth * (choice.count.toDouble() / vote.choiceSelectSum().toDouble())).toInt()
            var rightWidth = 0

            vote.choices[1].let {
                rightWidth = (choiceUsableWidth * (it.count.toDouble() / vote.choiceSelectSum().toDouble())).toInt()
            }
            // Only one side is clamped, and the other takes the rest. E.g. with a usable width of
            // 1000, a minimum of 200 and counts 1 and 9, left 100 becomes 200 and right becomes
            // 800.
            if (leftWidth < choiceMinWidth) {
                leftWidth = choiceMinWidth
                rightWidth = choiceUsableWidth - leftWidth
            } else if (rightWidth < choiceMinWidth) {
                rightWidth = choiceMinWidth
                leftWidth = choiceUsableWidth - rightWidth
            }

            // The voted state halves the drawable offset; renderNormal restores the full one.
            leftDrawable.setOffsetSize(drawableOffset / 2)
            rightDrawable.setOffsetSize(drawableOffset / 2)

            // A selected choice gets the solid color with contrast text; an unselected one keeps
            // the pale fill with colored percentage text.
            if (choice.selected) {
                leftDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
                binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
            } else {
                leftDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_alert_normal))
                binding.leftPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAlert))
            }
            binding.leftPercent.visibility = View.VISIBLE
            binding.leftText.gravity = Gravity.START
            // Titles shift 16dp outward on each side; renderNormal resets them to 0.
            binding.leftText.translationX = -titleTranslation
            binding.leftBackground.let {
                val lp = (it.layoutParams as ConstraintLayout.LayoutParams)
                lp.matchConstraintMaxHeight = votedChoiceHeight
                lp.width = leftWidth
                it.layoutParams = lp
            }

            vote.choices[1].let { choice ->
                if (choice.selected) {
                    rightDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                    binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorContrast))
                } else {
                    rightDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.debate_vote_choice_primary_normal))
                    binding.rightPercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                }
                binding.rightPercent.visibility = View.VISIBLE
                binding.rightText.gravity = Gravity.END
                binding.rightText.translationX = titleTranslation
                binding.rightBackground.let {
                    val lp = (it.layoutParams as ConstraintLayout.LayoutParams)
                    lp.matchConstraintMaxHeight = votedChoiceHeight
                    lp.width = rightWidth
                    it.layoutParams = lp
                }
            }
        }
    }

    /**
     * Runs after all property initializers above, so drawableOffset is ready when the lazy
     * drawables are first built here.
     */
    init {
        binding.leftBackground.background = leftDrawable
        binding.rightBackground.background = rightDrawable

        // clipToOutline exists from API 21; on older devices the image container is not clipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.imageContainer.clipToOutline = true
        }
    }
}
