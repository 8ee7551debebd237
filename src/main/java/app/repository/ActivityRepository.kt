/*
 * Wraps the activity endpoints as RxJava Singles and turns each response into app model objects.
 * Each public call builds a new ActivityApi from the shared client. A like update returns a copy
 * of the topic passed in, adjusted from the requested flag.
 */
package app.repository

import app.model.ActivityItem
import app.model.Topic
import app.model.Vote
import app.model2.TopicDetail
import app.model2.LikeState
import com.veltadex.mobile.api.ApiClient
import api.ActivityApi
import io.reactivex.Single

object ActivityRepository {
    /**
     * A new ActivityApi is created on every call; this object keeps no API instance of its own.
     */
    private fun activityApi() = ApiClient.getInstance().create(ActivityApi::class.java)

    fun fetchTopic(topicId: Int): Single<Topic> =
        activityApi()
            .getActivity(null, topicId)
            .map { toTopic(it) }

    fun updateTopicLike(topic: Topic, liking: Boolean): Single<Topic> =
        activityApi()
            .updateLike(null, topic.topicId, LikeState().apply { this.liking = liking })
            .map { applyTopicUpdate(topic, liking, it) }

    /**
     * The votes and topics of one group. Activities of any other type are left out.
     */
    fun fetchRecommendEvents(groupId: Int): Single<List<ActivityItem>> =
        activityApi()
            .listGroupActivities(null, groupId)
            .map { list ->
                list.mapNotNull {
                    // Items are sorted by their type string, and mapNotNull removes the null from
                    // the else branch, so a list of voting, poll and topic items yields two items.
                    when (it.activityType) {
                        "voting" -> Vote.fromListItem(it)
                        "topic" -> Topic.fromListItem(it)
                        else -> null
                    }
                }
            }

    private fun toTopic(detail: TopicDetail) = Topic.fromDetailItem(detail)

    private fun applyTopicUpdate(
        topic: Topic,
        liking: Boolean,
        state: LikeState
    ): Topic {
        // Only the liking flag and the like count change. Liking adds one and unliking subtracts
        // one, so a count of 10 becomes 11 or 9.
        return topic.copy(
            userStates = topic.userStates.copy(
                liking = liking
            ),
            statistics = topic.statistics.copy(
                likeCount = topic.statistics.likeCount +
                        (if (liking) 1
                        else -1)
            )
        )
    }
}
