/*
 * Binds a vote thumbnail and picks its status line from vote.daysLeft(). A positive count shows
 * participants and days, and the last day shows participants and hours. Integer.MIN_VALUE or an
 * ended vote shows participants only, and an ended vote also gets the outdated title.
 */
package com.veltadex.mobile.ui.timeline

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.databinding.ItemTimelineVoteThumbnailBinding
import app.model.Vote
import app.model.VoteActions

class VoteViewHolder(
    override val binding: ItemTimelineVoteThumbnailBinding,
    contract: VoteActions
) : BaseViewHolder(binding) {

    init {
        binding.contract = contract
    }

    fun bindVote(vote: Vote) {
        binding.vote = vote
        // Flushing the vote binding here makes pending binding updates land before the status text
        // set by hand below, not after it.
        binding.executePendingBindings()
        val duration = vote.daysLeft()
        binding.status.text = itemView.context.getString(
            R.string.vote_info_timeline,
            vote.participantCount, duration
        )
        if (duration == Integer.MIN_VALUE) {
            binding.status.text = itemView.context.getString(
                R.string.vote_participants_timeline,
                vote.participantCount
            )
        }
        // Last day of voting, or the vote has already ended.
        if (duration > Integer.MIN_VALUE && duration <= 0) {
            if (duration == 0) { // The last day of voting is here.
                binding.status.text = itemView.context.getString(
                    R.string.vote_info_timeline_last_day,
                    vote.participantCount,
                    vote.timeLeft().toHours()
                )
            } else { // The vote has ended.
                // A daysLeft() of -2, for example, lands here and replaces the default text set
                // above.
                binding.status.text = itemView.context.getString(
                    R.string.vote_participants_timeline,
                    vote.participantCount
                )
                binding.title.setText(R.string.vote_outdated)
            }
        }
    }

}
