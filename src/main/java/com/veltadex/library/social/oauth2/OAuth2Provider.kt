/*
 * Starts a code request whose outcome arrives through the given OAuth2Callback.
 */
package com.veltadex.library.social.oauth2

interface OAuth2Provider {

    fun requestCode(callback: OAuth2Callback)
}
