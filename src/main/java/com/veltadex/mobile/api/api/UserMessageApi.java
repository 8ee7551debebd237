/*
 * Reads a user's received messages under user/{uid}/messages through Retrofit: a filtered list,
 * plus unread stats that are read with GET and posted with POST on the same path. The uid path
 * value of every call must not be null.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ReceivedMessageItem;
import com.veltadex.mobile.api.model.ReceivedMessageUnreadStatsItem;
import com.veltadex.mobile.api.model.Success;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserMessageApi {
    /**
     * lt_date, limit and action_type are each dropped from the URL when null; for example limit 20
     * with the other two null builds user/{uid}/messages?limit=20.
     */
    @GET("user/{uid}/messages")
    Single<List<ReceivedMessageItem>> getUserMessages(
        @Header("Authorization") String authorization,
        @Path("uid") String uid,
        @Query("lt_date") String ltDate,
        @Query("limit") Integer limit,
        @Query("action_type") String actionType
    );

    @GET("user/{uid}/messages/unread-stats")
    Single<ReceivedMessageUnreadStatsItem> getUserMessagesUnreadStats(
        @Header("Authorization") String authorization,
        @Path("uid") String uid
    );

    @GET("user/{uid}/messages/unread-stats")
    Single<Response<ReceivedMessageUnreadStatsItem>> getUserMessagesUnreadStatsWithResponse(
        @Header("Authorization") String authorization,
        @Path("uid") String uid
    );

    @GET("user/{uid}/messages")
    Single<Response<List<ReceivedMessageItem>>> getUserMessagesWithResponse(
        @Header("Authorization") String authorization,
        @Path("uid") String uid,
        @Query("lt_date") String ltDate,
        @Query("limit") Integer limit,
        @Query("action_type") String actionType
    );

    /**
     * The POST sends no body; the uid path value and the Authorization header make up the whole
     * request.
     */
    @POST("user/{uid}/messages/unread-stats")
    Single<Success> postUserMessagesUnreadStats(
        @Header("Authorization") String authorization,
        @Path("uid") String uid
    );

    @POST("user/{uid}/messages/unread-stats")
    Single<Response<Success>> postUserMessagesUnreadStatsWithResponse(
        @Header("Authorization") String authorization,
        @Path("uid") String uid
    );
}
