package com.veltadex.mobile.ui.vote.list

import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.bind
import com.veltadex.mobile.core.api.subscribeApi
import com.veltadex.mobile.data.VoteRepository
import com.veltadex.mobile.ui.model.Vote

/**
 * 投票列表的 ViewModel
 */
class VoteListViewModel : ApiViewModel() {

    private val pagination = VoteRepository.VotePagination()

    val voteList = MutableLiveData<List<Vote>>()

    init {
        // Loading starts once per ViewModel, not on every view recreation.
        fetch()
    }

    fun fetch() {
        bind(
            subscribeApi(
                pagination.refresh(),
                {
                    voteList.postValue(it)
                },
                {
                }
            ),
            this
        )
    }

    fun loadMore() {
        // With no further page, no request is made, so repeated scroll callbacks are harmless.
        if (!pagination.hasNext()) {
            return
        }
        bind(
            subscribeApi(
                pagination.next(),
                {
                    voteList.postValue(it)
                },
                {
                }
            ),
            this
        )
    }

}
