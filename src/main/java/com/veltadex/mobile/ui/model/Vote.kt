/*
 * Builds the UI model of a voting activity from four API response shapes and derives display
 * values such as remaining time, validity and the total of choice counts. Each fromResponse checks
 * for a voting activity and throws IllegalArgumentException for anything else, then fills every
 * field null-safely; an end time that cannot be parsed becomes LocalDateTime.MAX, which the time
 * helpers treat as having no end. updateWithItem refreshes only the vote-specific fields from a
 * later VoteItem and keeps everything else. The voteTitle binding adapter shows the title with a
 * localized suffix for single or multiple choice.
 */
package com.veltadex.mobile.ui.model

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.veltadex.mobile.R
import com.veltadex.mobile.api.model.ActivityBaseItem
import com.veltadex.mobile.api.model.ActivityDetailResponse
import com.veltadex.mobile.api.model.ActivityListResponse
import com.veltadex.mobile.api.model.ActivitySimpleResponse
import com.veltadex.mobile.api.model.VoteItem
import com.veltadex.mobile.core.api.ApiConfig
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Immutable. Changes go through copy, which is how updateWithItem and hasSameContentWith work.
 */
data class Vote(
    val id: Int,
    val voteId: String,
    val title: String = "",
    val description: String = "",
    val cover: String = "",
    val endTime: LocalDateTime = LocalDateTime.MAX,
    val type: Type = Type.Single,
    val canVote: Boolean = true,
    val isVoted: Boolean = false,
    val selectionLimit: Int = 1,
    val participantCount: Int = 0,
    val participantAvatars: List<String> = emptyList(),
    val choices: List<Choice> = emptyList(),
    val relativeArticle: Article? = null,
    val userStates: Article.UserStates = Article.UserStates(),
    val statistics: Article.Statistics = Article.Statistics(),
    val totalCount: Int = 0,
    val createdAt: String = "",
    val hasOtherToParticipate: Boolean = true
) : Event {

    /**
     * Only the option type string "multiple" gives Multiple. Any other or missing value gives
     * Single.
     */
    enum class Type {
        Single,
        Multiple
    }

    companion object {

        /**
         * List variant. It is the only one that copies createdAt, and it sets no related article,
         * user states or totalCount.
         */
        fun fromResponse(item: ActivityListResponse) : Vote {
            // The type check runs before any field is read, so a non-voting activity never
            // produces a partly filled Vote.
            if (item.activityType != "voting") throw IllegalArgumentException("Not a vote.")
            return Vote(
                id = item.id ?: -1,
                voteId = item.vote?.id ?: "",
                title = item.name ?: "",
                description = item.introduction ?: "",
                cover = item.coverImage ?: "",
                endTime = try {
                    // The offset is parsed but dropped, so the local time keeps the server's
                    // wall-clock value. Null or malformed text throws and falls back to MAX.
                    LocalDateTime.parse(item.endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) { LocalDateTime.MAX },
                type = if (item.vote?.voteOptionType == "multiple") Type.Multiple else Type.Single,
                canVote = item.vote?.canVote ?: true,
                isVoted = item.vote?.isParticipated ?: false,
                selectionLimit = item.vote?.voteOptionLimit ?: 1,
                participantCount = item.vote?.participantCount ?: 0,
                participantAvatars = item.vote?.participantUsers?.map { it.avatar } ?: emptyList(),
                choices = item.vote?.options?.map { Choice.fromApi(it) } ?: emptyList(),
                statistics = Article.Statistics.fromResponse(item),
                createdAt = item.createdAt ?: "",
                hasOtherToParticipate = item.unique == false
            )
        }

        /**
         * Simple variant. Unlike the list variant, it resolves a related article, and createdAt
         * stays empty.
         */
        fun fromResponse(item: ActivitySimpleResponse) : Vote {
            if (item.activityType != "voting") throw IllegalArgumentException("Not a vote.")
            return Vote(
                id = item.id ?: -1,
                voteId = item.vote?.id ?: "",
                title = item.name ?: "",
                description = item.introduction ?: "",
                cover = item.coverImage ?: "",
                endTime = try {
                    LocalDateTime.parse(item.endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) { LocalDateTime.MAX },
                type = if (item.vote?.voteOptionType == "multiple") Type.Multiple else Type.Single,
                canVote = item.vote?.canVote ?: true,
                isVoted = item.vote?.isParticipated ?: false,
                selectionLimit = item.vote?.voteOptionLimit ?: 1,
                participantCount = item.vote?.participantCount ?: 0,
                participantAvatars = item.vote?.participantUsers?.map { it.avatar } ?: emptyList(),
                choices = item.vote?.options?.map { Choice.fromApi(it) } ?: emptyList(),
                relativeArticle = if (item.relatedTarget.isNullOrBlank() || item.relatedType.isNullOrBlank()) {
                    // Both target and type must be non-blank. The type's value is not used
                    // further.
                    null
                } else {
                    try {
                        // Only the numeric id is known here. A non-numeric target throws
                        // NumberFormatException, which leaves the related article null.
                        Article(item.relatedTarget.toInt())
                    } catch (e: Exception) { null }
                },
                statistics = Article.Statistics.fromResponse(item),
                hasOtherToParticipate = item.unique == false
            )
        }

        /**
         * Base variant. It has no vote payload, so voteId is empty, and type, canVote, choices and
         * the other vote fields keep their defaults; updateWithItem can fill them in later.
         */
        fun fromResponse(item: ActivityBaseItem) : Vote {
            if (item.activityType != "voting") throw IllegalArgumentException("Not a vote.")
            return Vote(
                id = item.id ?: -1,
                voteId = "",
                title = item.name ?: "",
                description = item.introduction ?: "",
                cover = item.coverImage ?: "",
                endTime = try {
                    LocalDateTime.parse(item.endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) { LocalDateTime.MAX },
                relativeArticle = if (item.relatedTarget.isNullOrBlank() || item.relatedType.isNullOrBlank()) {
                    null
                } else {
                    try {
                        Article(item.relatedTarget.toInt())
                    } catch (e: Exception) { null }
                },
                statistics = Article.Statistics.fromResponse(item),
                hasOtherToParticipate = item.unique == false
            )
        }

        /**
         * Fullest variant. It also sets user states and totalCount, and it builds the related
         * article with its title and type.
         */
        fun fromResponse(item: ActivityDetailResponse) : Vote {
            if (item.activityType != "voting") throw IllegalArgumentException("Not a vote.")
            return Vote(
                id = item.id ?: -1,
                voteId = item.vote?.id ?: "",
                title = item.name ?: "",
                description = item.introduction ?: "",
                cover = item.coverImage ?: "",
                endTime = try {
                    LocalDateTime.parse(item.endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (e: Exception) { LocalDateTime.MAX },
                type = if (item.vote?.voteOptionType == "multiple") Type.Multiple else Type.Single,
                canVote = item.vote?.canVote ?: true,
                isVoted = item.vote?.isParticipated ?: false,
                selectionLimit = item.vote?.voteOptionLimit ?: 1,
                participantCount = item.vote?.participantCount ?: 0,
                participantAvatars = item.vote?.participantUsers?.map { it.avatar } ?: emptyList(),
                choices = item.vote?.options?.map { Choice.fromApi(it) } ?: emptyList(),
                relativeArticle = if (item.relatedTarget.isNullOrBlank() || item.relatedType.isNullOrBlank()) {
                    null
                } else {
                    try {
                        // The related entity is either a news article or a video
                        val news = if (item.news?.id != null) item.news else item.video
                        // The video is used when news has no id. Any exception here, such as a
                        // missing entity, leaves the related article null.
                        Article(news.id, news.title, type = ArticleType.fromResponse(news.articleType))
                    } catch (e: Exception) { null }
                },
                userStates = Article.UserStates.fromResponse(item),
                statistics = Article.Statistics.fromResponse(item),
                totalCount = item.activitiesTotalCount ?: 0,
                hasOtherToParticipate = item.unique == false
            )
        }
    }

    // Compares everything except the user states and statistics
    fun hasSameContentWith(other: Vote): Boolean = this == other.copy(
        userStates = this.userStates,
        statistics = this.statistics
    )

    /**
     * False once the end time has passed. True for MAX, so a vote without a parseable end time
     * counts as valid.
     */
    val isValid: Boolean get() = endTime > LocalDateTime.now()

    /**
     * Any vote with exactly two choices counts as a debate, whether it is Single or Multiple.
     */
    val isDebate: Boolean get() = choices.size == 2

    // Int.MIN_VALUE when the vote has no end time
    fun remainingDays(): Int {
        return if (endTime == LocalDateTime.MAX) {
            Int.MIN_VALUE
        } else {
            // Counts calendar days, not 24-hour spans. An end 30 minutes after tomorrow's midnight
            // gives 1, an end later today gives 0, and past dates give negative numbers.
            ChronoUnit.DAYS.between(LocalDate.now(), endTime.toLocalDate()).toInt()
        }
    }

    fun remainingDuration(): Duration {
        // Negative once the end time has passed. Unlike remainingDays, there is no special case
        // for MAX, so a vote with no end time gets a huge duration.
        return Duration.between(LocalDateTime.now(), endTime)
    }

    /**
     * Missing values in the item reset fields to the same defaults the factories use, not to the
     * current values. id, title, endTime, statistics and userStates are carried over unchanged.
     */
    fun updateWithItem(item: VoteItem) : Vote {
        return copy(
            canVote = item.canVote ?: true,
            isVoted = item.isParticipated ?: false,
            selectionLimit = item.voteOptionLimit ?: 1,
            participantCount = item.participantCount ?: 0,
            participantAvatars = item.participantUsers?.map { it.avatar } ?: emptyList(),
            choices = item.options?.map { Choice.fromApi(it) } ?: emptyList()
        )
    }

    /**
     * Sum of each choice's count. It is 0 when there are no choices.
     */
    fun choiceSelectSum(): Int = choices.sumOf { it.count }

    /**
     * frontendHost is joined directly to the path, so it needs a trailing slash for the link to be
     * well formed.
     */
    fun shareHtmlEndpoint(): String = "${ApiConfig.currentConfig.frontendHost}activity/${id}"

}

/**
 * A null vote leaves the TextView's existing text untouched. The suffix is appended directly after
 * the title, with no separator.
 */
@BindingAdapter("voteTitle")
fun voteTitle(view: TextView, vote: Vote?) {
    vote?.let {
        view.text = StringBuilder()
            .append(it.title)
            .append(
                when (it.type) {
                    Vote.Type.Single -> view.context.getString(R.string.vote_suffix_single)
                    Vote.Type.Multiple -> view.context.getString(R.string.vote_suffix_multiple)
                }
            )
            .toString()
    }
}
