/*
 * Holds the contribution form's title, description, link and type as LiveData. It derives
 * actionEnable from the three text fields. lintForm validates the form and submit sends it through
 * UserApi. submit does not validate, so callers run lintForm first. A failed request is posted to
 * errorPipeline rather than returned.
 */
package com.veltadex.mobile.ui.account.contribute

import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import api.UserApi
import com.veltadex.mobile.ui.model.ArticleType
import app.model2.ArticleSummary2
import app.model2.ErrorResponse
import app.util.misc.displayWidth
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import com.veltadex.mobile.api.ApiClient

/**
 * Holds the contribution form and submits it.
 */
class ContributeViewModel : ApiViewModel() {

    // Text content of the article's title
    val title = MutableLiveData<String>()

    // Text content of the article's description
    val description = MutableLiveData<String>()

    // Text content of the article's link
    val link = MutableLiveData<String>()

    // Enable actions (buttons)
    val actionEnable = MediatorLiveData<Boolean>()

    // Type of this article will be submitted
    val type = MutableLiveData<ArticleType>()

    /**
     * Carries the ErrorResponse of the latest failed submit; ContributeFragment resets it to null
     * after showing it.
     */
    val errorPipeline = MutableLiveData<ErrorResponse>()

    init {
        actionEnable.postValue(false)
        // One observer serves all three text sources and recomputes from current values whichever
        // one changed.
        val observer = Observer<String> { actionEnable.postValue(checkActionEnable()) }
        actionEnable.addSource(title, observer)
        actionEnable.addSource(description, observer)
        actionEnable.addSource(link, observer)

        // Normal is the default type until the selector posts another.
        type.postValue(ArticleType.Normal)
    }

    /**
     * Checks fields in order (title, then description, then link) and returns the first failing
     * message, or null. Lengths are measured with displayWidth. For example, a title of width 61
     * returns the title error even if the link is also bad. An empty or null link becomes "",
     * which fails WEB_URL.
     */
    fun lintForm(resources: Resources): String? {
        val titleText = title.value?.trim() ?: ""
        if (titleText.displayWidth() > 60) {
            return resources.getString(R.string.contribute_error_title_too_long)
        }
        val descriptionText = description.value?.trim() ?: ""
        if (descriptionText.displayWidth() > 1000) {
            return resources.getString(R.string.contribute_error_description_too_long)
        }
        val urlText = link.value?.trim() ?: ""
        return if (!Patterns.WEB_URL.matcher(urlText).matches()) {
            resources.getString(R.string.contribute_error_url_illegal)
        } else null
    }

    /**
     * Values are read and trimmed at call time, and null fields are sent as empty strings. Results
     * are observed on the main thread so onSucceed can touch views. The subscription is added to
     * this view model's disposables.
     */
    fun submit(onSucceed: Runnable) {
        val titleText = title.value?.trim() ?: ""
        val descriptionText = description.value?.trim() ?: ""
        val urlText = link.value?.trim() ?: ""
        val typeValue = type.value ?: ArticleType.Normal
        ApiClient.getInstance().create(UserApi::class.java)
            .listUserArticles(
                null,
                ArticleSummary2().apply {
                    setLink(urlText)
                    setTitle(titleText)
                    setArticleType(typeValue.toWebName())
                    setSummary(descriptionText)
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle({
                onSucceed.run()
            }, {
                errorPipeline.postValue(it)
            }).addToDisposables(this)
    }

    private fun checkActionEnable(): Boolean {
        // Description is optional here. Because isNullOrBlank treats a whitespace-only value like
        // "  " as empty, such a value keeps actions disabled.
        return !title.value.isNullOrBlank() && !link.value.isNullOrBlank()
    }
}
