/*
 * Holds one feed advertisement, built from a FeedItem by fromItem, with its visibility window,
 * link target and media content. Callers check isActive against the online and offline times. They
 * call preload to warm Glide's image cache or to have AdRepository cache a video, and then use
 * isReady to see whether the media can be shown. contentType drives both preload and isReady, and
 * only the values "image" and "video" are acted on.
 */
package app.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.util.Logger
import app.model2.FeedItem
import com.veltadex.mobile.data.AdRepository
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.browser.MiniProgramAction
import com.veltadex.mobile.ui.helper.GlideApp
import java.io.IOException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class Advertisement(
    override val id: Int,
    val online: OffsetDateTime,
    val offline: OffsetDateTime,
    val linkType: ArticleType = ArticleType.DEFAULT,
    val linkId: String = "",
    val contentType: String = "",
    val contentUrl: String = "",
    val contentSize: Pair<Int, Int> = Pair(0, 0),
    val thumbnailImage: String = "",
    val lengthMillis: Long = 3000L,
    val linkMiniProgram: MiniProgramAction? = null,
    val isThirdParty: Boolean = false
) : ListItem {

    companion object {
        fun fromItem(item: FeedItem): Advertisement {
            val content = item.content
            val linked = item.linked
            // A missing id becomes -1 and missing strings become empty. A blank timestamp becomes
            // OffsetDateTime.MIN, while a non-blank one that is not in ISO offset format makes
            // parse throw.
            return Advertisement(
                id = item.id ?: -1,
                online = if (item.validAt?.onlineAt.isNullOrBlank()) OffsetDateTime.MIN
                else OffsetDateTime.parse(
                    item.validAt?.onlineAt,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                ),
                offline = if (item.validAt?.offlineAt.isNullOrBlank()) OffsetDateTime.MIN
                else OffsetDateTime.parse(
                    item.validAt?.offlineAt,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                ),
                linkType = linked?.linkedType?.let { ArticleType.parse(it) }
                    ?: ArticleType.DEFAULT,
                linkId = linked?.linkedId ?: "",
                contentType = content?.contentType ?: "",
                contentUrl = content?.contentUrl ?: "",
                thumbnailImage = content?.smallImageUrl ?: "",
                contentSize = Pair(content?.width ?: 0, content?.height ?: 0),
                linkMiniProgram = item.launchMiniProgram?.let { MiniProgramAction.fromShareItem(it) },
                isThirdParty = item.isThirdJump ?: false,
            )
        }

        private fun preloadImage(context: Context, ad: Advertisement) {
            GlideApp.with(context).load(ad.contentUrl).preload()
            Logger.info("Preload image ad: ${ad.contentUrl}")
        }
    }
    /**
     * Both bounds are exclusive. A blank online time (MIN) never blocks, but a blank offline time
     * (MIN) makes isBefore false, so such an ad is never active.
     */
    fun isActive(): Boolean {
        val now = OffsetDateTime.now()
        return now.isAfter(online) && now.isBefore(offline)
    }

    override fun type(): Int = 8

    /**
     * Images count as ready at once, videos only once AdRepository reports them cached, and any
     * other content type is never ready.
     */
    fun isReady(context: Context): Boolean {
        return if (contentType == "image") {
            true
        } else if (contentType == "video") {
            AdRepository.isVideoCached(context, contentUrl)
        } else {
            false
        }
    }

    @Throws(IOException::class)
    fun preload(context: Context) {
        if (contentType == "image") {
            // Image preloading is posted to the main looper and runs later, while video caching is
            // called directly on the current thread.
            Handler(Looper.getMainLooper()).post {
                preloadImage(context, this)
            }
        } else if (contentType == "video") {
            AdRepository.cacheVideo(context, contentUrl)
            Logger.info("Preload video ad: ${contentUrl}")
        }
    }
}
