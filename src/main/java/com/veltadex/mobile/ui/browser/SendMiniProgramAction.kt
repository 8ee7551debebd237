package com.veltadex.mobile.ui.browser

import social.share.PlatformRegistry
import social.share.SocialPlatform
import social.share.WeChatPlatform

// Sends a launch request for a WeChat mini program
class SendMiniProgramAction : FloatingActionHolder<MiniProgramAction>() {

    /**
     * Silently skips the send if no WeChatPlatform is registered or its api is null.
     */
    fun send(action: MiniProgramAction) {
        (PlatformRegistry.getPlatform(
            SocialPlatform.PlatformType.WeChat
        ) as? WeChatPlatform)?.api?.sendReq(action.buildRequest())
    }
}
