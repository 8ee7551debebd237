/*
 * Maps article kinds between API type strings, web path names and localized labels.
 */
package com.veltadex.mobile.ui.model

import android.content.res.Resources
import com.veltadex.mobile.R

enum class ArticleType {
    Normal,
    Video,
    Other;

    companion object {

        /**
         * Any string other than "video" or "other" falls back to Normal.
         */
        fun fromResponse(type: String): ArticleType = when(type) {
            "video" -> Video
            "other" -> Other
            else -> Normal
        }
    }

    fun toWebName(): String = when(this) {
        Normal -> "news"
        Video -> "video"
        else -> "other"
    }

    fun displayName(resources: Resources): String {
        val arr = resources.getStringArray(R.array.contribute_content_type_list)
        val size = arr.size

        val index = ordinal
        // The label is picked by ordinal, so the string array must list entries in enum order. If
        // the array is shorter than the ordinal, its last entry is used.
        return if (index < 0 || size <= index) {
            arr.last()
        } else {
            arr[index]
        }
    }
}
