/*
 * Models one voting activity and converts several API response shapes into it, so screens can show
 * a vote's title, choices, deadline and participation state. Each factory in the companion rejects
 * any activity whose type is not "voting" and fills absent fields with the constructor defaults.
 * An end time that cannot be parsed becomes LocalDateTime.MAX, which daysLeft, isOpen and timeLeft
 * all treat as having no deadline. withItem later refreshes only the participation fields from a
 * separate vote payload. The ActivityItem overrides expose the id, title and cover to shared
 * activity lists.
 */
package app.model

import android.annotation.SuppressLint
import android.content.res.Resources
import com.veltadex.mobile.R
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Holds a vote's metadata together with the viewer's participation state; endTime of
 * LocalDateTime.MAX is the sentinel for "no parsable deadline".
 */
data class Vote(
    val id: Int,
    val voteId: String,
    val title: String = "",
    val description: String = "",
    val descriptionImage: Image? = null,
    val cover: String = "",
    val endTime: LocalDateTime = LocalDateTime.MAX,
    val type: VoteType = VoteType.Single,
    val canVote: Boolean = true,
    val isVoted: Boolean = false,
    val selectionLimit: Int = 1,
    val participantCount: Int = 0,
    val participantAvatars: List<String> = listOf(),
    val choices: List<Choice> = listOf(),
    val relativeArticle: Article? = null,
    val userStates: Article.UserStates = Article.UserStates(),
    val statistics: Article.Statistics = Article.Statistics(),
    val totalCount: Int = 0,
    val createdAt: String = "",
    val hasOtherToParticipate:Boolean = true
) : ActivityItem {

    /**
     * Only the API value "multiple" maps to Multiple; every other or missing value becomes Single.
     */
    enum class VoteType {
        Single,
        Multiple
    }

    /**
     * Counts whole calendar days from today to the end date and ignores the time of day, so an end
     * later today gives 0, tomorrow gives 1 and yesterday gives -1.
     */
    fun daysLeft(): Int {
        // No end time was parsed, so there is no meaningful day count
        if (endTime == LocalDateTime.MAX) return Int.MIN_VALUE
        // Int.MIN_VALUE above never clashes with a real count, so callers can tell the sentinel
        // apart from a past deadline's negative value.
        return ChronoUnit.DAYS.between(LocalDate.now(), endTime.toLocalDate()).toInt()
    }

    /**
     * Returns a copy with canVote, isVoted, selectionLimit, participantCount, participantAvatars
     * and choices replaced from a fresh vote payload; title, type, endTime and the rest are kept,
     * and each null field falls back to the same default the constructor uses.
     */
    fun withItem(item: app.model2.Vote) = copy(
            canVote = item.canVote ?: true,
            isVoted = item.isParticipated ?: false,
            selectionLimit = item.voteOptionLimit ?: 1,
            participantCount = item.participantCount ?: 0,
            participantAvatars = item.participantUsers?.map { it.avatar }
                    ?: listOf(),
            choices = item.options?.map { Choice.create(it) } ?: listOf())

    fun canVoteNow() = canVote

    fun isVotedByUser() = isVoted

    /**
     * Sums every choice's count, so choices with counts 3 and 5 give 8, and an empty list gives 0.
     */
    fun totalVotes() = choices.fold(0) { acc, choice -> acc + choice.count }

    /**
     * Fills the entrance string with the vote type label and the title followed by a suffix chosen
     * by type, so a Multiple vote shows the multiple-choice suffix after its title.
     */
    @SuppressLint("StringFormatInvalid")
    override fun getSubtitle(resources: Resources): String =
            resources.getString(
                    R.string.article_detail_event_entrance,
                    resources.getString(R.string.article_detail_event_type_vote),
                    "$title${
                        when (type) {
                            VoteType.Single -> resources.getString(
                                    R.string.vote_suffix_single)
                            VoteType.Multiple ->
                                resources.getString(
                                        R.string.vote_suffix_multiple)
                        }
                    }")

    /**
     * A vote whose end time could not be parsed stays open, because nothing is later than
     * LocalDateTime.MAX.
     */
    fun isOpen() = endTime > LocalDateTime.now()

    /**
     * Negative once endTime has passed; with the MAX sentinel the duration is very large rather
     * than absent.
     */
    fun timeLeft() = Duration.between(LocalDateTime.now(), endTime)

    override val activityId get() = id.toString()

    override val heading get() = title

    override val image: String? get() = cover

    /**
     * Compares every field except userStates and statistics by copying this vote's values for
     * those two into the other before using data-class equality, so votes that differ only in
     * counts or user state match.
     */
    fun sameVoteAs(another: Vote) = this == another.copy(
            userStates = this.userStates, statistics = this.statistics)

    /**
     * True only when the source sent unique as false; a missing unique flag gives false.
     */
    fun hasOtherToParticipateFlag() = hasOtherToParticipate

    fun hasTwoChoices() = choices.size == 2

    companion object Factory {

        /**
         * Builds a vote from a list summary, reading vote-specific fields from its nested vote
         * object; without that object the defaults apply.
         */
        fun fromListItem(item: app.model2.ActivitySummary): Vote {
            // The same type guard opens every factory, so a mismatched item throws instead of
            // producing a half-filled vote.
            if (item.activityType != "voting") {
                throw IllegalArgumentException("Not a vote.")
            }
            // A missing id becomes -1, and missing strings become empty.
            return Vote(
                    id = item.id ?: -1,
                    voteId = item.vote?.id ?: "",
                    title = item.name ?: "",
                    description = item.introduction ?: "",
                    cover = item.coverImage ?: "",
                    endTime = try {
                        // ISO_OFFSET_DATE_TIME needs an offset in the text; LocalDateTime keeps
                        // the written date and time and drops the offset.
                        LocalDateTime.parse(
                                item.endAt,
                                DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    } catch (e: Exception) {
                        // A null, empty or malformed endAt lands here because the catch covers
                        // every Exception.
                        LocalDateTime.MAX
                    },
                type = when (item.vote?.voteOptionType) {
                    "multiple" -> VoteType.Multiple
                    else -> VoteType.Single
                },
                canVote = item.vote?.canVote ?: true,
                isVoted = item.vote?.isParticipated ?: false,
                selectionLimit = item.vote?.voteOptionLimit ?: 1,
                participantCount = item.vote?.participantCount ?: 0,
                participantAvatars = item.vote?.participantUsers
                        ?.map { it.avatar } ?: listOf(),
                choices = item.vote?.options?.map {
                    Choice.create(it)
                } ?: listOf(),
                statistics = Article.Statistics.fromActivitySummary(item),
                createdAt = item.createdAt ?: "",
                hasOtherToParticipate = item.unique == false)
        }

        /**
         * Builds a vote from the second summary shape, which takes its id from activityId and is
         * the only list variant that links a related article.
         */
        fun fromSummaryItem(item: app.model2.ActivitySummary2): Vote {
            if (item.activityType != "voting") {
                throw IllegalArgumentException("Not a vote.")
            }
            // userStates and createdAt are left at their defaults here.
            return Vote(
                    id = item.activityId ?: -1,
                    voteId = item.vote?.id ?: "",
                    title = item.name ?: "",
                    description = item.introduction ?: "",
                    cover = item.coverImage ?: "",
                    endTime = try {
                        LocalDateTime.parse(
                                item.endAt,
                                DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    } catch (e: Exception) {
                        LocalDateTime.MAX
                    },
                    type = when (item.vote?.voteOptionType) {
                        "multiple" -> VoteType.Multiple
                        else -> VoteType.Single
                    },
                    canVote = item.vote?.canVote ?: true,
                    isVoted = item.vote?.isParticipated ?: false,
                    selectionLimit = item.vote?.voteOptionLimit ?: 1,
                    participantCount = item.vote?.participantCount ?: 0,
                    participantAvatars = item.vote?.participantUsers
                                ?.map { it.avatar } ?: listOf(),
                    choices = item.vote?.options?.map {
                        // Each option is converted by Choice.create, keeping the server's order.
                        Choice.create(it)
                    } ?: listOf(),
                    relativeArticle = if (!item.relatedTarget.isNullOrBlank()
                            && !item.relatedType.isNullOrBlank())
                        try {
                            // Only the numeric id is known here, so the linked article carries
                            // just that id; a non-numeric target makes toInt throw and leaves no
                            // article.
                            Article(id = item.relatedTarget!!.toInt())
                        } catch (e: Exception) {
                            null
                        }
                    else null,
                    statistics = Article.Statistics.fromActivitySummary2(item),
                    hasOtherToParticipate = item.isUnique == false)
        }

        /**
         * Builds the full detail form, adding the description image, the linked article's title
         * and type, user states and the total activity count.
         */
        fun fromDetailItem(item: app.model2.TopicDetail): Vote {
            if (item.activityType != "voting") {
                throw IllegalArgumentException("Not a vote.")
            }
            return Vote(
                    id = item.id ?: -1,
                    voteId = item.vote?.id ?: "",
                    title = item.name ?: "",
                    description = item.introduction ?: "",
                    descriptionImage = try {
                        // The image is attached only when its URL is non-blank, and any failure
                        // while reading it leaves no image.
                        if (!item.introductionImage.url.isNullOrBlank())
                            Image.fromImageInfo(item.introductionImage)
                        else null
                    } catch (e: Exception) { null },
                    cover = item.coverImage ?: "",
                    endTime = try {
                        LocalDateTime.parse(
                                item.endAt,
                                DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    } catch (e: Exception) {
                        LocalDateTime.MAX
                    },
                    type = when (item.vote?.voteOptionType) {
                        "multiple" -> VoteType.Multiple
                        else -> VoteType.Single
                    },
                    canVote = item.vote?.canVote ?: true,
                    isVoted = item.vote?.isParticipated ?: false,
                    selectionLimit = item.vote?.voteOptionLimit ?: 1,
                    participantCount = item.vote?.participantCount ?: 0,
                    participantAvatars = item.vote?.participantUsers
                            ?.map { it.avatar } ?: listOf(),
                    choices = item.vote?.options?.map {
                        Choice.create(it)
                    } ?: listOf(),
                    relativeArticle = if (!item.relatedTarget.isNullOrBlank()
                            && !item.relatedType.isNullOrBlank())
                        try {
                            // Both relatedTarget and relatedType must be non-blank before the
                            // linked article is built.
                            item.run {
                                // Prefers the news entity when it has an id and otherwise uses the
                                // video entity.
                                val entity = news?.id?.let { news }
                                        ?: video
                                // The article id comes from the chosen entity, not from
                                // relatedTarget; a non-numeric id or a failure in
                                // ContributeType.fromWebName is caught below and yields null.
                                Article(
                                        id = entity.id.toInt(),
                                        title = entity.title,
                                        type = ContributeType.fromWebName(
                                                entity.articleType))
                            }
                        } catch (e: Exception) {
                            null
                        }
                    else null,
                    userStates = Article.UserStates.fromTopicDetail(item),
                    statistics = Article.Statistics.fromTopicDetail(item),
                    totalCount = item.activitiesTotalCount ?: 0,
                    hasOtherToParticipate = item.unique == false
            )
        }

        /**
         * Builds a vote from a plain activity detail, which carries no vote section, so voteId
         * stays empty and type, choices, selectionLimit and participation fields keep their
         * defaults.
         */
        fun fromPlainItem(item: app.model2.ActivityDetail) = when {
            item.activityType != "voting"
            -> throw IllegalArgumentException("Not a vote.")
            else -> Vote(
                    id = item.id ?: -1,
                    voteId = "",
                    title = item.name ?: "",
                    description = item.introduction ?: "",
                    cover = item.coverImage ?: "",
                    endTime = try {
                        LocalDateTime.parse(
                                item.endAt,
                                DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    } catch (e: Exception) {
                        LocalDateTime.MAX
                    },
                    relativeArticle = if (!item.relatedTarget.isNullOrBlank()
                            && !item.relatedType.isNullOrBlank())
                        try {
                            item.run {
                                // Linked article holds only the parsed related target id; parsing
                                // failures fall into the catch and give no article.
                                Article(id = relatedTarget!!.toInt())
                            }
                        } catch (e: Exception) {
                            null
                        }
                    else null,
                    statistics = Article.Statistics.fromActivityDetail(item),
                    hasOtherToParticipate = item.unique == false
            )
        }
    }
}
