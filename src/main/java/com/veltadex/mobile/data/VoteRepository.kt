/*
 * Wraps the activity and vote API calls in RxJava Singles that yield UI Vote models, and pages
 * through the voting activity feed. Voting returns the Vote updated from the server reply, while
 * liking returns a local copy with the like count adjusted. VotePagination loads 20 items per
 * request. After the first page, it uses the last cached vote's createdAt as the cursor, so pages
 * have to be loaded in order. Its cache grows on next, is merged by id on current and is rebuilt
 * on refresh.
 */
package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.ActivityApi
import com.veltadex.mobile.api.api.VoteApi
import com.veltadex.mobile.api.model.LikeItem
import com.veltadex.mobile.api.model.OptionChoiceItem
import com.veltadex.mobile.api.model.VoteOptionsChoicesRequest
import com.veltadex.mobile.ui.model.Vote
import io.reactivex.Single

object VoteRepository {

    private fun activityApi(): ActivityApi {
        return ApiClient.getInstance().getApi(ActivityApi::class.java)
    }

    private fun voteApi(): VoteApi {
        return ApiClient.getInstance().getApi(VoteApi::class.java)
    }

    fun getVoteDetail(id: Int): Single<Vote> {
        return activityApi().getActivity(null, id)
                .map { Vote.fromResponse(it) }
    }

    fun voteChoices(vote: Vote, choiceIdList: List<String>): Single<Vote> {
        // Every listed id is sent with choose set to true, and options not in the list are left
        // out of the request.
        return voteApi().putVoteOptionsChoices(null, vote.voteId, VoteOptionsChoicesRequest().apply {
            choices = choiceIdList.map {
                OptionChoiceItem().apply {
                    optionId = it
                    choose = true
                }
            }
        }).map { vote.updateWithItem(it) }
    }

    fun changeVoteLikeState(vote: Vote, newState: Boolean): Single<Vote> {
        return activityApi().putActivityLike(null, vote.id, LikeItem().apply {
            liking = newState
        }).map {
            // The like count is adjusted locally and the response body is ignored: liking a vote
            // with 4 likes gives 5, and unliking it gives 3.
            vote.copy(
                    userStates = vote.userStates.copy(liking = newState),
                    statistics = vote.statistics.copy(likeCount = vote.statistics.likeCount + if (newState) 1 else -1))
        }
    }

    class VotePagination : ApiPagination<List<Vote>>() {

        protected val mCache: MutableList<Vote>

        init {
            mCache = ArrayList()
            // Starting totalPage at Integer.MAX_VALUE sets no page limit for the feed here.
            totalPage = Integer.MAX_VALUE
        }

        override fun getPageData(page: Int): Single<List<Vote>> {
            var lastDate: String? = null
            if (page != 1) {
                // Later pages start from the createdAt of the last cached vote, and an empty cache
                // sends null, just as page 1 does.
                lastDate = mCache.lastOrNull()?.createdAt
            }
            return activityApi().getActivities(null, 20, "voting", lastDate)
                    .map { it.map { Vote.fromResponse(it) } }
        }

        val cache: List<Vote>
            get() = mCache.toList()

        private fun addToCache(stories: List<Vote>, clearFirst: Boolean = false) {
            if (clearFirst) {
                mCache.clear()
            }
            mCache.addAll(stories)
        }

        private fun updateCache(stories: List<Vote>) {
            // Cached votes are swapped for fresh ones with the same id, keeping cache order and
            // length, and fresh votes with no cached match are dropped.
            val updated = mCache.map { item ->
                stories.find { it.id == item.id } ?: item
            }
            mCache.clear()
            mCache.addAll(updated)
        }

        var returnFullList = true

        /* Replaces the item at index when a vote with the same id is already cached. */
        fun updateItem(index: Int, story: Vote) {
            // An index outside the cache makes this a no-op.
            if (!(index >= 0 && mCache.size > index)) return
            val verifyIndex = mCache.indexOfFirst { it.id == story.id }
            if (verifyIndex != -1) {
                mCache[index] = story
            }
        }

        private fun mapResult(list: List<Vote>): List<Vote> {
            // When returnFullList is true, callers get a copy of the whole accumulated cache;
            // otherwise they get only the page just fetched.
            return if (returnFullList) mCache.toList() else list
        }

        override fun next(): Single<List<Vote>> {
            return super.next().doOnSuccess { result ->
                addToCache(result)
            }.map(this@VotePagination::mapResult)
        }

        override fun current(): Single<List<Vote>> {
            return super.current().doOnSuccess { result ->
                updateCache(result)
            }.map(this@VotePagination::mapResult)
        }

        fun resetTotalPage() {
            totalPage = Integer.MAX_VALUE
        }

        fun refresh(): Single<List<Vote>> {
            currentPage = 1
            resetTotalPage()
            // The cache is emptied before reloading, and the successful page-1 result then
            // replaces it entirely through addToCache with clearFirst.
            mCache.clear()
            return jumpTo(1).doOnSuccess { result ->
                addToCache(result, true)
            }.map(this@VotePagination::mapResult)
        }
    }

}
