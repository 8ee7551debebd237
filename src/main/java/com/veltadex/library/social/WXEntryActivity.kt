/*
 * Activity that WeChat comes back to after a share or auth request. It hands the incoming intent
 * to the registered WeChat provider, which reports the result to its stored listener, and then
 * closes itself.
 */
package com.veltadex.library.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.veltadex.library.social.SocialProvider.Platform

abstract class WXEntryActivity : Activity() {

    /**
     * Resolved once, when the activity is constructed. It is null when init registered no WeChat
     * provider, and then intents are ignored but the activity still finishes.
     */
    protected val provider = SocialProviders.with(Platform.WeChat) as? WeChatProvider

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            provider?.handleIntent(intent)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return the newest delivery.
        setIntent(intent)
        provider?.handleIntent(intent)
        finish()
    }
}
