/*
 * Author details taken from an API library item, with each missing field replaced by an empty
 * string.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ArticleLibItem

data class Author(
    val name: String = "",
    val avatar: String = "",
    val introduction: String = ""
) {

    companion object {

        fun fromAuthor(item: ArticleLibItem) = Author(
            name = item.name ?: "",
            avatar = item.avatar ?: "",
            introduction = item.introduction ?: ""
        )
    }
}
