/*
 * A Runnable that EventListFragment queues when a vote is chosen before login. Running it either
 * invokes its callback or, when no callback was given, opens VoteFragment with the vote's choice
 * ids. In that case it also logs the same submit_vote event as the fragment's logged-in path.
 */
package com.veltadex.mobile.ui.vote.list

import androidx.navigation.fragment.findNavController
import app.model.Choice
import app.model.Vote
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.vote.VoteFragment
import com.veltadex.mobile.core.analytics.Analytics

class VoteSubmitTask(
    private val callback: (() -> Unit)?,
    val fragment: EventListFragment,
    val vote: Vote,
    val choices: List<Choice>
) : Runnable {
    override fun run() {
        // The fragment must still be attached when this runs, since requireContext throws
        // otherwise and findNavController needs a navigation host.
        if (callback == null) {
            fragment.findNavController().navigateDefault(
                R.id.voteFragment,
                VoteFragment.createArguments(vote.id, arrayListOf(*choices.map { it.id }.toTypedArray()))
            )
            Analytics.with(fragment.requireContext())
                .onEvent("submit_vote", mapOf(
                    "activity_id" to "${vote.id}",
                    "click_location" to "vote_list"
                ))
        } else {
            // A callback takes precedence; when one is present, nothing is navigated or logged.
            callback.invoke()
        }
    }
}
