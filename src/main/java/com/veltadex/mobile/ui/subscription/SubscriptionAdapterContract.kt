/*
 * Declares two callbacks that receive a SubscriptionItem: one to open its detail, one to
 * unsubscribe it.
 */
package com.veltadex.mobile.ui.subscription

import app.model.SubscriptionItem

interface SubscriptionAdapterContract {

    // to subscription detail
    fun toSubscriptionDetail(item: SubscriptionItem)

    // un-subscribe
    fun unsubscribeItem(item: SubscriptionItem)

}
