/*
 * Turns an API slideshow entry into a banner model. Each missing field gets a fallback: an empty
 * string, -1 or ContentType.DEFAULT, so no field of the result is null.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.SlideShowItem
import com.veltadex.mobile.ui.browser.MiniProgramAction

data class BannerItem(
    val id: Int,
    val image: String = "",
    val title: String = "",
    val linkId: String = "",
    val linkType: ContentType = ContentType.DEFAULT,
    val position: Int = -1,
    val linkMiniProgram: MiniProgramAction? = null
) {
    companion object {
        fun fromApi(item: SlideShowItem): BannerItem {
            return BannerItem(
                id = item.id ?: -1,
                image = item.coverImage ?: "",
                title = item.linkedTitle ?: "",
                linkId = item.linkedId ?: "",
                linkType = item.linkedType?.let { ContentType.fromApi(it) } ?: ContentType.DEFAULT,
                position = item.position ?: -1,
                linkMiniProgram = item.launchMiniProgram?.let {
                    // A mini-program entry with a null or blank userName becomes null. Only
                    // entries that have a user name become a MiniProgramAction.
                    if (it.userName.isNullOrBlank()) null else MiniProgramAction.fromApi(it)
                }
            )
        }
    }
}
