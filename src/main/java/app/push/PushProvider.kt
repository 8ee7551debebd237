/*
 * The contract each push channel implements, so that PushManager can initialize it, manage alias
 * and tags, and forward payloads without knowing which channel is active.
 */
package app.push

import android.app.PendingIntent
import android.content.Context

interface PushProvider {
    fun initialize(context: Context)
    fun setAlias(context: Context, alias: String)
    fun clearAlias(context: Context)
    fun clearTags(context: Context)
    fun setTags(context: Context, tags: Set<String>)
    @Throws(PendingIntent.CanceledException::class)
    fun <T> sendPayload(context: Context, payload: T)
}
