package com.veltadex.mobile.core.notification

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import app.util.Logger
import app.push.PushManager

/**
 * Alias and tag timeouts reset push; opened notifications go to PushManager.
 */
class MessageService : JPushMessageService() {
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        Logger.log("JPush-onAliasOperatorResult: $message")
        // JPush error code 6002: the operation timed out
        if (message?.errorCode == 6002) {
            // A null context skips the reset entirely.
            context?.let { PushManager.updateSubscriptions(it) }
        }
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
        Logger.log("JPush-onTagOperatorResult: $message")
        // JPush error code 6002: the operation timed out
        if (message?.errorCode == 6002) {
            context?.let { PushManager.updateSubscriptions(it) }
        }
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, message)
        // Any single dismissal clears the whole badge to zero.
        JPushInterface.setBadgeNumber(context, 0)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        // Super is not called; PushManager gets context and message even when null.
        PushManager.deliver(context, message)
    }
}
