/*
 * Wraps subscription API calls and keeps syncSourceSubscriptionStates, an in-memory map from
 * source id to the last state the server accepted, updated by both change calls on success. The
 * list call fetches 20 items after anchorTime and drops entries with an Unknown target type.
 */
package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.SubscribeApi
import com.veltadex.mobile.ui.model.Source
import app.model.SubscriptionItem

object SubscribeRepository {
    /**
     * This is a getter, so getApi runs on every access instead of being cached in this object.
     */
    private val subscribeApi
        get() = ApiClient.getInstance().getApi(SubscribeApi::class.java)

    val syncSourceSubscriptionStates = mutableMapOf<Int, Boolean>()

    fun changeSourceSubscribeState(source: Source, newState: Boolean) =
        subscribeApi.run {
            if (newState) {
                putSubscriptions(null, "source", source.id.toString())
            } else {
                deleteSubscriptions(null, "source", source.id.toString())
            }
        }.doOnSuccess { syncSourceSubscriptionStates[source.id] = newState }
            .ignoreElement()

    fun unsubscribeItem(type: String, id: String) =
        subscribeApi.deleteSubscriptions(null, type, id)
            .doOnSuccess { if (type == "source") id.toIntOrNull()?.let { syncSourceSubscriptionStates[it] = false } }
            .ignoreElement()

    fun getSubscriptionList(type: String, anchorTime: String?) =
        subscribeApi.getSubscriptions(null, 20, anchorTime, type)
            .map { paginate ->
                paginate.mapNotNull {
                    SubscriptionItem.fromApi(it).takeIf { item ->
                        item.targetType != SubscriptionItem.TargetType.Unknown
                    }
                }
            }

}
