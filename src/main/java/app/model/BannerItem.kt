/*
 * Builds a banner entry from a LinkedItem. Each missing field gets a fallback: -1 for numeric
 * fields, empty text for strings, and ArticleType.DEFAULT for the link type.
 */
package app.model

import app.model2.LinkedItem
import com.veltadex.mobile.ui.browser.MiniProgramAction

data class BannerItem(
    val id: Int,
    val image: String,
    val title: String,
    val linkId: String,
    val linkType: ArticleType,
    val position: Int,
    val linkMiniProgram: MiniProgramAction?
) {

    companion object Factory {

        fun fromItem(item: LinkedItem): BannerItem {
            return BannerItem(
                id = item.id ?: -1,
                image = item.coverImage ?: "",
                title = item.linkedTitle ?: "",
                linkId = item.linkedId ?: "",
                linkType = item.linkedType?.let { ArticleType.parse(it) } ?: ArticleType.DEFAULT,
                position = item.position ?: -1,
                linkMiniProgram = item.launchMiniProgram?.takeIf { it.url.isNullOrBlank().not() }?.let { MiniProgramAction.fromShareItem(it) }
            )
        }
    }
}
