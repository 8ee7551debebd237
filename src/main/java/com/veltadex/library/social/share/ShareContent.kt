/*
 * Bundles everything one share needs; only primaryText is required, and every other field defaults
 * to null so callers set just what applies.
 */
package com.veltadex.library.social.share

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareContent(
        val primaryText: String,
        val secondaryText: String? = null,
        val thumbnail: Bitmap? = null,
        val thumbnailUrl: String? = null,
        val content: Sharable? = null,
        val contentInClipboard: String? = null
) : Parcelable
