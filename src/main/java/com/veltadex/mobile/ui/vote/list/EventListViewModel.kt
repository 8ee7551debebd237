/*
 * Loads the data for EventListFragment into two LiveData values: recommendations first, then the
 * first page from a single Paginator. fetch runs once at construction and again whenever the
 * fragment asks for it. loadMore requests the next page from the same paginator.
 */
package com.veltadex.mobile.ui.vote.list

import androidx.lifecycle.MutableLiveData
import app.model.ActivityItem
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import paging.Pagination

class EventListViewModel : ApiViewModel() {

    private val pagination: Pagination.Paginator = Pagination.Paginator()
    val eventList: MutableLiveData<List<ActivityItem>> = MutableLiveData()
    val recommendEventList: MutableLiveData<List<ActivityItem>> = MutableLiveData()

    init {
        fetch()
    }

    fun fetch() {
        // Both the success and the error callback request the first page, so a failed
        // recommendation call still loads the list.
        Pagination.recommendations().subscribeSingle({ recommendations ->
            recommendEventList.postValue(recommendations)
            // The first page is requested after recommendations finish, whether or not they
            // succeed, and errors are dropped.
            pagination.firstPage().subscribeSingle({ list ->
                eventList.postValue(list)
            }, {  }).addToDisposables(this)
        }, {
            pagination.firstPage().subscribeSingle({ list ->
                eventList.postValue(list)
            }, {  }).addToDisposables(this)
        }).addToDisposables(this)
    }

    fun loadMore() {
        if (pagination.hasMore()) {
            // Errors are ignored, so a failed page request leaves eventList unchanged.
            pagination.nextPage().subscribeSingle({ list ->
                eventList.postValue(list)
            }, {  }).addToDisposables(this)
        }
    }
}
