/*
 * Converts an API option into a choice. A missing id becomes an empty string, count becomes 0 and
 * selection becomes false.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.OptionItem

/**
 * selected is the only var, so it can change after construction.
 */
data class Choice(
    val id: String,
    val image: String = "",
    val content: String = "",
    val count: Int = 0,
    var selected: Boolean = false,
) {
    companion object {
        fun fromApi(item: OptionItem): Choice {
            return Choice(
                id = item.id ?: "",
                image = item.image ?: "",
                content = item.title ?: "",
                count = item.participantCount ?: 0,
                selected = item.isChosen ?: false
            )
        }
    }
}
