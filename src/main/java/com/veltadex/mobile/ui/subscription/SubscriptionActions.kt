/*
 * Callbacks a subscription row uses to open its detail or to unsubscribe.
 */
package com.veltadex.mobile.ui.subscription

import app.model.SubscriptionItem

interface SubscriptionActions {

    fun toSubscriptionDetail(item: SubscriptionItem)

    fun unsubscribeItem(item: SubscriptionItem)
}
