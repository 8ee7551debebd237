/*
 * Renders a vote card in a timeline list, where each call to bind rebuilds the choice rows inside
 * choiceContainer from the vote and records their bindings in choiceBindingList. The click
 * handlers, selection helpers and applyActionState all read that list. When the vote accepts
 * input, rows act as single or multi-select toggles; otherwise they are disabled result bars with
 * percentages. Votes with more than four choices show four rows until the show-all control sets
 * showAll, rebinds and replays the earlier selections, and the action button hands the selected
 * choices to the contract.
 */
package com.veltadex.mobile.ui.timeline

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineVoteHeaderImageBinding
import app.binding.ProgressBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract
import java.text.DecimalFormat

class TimelineVoteHeaderImageViewHolder(
    private val binding: ItemTimelineVoteHeaderImageBinding,
    private val contract: VoteContract
) : BindingHolder(binding) {

    /**
     * One entry per inflated row, in display order; cleared and refilled by bind so the handlers
     * only ever see the current rows.
     */
    private val choiceBindingList = mutableListOf<ProgressBinding>()
    /**
     * Formats a fraction as a percentage with one decimal, e.g. 0.375 becomes "37.5%".
     */
    private val formatter = DecimalFormat("#0.0%")
    /**
     * Set by the show-all control; while true, bind inflates every choice whatever their number.
     */
    private var showAll: Boolean = false

    override fun getBinding(): ItemTimelineVoteHeaderImageBinding {
        return binding
    }

    fun bind(vote: Vote) {
        binding.vote = vote
        // Old rows and their bindings are dropped first so a rebind does not stack new rows under
        // the previous ones.
        binding.choiceContainer.removeAllViews()
        choiceBindingList.clear()
        // E.g. 6 choices with showAll false gives 4, so only rows 0 to 3 are inflated; 4 or fewer
        // choices, or showAll true, lifts the cap.
        val maxCount = if (vote.choices.size <=4 || showAll) {
            Integer.MAX_VALUE
        } else {
            4
        }
        for ((index, choice) in vote.choices.withIndex()) {
            if (index < maxCount) {
                val choiceBinding = DataBindingUtil.inflate<ProgressBinding>(
                    inflater, R.layout.item_vote_choice, binding.choiceContainer, true
                ).apply {
                    this.choice = choice
                    isSingle = vote.type == Vote.Type.Single
                    checkbox.isSelected = choice.selected
                    executePendingBindings()
                    // Set after the pending bindings have run, so GONE is the value left on the
                    // image.
                    image.visibility = View.GONE
                }
                choiceBinding.root.setOnClickListener { view ->
                    if (vote.type == Vote.Type.Single) {
                        // Single choice: only the tapped row ends selected, and tapping an already
                        // selected row keeps it selected.
                        for (c in choiceBindingList) {
                            c.checkbox.isSelected = c.root == view
                        }
                    } else {
                        // Multi choice: a selected row toggles off freely, but a new selection is
                        // refused once the limit is reached, e.g. with selectionLimit 2 and two
                        // rows selected a third tap changes nothing.
                        val count = choiceBindingList.count {
                            it.checkbox.isSelected
                        }
                        if (choiceBinding.checkbox.isSelected) {
                            choiceBinding.checkbox.isSelected = false
                        } else {
                            if (count < vote.selectionLimit) {
                                choiceBinding.checkbox.isSelected = true
                            }
                        }
                    }
                    // Re-evaluated after every tap because the button's enabled state depends on
                    // whether any row is selected.
                    applyActionState()
                }
                if (!vote.canVote) {
                    choiceBinding.root.isEnabled = false
                    // The bar is scaled to the total of all counts, so with counts 3 and 5 this
                    // row fills 3 of 8.
                    choiceBinding.progress.max = vote.choiceSelectSum()
                    choiceBinding.progress.progress = choice.count
                    choiceBinding.checkbox.visibility = View.GONE
                    choiceBinding.percentage.visibility = View.VISIBLE
                    // A zero total shows 0.0% instead of dividing by zero.
                    choiceBinding.percentage.text =
                        formatter.format(if (vote.choiceSelectSum() == 0) 0.0 else choice.count.toDouble() / vote.choiceSelectSum().toDouble())
                }
                choiceBindingList.add(choiceBinding)
            }
        }

        binding.executePendingBindings()

        binding.action.setOnClickListener {
            val choices = choiceBindingList.filter {
                it.checkbox.isSelected
            }.mapNotNull {
                it.choice
            }
            contract.voteChoices(vote, choices)
        }
        binding.titleRegion.setOnClickListener {
            contract.toVoteDetail(vote)
        }
        val remainingDays = vote.remainingDays()
        // Int.MIN_VALUE is left out of this handling; 0 shows the last-day text with the hours
        // left, and a negative value relabels the action only when the user has not voted.
        if (remainingDays > Int.MIN_VALUE && remainingDays <= 0) {
            if (remainingDays == 0) {
                binding.duration.text = itemView.context.getString(
                    R.string.vote_duration_last_day, vote.remainingDuration().toHours()
                )
            } else if (!vote.isVoted) {
                binding.action.setText(R.string.vote_outdated_to_discussion)
            }
        }
        // Runs after binding.vote is set at the top of bind, since applyActionState reads canVote
        // from it.
        applyActionState()
        // remove mask
        if (vote.canVote) {
            // When voting is possible the mask is removed with its listener so taps reach the
            // rows; otherwise it covers the card and sends taps to the detail view.
            binding.wholeRegion.visibility = View.GONE
            binding.wholeRegion.setOnClickListener(null)
        } else {
            binding.wholeRegion.visibility = View.VISIBLE
            binding.wholeRegion.setOnClickListener {
                contract.toVoteDetail(vote)
            }
        }
        binding.showAll.setOnClickListener {
            if (vote.canVote) {
                showAll = true
                // Selections are captured before bind clears the rows and are replayed afterwards
                // against the newly inflated full list.
                val choices: List<String> = currentSelectionStates()
                bind(vote)
                restoreSelectionStates(choices)
            } else {
                contract.toVoteDetail(vote)
            }
        }
        // Truncated list: the action is hidden and the control reports the hidden count, e.g. 6
        // choices minus 4 shown gives 2.
        if (maxCount < Integer.MAX_VALUE) {
            binding.action.visibility = View.GONE
            if (vote.canVote) {
                binding.showAllText.text = itemView.context.getString(
                    R.string.vote_expand_all, vote.choices.size - maxCount
                )
                binding.showAllIcon.rotation = 0f
            } else {
                binding.showAllText.text = itemView.context.getString(
                    R.string.vote_expand_all_to_discussion, vote.choices.size - maxCount
                )
                binding.showAllIcon.rotation = 270f
            }
            binding.showAll.visibility = View.VISIBLE
        } else {
            binding.action.visibility = View.VISIBLE
            binding.showAll.visibility = View.GONE
        }
    }

    fun update(vote: Vote) {
        bind(vote)
    }

    /**
     * Replays by performClick so each restored row goes through the row listener, including the
     * single-choice and limit rules and applyActionState. Only rows currently inflated and not
     * already selected are clicked; null or empty input does nothing.
     */
    fun restoreSelectionStates(states: List<String>?) {
        if (states.isNullOrEmpty()) {
            return
        }
        for (binding in choiceBindingList) {
            if (states.contains(binding.choice?.id) && !binding.checkbox.isSelected) {
                binding.root.performClick()
            }
        }
    }

    /**
     * Ids of the selected rows in display order; rows without a choice are skipped.
     */
    fun currentSelectionStates(): List<String> {
        return choiceBindingList
            .filter { it.checkbox.isSelected }
            .mapNotNull { it.choice?.id }
    }

    /**
     * The button is enabled exactly when some row is selected, and its text color follows both
     * that state and canVote, with textHint used whenever the vote cannot be cast.
     */
    fun applyActionState() {
        binding.action.isEnabled = choiceBindingList.any {
            it.checkbox.isSelected
        }
        if (!binding.action.isEnabled) {
            if (binding.vote?.canVote == true) {
                binding.action.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.text_button_positive_disable)
                )
            } else {
                binding.action.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textHint)
                )
            }
        } else {
            if (binding.vote?.canVote == true) {
                binding.action.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.selector_text_button_positive)
                )
            } else {
                binding.action.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textHint)
                )
            }
        }
    }

}
