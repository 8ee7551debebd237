/*
 * Receives result intents from the WeChat app, forwards them to the registered WeChat platform,
 * then finishes.
 */
package social.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import social.share.SocialPlatform.PlatformType

abstract class WeChatCallbackActivity : Activity() {
    /**
     * Looked up when the activity is constructed, so the registry must already hold a WeChat
     * handler; otherwise this is null and nothing is forwarded.
     */
    private val platform = PlatformRegistry.getPlatform(PlatformType.WeChat) as? WeChatPlatform
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            platform?.handleIntent(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        platform?.handleIntent(intent)
        finish()
    }
}
