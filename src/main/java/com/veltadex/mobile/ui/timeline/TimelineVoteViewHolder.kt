/*
 * Binds one vote card in a timeline list: for each visible choice it inflates a row into a
 * container and wires single- or multi-select toggling, and it enables the action button only
 * while a row is selected. choiceBindingList tracks the rows; bind rebuilds it from scratch each
 * call, and the selection helpers and applyActionState read it. When voting is closed, rows show
 * progress bars and percentages instead of checkboxes. Expanding the list rebinds with every
 * choice, then replays the saved selection by clicking rows.
 */
package com.veltadex.mobile.ui.timeline

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineVoteBinding
import app.binding.ProgressBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Choice
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract

import java.text.DecimalFormat

class TimelineVoteViewHolder(private val binding: ItemTimelineVoteBinding, private val contract: VoteContract) :
    BindingHolder(binding) {

    override fun getBinding(): ItemTimelineVoteBinding = binding

    /**
     * Set only by the expand click. bind reads it to decide how many choice rows to inflate.
     */
    private var showAll = false
    /**
     * Holds one entry per inflated row, in choice order. bind clears and refills it, so it never
     * holds rows from an earlier bind.
     */
    internal val choiceBindingList = mutableListOf<ProgressBinding>()

    fun bind(vote: Vote) {
        with(getBinding()) {
            this.vote = vote
            choiceContainer.removeAllViews()
            choiceBindingList.clear()
            // Only the first 4 choices are shown until the list is expanded
            val displayLimit = if (vote.choices.size > 4 && !this@TimelineVoteViewHolder.showAll) 4 else Int.MAX_VALUE
            vote.choices.forEachIndexed { i, choice ->
                if (i < displayLimit) {
                    // Passing true attaches the new row straight to choiceContainer, so no
                    // separate addView is needed.
                    val choiceBinding = DataBindingUtil.inflate<ProgressBinding>(
                        inflater,
                        R.layout.item_vote_choice,
                        choiceContainer,
                        true
                    )
                    choiceBinding.apply {
                        this.choice = choice
                        isSingle = (vote.type == Vote.Type.Single)

                        // Selection lives only in the checkbox's isSelected flag. Every later read
                        // (action state, sending, saving) checks that flag.
                        checkbox.isSelected = choice.selected
                        executePendingBindings()
                        image.visibility = View.GONE
                        root.setOnClickListener {
                            // Single mode selects the clicked row and clears all others. Clicking
                            // an already selected row keeps it selected.
                            if (vote.type == Vote.Type.Single) {
                                choiceBindingList.forEach {
                                    it.checkbox.isSelected = (it.root == root)
                                }
                            } else {
                                // Multi mode always allows deselecting, but selects only below
                                // selectionLimit. With a limit of 2 and 2 rows selected, a third
                                // click does nothing.
                                val enabledCount = choiceBindingList.count { it.checkbox.isSelected }
                                if (checkbox.isSelected) {
                                    checkbox.isSelected = false
                                } else if (enabledCount < vote.selectionLimit) {
                                    checkbox.isSelected = true
                                }
                            }
                            applyActionState()
                        }
                        if (!vote.canVote) {
                            root.isEnabled = false
                            // The bar's max is the total of all counts. The text guards a zero
                            // total so it shows 0.0% rather than dividing by zero.
                            progress.max = vote.choiceSelectSum()
                            progress.progress = choice.count
                            checkbox.visibility = View.GONE
                            percentage.visibility = View.VISIBLE
                            percentage.text = formatter.format(if (vote.choiceSelectSum() > 0) choice.count.toDouble() / vote.choiceSelectSum() else 0.0)
                        }
                    }
                    choiceBindingList.add(choiceBinding)
                }
            }
            executePendingBindings()
            // Sends only the selected choices among inflated rows. While the list is truncated
            // this button is hidden, so hidden choices are never sent.
            action.setOnClickListener { contract.voteChoices(vote, choiceBindingList.filter { it.checkbox.isSelected }.mapNotNull { it.choice }) }
            titleRegion.setOnClickListener { contract.toVoteDetail(vote) }
            val remainingDays = vote.remainingDays()
            // Zero remaining days means the last day, labelled with hours left. A negative value
            // means the vote has ended, and an unvoted card gets the discussion label instead.
            if (remainingDays in (Int.MIN_VALUE + 1)..0) {
                if (remainingDays == 0) {
                    duration.text = itemView.context.getString(R.string.vote_duration_last_day, vote.remainingDuration().toHours())
                } else if (!vote.isVoted()) {
                    action.setText(R.string.vote_outdated_to_discussion)
                }
            }
            // Runs after the rows are rebuilt, so the button reflects the fresh selection.
            applyActionState()

            if (!vote.canVote) {
                wholeRegion.visibility = View.VISIBLE
                wholeRegion.setOnClickListener {
                    contract.toVoteDetail(vote)
                }
            } else {
                wholeRegion.visibility = View.GONE
                wholeRegion.setOnClickListener(null)
            }
            showAll.setOnClickListener {
                if (vote.canVote) {
                    this@TimelineVoteViewHolder.showAll = true
                    // The selection must be saved before rebinding, because bind discards the
                    // rows. Restoring it by clicking reapplies the toggle rules and the button
                    // state.
                    val savedSelectionList = currentSelectionStates()
                    this@TimelineVoteViewHolder.bind(vote)
                    restoreSelectionStates(savedSelectionList)
                } else {
                    contract.toVoteDetail(vote)
                }
            }
            // The limit is below Int.MAX_VALUE only when the list was truncated. In that case the
            // action is hidden and the expand control is shown instead.
            if (displayLimit < Int.MAX_VALUE) {
                action.visibility = View.GONE
                if (vote.canVote) {
                    showAllText.text = itemView.context.getString(R.string.vote_expand_all, vote.choices.size - displayLimit)
                    showAllIcon.rotation = 0F
                } else {
                    showAllText.text = itemView.context.getString(R.string.vote_expand_all_to_discussion, vote.choices.size - displayLimit)
                    showAllIcon.rotation = 270F
                }
                showAll.visibility = View.VISIBLE
            } else {
                action.visibility = View.VISIBLE
                showAll.visibility = View.GONE
            }

            labelArea.setOnClickListener { contract.toVoteList() }
            refreshArea.setOnClickListener { contract.findAnotherVote(vote.id) }
        }
    }

    fun update(vote: Vote) {
        bind(vote)
    }

    fun restoreSelectionStates(selectionList: List<String>?) {
        if (selectionList.isNullOrEmpty()) return
        choiceBindingList.forEach {
            // Only unselected rows are clicked, because in multi mode clicking a selected row
            // would deselect it.
            if (selectionList.contains(it.choice?.id) && !it.checkbox.isSelected) {
                it.root.performClick()
            }
        }
    }

    fun currentSelectionStates(): List<String> {
        return choiceBindingList.filter { it.checkbox.isSelected }.mapNotNull { it.choice?.id }
    }

    internal fun applyActionState() {
        getBinding().action.apply {
            // Without a bound vote, or when voting is closed, the hint color is used whether the
            // button is enabled or not.
            isEnabled = choiceBindingList.any { it.checkbox.isSelected }
            if (!isEnabled) {
                val vote = getBinding().vote
                if (vote != null && vote.canVote) {
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.text_button_positive_disable))
                } else {
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.textHint))
                }
            } else {
                val vote = getBinding().vote
                if (vote != null && vote.canVote) {
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.selector_text_button_positive))
                } else {
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.textHint))
                }
            }
        }
    }

    /**
     * Multiplies the fraction by 100 and keeps one decimal, so 3 of 8 votes, or 0.375, shows as
     * 37.5%.
     */
    private val formatter = DecimalFormat("#0.0%")

}
