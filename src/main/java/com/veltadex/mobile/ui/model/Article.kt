/*
 * Turns the many article and activity response shapes from the API into one Article model that
 * lists, detail screens and sharing all read from. Companion fromResponse overloads map each
 * response and fill every absent field with an empty value, zero, false or the current instant.
 * The nested Statistics and UserStates companions do the same for counters and per-user flags.
 * Display helpers then build the info lines, share content and analytics key from the mapped
 * fields, and SourceSpan makes the source name in the detail line open that source's article list.
 * differConfig compares items by id and by full equality, so list diffing sees changes in
 * statistics.
 */
package com.veltadex.mobile.ui.model

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import social.share.WebpageMedia
import social.share.ShareContent
import com.veltadex.mobile.R
import com.veltadex.mobile.api.model.ActivityBaseItem
import com.veltadex.mobile.api.model.ActivityDetailResponse
import com.veltadex.mobile.api.model.ActivityListResponse
import com.veltadex.mobile.api.model.ActivitySimpleResponse
import com.veltadex.mobile.api.model.ArticleContentV2Item
import com.veltadex.mobile.api.model.ArticleDetailResponse
import com.veltadex.mobile.api.model.ArticleItem
import com.veltadex.mobile.api.model.ArticleStatistics
import com.veltadex.mobile.api.model.ArticleVideoItem
import com.veltadex.mobile.api.model.BriefArticleItem
import com.veltadex.mobile.api.model.BriefArticleListStatisticsItem
import com.veltadex.mobile.api.model.HistoricalTodayRelatedArticleItem
import com.veltadex.mobile.api.model.SimpleArticleItem
import com.veltadex.mobile.api.model.SimplestArticleItem
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.util.getTimelineDisplayTime
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Data class equality covers every constructor field, including the nested lists and the mutable
 * Statistics and UserStates, but not the lazy properties below; isSameIgnoreStatistics and the
 * diff callback rely on this. The isoTime default is taken when the object is built, so two
 * otherwise equal articles made at different moments are not equal.
 */
