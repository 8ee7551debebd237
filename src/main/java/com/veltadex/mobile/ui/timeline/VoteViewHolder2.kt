/*
 * Binds one poll card. Each choice is inflated into a ProgressBinding row kept in choiceHolders,
 * and the rows' iconStart selected flags are the only record of the user's picks. bindVote
 * rebuilds every row, shows at most 4 choices until expanded, and turns rows into read-only result
 * bars when the vote cannot be cast now. Row clicks apply the single-choice or selectionLimit
 * rules and refresh the submit button. Expanding saves the picked ids, rebinds, then replays them
 * through restoreSelections.
 */
package com.veltadex.mobile.ui.timeline

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.databinding.ItemTimelineVoteBinding
import app.binding.ProgressBinding
import app.model.Vote
import app.model.VoteActions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import java.text.DecimalFormat

class VoteViewHolder2(
    override val binding: ItemTimelineVoteBinding,
    private val contract: VoteActions
) : BaseViewHolder(binding) {

    /**
     * Only ever set to true, so once this holder is expanded, later binds show every choice.
     */
    private var expanded: Boolean = false
    /**
     * Cleared and refilled with the built rows in bindVote; choices past the collapsed limit have
     * no entry.
     */
    private val choiceHolders: ArrayList<ProgressBinding> = arrayListOf()
    /**
     * The percent pattern multiplies by 100, e.g. 0.375 becomes 37.5%.
     */
    private val percentFormat = DecimalFormat("#0.0%")

    /**
     * The button is enabled exactly when some row is picked. Its colour then depends on the
     * enabled state and on canVoteNow, and the hint colour is used whenever voting is closed.
     */
    private fun updateVoteButton() {
        binding.action.isEnabled = choiceHolders.any { it.iconStart.isSelected }
        if (binding.action.isEnabled) {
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
        } else {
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
        }
    }

    /**
     * it is the clicked row's root view; in single-choice mode only the row whose root is that
     * view stays selected.
     */
    private fun onChoiceClicked(vote: Vote, qb: ProgressBinding, it: View) {
        if (vote.type == Vote.VoteType.Single) {
            choiceHolders.forEach { root ->
                root.iconStart.isSelected = (root.root == it)
            }
        } else {
            // Counted before the toggle: deselecting always works, but selecting only works below
            // selectionLimit, e.g. with a limit of 2 and two rows picked, a third click does
            // nothing.
            val selected = choiceHolders.count { it.iconStart.isSelected }
            if (qb.iconStart.isSelected) {
                qb.iconStart.isSelected = false
            } else {
                if (selected < vote.selectionLimit) {
                    qb.iconStart.isSelected = true
                }
            }
        }
        updateVoteButton()
    }

    private fun onSubmitClicked(vote: Vote, it: View) {
        // Rows with a null item are dropped from the submitted choices.
        contract.voteChoices(vote, choiceHolders
            .filter { it.iconStart.isSelected }
            .mapNotNull { it.item }
        )
    }

    /**
     * Rebinding resets each row's flag from choice.selected, so the current picks are saved by id
     * before bindVote and replayed after it.
     */
    private fun onExpandClicked(vote: Vote, it: View) {
        if (vote.canVoteNow()) {
            expanded = true
            val selections = getSelectedChoiceTexts()
            bindVote(vote)
            restoreSelections(selections)
        } else {
            contract.toVoteDetail(vote)
        }
    }

    fun bindVote(vote: Vote) {
        binding.vote = vote
        binding.choiceContainer.removeAllViews()
        choiceHolders.clear()
        // Four or fewer choices never collapse; otherwise only the first 4 show until expanded.
        val limit = when {
            vote.choices.size <= 4 -> Int.MAX_VALUE
            expanded -> Int.MAX_VALUE
            else -> 4
        }
        vote.choices.forEachIndexed { index, choice ->
            if (index < limit) {
                val qb: ProgressBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_vote_choice, binding.choiceContainer, true
                )
                qb.item = choice
                qb.isLoading = vote.type == Vote.VoteType.Single
                // Rows start from each choice's own selected flag in the vote data.
                qb.iconStart.isSelected = choice.selected
                qb.executePendingBindings()

                qb.iconEnd.visibility = View.GONE

                qb.root.setOnClickListener { onChoiceClicked(vote, qb, it) }

                // Check if user can only view result
                if (!vote.canVoteNow()) {
                    // When voting is closed, the row is disabled and becomes a result bar:
                    // progress is the choice's count out of all votes, and the label shows the
                    // share, or 0.0% when there are no votes.
                    qb.root.isEnabled = false
                    qb.progressBar.max = vote.totalVotes()
                    qb.progressBar.progress = choice.count
                    qb.iconStart.visibility = View.GONE
                    qb.subtitleText.visibility = View.VISIBLE
                    qb.subtitleText.text = percentFormat
                        .format(
                            if (vote.totalVotes() > 0) choice.count.toDouble() / vote.totalVotes().toDouble()
                            else 0.0
                        )
                }

                choiceHolders.add(qb)
            }
        }
        binding.executePendingBindings()

        binding.action.setOnClickListener { onSubmitClicked(vote, it) }
        binding.titleRegion.setOnClickListener { onResultClicked(vote, it) }
        // Int.MIN_VALUE is excluded. A value of 0 shows the last-day text with the hours left, and
        // a negative value switches the button to the discussion text only if the user has not
        // voted.
        vote.daysLeft().let { daysLeft ->
            if ((daysLeft > Int.MIN_VALUE) and (daysLeft <= 0)) {
                if (daysLeft == 0) {
                    binding.duration.text = itemView.context.getString(
                        R.string.vote_duration_last_day, vote.timeLeft().toHours()
                    )
                } else {
                    if (!vote.isVotedByUser()) {
                        binding.action.setText(R.string.vote_outdated_to_discussion)
                    }
                }
            }
        }
        // Runs after the rows are built, so the button reflects their flags.
        updateVoteButton()

        if (!vote.canVoteNow()) {   // See vote result and cannot vote now
            // When voting is closed, the wholeRegion overlay is shown and sends taps to the vote
            // detail.
            binding.wholeRegion.visibility = View.VISIBLE
            binding.wholeRegion.setOnClickListener { onMoreClicked(vote, it) }
        } else {
            binding.wholeRegion.visibility = View.GONE
            binding.wholeRegion.setOnClickListener(null)
        }
        binding.showAll.setOnClickListener { onExpandClicked(vote, it) }
        if (limit < Int.MAX_VALUE) {    // not expanded
            // When collapsed, the submit button is hidden and showAll reports the hidden count,
            // e.g. 7 choices give 3. If voting is closed, its icon turns 270 degrees and the tap
            // leads to the detail instead.
            binding.action.visibility = View.GONE
            if (vote.canVoteNow()) {
                binding.showAllText.text = itemView.context.getString(
                    R.string.vote_expand_all, (vote.choices.size - limit)
                )
                binding.showAllIcon.rotation = 0F
            } else {    // view all choices and cannot vote now
                binding.showAllText.text = itemView.context.getString(
                    R.string.vote_expand_all_to_discussion, (vote.choices.size - limit)
                )
                binding.showAllIcon.rotation = 270F
            }
            binding.showAll.visibility = View.VISIBLE
        } else {
            binding.action.visibility = View.VISIBLE
            binding.showAll.visibility = View.GONE
        }

        binding.labelArea.setOnClickListener { onViewAllClicked(it) }
        binding.refreshArea.setOnClickListener { onAnotherVoteClicked(vote, it) }
    }

    /**
     * Returns the ids of the picked rows' items, skipping rows with no item.
     */
    fun getSelectedChoiceTexts(): List<String> {
        return choiceHolders
            .filter { it.iconStart.isSelected }
            .mapNotNull { it.item?.id }
    }

    /**
     * Null or empty input does nothing. Otherwise the rows are cleared first, so the picks replace
     * the bound state. Replaying via performClick runs onChoiceClicked, so the single-choice and
     * selectionLimit rules and the button state are applied again.
     */
    fun restoreSelections(selections: List<String>?) {
        if (selections?.isNotEmpty() == true) {
            // Clearing is needed because performClick toggles in multi-choice mode, so a row
            // already picked by bindVote would otherwise be turned off.
            choiceHolders.forEach { it.iconStart.isSelected = false }
            updateVoteButton()
            choiceHolders.forEach {
                if (selections.contains(it.item?.id)) {
                    // Ids of choices hidden by the collapsed limit have no row and are skipped.
                    it.root.performClick()
                }
            }
        }
    }

    private fun onViewAllClicked(it: View) {
        contract.toVoteList()
    }

    private fun onAnotherVoteClicked(vote: Vote, it: View) {
        contract.findAnotherVote(vote.id)
    }

    private fun onResultClicked(vote: Vote, it: View) {
        contract.toVoteDetail(vote)
    }

    private fun onMoreClicked(vote: Vote, it: View) {
        contract.toVoteDetail(vote)
    }

    /**
     * Keeps the expanded state but not unsaved picks, since bindVote resets the rows from the vote
     * data.
     */
    fun refreshVote(vote: Vote) {
        bindVote(vote)
    }
}
