/*
 * Reports that an article was shared by posting a request of type "article" through the shares
 * API. The request's result is not passed on anywhere, and the subscription is registered with
 * this view model through addToDisposables.
 */
package com.veltadex.mobile.ui.share

import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.api.api.SharesApi as ShareService
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import app.model2.ShareRequest
import com.veltadex.mobile.api.ApiClient

class ShareViewModel : ApiViewModel() {

    val shareResult = MutableLiveData<ShareResult>()

    fun notifyShareArticle(articleId: Int) {
        // A new service stub is created from the shared ApiClient instance on every call.
        val stub = ApiClient.getInstance().create(ShareService::class.java)
        val shareRequest = ShareRequest().apply {
            // The integer article id is sent in text form, for example 42 becomes "42".
            setShareId(articleId.toString())
            setShareType("article")
        }
        // Fire-and-forget report: both the response and any error are ignored
        stub.postShares(null, shareRequest).subscribeSingle(
            onSuccess = { },
            onError = { }
        ).addToDisposables(this)
    }

}
