/*
 * Defines the operations each push backend supplies: lifecycle, alias and tag registration, and
 * turning raw payloads into notifications.
 */
package com.veltadex.mobile.core.notification

import android.app.PendingIntent
import android.content.Context

interface PushProvider {

    fun init(context: Context)

    fun disconnect(context: Context)

    fun setPushAlias(context: Context, alias: String)

    fun setPushTags(context: Context, tags: Set<String>)

    fun clearPushTags(context: Context)

    fun clearPushAlias(context: Context)

    /**
     * Returns the PushMessage that PushNotificationManager builds and posts.
     */
    fun <T> handlePushMessage(context: Context, payload: T): PushMessage

    @Throws(PendingIntent.CanceledException::class)
    fun <T> handleNotificationMessage(context: Context, payload: T)
}
