/*
 * Wraps the authorization code string passed to OAuth2Callback.onResult.
 */
package com.veltadex.library.social.oauth2

data class OAuth2Code(val code: String)
