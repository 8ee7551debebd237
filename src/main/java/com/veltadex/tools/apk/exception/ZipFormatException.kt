package com.veltadex.tools.apk.exception

/**
 * The file is not a well-formed ZIP/APK (no end-of-central-directory record, bad offsets).
 */
class ZipFormatException(message: String, cause: Throwable? = null) : Exception(message, cause)
