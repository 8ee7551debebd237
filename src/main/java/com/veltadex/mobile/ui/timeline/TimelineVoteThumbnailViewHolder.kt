/*
 * Fills a compact vote summary, giving the binding its contract once in init and then, in each
 * bind, choosing the status text and action label from the participant count and remainingDays.
 */
package com.veltadex.mobile.ui.timeline

import android.annotation.SuppressLint
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineVoteThumbnailBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract

class TimelineVoteThumbnailViewHolder(
    private val binding: ItemTimelineVoteThumbnailBinding, contract: VoteContract
) : BindingHolder(binding) {

    init {
        binding.contract = contract
    }

    override fun getBinding(): ItemTimelineVoteThumbnailBinding {
        return binding
    }

    @SuppressLint("SetTextI18n")
    fun bind(vote: Vote) {
        binding.vote = vote
        binding.executePendingBindings()
        // Later checks overwrite this default text, so their order decides the final status.
        val remainingDays = vote.remainingDays()
        binding.status.text = itemView.context.getString(
            R.string.vote_info_timeline,
            vote.participantCount,
            remainingDays
        )
        // Int.MIN_VALUE gets a participants-only status with no day count.
        if (remainingDays == Int.MIN_VALUE) {
            binding.status.text = itemView.context.getString(
                R.string.vote_participants_timeline,
                vote.participantCount
            )
        }
        // Zero shows the hours left on the last day; a negative value shows participants only and
        // relabels the action.
        if (remainingDays > Int.MIN_VALUE && remainingDays <= 0) {
            if (remainingDays == 0) {
                binding.status.text = itemView.context.getString(
                    R.string.vote_info_timeline_last_day,
                    vote.participantCount,
                    vote.remainingDuration().toHours()
                )
            } else {
                binding.status.text = itemView.context.getString(
                    R.string.vote_participants_timeline,
                    vote.participantCount,
                )
                binding.action.setText(R.string.vote_outdated)
            }
        }
    }

}
