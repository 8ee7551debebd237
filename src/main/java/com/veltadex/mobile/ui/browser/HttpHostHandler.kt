/*
 * Contract taking a WebView and a Uri, returning a Boolean set by each implementation.
 */
package com.veltadex.mobile.ui.browser

import android.net.Uri
import android.webkit.WebView

interface HttpHostHandler {
    fun handle(webView: WebView, uri: Uri): Boolean
}
