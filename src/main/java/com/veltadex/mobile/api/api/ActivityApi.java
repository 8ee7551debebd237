package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ActivityDetailResponse;
import com.veltadex.mobile.api.model.ActivityListResponse;
import com.veltadex.mobile.api.model.ActivityReplyRequest;
import com.veltadex.mobile.api.model.ActivityReplyResponse;
import com.veltadex.mobile.api.model.ActivityReplySimpleItem;
import com.veltadex.mobile.api.model.ActivitySimpleResponse;
import com.veltadex.mobile.api.model.LikeItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface ActivityApi {

    /**
     * Values are written with toString and a null query value is dropped, so the arguments (auth,
     * 5, 1, 20, null, null, "desc") request activity/5/replies?page=1&limit=20&sort=desc.
     */
    @GET("activity/{activity_id}/replies")
    Single<List<ActivityReplyResponse>> getActivityReplies(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId, @Query("page") Integer page, @Query("limit") Integer limit, @Query("previous_id") Integer previousId, @Query("parent_id") Integer parentId, @Query("sort") String sort);

    /**
     * A null activityId or body makes Retrofit throw IllegalArgumentException while it builds the
     * call, before anything is sent.
     */
    @POST("activity/{activity_id}/replies")
    Single<ActivityReplySimpleItem> postActivityReplies(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId, @Body ActivityReplyRequest activityReplyItem);

    /**
     * A null authorization leaves the header off. A default Authorization header set in ApiClient
     * replaces this value, since RequestInterceptor uses header() rather than addHeader().
     */
    @GET("activity/{activity_id}")
    Single<ActivityDetailResponse> getActivity(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId);

    /**
     * Sends likeItem as the JSON body of a PUT and decodes the answer into the same LikeItem type.
     */
    @PUT("activity/{activity_id}/like")
    Single<LikeItem> putActivityLike(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId, @Body LikeItem likeItem);

    @GET("activities")
    Single<List<ActivityListResponse>> getActivities(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("activity_type") String activityType, @Query("lt_date") String ltDate);

    @GET("activities/unanticipated")
    Single<ActivitySimpleResponse> getActivitiesUnanticipated(@Header("Authorization") String authorization, @Query("present_activity_id") Integer presentActivityId);

    /**
     * Sends the same request as getActivityReplies and only the emitted type differs, so a 404
     * arrives as a successful Response with a null body.
     */
    @GET("activity/{activity_id}/replies")
    Single<Response<List<ActivityReplyResponse>>> getActivityRepliesWithResponse(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId, @Query("page") Integer page, @Query("limit") Integer limit, @Query("previous_id") Integer previousId, @Query("parent_id") Integer parentId, @Query("sort") String sort);

    @POST("activity/{activity_id}/replies")
    Single<Response<ActivityReplySimpleItem>> postActivityRepliesWithResponse(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId, @Body ActivityReplyRequest activityReplyItem);

    @GET("activity/{activity_id}")
    Single<Response<ActivityDetailResponse>> getActivityWithResponse(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId);

    @PUT("activity/{activity_id}/like")
    Single<Response<LikeItem>> putActivityLikeWithResponse(@Header("Authorization") String authorization, @Path("activity_id") Integer activityId, @Body LikeItem likeItem);

    @GET("activities")
    Single<Response<List<ActivityListResponse>>> getActivitiesWithResponse(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("activity_type") String activityType, @Query("lt_date") String ltDate);

    @GET("activities/unanticipated")
    Single<Response<ActivitySimpleResponse>> getActivitiesUnanticipatedWithResponse(@Header("Authorization") String authorization, @Query("present_activity_id") Integer presentActivityId);

}
