/*
 * Delivers an authorization outcome; code defaults to null when omitted.
 */
package com.veltadex.library.social.oauth2

import com.veltadex.library.social.Result

interface OAuth2Callback {

    fun onResult(result: Result, code: OAuth2Code? = null)
}
