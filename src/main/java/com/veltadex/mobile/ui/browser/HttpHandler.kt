/*
 * Callback that lets one host's http links be claimed before the WebView loads them.
 */
package com.veltadex.mobile.ui.browser

import android.net.Uri
import android.webkit.WebView

fun interface HttpHandler {

    fun handle(view: WebView?, uri: Uri): Boolean

}
