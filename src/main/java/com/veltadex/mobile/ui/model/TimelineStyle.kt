/*
 * Display styles for timeline items, decoded from integer codes.
 */
package com.veltadex.mobile.ui.model

enum class TimelineStyle {

    Thumbnail,

    HeaderImage,

    Detail;

    companion object {

        fun fromResponse(style: Int): TimelineStyle {
            return when (style) {
                0 -> Thumbnail
                1 -> HeaderImage
                else -> Thumbnail
            }
        }
    }
}
