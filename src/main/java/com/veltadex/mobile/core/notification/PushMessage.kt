/*
 * Holds the text, tap action and optional large-icon URL that a push provider produces for one
 * notification.
 */
package com.veltadex.mobile.core.notification

import android.app.PendingIntent

data class PushMessage(
        val title: String,
        val message: String,
        val pendingIntent: PendingIntent,
        val largeIconUrl: String? = null
)
