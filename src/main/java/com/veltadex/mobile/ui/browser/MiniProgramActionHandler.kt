/*
 * Sends a MiniProgramAction's built request through the WeChat provider's API.
 */
package com.veltadex.mobile.ui.browser

import com.veltadex.library.social.SocialProvider
import com.veltadex.library.social.SocialProviders
import com.veltadex.library.social.WeChatProvider

class MiniProgramActionHandler : FloatingActionHandler<MiniProgramAction>() {

    override fun handleAction(action: MiniProgramAction) {
        val wechatProvider = SocialProviders.with(SocialProvider.Platform.WeChat)
        // The type check narrows to WeChatProvider to reach api; any other provider makes the
        // action a silent no-op.
        if (wechatProvider is WeChatProvider) {
            wechatProvider.api.sendReq(action.buildRequest())
        }
    }
}
