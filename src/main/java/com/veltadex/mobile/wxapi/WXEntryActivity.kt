/*
 * Adds nothing to WeChatCallbackActivity; all behaviour is inherited.
 */
package com.veltadex.mobile.wxapi

import social.share.WeChatCallbackActivity

class WXEntryActivity : WeChatCallbackActivity()
