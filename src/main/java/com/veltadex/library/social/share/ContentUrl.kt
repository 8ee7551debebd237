/*
 * Wraps a URL as a Sharable so ShareContent.content can carry it.
 */
package com.veltadex.library.social.share

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentUrl(val url: String) : Sharable, Parcelable
