package api

import app.model2.ActivitySummary
import app.model2.LikeState
import app.model2.TopicDetail
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Votes and topics (activities) for the app stack; the legacy com.veltadex.mobile.api.api.ActivityApi
 * declares the same paths with the legacy models. A null query value is left out of the URL.
 */
interface ActivityApi {
    @GET("activity/{activity_id}")
    fun getActivity(@Header("Authorization") authorization: String?, @Path("activity_id") activityId: Int?): Single<TopicDetail>

    @PUT("activity/{activity_id}/like")
    fun updateLike(@Header("Authorization") authorization: String?, @Path("activity_id") activityId: Int?, @Body body: LikeState): Single<LikeState>

    @GET("activities")
    fun listActivities(
        @Header("Authorization") authorization: String?,
        @Query("limit") limit: Int?,
        @Query("activity_type") activityType: String?,
        @Query("lt_date") ltDate: String?
    ): Single<List<ActivitySummary>>

    @GET("activities")
    fun listGroupActivities(
        @Header("Authorization") authorization: String?,
        @Query("group_id") groupId: Int?
    ): Single<List<ActivitySummary>>

    /**
     * One activity of the given type other than the present one.
     */
    @GET("activities/unanticipated")
    fun fetchActivitySummary(
        @Header("Authorization") authorization: String?,
        @Query("present_activity_id") presentActivityId: Int?,
        @Query("activity_type") activityType: String?,
        @Query("group_id") groupId: Int?
    ): Single<ActivitySummary>

    @GET("activities/unanticipated")
    fun recommendTopic(
        @Query("limit") limit: Int?,
        @Query("present_activity_id") targetId: Int?,
        @Query("activity_type") targetType: String?,
        @Query("activity_id") activityId: Int?
    ): Single<ActivitySummary>
}
