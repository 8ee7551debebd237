package com.veltadex.mobile.ui.vote.list

import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.bind
import com.veltadex.mobile.core.api.subscribeSingle
import api.ActivityApi
import app.model.Vote
import com.veltadex.mobile.api.ApiClient
import io.reactivex.Single

/**
 * 投票列表的 ViewModel
 */
class VoteListViewModel : ApiViewModel() {

    // Keyset paging as the legacy VoteRepository.VotePagination does it, on the app models the list
    // adapter binds: later pages send the createdAt of the last loaded vote; an empty page ends it.
    private val loaded = mutableListOf<Vote>()
    private var exhausted = false
    @Volatile
    private var loadingMore = false

    private fun page(ltDate: String?): Single<List<Vote>> =
        ApiClient.getInstance().create(ActivityApi::class.java)
            .listActivities(null, 20, "voting", ltDate)
            .map { list -> list.map { Vote.fromListItem(it) } }
            .doOnSuccess {
                if (ltDate == null) loaded.clear()
                loaded.addAll(it)
                exhausted = it.isEmpty()
            }
            .map { loaded.toList() }

    val voteList = MutableLiveData<List<Vote>>()

    init {
        // Loading starts once per ViewModel, not on every view recreation.
        fetch()
    }

    fun fetch() {
        page(null).subscribeSingle(
                {
                    voteList.postValue(it)
                },
                {
                }
            ).bind(this)
    }

    fun loadMore() {
        // With no further page, or one already in flight, no request is made, so repeated scroll callbacks are harmless.
        if (exhausted || loadingMore) {
            return
        }
        loadingMore = true
        page(loaded.lastOrNull()?.createdAt).doFinally { loadingMore = false }.subscribeSingle(
                {
                    voteList.postValue(it)
                },
                {
                }
            ).bind(this)
    }

}
