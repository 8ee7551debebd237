/*
 * Renders one vote as a list item: a description that can be expanded, one row per choice inflated
 * into a container, and an action button that submits the selected choices through the
 * VoteContract. bind builds the rows only for the first vote it receives. Later votes with changed
 * content go to updateVote, which animates the results once the vote is voted and keeps the same
 * row bindings. Each row's checkbox isSelected flag holds the selection. applyActionState derives
 * the button's enabled state and text color from those flags, and saveStates copies the selected
 * ids into pendingSelections so the next renderVote restores them.
 */
package com.veltadex.mobile.ui.vote

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.veltadex.mobile.R
import app.binding.ProgressBinding
import com.veltadex.mobile.databinding.ItemVoteDetailBinding
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract
import java.text.DecimalFormat

class VoteDetailViewHolder(
    private val binding: ItemVoteDetailBinding,
    private val contract: VoteContract
) : BindingHolder(binding) {

    init {
        binding.apply {
            relativeArticle.apply {
                // Adds the underline with a bitwise or, so any paint flags already set stay in
                // place.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            showAll.setOnClickListener {
                // After expansion the description has no line cap, so the layout check in bind
                // sees lineCount differ from maxLines and keeps showAll hidden.
                showAll.isVisible = false
                description.maxLines = Integer.MAX_VALUE
            }
        }
    }

    override fun getBinding(): ItemVoteDetailBinding = binding

    private val choiceBindingList = mutableListOf<ProgressBinding>()

    /**
     * For example, 0.2 formats as "20.0%" and 0.005 as "0.5%".
     */
    private val formatter = DecimalFormat("0.0%")
    private val colorEvaluator = ArgbEvaluator()
    /**
     * Both colors are resolved lazily from the item view's context on first use. They are the
     * start and end of the label color fade for choices the user selected.
     */
    private val startColor by lazy { ContextCompat.getColor(itemView.context, R.color.textPrimary) }
    private val endColor by lazy { ContextCompat.getColor(itemView.context, R.color.colorPrimary) }

    // Remembers the checked choices so they are restored on the next render
    fun saveStates() {
        pendingSelections.apply {
            clear()
            // Only selected rows whose choice is non-null contribute, and the new ids replace the
            // previous set instead of merging with it.
            addAll(choiceBindingList.filter { it.checkbox.isSelected }.mapNotNull { it.choice?.id })
        }
    }

    /**
     * Holds choice ids that renderVote restores. It can only turn rows on, so a choice already
     * selected in its model stays selected.
     */
    private val pendingSelections = mutableSetOf<String>()

    fun bind(vote: Vote) {
        // The vote is stored before renderVote runs, so applyActionState inside it reads this
        // vote's canVote.
        if (binding.vote == null) {
            binding.vote = vote
            renderVote(vote)
        } else {
            // Later binds keep the existing rows. updateVote runs while binding.vote still holds
            // the old vote, and only then is it replaced. Click listeners set in renderVote keep
            // the vote they were created with.
            if (!vote.hasSameContentWith(binding.vote!!)) {
                updateVote(vote)
            }
            binding.vote = vote
        }
        binding.executePendingBindings()
        // This listener runs once: it removes itself on the first layout pass. It shows showAll
        // only when the description fills exactly maxLines and the last of those lines is
        // ellipsized; for example, maxLines 3 with a truncated third line shows it, and two lines
        // hide it. When layout is null, nothing changes.
        binding.description.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.description.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = binding.description.layout
                if (layout != null) {
                    val lines = layout.lineCount
                    if (lines == binding.description.maxLines) {
                        val ellipsisCount = layout.getEllipsisCount(binding.description.maxLines - 1)
                        binding.showAll.visibleIf(ellipsisCount != 0)
                    } else {
                        binding.showAll.isVisible = false
                    }
                }
            }
        })
        val remainingDays = vote.remainingDays()
        // On the final day, the duration text switches to the remaining hours.
        if (remainingDays == 0) {
            binding.duration.text = itemView.context.getString(
                R.string.vote_duration_last_day, vote.remainingDuration().toHours()
            )
        }
        // Negative day counts other than Int.MIN_VALUE swap the action text to the outdated label,
        // but only when the user has not voted.
        if (remainingDays > Int.MIN_VALUE && remainingDays < 0 && !vote.isVoted) {
            binding.action.setText(R.string.vote_outdated)
        }
    }

    private fun renderVote(vote: Vote) {
        // Clearing both the container and the list keeps row index i aligned with vote.choices[i],
        // which updateVote relies on.
        binding.choiceContainer.removeAllViews()
        choiceBindingList.clear()
        vote.choices.forEachIndexed { index, choice ->
            val itemBinding =
                DataBindingUtil.inflate<ProgressBinding>(
                    inflater,
                    R.layout.item_vote_choice,
                    binding.choiceContainer,
                    true
                )
            itemBinding.choice = choice
            itemBinding.isSingle = vote.type == Vote.Type.Single
            itemBinding.checkbox.isSelected = choice.selected
            itemBinding.executePendingBindings()
            // The model state is applied first, and a pending id can then only turn a row on.
            if (pendingSelections.contains(choice.id)) {
                itemBinding.checkbox.isSelected = true
            }
            itemBinding.root.setOnClickListener { view ->
                if (vote.type == Vote.Type.Single) {
                    // For a single-choice vote, the tapped row becomes selected and every other
                    // row is deselected.
                    choiceBindingList.forEach {
                        it.checkbox.isSelected = it.root == view
                    }
                } else {
                    // For a multiple-choice vote, a tap always deselects a selected row but
                    // selects only below the limit; for example, with a limit of 2 and two rows
                    // selected, a third tap is ignored.
                    val selectionCount = choiceBindingList.count { it.checkbox.isSelected }
                    if (itemBinding.checkbox.isSelected) {
                        itemBinding.checkbox.isSelected = false
                    } else if (selectionCount < vote.selectionLimit) {
                        itemBinding.checkbox.isSelected = true
                    }
                }
                applyActionState()
            }
            // A vote that can't be cast shows its results statically: the rows are disabled, the
            // bars are filled and the percentages are shown instead of checkboxes.
            if (!vote.canVote) {
                itemBinding.root.isEnabled = false
                itemBinding.progress.max = vote.choiceSelectSum()
                itemBinding.progress.progress = choice.count
                itemBinding.checkbox.isVisible = false
                itemBinding.percentage.isVisible = true
                // For example, a count of 3 out of a sum of 12 gives 0.25, shown as "25.0%". A
                // zero sum shows "0.0%" instead of dividing.
                itemBinding.percentage.text =
                    formatter.format(
                        if (vote.choiceSelectSum() == 0) 0.0
                        else choice.count.toDouble() / vote.choiceSelectSum().toDouble()
                    )
            }
            choiceBindingList += itemBinding
        }
        binding.action.setOnClickListener {
            // Passes the vote captured at render time and the choice models of the selected rows,
            // in row order.
            val choices = choiceBindingList.filter { it.checkbox.isSelected }.mapNotNull { it.choice }
            contract.voteChoices(vote, choices)
        }
        binding.relativeArticle.setOnClickListener { view ->
            vote.relativeArticle?.let {
                view.findNavController().navigateDefault(
                    R.id.articleDetailFragment, ArticleDetailFragment.createArguments(it.id)
                )
            }
        }
        binding.viewAll.setOnClickListener {
            contract.toVoteList()
        }
        applyActionState()
        // applyActionState may enable the button when rows start out selected, so a vote that
        // can't be cast is disabled afterwards.
        if (!vote.canVote) {
            binding.action.isEnabled = false
        }
    }

    private fun updateVote(vote: Vote) {
        // Only a vote that is voted is animated. Other content changes leave the rows as they are.
        if (vote.isVoted) {
            choiceBindingList.forEachIndexed { index, itemBinding ->
                itemBinding.root.isEnabled = false
                // Scaled by 100 so the progress animation runs smoothly
                itemBinding.progress.max = vote.choiceSelectSum() * 100
                itemBinding.progress.progress = 0
                itemBinding.checkbox.isVisible = false
                itemBinding.percentage.isVisible = true
                // The index pairing requires the new vote to list its choices in the same order as
                // the rendered rows, and at least as many of them.
                val choice = vote.choices[index]
                val count = choice.count
                itemBinding.percentage.text =
                    formatter.format(count.toDouble() / vote.choiceSelectSum().toDouble())
                itemBinding.percentage.alpha = 0F
                itemBinding.percentage.animate()
                    .alpha(1F)
                    .setDuration(600)
                    .start()
                // For example, with a count of 3 and a sum of 12, max is 1200 and progress
                // animates from 0 to 300 over 600 ms, filling a quarter of the bar.
                ValueAnimator.ofInt(0, count * 100).apply {
                    addUpdateListener { itemBinding.progress.progress = it.animatedValue as Int }
                    duration = 600
                }.start()
                // Choices the user selected get the highlight drawable, a primary-colored
                // percentage and a fading label color.
                if (choice.selected) {
                    itemBinding.progress.progressDrawable =
                        ContextCompat.getDrawable(itemView.context, R.drawable.progress_vote_choice_highlight)
                    itemBinding.percentage.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.colorPrimary
                        )
                    )
                    ValueAnimator.ofFloat(0F, 1f).apply {
                        addUpdateListener {
                            // The fraction runs from 0 to 1 and blends startColor into endColor.
                            val animatedValue = it.animatedFraction
                            val evaluateColor =
                                colorEvaluator.evaluate(
                                    animatedValue,
                                    startColor,
                                    endColor
                                )
                            (evaluateColor as Int).apply {
                                itemBinding.content.setTextColor(this)
                            }
                        }
                        duration = 600
                    }.start()
                }
            }
            // Once the vote is voted, the action button stays disabled.
            binding.action.isEnabled = false
        }
    }

    internal fun applyActionState() {
        // The button is enabled exactly when at least one row is selected.
        binding.action.isEnabled = choiceBindingList.any { it.checkbox.isSelected }
        val vote = binding.vote
        if (!binding.action.isEnabled) {
            // A vote that can be cast uses the positive color that matches the enabled state.
            // Otherwise the hint color is used whether or not the button is enabled.
            if (vote != null && vote.canVote) {
                binding.action.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_button_positive_disable
                    )
                )
            } else {
                binding.action.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textHint)
                )
            }
        } else {
            if (vote != null && vote.canVote) {
                binding.action.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.selector_text_button_positive
                    )
                )
            } else {
                binding.action.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textHint)
                )
            }
        }
    }
}
