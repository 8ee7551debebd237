/*
 * Outcome of a share or login request, with an optional failure message.
 */
package social.share

data class Result(val resultCode: ResultCode, val message: String? = null) {
    enum class ResultCode {
        Ok,
        Cancel,
        Error
    }
}
