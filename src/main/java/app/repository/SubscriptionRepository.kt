/*
 * Wraps SubscribeApi calls as Rx types and keeps subscriptionStates, which maps a source id to its
 * last successfully set subscription state. The map is updated only by successful subscribe or
 * unsubscribe calls.
 */
package app.repository

import api.SubscribeApi
import app.model.Source
import app.model.SubscriptionItem
import io.reactivex.Completable
import com.veltadex.mobile.api.ApiClient

object SubscriptionRepository {
    val subscriptionStates = mutableMapOf<Int, Boolean>()

    /**
     * Chooses subscribe or unsubscribe with type "source"; the map changes only when that call
     * succeeds.
     */
    fun setSubscribed(source: Source, newState: Boolean): Completable {
        return (if (newState) subscribeApi().subscribe(
            null, "source", source.id.toString()
        ) else subscribeApi().unsubscribe(null, "source", source.id.toString())).doOnSuccess {
            subscriptionStates[source.id] = newState
        }.ignoreElement()
    }

    /**
     * Items mapped to an Unknown target type are dropped, so a page can hold fewer items than the
     * server returned.
     */
    fun subscriptions(type: String, after: String?) = subscribeApi()
        .getSubscriptions(null, 20, after, type).map {
            it.map {
                SubscriptionItem.fromItem(it)
            }.filter { it.targetType != SubscriptionItem.TargetType.Unknown }
    }
    fun unsubscribe(type: String, id: String) = subscribeApi().unsubscribe(
        null, type, id
    ).doOnSuccess {
        // Only source ids are tracked, keyed by their numeric id.
        if (type == "source") id.toIntOrNull()?.let { subscriptionStates[it] = false }
    }.ignoreElement()


    private fun subscribeApi() = ApiClient.getInstance().getApi(SubscribeApi::class.java)


}
