/*
 * Loads the subscription list page by page and drops items once the server confirms an
 * unsubscribe. Every load goes through SourcePagination, which keeps the rows fetched so far and
 * emits the whole accumulated list. Each loading state, result or error is posted to
 * subscriptionList for the fragment. A single request field decides overlap: loadMore starts only
 * when no request is held or the held one is disposed, while refresh cancels the held request and
 * starts again.
 */
package com.veltadex.mobile.ui.subscription

import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import io.reactivex.disposables.Disposable
import app.model.SubscriptionItem
import app.model2.ErrorResponse
import io.reactivex.Single
import app.repository.ResultBase
import app.repository.SubscriptionRepository

class SubscriptionViewModel() : ApiViewModel() {

    val subscriptionList: MutableLiveData<ApiResponse<List<SubscriptionItem>?>> = MutableLiveData()

    private val pagination = SourcePagination("source")
    /**
     * Tracks the latest list load, so refresh can cancel it and loadMore can avoid starting a
     * second one.
     */
    private var request: Disposable? = null

    fun loadMore() {
        if (pagination.hasNextPage() && (request == null || request?.isDisposed == true)) {
            // Loading is posted on subscribe, so it always comes before that request's success or
            // error.
            val single = pagination.loadNext().doOnSubscribe {
                subscriptionList.postValue(ApiResponse.loading())
            }
            request = single.subscribeSingle(onSuccess = {
                subscriptionList.postValue(ApiResponse.success(it))
            }, onError = {
                subscriptionList.postValue(ApiResponse.error(it))
            })
            request?.addToDisposables(this)
        }
    }

    fun refresh() {
        // Cancelling first stops an older page from arriving after the refreshed list.
        request?.dispose()
        val single = pagination.refresh().doOnSubscribe {
            subscriptionList.postValue(ApiResponse.loading())
        }
        request = single.subscribeSingle(onSuccess = {
            subscriptionList.postValue(ApiResponse.success(it))
        }, onError = {
            subscriptionList.postValue(ApiResponse.error(it))
        })
        request?.addToDisposables(this)
    }

    fun unsubscribeItem(item: SubscriptionItem) {
        SubscriptionRepository.unsubscribe(item.targetType.webName, item.targetId)
            .subscribeCompletable(onComplete = {
                pagination.removeItem(item)
                val list = subscriptionList.value?.data?.filter { it.id != item.id } ?: emptyList()
                subscriptionList.postValue(ApiResponse.success(list))
            }, onError = ErrorToastHandler)
            .addToDisposables(this)
    }

    /**
     * Pages by cursor rather than page number. lastPage is set to Int.MAX_VALUE so a page-count
     * bound in ResultBase stays out of reach, and loadPage ignores the page number.
     */
    private class SourcePagination(private val type: String) :
        ResultBase<List<SubscriptionItem>>() {

        private val items = mutableListOf<SubscriptionItem>()
        /**
         * Never changed, so mapResult always returns the full accumulated list rather than the
         * single page.
         */
        private var useAccumulated = true

        init {
            lastPage = Int.MAX_VALUE
        }

        private fun addItems(page: List<SubscriptionItem>, reset: Boolean = false) {
            if (reset) items.clear()
            items.addAll(page)
        }

        private fun mapResult(page: List<SubscriptionItem>): List<SubscriptionItem> {
            return if (useAccumulated) items.toList() else page
        }

        override fun loadPage(page: Int): Single<List<SubscriptionItem>> {
            // The createdAt of the last held item is the cursor. It is null on the first load and
            // after refresh clears items, so the request starts from the top.
            val maxId = items.lastOrNull()?.createdAt
            return SubscriptionRepository.subscriptions(type, maxId)
        }

        fun resetPaging() {
            lastPage = Int.MAX_VALUE
        }

        fun removeItem(item: SubscriptionItem) {
            items.removeAll { it.id == item.id }
        }

        fun refresh(): Single<List<SubscriptionItem>> {
            currentPage = 1
            resetPaging()
            // Clearing before the request makes loadPage send no cursor. The reset flag in
            // doOnSuccess clears again in case a loadMore added rows in between.
            items.clear()
            return jumpTo(1)
                .doOnSuccess { addItems(page = it, true) }
                .map { mapResult(it) }
        }

        fun loadNext(): Single<List<SubscriptionItem>> {
            return super.next()
                .doOnSuccess { addItems(page = it) }
                .map { mapResult(it) }
        }
    }

    /**
     * Unsubscribe failures only show a message, and the list stays as it was.
     */
    private object ErrorToastHandler : (ErrorResponse) -> Unit {
        override fun invoke(error: ErrorResponse) {
            error.showError()
        }
    }
}
