/*
 * Models a topic activity that shows both as a list row and as an activity item, and derives its
 * countdown state from a single end time. Each of the four companion factories converts one
 * backend shape into a Topic, but only when its activityType is "topic"; any other type throws
 * IllegalArgumentException. Missing values fall back to defaults: the id becomes -1, text becomes
 * empty, counts become 0 and lists become empty. An end time that cannot be parsed becomes
 * LocalDateTime.MAX, which the derived properties treat as "no end". The factories fill different
 * subsets of fields, so the same topic can come out with different content depending on its
 * source.
 */
package app.model

import android.content.res.Resources
import app.model2.ActivityDetail
import app.model2.ActivitySummary
import app.model2.ActivitySummary2
import app.model2.TopicDetail
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.ListItem
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class Topic (
    override val id: Int,
    val title: String = "",
    val description: String = "",
    val descriptionImage: Image? = null,
    val cover: String = "",
    val endTime: LocalDateTime = LocalDateTime.MAX,
    val participantCount: Int = 0,
    val participantAvatars: List<String> = listOf(),
    val relativeArticle: Article? = null,
    val userStates: Article.UserStates = Article.UserStates(),
    val statistics: Article.Statistics = Article.Statistics(),
    val totalCount: Int = 0,
    val hasOtherToParticipate: Boolean = true,
    val hotComments: List<Comment> = listOf(),
    val createdAt: String? = null
) : ListItem, ActivityItem {

    /**
     * Whole calendar days from today to the end date, ignoring the time of day. An end date three
     * days after today gives 3, and one that was yesterday gives -1. When there is no end time,
     * the result is Int.MIN_VALUE so callers can tell that case apart from a real count.
     */
    val daysLeft: Int
        get() = with(endTime) {
            if (this == LocalDateTime.MAX) Int.MIN_VALUE
            else ChronoUnit.DAYS.between(LocalDate.now(), toLocalDate()).toInt()
        }

    /**
     * Compared against the device's local clock; with the LocalDateTime.MAX fallback this is true
     * for any current time.
     */
    val isActive: Boolean
        get() = endTime > LocalDateTime.now()

    /**
     * Becomes negative once endTime has passed.
     */
    val remainingDuration: Duration
        get() = Duration.between(LocalDateTime.now(), endTime)

    val topicId: Int
        get() = id

    override fun type() = 13

    override val heading: String
        get() = title

    override val activityId: String
        get() = id.toString()

    /**
     * Gives the cover URL, which is an empty string rather than null when the source had no cover.
     */
    override val image: String?
        get() = cover

    /**
     * Builds the entrance label by inserting the localized topic-type word and the title into the
     * article_detail_event_entrance format string.
     */
    override fun getSubtitle(resources: Resources): String {
        return resources.getString(
            R.string.article_detail_event_entrance,
            resources.getString(R.string.article_detail_event_type_topic),
            title
        )
    }

    companion object {

        /**
         * Maps a search result, filling only the basic fields, the related article and the
         * statistics; the participants, user states, reply count and hot comments keep their
         * defaults.
         */
        fun fromSearchItem(item: ActivityDetail) = item.takeIf { it.activityType == "topic" }
            ?.run {
                val id = this.id ?: -1
                val title = this.name ?: ""
                val description = this.introduction ?: ""
                val cover = this.coverImage ?: ""
                val endTime = try {
                    // Keeps the date and time fields as written in the string. A null endAt, or
                    // text without an offset, throws and is caught below.
                    LocalDateTime.parse(endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) {
                    LocalDateTime.MAX
                }
                val relativeArticle = try {
                    // relatedType is only checked for presence, and the article is built from
                    // relatedTarget alone. A non-numeric target makes toInt throw, and the catch
                    // then leaves the topic without a related article.
                    if (this.relatedTarget.isNullOrBlank() || this.relatedType.isNullOrBlank()) null
                    else Article(this.relatedTarget.toInt())
                } catch (e: Exception) {
                    null
                }
                val statistics = Article.Statistics.fromActivityDetail(item)
                // Only an explicit false for unique yields true. A null or true value yields
                // false, which overrides the constructor default of true.
                val hasOtherToParticipate = unique == false
                Topic(
                    id,
                    title,
                    description,
                    cover = cover,
                    endTime = endTime,
                    relativeArticle = relativeArticle,
                    statistics = statistics,
                    hasOtherToParticipate = hasOtherToParticipate
                )
            }
            ?: throw IllegalArgumentException("Not a topic.")

        /**
         * Maps a full topic detail, and it is the only factory that fills descriptionImage,
         * participantAvatars, userStates and totalCount.
         */
        fun fromDetailItem(item: TopicDetail) = item.takeIf { it.activityType == "topic" }
            ?.run {
                val id = this.id ?: -1
                val title = this.name ?: ""
                val description = this.introduction ?: ""
                val descriptionImage = try {
                    // An image is built only when its URL is non-blank. Any failure inside
                    // Image.fromImageInfo falls back to no image rather than failing the whole
                    // topic.
                    if (introductionImage?.url.isNullOrBlank()) null
                    else Image.fromImageInfo(introductionImage)
                } catch (e: Exception) {
                    null
                }
                val cover = this.coverImage ?: ""
                val endTime = try {
                    LocalDateTime.parse(endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) {
                    LocalDateTime.MAX
                }
                val participantCount = this.participantCount ?: 0
                val participantAvatars = this.participantUsers?.map { it.avatar } ?: listOf()
                // Unlike the other factories, the related article takes its id, title and type
                // from the embedded news or video entity, not from relatedTarget. relatedTarget
                // and relatedType only decide whether an article is attached at all.
                val relativeArticle = try {
                    if (this.relatedTarget.isNullOrBlank() || this.relatedType.isNullOrBlank()) null
                    else {
                        // Prefer the news entity when it carries an id, otherwise fall back to the video
                        val entity = if (news?.id != null) news else video
                        Article(
                            entity.id,
                            entity.title,
                            type = ContributeType.fromWebName(entity.articleType)
                        )
                    }
                } catch (e: Exception) {
                    null
                }
                val userStates = Article.UserStates.fromTopicDetail(item)
                val statistics = Article.Statistics.fromTopicDetail(item)
                // The reply count feeds totalCount.
                val totalCount = this.replyCount ?: 0
                val hasOtherToParticipate = unique == false
                // Replies that Comment.fromFeed cannot convert are dropped instead of failing the
                // mapping.
                val hotComments = hotReplies?.mapNotNull { Comment.fromFeed(it) }
                    ?: listOf<Comment>()
                Topic(
                    id = id,
                    title = title,
                    description = description,
                    descriptionImage = descriptionImage,
                    cover = cover,
                    endTime = endTime,
                    participantCount = participantCount,
                    participantAvatars = participantAvatars,
                    relativeArticle = relativeArticle,
                    userStates = userStates,
                    statistics = statistics,
                    totalCount = totalCount,
                    hasOtherToParticipate = hasOtherToParticipate,
                    hotComments = hotComments
                )
            }
            ?: throw IllegalArgumentException("Not a topic.")

        /**
         * Maps a list summary. It is the only factory that carries createdAt through, and it never
         * sets a related article.
         */
        fun fromListItem(item: ActivitySummary) = item.takeIf { it.activityType == "topic" }
            ?.run {
                val id = this.id ?: -1
                val title = this.name ?: ""
                val description = this.introduction ?: ""
                val cover = this.coverImage ?: ""
                val endTime = try {
                    LocalDateTime.parse(endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) {
                    LocalDateTime.MAX
                }
                val participantCount = this.participantCount ?: 0
                val statistics = Article.Statistics.fromActivitySummary(item)
                val hasOtherToParticipate = unique == false
                val hotComments = hotReplies?.mapNotNull { Comment.fromFeed(it) }
                    ?: listOf<Comment>()
                val createdAt = this.createdAt
                Topic(
                    id = id,
                    title = title,
                    description = description,
                    cover = cover,
                    endTime = endTime,
                    participantCount = participantCount,
                    statistics = statistics,
                    hasOtherToParticipate = hasOtherToParticipate,
                    hotComments = hotComments,
                    createdAt = createdAt
                )
            }
            ?: throw IllegalArgumentException("Not a topic.")

        /**
         * Maps a feed entry. Here the id comes from activityId and the participation flag comes
         * from isUnique, while the other fields follow fromSearchItem and fromListItem.
         */
        fun fromFeedItem(item: ActivitySummary2) = item.takeIf { it.activityType == "topic" }
            ?.run {
                val id = this.activityId ?: -1
                val title = this.name ?: ""
                val description = this.introduction ?: ""
                val cover = this.coverImage ?: ""
                val endTime = try {
                    LocalDateTime.parse(endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) {
                    LocalDateTime.MAX
                }
                val participantCount = this.participantCount ?: 0
                // Same numeric-target rule as in fromSearchItem: a blank or non-numeric
                // relatedTarget leaves relativeArticle null.
                val relativeArticle = try {
                    if (this.relatedTarget.isNullOrBlank() || this.relatedType.isNullOrBlank()) null
                    else Article(this.relatedTarget.toInt())
                } catch (e: Exception) {
                    null
                }
                val statistics = Article.Statistics.fromActivitySummary2(item)
                val hasOtherToParticipate = isUnique == false
                val hotComments = hotReplies?.mapNotNull { Comment.fromFeed(it) }
                    ?: listOf<Comment>()
                Topic(
                    id = id,
                    title = title,
                    description = description,
                    cover = cover,
                    endTime = endTime,
                    participantCount = participantCount,
                    relativeArticle = relativeArticle,
                    statistics = statistics,
                    hasOtherToParticipate = hasOtherToParticipate,
                    hotComments = hotComments
                )
            }
            ?: throw IllegalArgumentException("Not a topic.")
    }
}
