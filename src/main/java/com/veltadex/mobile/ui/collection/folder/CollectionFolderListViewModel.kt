/*
 * Keeps a paged list of favorite folders in memory and publishes a snapshot through folderList
 * after each fetch. fetchData starts over from the first page and runs once at construction.
 * loadNext appends the page after the last cached folder until an empty page comes back. Both
 * return without a call while the previous request is not yet disposed.
 */
package com.veltadex.mobile.ui.collection.folder

import androidx.lifecycle.MutableLiveData
import app.model.CollectionFolder
import app.repository.CollectRepository
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import io.reactivex.disposables.Disposable

class CollectionFolderListViewModel : ApiViewModel() {

    val folderList = MutableLiveData<ApiResponse<List<CollectionFolder>>>()
    private val folderCache = ArrayList<CollectionFolder>()
    private var hasMore = true
    private var pendingRequest: Disposable? = null

    init {
        fetchData()
    }

    fun fetchData() {
        // Skips the refresh while the last request is still undisposed, so two requests never
        // write to folderCache at once.
        pendingRequest?.apply {
            if (!isDisposed) return
        }
        hasMore = true
        folderCache.clear()
        pendingRequest = CollectRepository.instance.fetchFavorites(null)
            .subscribeSingle({
                folderCache.addAll(it)
                // toList() posts a copy, so later addAll calls never change a list already
                // delivered.
                folderList.postValue(ApiResponse.success(folderCache.toList()))
            }, {
                folderList.postValue(ApiResponse.error(it))
            })
        pendingRequest?.addToDisposables(this)
    }

    fun loadNext() {
        pendingRequest?.apply {
            if (!isDisposed) return
        }
        if (!hasMore) return
        // the last loaded folder's id is the cursor for the next page
        val lastFolder = folderCache.lastOrNull()
        pendingRequest = CollectRepository.instance.fetchFavorites(lastFolder?.id)
            .subscribeSingle({
                // An empty page ends paging; a failed page leaves hasMore as it was, so a later
                // loadNext can retry.
                hasMore = it.isNotEmpty()
                folderCache.addAll(it)
                folderList.postValue(ApiResponse.success(folderCache.toList()))
            }, {
                folderList.postValue(ApiResponse.error(it))
            })
        pendingRequest?.addToDisposables(this)
    }
}
