package app.repository

import api.SubscribeApi
import app.model.Source
import app.model.SubscriptionItem
import network.ApiClient

object SubscriptionRepository {
    /**
     * Keyed by numeric id, holding the last subscribed state set through this object.
     */
    val subscriptionStates = mutableMapOf<Int, Boolean>()

    fun setSubscribed(source: Source, newState: Boolean): hc.b_2 {
        return (if (newState) subscribeApi().subscribe(
            null, "source", source.id.toString()
        ) else subscribeApi().unsubscribe(null, "source", source.id.toString())).e {
            subscriptionStates[source.id] = newState
        }.k()
    }

    fun subscriptions(type: String, after: String?) = subscribeApi()
        .getSubscriptions(null, 20, after, type).m {
            it.map {
                SubscriptionItem.fromEntity(it)
            }.filter { it.targetType != SubscriptionItem.TargetType.Unknown }
    }
    fun unsubscribe(type: String, id: String) = subscribeApi().unsubscribe(
        null, type, id
    ).e {
        // The id must be numeric, or toInt throws NumberFormatException.
        subscriptionStates[id.toInt()] = false
    }.k()


    private fun subscribeApi() = ApiClient.getInstance().getApi(SubscribeApi::class.java)


}
