/*
 * Models a launch-screen ad built from an API item by fromApi, with defaults for absent fields.
 * isActive tests the current time against its validity window. isCached and preload decide how
 * content is fetched before display: images through Glide, videos through AdRepository.
 */
package com.veltadex.mobile.ui.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.veltadex.mobile.api.model.LaunchImageItem
import com.veltadex.mobile.data.AdRepository
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.browser.MiniProgramAction
import com.veltadex.mobile.ui.helper.GlideApp
import com.orhanobut.logger.Logger
import java.io.IOException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * fromApi never sets lengthMillis, so ads from the API keep the 3000 ms default.
 */
data class Advertisement(
    val id: Int,
    val online: OffsetDateTime,
    val offline: OffsetDateTime,
    val linkType: ContentType = ContentType.DEFAULT,
    val linkId: String = "",
    val contentType: String = "",
    val contentUrl: String = "",
    val contentSize: Pair<Int, Int> = 0 to 0,
    val thumbnailImage: String = "",
    val lengthMillis: Long = 3000L,
    val linkMiniProgram: MiniProgramAction? = null
) : RecyclerViewItem {

    companion object {
        fun fromApi(item: LaunchImageItem): Advertisement {
            // A missing id becomes -1, and a blank or absent validity time becomes
            // OffsetDateTime.MIN. Nothing is before MIN, so an ad with no offline time is never
            // active. A non-blank time must be an ISO offset string, or parse throws
            // DateTimeParseException.
            return Advertisement(
                id = item.id ?: -1,
                online = item.validAt?.onlineAt?.takeIf { it.isNotBlank() }
                    ?.let { OffsetDateTime.parse(item.validAt!!.onlineAt!!, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
                    ?: OffsetDateTime.MIN,
                offline = item.validAt?.offlineAt?.takeIf { it.isNotBlank() }
                    ?.let { OffsetDateTime.parse(item.validAt!!.offlineAt!!, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
                    ?: OffsetDateTime.MIN,
                linkType = item.linked?.linkedType?.let { ContentType.fromApi(it) } ?: ContentType.DEFAULT,
                linkId = item.linked?.linkedId ?: "",
                contentType = item.content?.contentType ?: "",
                contentUrl = item.content?.contentUrl ?: "",
                contentSize = (item.content?.width ?: 0) to (item.content?.height ?: 0),
                thumbnailImage = item.content?.smallImageUrl ?: "",
                linkMiniProgram = item.launchMiniProgram?.let { MiniProgramAction.fromApi(it) }
            )
        }
    }

    fun isActive(): Boolean {
        val now = OffsetDateTime.now()
        // Both bounds are exclusive, so an ad whose online time equals now is not yet active.
        return now.isAfter(online) && now.isBefore(offline)
    }

    fun isCached(context: Context): Boolean {
        // An image always counts as cached without any check. Only a video asks AdRepository, and
        // any other content type reports false.
        return when (contentType) {
            "image" -> true
            "video" -> AdRepository.isVideoCached(context, contentUrl)
            else -> false
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    fun preload(context: Context) {
        // Image preloading is posted to the main looper and returns before Glide finishes. Video
        // caching runs synchronously on the caller's thread and can throw. Other content types are
        // ignored.
        when (contentType) {
            "image" -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    GlideApp.with(context).load(contentUrl).preload()
                    Logger.d("Preload image ad: $contentUrl")
                }
            }
            "video" -> {
                AdRepository.cacheVideo(context, contentUrl)
                Logger.d("Preload video ad: $contentUrl")
            }
        }
    }

    override fun uniqueId(): Int {
        return id
    }

    override fun type(): Int {
        return 8
    }

}
