/*
 * Like toggling, activity loading and poll choice submission, each building its API from the
 * shared ApiClient and mapping the reply onto the app's Vote model. setVoted and submitChoices
 * emit a new Vote derived from the one passed in rather than changing it.
 */
package app.repository

import api.ActivityApi
import api.VoteApi
import app.model.Vote
import app.model2.ChoiceRequest
import app.model2.LikeState
import app.model2.PollChoice
import app.model2.TopicDetail
import io.reactivex.Single
import com.veltadex.mobile.api.ApiClient

object VoteRepository {

    private fun activityApi(): ActivityApi {
        return ApiClient.getInstance().create(ActivityApi::class.java)
    }

    /**
     * Returns a copy with liking set and likeCount moved by one from the local value, e.g. 10
     * becomes 11 when liking and 9 when not.
     */
    private fun applyVote(vote: Vote, liking: Boolean, likeState: LikeState): Vote {
        return vote.copy(
            userStates = vote.userStates.copy(liking = liking),
            statistics = vote.statistics.copy(
                likeCount = vote.statistics.likeCount + if (liking) 1 else -1
            )
        )
    }

    /**
     * Sends the wanted liking state for vote.id; the updated copy is built only after the call
     * succeeds.
     */
    fun setVoted(vote: Vote, liking: Boolean): Single<Vote> {
        return activityApi()
            .updateLike(null, vote.id, LikeState().also { it.liking = liking })
            .map {
                applyVote(vote, liking, it)
            }
    }

    private fun mapActivity(detail: TopicDetail): Vote {
        return Vote.fromDetailItem(detail)
    }

    fun fetchActivity(voteId: Int): Single<Vote> {
        return activityApi().getActivity(null, voteId).map {
            mapActivity(it)
        }
    }

    private fun voteApi(): VoteApi {
        return ApiClient.getInstance().create(VoteApi::class.java)
    }

    private fun mergeVoteItem(vote: Vote, item: app.model2.Vote): Vote {
        return vote.withItem(item)
    }

    /**
     * Every id in choiceIdList is sent as a chosen option under vote.voteId, not vote.id; the
     * returned server vote is merged into the given vote through withItem.
     */
    fun submitChoices(vote: Vote, choiceIdList: List<String>): Single<Vote> {
        return voteApi().updateVoteChoices(
            null,
            vote.voteId,
            ChoiceRequest().also {
                it.choices = choiceIdList.map {
                    PollChoice().also { choice ->
                        choice.optionId = it
                        choice.choose = true
                    }
                }
            }).map {
            mergeVoteItem(vote, it)
        }
    }
}
