/*
 * Callbacks for vote actions. Every method has an empty default body, so an implementer overrides
 * only the ones it needs.
 */
package com.veltadex.mobile.ui.model

interface VoteContract {

    fun voteChoices(vote: Vote, choices: List<Choice>) {}

    fun toVoteDetail(vote: Vote) {}

    fun toVoteList() {}

    fun findAnotherVote(currentId: Int) {}

}
