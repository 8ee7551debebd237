/*
 * Loads the agreements document once, when the view model is created, and exposes the parsed
 * result through LiveData. It also provides a Markwon renderer whose links open the in-app browser
 * destination. fetchData runs from init and ties its subscription to this view model with
 * addToAndroidDisposables. On success it posts the parsed Agreements; on failure, and on a parse
 * failure, it shows an error. The renderer is built on first access and the same instance is
 * reused after that.
 */
package com.veltadex.mobile.ui.privacy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import api.AppDocApi
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.core.api.toApiError
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.helper.LinkSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CoreProps
import markdown.ContextPlugin
import app.model.Agreements
import org.commonmark.node.Link

class AgreementsViewModel(application: Application) : ApiAndroidViewModel(application) {

    /**
     * This stays empty until a successful parse. postValue allows the result to be delivered from
     * a background thread.
     */
    val agreementsLiveData = MutableLiveData<Agreements>()

    /**
     * Built once, on first use, with the application context.
     */
    val markdownRenderer: Markwon by lazy {
        // The accent color is read once, when the renderer is built.
        val highlightColor = application.getColor(R.color.colorAccentDark)
        Markwon.builder(application)
            .usePlugin(ContextPlugin.create(application))
            .usePlugin(object : AbstractMarkwonPlugin() {

                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    super.configureSpansFactory(builder)
                    // Links are tinted with the accent color and open in the in-app browser
                    builder.setFactory(Link::class.java) { configuration, props ->
                        val link = CoreProps.LINK_DESTINATION.require(props)
                        // Each link span is drawn in the accent color and navigates to
                        // browserFragment with that link's destination when clicked.
                        LinkSpan(
                            color = highlightColor,
                            click = { view ->
                                Navigation.findNavController(view).navigate(
                                    R.id.browserFragment,
                                    BrowserFragment.newArguments(link, true)
                                )
                            }
                        )
                    }
                }

                // The resolver for link clicks that Markwon handles itself goes to the same
                // browser destination, so both link paths behave alike.
                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    super.configureConfiguration(builder)
                    builder.linkResolver { view, link ->
                        Navigation.findNavController(view).navigate(
                            R.id.browserFragment,
                            BrowserFragment.newArguments(link, true)
                        )
                    }
                }

            })
            .build()
    }

    init {
        // The request starts as soon as the view model exists. Because PrivacyFragment gets it
        // through activityViewModels, this happens once per activity.
        fetchData()
    }

    private fun fetchData() {
        ApiClient.getInstance().create(AppDocApi::class.java).appDocInfo.subscribeSingle(
            onSuccess = { response ->
                try {
                    // Agreements.fromItem may throw; the catch below routes that into the same
                    // error display as a failed request.
                    agreementsLiveData.postValue(Agreements.fromItem(response))
                } catch (e: Exception) {
                    // A parse failure is handled as a failed request. The LiveData then keeps no
                    // value and no welcome text appears.
                    e.printStackTrace()
                    e.toApiError().showError()
                }
            },
            onError = { it.showError() }
        ).addToAndroidDisposables(this)
    }

}
