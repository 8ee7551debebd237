/*
 * Gives page script a callable method whose reply is sent back into the same WebView.
 */
package com.veltadex.mobile.ui.browser

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.orhanobut.logger.Logger

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VeltadexSDK(
    private val webView: WebView,
    private val scope: CoroutineScope
) {

    // Called from page script; answers through bridge.handleMessage on the main thread
    @JavascriptInterface
    fun foo(data: String, callbackId: String) {
        // Bridge calls arrive off the main thread, while WebView methods need it.
        this.scope.launch(Dispatchers.Main) {
            Logger.d("Called by js data = $data with callback id $callbackId")
            // JSONObject.quote escapes callbackId as a JS string literal; data is only logged.
            this@VeltadexSDK.webView.evaluateJavascript(
                "bridge.handleMessage({callbackId:${JSONObject.quote(callbackId)}})",
                null
            )
        }

    }

}
