/*
 * Loads the user's collection folders once when the view model is created, keeps a private copy
 * and publishes a snapshot through folderList. It also deletes folders and works out which folders
 * already hold a given article. getArticleState depends on the folder fetch, because it filters
 * that private copy by the folder ids the server returns. So it waits on folderFetched, and
 * restarts the fetch when no fetch is running. Every Rx subscription is registered with the view
 * model's disposables.
 */
package com.veltadex.mobile.ui.collection.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import app.model2.ErrorResponse
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.Logger
import app.model.CollectionFolder
import app.repository.CollectRepository

class ArticleCollectionViewModel : ApiViewModel() {

    val folderList = MutableLiveData<List<CollectionFolder>>()
    val articleCollectState = MutableLiveData<Pair<Int, List<CollectionFolder>>>()
    val errorPipeline = MutableLiveData<ErrorResponse>()

    private var folderFetched = false
    private val allCollectionFolder = ArrayList<CollectionFolder>()
    private var initTask: Disposable? = null

    init {
        fetchAllFolders()
    }

    fun fetchAllFolders() {
        // A live, undisposed task means a fetch is still running, so a second call returns at
        // once. A missing or disposed task allows a new fetch.
        if (initTask != null && initTask?.isDisposed != true) {
            return
        }
        initTask = CollectRepository.instance
            .fetchFavorites(null).subscribeSingle(
                { folders ->
                    allCollectionFolder.clear()
                    // getArticleState filters this private list. folderList receives a toList
                    // copy, so observers never hold the list that later fetches clear and refill.
                    allCollectionFolder.addAll(folders)
                    folderList.postValue(allCollectionFolder
                        .toList())
                    // Set only on success. After an error the flag stays false, so getArticleState
                    // can start the fetch again.
                    folderFetched = true
                    Logger.log("Folder list fetched")
                },
                {
                    it.showError()
                }
            )
        initTask?.addToDisposables(this@ArticleCollectionViewModel)
    }

    fun removeFolder(folderId: Int) {
        CollectRepository.instance
            .deleteFavorite(folderId).subscribeCompletable(
                {
                    // Filters the current LiveData value. allCollectionFolder is left unchanged.
                    val list = (folderList.value ?: listOf()).toMutableList()
                    folderList.postValue(list.filter {
                        it.id != folderId
                    })
                    // Success is reported on errorPipeline too, so observers tell the two apart by
                    // the "error_code_ok" code and read the status as a string resource.
                    errorPipeline.postValue(ErrorResponse().apply {
                        this.setErrorCode("error_code_ok")
                        this.setStatus(R.string.info_delete_success)
                    })
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .addToDisposables(this@ArticleCollectionViewModel)
    }

    fun getArticleState(articleId: Int) {
        viewModelScope.launch {
            // Wait for the folder list, starting the fetch again at most 10 times while no fetch is running.
            var retry = 0
            // Each 500 ms delay while a fetch runs does not count. Only restarts do. After 10
            // restarts without success, the loop exits and the lookup below runs against whatever
            // allCollectionFolder holds, possibly nothing.
            while (!folderFetched && retry < 10) {
                if (initTask != null && initTask?.isDisposed != true) {
                    delay(500)
                    continue
                }
                fetchAllFolders()
                retry++
            }

            CollectRepository.instance
                .fetchDirectoryIds(articleId).subscribeSingle(
                    { collectedFolderIds ->
                        val collectedFolders =
                            allCollectionFolder.filter { collectedFolderIds.contains(it.id) }
                        // Holds only the known folders whose id is in the returned set. articleId
                        // is paired in so observers can tell which request this answers.
                        articleCollectState.postValue(Pair(articleId, collectedFolders))
                    },
                    { errorPipeline.postValue(it) }
                )
                .addToDisposables(this@ArticleCollectionViewModel)
        }
    }
}
