/*
 * Receives the Result handed back to the listener given to a ShareProvider share call.
 */
package com.veltadex.library.social.share

import com.veltadex.library.social.Result

interface ShareResultListener {

    fun onResult(result: Result)
}
