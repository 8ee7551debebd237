/*
 * Outcome of a share or auth request, with an optional message.
 */
package com.veltadex.library.social

data class Result(
        val resultCode: ResultCode,
        val message: String? = null
) {
    enum class ResultCode {
        Ok, Cancel, Error
    }
}