data class Article(
        val id: Int,
        val title: String = "",
        val authors: List<Author> = emptyList(),
        val sources: List<Source> = emptyList(),
        val isoTime: String = Instant.now().toString(),
        val createdAt: String = "",
        val onlineAt: String = "",
        val cover: String = "",
        val type: ArticleType = ArticleType.Normal,
        val timelineStyle: TimelineStyle = TimelineStyle.Thumbnail,
        val contentString: String = "",
        val contentList: List<ArticleContentV2Item> = emptyList(),
        val videoList: List<ArticleVideo> = emptyList(),
        val statistics: Statistics = Statistics(),
        val userStates: UserStates = UserStates(),
        val wordCount: Int = 0,
        val recommendTag: String = "",
        val description: String = "",
        val disclaimer: String = "",
        val contributionInfo: ArticleContribution? = null,
        val relativeEvents: List<Event> = emptyList(),
        val hasExternalReplies: Boolean = false,
        val hasSearchRecommendation: Boolean = false,
        val recommendArticles: List<Article> = emptyList(),
        val attachedAnthologies: List<Anthology> = emptyList()
) : RecyclerViewItem {

    override fun type() = 7

    /**
     * Returns the server id, so two Article objects with the same id count as the same row even
     * when their other fields differ.
     */
    override fun uniqueId(): Int = id

    /**
     * Parsed on first access only, and it throws if isoTime lacks an offset. The Instant.toString
     * default ends in Z, which this formatter accepts as a zero offset.
     */
    val dateTime: LocalDateTime by lazy {
        LocalDateTime.parse(isoTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    /**
     * Falls back to the first source's avatar when the cover is blank, and to an empty string when
     * that lookup yields null.
     */
    val imageUrl by lazy {
        if (cover.isNotBlank()) cover else sources.firstOrNull()?.avatar ?: ""
    }

    /**
     * Builds "source·time" from the first source and the display time of isoTime. With source
     * "Daily" and hideTimestamp false the result is "Daily·" followed by the time text. With
     * hideTimestamp true it is just "Daily", and with no source and a hidden time it is empty.
     */
    fun getInfoDisplayString(resources: Resources, hideTimestamp: Boolean = false) =
            StringBuilder().run {
                sources.firstOrNull()?.let {
                    append(it.name)
                    if (!hideTimestamp) {
                        append("·")
                    }
                }
                if (!hideTimestamp) {
                    append(getTimelineDisplayTime(resources, isoTime))
                }
                toString()
            }

    /**
     * Assembles the author, the clickable source name and the time, separated by three and then
     * two spaces. The span covers exactly the source name's characters, from the length before the
     * append to the length after it, and EXCLUSIVE_EXCLUSIVE keeps later appends from joining it.
     * The word count is added only from 100 words up, so an article of 99 words shows no length
     * while one of 100 does.
     */
    fun getInfoDetailDisplayString(resources: Resources): Spannable = SpannableStringBuilder().apply {
        authors.firstOrNull()?.let {
            append(it.name).append("   ")
        }
        sources.firstOrNull()?.let {
            val start = length
            append(it.name)
            setSpan(SourceSpan(it, this@Article, this),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("  ")
        }
        append(getTimelineDisplayTime(resources, isoTime))
        if (wordCount >= 100) {
            append("  ")
            append(resources.getString(R.string.timeline_article_content_length, wordCount))
        }
    }

    /**
     * Resets statistics on both copies to the same zero value. Articles that differ only in like,
     * read, attitude or comment counts therefore compare equal, while any other field difference
     * still counts.
     */
    fun isSameIgnoreStatistics(another: Article) = this.copy(statistics = Statistics()) == another.copy(statistics = Statistics())

    /**
     * Joins the frontend host directly with "article/", so the host needs its trailing slash.
     * Article 42 of type Video gives host + "article/42?article_type=video", and any other type
     * gives host + "article/42".
     */
    fun getShareHtmlEndpoint() = "${ApiConfig.currentConfig.frontendHost}article/${id}${if (type == ArticleType.Video) "?article_type=video" else ""}"

    /**
     * Videos show the first video's duration text, or an empty string when the list is empty. All
     * other types show the word-count string, even when wordCount is 0.
     */
    fun getArticleDisplayLength(context: Context) = when (type) {
        ArticleType.Video -> {
            videoList.firstOrNull()?.getDurationDisplay() ?: ""
        }
        else -> context.getString(R.string.timeline_article_content_length, wordCount)
    }

    /**
     * Joins the first source name and the first anthology name with "·". No source and anthology
     * "Weekly" gives "Weekly"; source "Daily" with "Weekly" gives "Daily·Weekly"; a blank
     * anthology leaves just "Daily".
     */
    fun getTimelineVideoInfo(): String {
        val stringBuilder = StringBuilder()
        val author = sources.firstOrNull()?.name ?: ""
        val activity = attachedAnthologies.firstOrNull()?.name ?: ""
        stringBuilder.append(author)
        if (stringBuilder.isEmpty()) {
            stringBuilder.append(activity)
        } else if (activity.isNotBlank()) {
            stringBuilder.append("·")
            stringBuilder.append(activity)
        }
        return stringBuilder.toString()
    }

    /**
     * Picks the analytics property name for the id. SourceSpan.onClick repeats the same choice
     * inline, so the two must change together.
     */
    fun getStatisticsIdKey(): String {
        return when (type) {
            ArticleType.Video -> "video_id"
            else -> "article_id"
        }
    }

    /**
     * Shares a web page whose media and link are both the share endpoint. Without a cover, the
     * poster becomes an android.resource URI built from the package, type and entry names of the
     * bundled share logo, so the receiver can load it as a local resource.
     */
    fun getShareContent(resources: Resources): ShareContent {
        val desc = resources.getString(R.string.share_template_article_secondary_text)
        val endpoint = getShareHtmlEndpoint()
        return ShareContent(
                title,
                desc,
                media = WebpageMedia(endpoint),
                posterUrl = if (cover.isNotBlank()) cover else Uri.Builder()
                        .scheme("android.resource")
                        .authority(resources.getResourcePackageName(R.drawable.ic_logo_share))
                        .appendPath(resources.getResourceTypeName(R.drawable.ic_logo_share))
                        .appendPath(resources.getResourceEntryName(R.drawable.ic_logo_share))
                        .build()
                        .toString(),
                link = endpoint
        )
    }

    /**
     * Fields are var, so a Statistics can be changed in place after the owning Article is built,
     * and such a change also alters Article equality.
     */
    data class Statistics(var likeCount: Int = 0,
                          var readCount: Int = 0,
                          var attitudeCount: Int = 0,
                          var commentCount: Int = 0) {
        companion object {
            /**
             * Only this overload fills the read and attitude counts; here and in the other
             * overloads, the API's replyCount becomes commentCount.
             */
            fun fromResponse(item: ArticleStatistics) = Statistics(
                    item.likeCount ?: 0,
                    item.readCount ?: 0,
                    item.attitudeCount ?: 0,
                    item.replyCount ?: 0
            )

            /**
             * These overloads pass likeCount positionally and the comment count by name, leaving
             * the read and attitude counts at 0; the brief list item carries likes only.
             */
            fun fromResponse(item: ActivityDetailResponse) = Statistics(
                    item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0
            )

            fun fromResponse(item: BriefArticleListStatisticsItem) = Statistics(
                    item.likeCount ?: 0
            )

            fun fromResponse(item: ActivityListResponse) = Statistics(
                    item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0
            )

            fun fromResponse(item: ActivityBaseItem) = Statistics(
                    item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0
            )

            fun fromResponse(item: ActivitySimpleResponse) = Statistics(
                    item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0
            )
        }
    }

    /**
     * Per-user flags; like Statistics, these are var and part of Article equality.
     */
    data class UserStates(var liking: Boolean = false,
                          var hasRead: Boolean = false,
                          var attitude: ArticleAttitude? = null,
                          var collected: Boolean = false) {
        companion object {
            /**
             * An attitude whose id is null becomes null before conversion, so
             * ArticleAttitude.fromApi only sees attitudes that have an id.
             */
            fun fromResponse(item: ArticleDetailResponse) = UserStates(
                    item.liking ?: false,
                    item.read ?: false,
                    item.attitude?.takeIf { it.id != null }?.run(ArticleAttitude.Companion::fromApi),
                    item.favorited ?: false
            )

            /**
             * List items carry only the like and favorite flags; read state and attitude stay at
             * their defaults.
             */
            fun fromResponse(item: ArticleItem) = UserStates(
                    item.liking ?: false,
                    collected = item.favorited ?: false
            )

            fun fromResponse(item: ActivityDetailResponse) = UserStates(
                    item.liking ?: false
            )
        }
    }

    /**
     * The clickable source name in the info line: opens the source's article list and reports
     * the click the way the timeline does.
     */
    class SourceSpan(
        val source: Source,
        val article: Article,
        val text: Spannable
    ) : ClickableSpan() {

        // The source name keeps the text style of the line it sits in.
        override fun updateDrawState(ds: TextPaint) {}

        /**
         * Opens the source's article list through the nav controller found from the clicked view.
         * It then logs a click_channel event with entrance_type "small" and the article or video
         * id, keyed the same way as getStatisticsIdKey.
         */
        override fun onClick(widget: View) {
            Navigation.findNavController(widget).navigateDefault(
                R.id.sourceArticlesFragment,
                SourceArticlesFragment.createArguments(source.id)
            )
            val props = mutableListOf("entrance_type" to "small")
            props.add((if (article.type == ArticleType.Video) "video_id" else "article_id") to article.id.toString())
            Analytics.with(widget.context).onEvent("click_channel", props)
        }
    }

    companion object {
        /**
         * The smallest shape gives only id and title; isoTime keeps its current-instant default,
         * so dateTime still parses.
         */
        fun fromResponse(article: SimplestArticleItem) = Article(
                id = article.id,
                title = article.title ?: ""
        )

        /**
         * Without createdAt, both isoTime and createdAt fall back to the current instant, each
         * read separately.
         */
        fun fromResponse(article: SimpleArticleItem) = Article(
                id = article.id,
                title = article.title ?: "",
                isoTime = article.createdAt ?: Instant.now().toString(),
                createdAt = article.createdAt ?: Instant.now().toString(),
                cover = article.coverImage ?: "",
                timelineStyle = TimelineStyle.fromResponse(article.coverStatus),
                type = ArticleType.fromResponse(article.articleType)
        )

        /**
         * isoTime prefers publishedAt, then onlineAt, then createdAt, then the current instant, so
         * an item with only createdAt shows its creation time. Anthologies get id -1 because only
         * column names are mapped here.
         */
        fun fromResponse(article: ArticleItem) = Article(
                id = article.id,
                title = article.title ?: "",
                authors = article.authors?.map(Author.Companion::fromAuthor) ?: emptyList(),
                sources = article.sources?.map(Source.Companion::fromSource) ?: emptyList(),
                isoTime = article.publishedAt ?: article.onlineAt ?: article.createdAt ?: Instant.now().toString(),
                createdAt = article.createdAt ?: Instant.now().toString(),
                onlineAt = article.onlineAt ?: "",
                cover = article.coverImage ?: "",
                timelineStyle = TimelineStyle.fromResponse(article.coverStatus),
                type = ArticleType.fromResponse(article.articleType),
                videoList = article.videos?.map { ArticleVideo.fromApi(it) } ?: emptyList(),
                wordCount = article.wordCount ?: 0,
                statistics = Statistics.fromResponse(article.statistics),
                userStates = UserStates.fromResponse(article),
                recommendTag = when {
                    // The manually set tag wins over the video tag, and blank values count as
                    // absent. A blank artificialTag with a video tag "Hot" therefore yields "Hot".
                    !article.artificialTag.isNullOrBlank() -> article.artificialTag
                    !article.videoArtificialTag.isNullOrBlank() -> article.videoArtificialTag
                    else -> ""
                },
                description = article.description ?: "",
                attachedAnthologies = article.columns?.map { Anthology(-1, it.name ?: "") } ?: emptyList()
        )

        /**
         * Only the detail response fills content, disclaimer, events, the external-reply and
         * recommendation flags, and contribution info. Its structured content goes through
         * formatContentList first. Only voting activities become events, and any for which
         * Vote.fromResponse returns null are dropped.
         */
        fun fromResponse(article: ArticleDetailResponse) = Article(
                id = article.id,
                title = article.title ?: "",
                authors = article.authors?.map(Author.Companion::fromAuthor) ?: emptyList(),
                sources = article.sources?.map(Source.Companion::fromSource) ?: emptyList(),
                isoTime = article.publishedAt ?: article.onlineAt ?: article.createdAt ?: Instant.now().toString(),
                createdAt = article.createdAt ?: Instant.now().toString(),
                onlineAt = article.onlineAt ?: "",
                cover = article.coverImage ?: "",
                timelineStyle = TimelineStyle.fromResponse(article.coverStatus),
                disclaimer = article.disclaimer ?: "",
                contentString = article.content ?: "",
                contentList = formatContentList(article.contentJsonV2?.toList() ?: emptyList()),
                statistics = article.statistics?.run(Statistics.Companion::fromResponse) ?: Statistics(),
                userStates = UserStates.fromResponse(article),
                type = ArticleType.fromResponse(article.articleType),
                videoList = article.videos?.map { ArticleVideo.fromApi(it) } ?: emptyList(),
                wordCount = article.wordCount ?: 0,
                recommendTag = when {
                    !article.artificialTag.isNullOrBlank() -> article.artificialTag
                    !article.videoArtificialTag.isNullOrBlank() -> article.videoArtificialTag
                    else -> ""
                },
                relativeEvents = article.activities
                        ?.filter { it.activityType == "voting" }
                        ?.mapNotNull { Vote.fromResponse(it) }
                        ?: emptyList(),
                hasExternalReplies = article.withWxcomment ?: false,
                hasSearchRecommendation = article.withRecommendations ?: false,
                contributionInfo = article.origin?.run(ArticleContribution.Companion::fromApi),
                attachedAnthologies = article.columns?.map { Anthology(it.id ?: -1, it.name ?: "") }
                        ?: emptyList()
        )

        /**
         * Related items carry no time, so isoTime is the instant of mapping.
         */
        fun fromResponse(article: HistoricalTodayRelatedArticleItem) = Article(
                id = article.id,
                title = article.title ?: "",
                sources = article.sources?.map(Source.Companion::fromSource) ?: emptyList(),
                cover = article.coverImage ?: "",
                timelineStyle = TimelineStyle.fromResponse(article.coverStatus),
                type = ArticleType.fromResponse(article.articleType)
        )

        /**
         * Video items use the same time and tag precedence as ArticleItem but carry no statistics,
         * user state or authors.
         */
        fun fromResponse(article: ArticleVideoItem) = Article(
                id = article.id,
                title = article.title ?: "",
                sources = article.sources?.map(Source.Companion::fromSource) ?: emptyList(),
                isoTime = article.publishedAt ?: article.onlineAt ?: article.createdAt ?: Instant.now().toString(),
                createdAt = article.createdAt ?: Instant.now().toString(),
                onlineAt = article.onlineAt ?: "",
                cover = article.coverImage ?: "",
                timelineStyle = TimelineStyle.fromResponse(article.coverStatus),
                type = ArticleType.fromResponse(article.articleType),
                videoList = article.videos?.map { ArticleVideo.fromApi(it) } ?: emptyList(),
                wordCount = article.wordCount ?: 0,
                recommendTag = when {
                    !article.artificialTag.isNullOrBlank() -> article.artificialTag
                    !article.videoArtificialTag.isNullOrBlank() -> article.videoArtificialTag
                    else -> ""
                }
        )

        /**
         * isoTime uses only publishedAt, and sources go through Source.fromResponse instead of
         * fromSource. Recommended entries are mapped recursively by whichever fromResponse
         * overload matches their type.
         */
        fun fromResponse(article: BriefArticleItem) = Article(
                id = article.id,
                title = article.title ?: "",
                sources = article.sources?.map(Source.Companion::fromResponse) ?: emptyList(),
                isoTime = article.publishedAt ?: Instant.now().toString(),
                cover = article.coverImage ?: "",
                statistics = article.statistics?.run { Statistics.fromResponse(this) } ?: Statistics(),
                userStates = UserStates(liking = article.liking ?: false),
                recommendArticles = article.recommendedArticles?.map { fromResponse(it) } ?: emptyList(),
                description = article.description ?: ""
        )

        /**
         * Builds a differ config for list adapters that hold Article items.
         */
        fun differConfig() = AsyncDifferConfig
                .Builder(ArticleDiffCallback())
                .build()

        /**
         * Items match by id and contents by full equality, so a changed like count rebinds the
         * row; the lazy dateTime and imageUrl play no part.
         */
        private class ArticleDiffCallback : DiffUtil.ItemCallback<Article>() {
            override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem

            override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id
        }

        // Flattens image paragraphs and text-typed figures into their children
        private fun formatContentList(list: List<ArticleContentV2Item>): List<ArticleContentV2Item> {
            val contentList = mutableListOf<ArticleContentV2Item>()
            // Missing types are filled in from the tag on the item itself, so the caller's items
            // change too: "img" and "figure" become image, and anything else becomes text.
            list.forEach { item ->
                if (item.type.isNullOrBlank()) {
                    item.type = getTypeByTag(item.tag)
                }
                when {
                    // A paragraph holding any img or figure child is replaced by its children, in
                    // order. For example, p[img, span] becomes img typed image and span typed
                    // text, and the paragraph itself is not kept.
                    item.tag == "p" && item.children?.any { isImageTag(it.tag) } == true -> {
                        item.children.forEach { child ->
                            if (child.type.isNullOrBlank()) {
                                child.type = getTypeByTag(child.tag)
                            }
                            contentList.add(child)
                        }
                    }
                    // Only a figure whose server type is "text" reaches here, because a blank type
                    // on a figure was just filled in as image. Its children replace it and, unlike
                    // in the paragraph case, keep their types as given.
                    item.tag == "figure" && item.type == "text" -> {
                        item.type = "image"
                        val contents = item.children
                        contents.forEach {
                            contentList.add(it)
                        }
                    }
                    else -> contentList.add(item)
                }
            }
            // Empty input gives an empty list; every item not matched above is kept unchanged and
            // in its original order.
            return contentList
        }

        /**
         * A null tag, or any tag other than img and figure, is not an image tag, so getTypeByTag
         * returns text for it.
         */
        fun isImageTag(tag: String?) = listOf("img", "figure").contains(tag)

        fun getTypeByTag(tag: String?) = if (isImageTag(tag)) "image" else "text"
    }
}
