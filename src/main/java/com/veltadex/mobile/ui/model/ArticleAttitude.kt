/*
 * Holds an article reaction option mapped from an API attitudes item.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.AttitudesItem

data class ArticleAttitude(
    val id: Int,
    val url: String = "",
    val name: String = ""
) {
    companion object {
        /**
         * A missing id becomes -1, and the jsonfile field fills url. Absent text fields become
         * empty.
         */
        fun fromApi(item: AttitudesItem): ArticleAttitude {
            return ArticleAttitude(
                id = item.id ?: -1,
                url = item.jsonfile ?: "",
                name = item.name ?: ""
            )
        }
    }
}
