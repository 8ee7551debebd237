/*
 * Reacts to JPush callbacks. Alias and tag results are logged, and error code 6002 triggers a
 * subscription refresh. Dismissing a notification clears the badge count, and opening one hands
 * the message to PushManager.deliver.
 */
package com.veltadex.mobile.core.notification

import android.app.PendingIntent
import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import app.util.Logger
import app.push.PushManager

class JPushMessageReceiver: cn.jpush.android.service.JPushMessageReceiver() {

    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        Logger.log("JPush-onAliasOperatorResult: ${message.toString()}")

        // 错误码为 6002 时重新更新订阅
        if (message?.errorCode == 6002) {
            // A null context skips the refresh, because updateSubscriptions needs one.
            context?.let {
                PushManager.updateSubscriptions(it)
            }
        }
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, message)
        // Resets the badge to zero on any dismissal rather than lowering it by one.
        JPushInterface.setBadgeNumber(context, 0)
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
        Logger.log("JPush-onTagOperatorResult: ${message.toString()}")

        // 错误码为 6002 时重新更新订阅
        if (message?.errorCode == 6002) {
            context?.let {
                PushManager.updateSubscriptions(it)
            }
        }
    }

    @Throws(PendingIntent.CanceledException::class)
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        // Does not call super, so the opened message goes only to PushManager.deliver, possibly
        // with a null context or message.
        PushManager.deliver(context, message)
    }
}
