/*
 * Article is one immutable model for an article or video. The companion factories build it from
 * several network records (Article3, ArticleSummary, Article4, ArticleDetail, ArticleBrief, the
 * model2 Article and RecommendedArticle), turning missing values into empty strings, zero counts,
 * empty lists or the current instant. The nested Statistics and UserStates factories fill the
 * counters and per-user flags from those same records. The display, share and analytics helpers
 * then read only the resulting fields, so a field left unset by a factory shows up as its default.
 * The diff callback matches list items by id and treats any change in equality as a content
 * change.
 */
package app.model

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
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
import app.model2.Article3
import app.model2.ArticleBrief
import app.model2.ArticleDetail
import app.model2.ArticleSummary
import app.model2.Article4
import app.model2.ActivityDetail
import app.model2.ActivitySummary
import app.model2.ActivitySummary2
import app.model2.HtmlNode
import app.model2.RecommendedArticle
import app.model2.Statistics2
import app.model2.TopicDetail
import social.share.ImageMedia
import social.share.ShareContent
import social.share.WebpageMedia
import app.util.misc.RelativeTimeFormatter
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Every field has a default, so each factory sets only what its source record carries. isoTime
 * defaults to the moment of construction, so an article built without a time reads as just
 * published.
 */
data class Article(
    override val id: Int,
    val title: String = "",
    val authors: List<Author> = listOf(),
    val sources: List<Source> = listOf(),
    val isoTime: String = Instant.now().toString(),
    val createdAt: String = "",
    val onlineAt: String = "",
    val cover: String = "",
    val type: ContributeType = ContributeType.Normal,
    val timelineStyle: DisplayType = DisplayType.Thumbnail,
    val contentString: String = "",
    val contentList: List<HtmlNode> = listOf(),
    val videoList: List<ArticleVideo> = listOf(),
    val readAudioUrl: String = "",
    val statistics: Statistics = Statistics(),
    val userStates: UserStates = UserStates(),
    val wordCount: Int = 0,
    val recommendTag: String = "",
    val description: String = "",
    val disclaimer: String = "",
    val contributionInfo: ArticleContribution? = null,
    val relativeEvents: List<ActivityItem> = listOf(),
    val hasExternalReplies: Boolean = false,
    val hasSearchRecommendation: Boolean = false,
    val recommendArticles: List<Article> = listOf(),
    val attachedAnthologies: List<Anthology> = listOf(),
    val posterImage: String = "",
) : ListItem {

    /**
     * The counters are vars, but they still take part in the data class equals, so changing one
     * makes two otherwise equal articles differ in the diff callback.
     */
    data class Statistics(
        var likeCount: Int = 0,
        var readCount: Int = 0,
        var attitudeCount: Int = 0,
        var commentCount: Int = 0,
        var collectCount: Int = 0,
    ) {
        companion object Factory {
            /**
             * The activity and topic sources fill only the like count and map replyCount to
             * commentCount; read, attitude and collect counts stay 0.
             */
            fun fromActivityDetail(item: ActivityDetail): Statistics {
                return Statistics(
                    likeCount = item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0,
                )
            }

            fun fromTopicDetail(item: TopicDetail): Statistics {
                return Statistics(
                    likeCount = item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0,
                )
            }

            fun fromActivitySummary(item: ActivitySummary): Statistics {
                return Statistics(
                    likeCount = item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0,
                )
            }

            fun fromActivitySummary2(item: ActivitySummary2): Statistics {
                return Statistics(
                    likeCount = item.likeCount ?: 0,
                    commentCount = item.replyCount ?: 0,
                )
            }

            /**
             * collectCount comes from the optional summary, not from Statistics2, so it is 0
             * whenever article is null.
             */
            fun fromStatistics(item: Statistics2, article: ArticleSummary? = null): Statistics {
                return Statistics(
                    likeCount = item.likeCount ?: 0,
                    readCount = item.readCount ?: 0,
                    attitudeCount = item.attitudeCount ?: 0,
                    commentCount = item.replyCount ?: 0,
                    collectCount = article?.collectCount ?: 0,
                )
            }

            /**
             * This overload reads only likeCount, so every other counter stays 0 for articles
             * built through it.
             */
            fun fromStatistics(item: app.model2.Statistics): Statistics {
                return Statistics(
                    likeCount = item.likeCount ?: 0
                )
            }
        }
    }

    /**
     * Per-user state for the article; any null flag in the source becomes false.
     */
    data class UserStates(
        var liking: Boolean = false,
        var hasRead: Boolean = false,
        var attitude: ArticleAttitude? = null,
        var collected: Boolean = false,
    ) {
        companion object Factory {
            fun fromTopicDetail(item: TopicDetail): UserStates {
                return UserStates(
                    liking = item.liking ?: false
                )
            }

            fun fromArticle3(item: Article3): UserStates {
                return UserStates(
                    liking = item.isLiking ?: false,
                    hasRead = item.isRead ?: false,
                    attitude = item.attitude?.takeIf { it.id != null }?.let { ArticleAttitude.fromItem(it) },
                    collected = item.isFavorited ?: false
                )
            }
            /**
             * Summaries carry no read state or attitude, so hasRead stays false and attitude stays
             * null.
             */
            fun fromArticleSummary(item: ArticleSummary): UserStates {
                return UserStates(
                    liking = item.isLiking ?: false,
                    collected = item.isFavorited ?: false
                )
            }
        }
    }

    /**
     * Parsing runs on first access, not at construction, so an isoTime that is not in ISO offset
     * form throws DateTimeParseException only when dateTime is first read.
     */
    val dateTime by lazy { LocalDateTime.parse(isoTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
    /**
     * Computed once at construction from type and readAudioUrl. Videos never count as having
     * audio, even when an audio URL is present.
     */
    val hasAudio = type != ContributeType.Video && readAudioUrl.isNotBlank()

    // 文章制作方 + 专栏
    val authorLine: String
        get() {
            // With source "A" and anthology "B" the result is "A·B". With no source it is just "B"
            // (or empty). With a source but a blank anthology name it is just "A".
            val firstLine = StringBuilder()

            firstLine.append(sources.firstOrNull()?.name ?: "")

            val tag = attachedAnthologies.firstOrNull()?.name ?: ""
            if (firstLine.isEmpty()) {
                firstLine.append(tag)
            } else if (tag.isNotBlank()) {
                firstLine.append("·")
                firstLine.append(tag)
            }

            return firstLine.toString()
        }

    /**
     * Takes the cover URL when it is not blank, otherwise the first source's avatar, otherwise an
     * empty string. It is evaluated once on first access.
     */
    val shareTitle by lazy { if (cover.isNotBlank()) cover else sources.firstOrNull()?.avatar ?: "" }

    /**
     * For id 42 the result is host + "article/42" and, for a video, host +
     * "article/42?article_type=video". The host comes from whichever ApiConfig is current when the
     * getter runs.
     */
    val shareUrl: String
        get() = ApiConfig.currentConfig.frontendHost + "article/$id${if (type == ContributeType.Video) "?article_type=video" else ""}"

    /**
     * The analytics key for this article's id; SourceClickSpan repeats the same choice inline.
     */
    val idKey: String
        get() = if (type == ContributeType.Video) "video_id" else "article_id"

    /**
     * Builds the link-share payload. The article URL serves both as the webpage media and as the
     * final argument, and the plain text is left null.
     */
    fun getShareData(resources: Resources): ShareContent {
        val title = title
        val secondaryText = resources.getString(R.string.share_template_article_secondary_text)
        val txtContent = null
        val content = this.shareUrl
        val imgCover = if (cover.isNotBlank()) cover else {
            val resId = R.drawable.ic_logo_share
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build()
                .toString()
        }
        val webpageMedia = WebpageMedia(content)
        val inner = content

        return ShareContent(
            title,
            secondaryText,
            txtContent,
            imgCover,
            webpageMedia,
            inner
        )
    }

    /**
     * Loading through submit().get() blocks until Glide delivers the bitmap, so the work runs on
     * Dispatchers.Default. A failed load surfaces as an exception from get(), which this method
     * does not catch.
     */
    suspend fun getSharePoster(context: Context): ShareContent {
        return withContext(Dispatchers.Default) {
            val bitmapSource = GlideApp.with(context)
                .asBitmap()
                .load(posterImage)
                .submit()
            val bitmap = bitmapSource.get()

            val bitmapOfWx = ImageMedia(bitmap)
            // The thumbnail is one fifth of each dimension, so a 1000×2000 poster gives 200×400,
            // with filtering enabled. Integer division means an image narrower than 5 pixels gives
            // width 0.
            val bitmapForThumbnail = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / 5,
                bitmap.height / 5, true
            )
            ShareContent(
                title,
                media = bitmapOfWx,
                bitmap = bitmapForThumbnail
            )
        }
    }

    /**
     * Compares the two articles with their statistics replaced by defaults, so differing like or
     * comment counts still count as the same content. userStates and every other field must still
     * match.
     */
    fun isSameContent(another: Article): Boolean {
        return copy(statistics = Statistics())
            .equals(another.copy(statistics = Statistics()))
    }

    /**
     * A video shows the first clip's formatted duration, or an empty string when there is no clip.
     * Every other type shows the word-count string, even when wordCount is 0.
     */
    fun getLengthText(context: Context): String {
        return when (type) {
            ContributeType.Video -> {
                videoList.firstOrNull()?.formatDuration() ?: ""
            }
            else -> {
                context.getString(R.string.timeline_article_content_length, wordCount)
            }
        }
    }

    /**
     * Builds "Author   Source  relative-time  N words", dropping any part that is missing. Only
     * the source name is clickable. The word count is added only from 100 up, so 99 words shows no
     * length.
     */
    fun getMetaText(resources: Resources): Spannable {
        val ssb = SpannableStringBuilder()

        val author = authors.firstOrNull()
        if (author != null) {
            ssb.append(author.name)
                .append("   ")
        }
        val source = sources.firstOrNull()
        if (source != null) {
            val beforeLength = ssb.length
            ssb.append(source.name)

            val afterLength = ssb.length
            // The span covers exactly the source name, from the length before the append to the
            // length after it. EXCLUSIVE_EXCLUSIVE stops text typed at either edge from joining
            // the link.
            ssb.setSpan(
                SourceClickSpan(source, this),
                beforeLength,
                afterLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append("  ")
        }
        ssb.append(RelativeTimeFormatter.formatRelativeTime(resources, isoTime))
        if (wordCount >= 100) {
            ssb.append("  ")
                .append(
                    resources.getString(
                        R.string.timeline_article_content_length,
                        wordCount
                    )
                )
        }
        return ssb
    }

    /**
     * Clickable span over the source name that opens that source's article list and logs the tap.
     */
    class SourceClickSpan(
        val source: Source,
        val article: Article
    ) : ClickableSpan() {

        /**
         * Left empty so the default link styling (underline and link color) is never applied; the
         * name keeps the surrounding text style.
         */
        override fun updateDrawState(ds: TextPaint) {}

        /**
         * Needs the clicked view to be inside a NavController host; findNavController throws
         * otherwise. Navigation happens before the analytics event, so a navigation failure also
         * skips the event.
         */
        override fun onClick(widget: View) {
            Navigation.findNavController(widget).navigateDefault(
                R.id.sourceArticlesFragment,
                SourceArticlesFragment.createArguments(source.sourceId)
            )

            // Each event carries entrance_type=small plus either video_id or article_id, chosen
            // the same way as idKey.
            val props = mutableListOf("entrance_type" to "small")
            props.add(
                (if (article.type == ContributeType.Video) "video_id" else "article_id")
            to article.id.toString()
            )
            Analytics.with(widget.context).onEvent("click_channel", props)
        }
    }

    /**
     * "Source·Anthology" for the video tab; either part alone when the other is missing.
     */
    fun getTimelineVideoInfo(): String {
        val author = sources.firstOrNull()?.name ?: ""
        val anthology = attachedAnthologies.firstOrNull()?.name ?: ""
        return if (author.isEmpty()) anthology else if (anthology.isBlank()) author else "$author·$anthology"
    }

    /**
     * With source "S", the result is "S·<relative time>", or just "S" when hideTime is true. With
     * no source and hideTime true, the result is an empty string.
     */
    fun getSourceText(resources: Resources, hideTime: Boolean = false): String {
        val source = sources.firstOrNull()
        var builder = ""
        if (source != null) {
            builder = "$builder${source.name}"
            if (!hideTime) {
                builder += "·"
            }
        }
        if (!hideTime) {
            builder += RelativeTimeFormatter.formatRelativeTime(resources, isoTime)
        }
        return builder
    }

    companion object Converter {
        /**
         * Wraps the callback in an AsyncDifferConfig so list diffs run off the main thread.
         */
        fun createDiffCallback(): AsyncDifferConfig<Article> {
            return AsyncDifferConfig.Builder(ArticleDiffCallback()).build()
        }

        private class ArticleDiffCallback : DiffUtil.ItemCallback<Article>() {
            override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
                return oldItem == newItem
            }

            /**
             * Identity is the id alone, so two articles with the same id but different types count
             * as the same row.
             */
            override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Returns the new item as the payload, so a bind that receives a non-empty payload
             * list can redraw from that article without a full rebind.
             */
            override fun getChangePayload(oldItem: Article, newItem: Article): Any {
                return newItem
            }
        }

        fun fromArticle3(article: Article3): Article {
            // The display time prefers publishedAt, then onlineAt, then createdAt, and falls back
            // to the current instant. createdAt itself falls back to now independently.
            val time = (article.publishedAt ?: article.onlineAt)
            ?: article.createdAt
            ?: Instant.now().toString()
            val created = article.createdAt ?: Instant.now().toString()
            val online = article.onlineAt ?: ""
            val coverImage = article.coverImage ?: ""

            val authors = article.authors?.map {
                Author.create(it)
            } ?: listOf()
            val sources = article.sources?.map {
                Source.fromProfile(it)
            } ?: listOf()
            val statusCode = article.coverStatus
            val timelineStyle = DisplayType.fromValue(statusCode)
            val disclaimer = article.disclaimer ?: ""
            val content = article.content ?: ""

            // Only this factory fills contentList. The nodes are normalized, and a null
            // contentJsonV2 becomes an empty list.
            val contentList = normalizeContents(article.contentJsonV2.orEmpty())
            val statistics = (article.statistics?.let {
                Statistics.fromStatistics(
                    it
                )
            }) ?: Statistics()
            val userStates = UserStates.fromArticle3(article)
            val type = ContributeType.fromWebName(article.articleType)
            val videos = article.videos?.map { ArticleVideo.fromItem(it) } ?: listOf()
            val audio = article.articleVoiceUrl ?: ""
            val wordCount = article.wordCount ?: 0
            // The manual article tag wins over the video tag, and blank values are skipped. If
            // both are blank the tag is "".
            val tag = if (!article.artificialTag.isNullOrBlank()) {
                article.artificialTag!!
            } else if (!article.videoArtificialTag.isNullOrBlank()) {
                article.videoArtificialTag!!
            } else {
                ""
            }
            // Only "voting" and "topic" activities are kept. Any other activityType, including
            // null, is dropped by mapNotNull.
            val events = article.activities?.mapNotNull {
                when (it.activityType) {
                    "voting" -> Vote.fromSummaryItem(it)
                    "topic" -> Topic.fromFeedItem(it)
                    else -> null
                }
            } ?: listOf()

            val contribution = article.origin?.let { ArticleContribution.fromItem(it) }
            val searchRec = article.isWithRecommendations
            val wx = article.isWithWxcomment
            // A column without a categoryId gets id -1.
            val anthologies = article.columns?.map {
                Anthology(
                    id = it.categoryId ?: -1,
                    name = it.name ?: ""
                )
            } ?: listOf()
            return Article(
                id = article.id,
                title = article.title ?: "",
                authors = authors,
                sources = sources,
                isoTime = time,
                createdAt = created,
                onlineAt = online,
                cover = coverImage,
                timelineStyle = timelineStyle,
                type = type,
                contentString = content,
                contentList = contentList,
                videoList = videos,
                readAudioUrl = audio,
                statistics = statistics,
                userStates = userStates,
                wordCount = wordCount,
                recommendTag = tag,
                disclaimer = disclaimer,
                contributionInfo = contribution,
                relativeEvents = events,
                hasExternalReplies = wx ?: false,
                hasSearchRecommendation = searchRec ?: false,
                attachedAnthologies =  anthologies
            )
        }

        /**
         * Unlike fromArticle3, this factory passes statistics without a null check and fills
         * description but no content, audio, events or anthology ids.
         */
        fun fromArticleSummary(article: ArticleSummary): Article {
            val authors = article.authors?.map { Author.create(it) } ?: listOf()
            val sources = article.sources?.map { Source.fromProfile(it) } ?: listOf()
            val time = article.publishedAt ?: article.onlineAt ?: article.createdAt ?: Instant.now().toString()
            val created = article.createdAt ?: Instant.now().toString()
            val online = article.onlineAt ?: ""
            val cover = article.coverImage ?: ""
            val statusCode = article.coverStatus
            val timelineStyle = DisplayType.fromValue(statusCode)
            val type = ContributeType.fromWebName(article.articleType)
            val videos = article.videos?.map { ArticleVideo.fromItem(it) } ?: listOf()
            val wordCount = article.wordCount ?: 0
            val userStates = UserStates.fromArticleSummary(article)
            val statistics = Statistics.fromStatistics(article.statistics, article)
            val tag = if (!article.artificialTag.isNullOrBlank()) {
                article.artificialTag!!
            } else if (!article.videoArtificialTag.isNullOrBlank()) {
                article.videoArtificialTag!!
            } else {
                ""
            }
            val desc = article.description ?: ""
            // Every anthology from a summary gets id -1 here, even when the column has an id.
            val anthologies = article.columns?.map { Anthology(
                id = -1,
                name = it.name ?: ""
            ) } ?: listOf()

            val contribution = article.origin?.let { ArticleContribution.fromItem(it) }

            return Article(
                id = article.id,
                title = article.title ?: "",
                authors = authors,
                sources = sources,
                isoTime = time,
                createdAt = created,
                onlineAt = online,
                cover = cover,
                timelineStyle = timelineStyle,
                type = type,
                videoList = videos,
                statistics = statistics,
                userStates = userStates,
                wordCount = wordCount,
                recommendTag = tag,
                description = desc,
                contributionInfo = contribution,
                attachedAnthologies = anthologies
            )
        }

        // 从Article4取到Source信息
        fun fromArticle4(article: Article4): Article {
            // Article4 carries no authors, statistics, user state or content, so those stay at
            // their defaults.
            val sources = article.sources?.map { Source.fromProfile(it) } ?: listOf()
            val time = article.publishedAt ?: article.onlineAt ?: article.createdAt ?: Instant.now().toString()
            val created = article.createdAt ?: Instant.now().toString()
            val online = article.onlineAt ?: ""
            val cover = article.coverImage ?: ""
            val statusCode = article.coverStatus
            val timelineStyle = DisplayType.fromValue(statusCode)
            val type = ContributeType.fromWebName(article.articleType)
            val videos = article.videos?.map { ArticleVideo.fromItem(it) } ?: listOf()
            val wordCount = article.wordCount ?: 0
            val tag = if (!article.artificialTag.isNullOrBlank()) {
                article.artificialTag!!
            } else if (!article.videoArtificialTag.isNullOrBlank()) {
                article.videoArtificialTag!!
            } else {
                ""
            }
            return Article(
                id = article.id,
                title = article.title ?: "",
                sources = sources,
                isoTime = time,
                createdAt = created,
                onlineAt = online,
                cover = cover,
                timelineStyle = timelineStyle,
                type = type,
                videoList = videos,
                wordCount = wordCount,
                recommendTag = tag
            )
        }

        /**
         * Sources come from simple author records, and the time uses only publishedAt, falling
         * back to now. Recommended articles become id-and-title-only Articles.
         */
        fun fromArticleDetail(article: ArticleDetail): Article {
            val sources = article.sources?.map { Source.fromSimpleAuthor(it) } ?: listOf()
            val time = article.publishedAt ?: Instant.now().toString()
            val cover = article.coverImage ?: ""
            val statistics = article.statistics?.let { Statistics.fromStatistics(it) }
                ?: Statistics()
            val userStates = UserStates(
                liking = article.liking ?: false
            )
            val recommendArticles = article.recommendedArticles?.map {
                fromRecommendedArticle(it)
            } ?: listOf()
            return Article(
                id = article.id,
                title = article.title ?: "",
                sources = sources,
                isoTime = time,
                cover = cover,
                statistics = statistics,
                userStates = userStates,
                description = article.description ?: "",
                recommendArticles = recommendArticles
            )
        }

        /**
         * No time is copied, so isoTime is the construction instant and the relative time reads as
         * just now.
         */
        fun fromArticleBrief(article: ArticleBrief): Article {
            val sources = article.sources?.map { Source.fromProfile(it) } ?: listOf()
            return Article(
                id = article.id,
                title = article.title ?: "",
                sources = sources,
                cover = article.coverImage ?: "",
                type = ContributeType.fromWebName(article.articleType),
                timelineStyle = DisplayType.fromValue(article.coverStatus)
            )
        }

        /**
         * createdAt serves as both createdAt and isoTime; when it is null, each falls back to its
         * own Instant.now() call.
         */
        fun fromArticle(article: app.model2.Article): Article {
            val created = article.createdAt ?: Instant.now().toString()
            return Article(
                id = article.id,
                title = article.title ?: "",
                createdAt = created,
                isoTime = article.createdAt ?: Instant.now().toString(),
                cover = article.coverImage ?: "",
                type = ContributeType.fromWebName(article.articleType),
                timelineStyle = DisplayType.fromValue(article.coverStatus)
            )
        }

        /**
         * Only the id and title are kept; every other field stays at its default.
         */
        fun fromRecommendedArticle(article: RecommendedArticle): Article {
            return Article(
                id = article.id.toInt(),
                title = article.title ?: ""
            )
        }

        // Flattens figures and image-bearing paragraphs into their child nodes
        private fun normalizeContents(contents: List<HtmlNode>): List<HtmlNode> {
            // Mutates the type of the input nodes in place, so callers see the filled-in types on
            // the original list too.
            val output = mutableListOf<HtmlNode>()
            contents.forEach { node ->
                if (node.type.isNullOrBlank()) {
                    // A node with no type gets "image" for img or figure tags and "text"
                    // otherwise.
                    node.type = tagToType(node.tag)
                }
                // A figure whose type is "text" is relabeled "image" but is not itself emitted;
                // only its children go to the output, and their types are left as they are.
                if (node.tag == "figure" && node.type == "text") {
                    node.type = "image"
                    node.children.forEach { childNode ->
                        output.add(childNode)
                    }
                } else if (node.tag == "p" && node.children?.any { isImageTag(it.tag) } == true) {
                    node.children?.forEach {
                        if (it.type.isNullOrBlank()) {
                            it.type = tagToType(it.tag)
                        }
                        output.add(it)
                    }
                } else {
                    output.add(node)
                }
            }
            return output
        }

        fun tagToType(tag: String?): String {
            return if (isImageTag(tag)) "image" else "text"
        }

        /**
         * Only the exact lowercase tags "img" and "figure" match; null and any other tag give
         * false.
         */
        fun isImageTag(tag: String?): Boolean {
            return listOf("img", "figure").contains(tag)
        }
    }

    /**
     * Every Article returns the same fixed value, whatever its ContributeType or DisplayType.
     */
    override fun type(): Int {
        return 7
    }
}
