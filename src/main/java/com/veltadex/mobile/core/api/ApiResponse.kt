/*
 * Wraps one API result state with its payload or error. Each companion factory sets only the
 * fields of its own state and leaves the rest null, so callers check status before reading data or
 * error.
 */
package com.veltadex.mobile.core.api

import app.model2.ErrorResponse

data class ApiResponse<T>(
    val status: ApiStatus,
    val data: T? = null,
    val error: ErrorResponse? = null,
    val operation: ApiOperation? = null
) {
    enum class ApiStatus {
        Loading,
        Success,
        Error
    }

    companion object {
        fun <T> loading(): ApiResponse<T> {
            return ApiResponse(ApiStatus.Loading, null, null, null)
        }

        /**
         * Only success can attach an operation, and it defaults to null.
         */
        fun <T> success(data: T, operation: ApiOperation? = null): ApiResponse<T> {
            return ApiResponse(ApiStatus.Success, data, null, operation)
        }

        fun <T> error(error: ErrorResponse): ApiResponse<T> {
            return ApiResponse(ApiStatus.Error, null, error, null)
        }
    }

    enum class ApiOperation {
        Set,
        Insert,
        Remove
    }

}
