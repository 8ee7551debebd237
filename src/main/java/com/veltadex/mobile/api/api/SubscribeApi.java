/*
 * Manages subscriptions through Retrofit, each keyed by a target_type and target_id pair in the
 * path: PUT subscribes, DELETE removes the subscription, GET on the status path reads its status,
 * and GET subscriptions lists them. Both path values are Strings, unlike the Integer ids used by
 * the other services.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.SubscriptionItemResponse;
import com.veltadex.mobile.api.model.SubscriptionStatusResponse;
import com.veltadex.mobile.api.model.Success;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscribeApi {
    /**
     * Path values are URL-encoded, so a target_id containing a slash is sent as %2F and stays
     * within one segment instead of adding a path level.
     */
    @DELETE("subscriptions/{target_type}/{target_id}")
    Single<Success> deleteSubscriptions(
        @Header("Authorization") String authorization,
        @Path("target_type") String targetType,
        @Path("target_id") String targetId
    );

    @DELETE("subscriptions/{target_type}/{target_id}")
    Single<Response<Success>> deleteSubscriptionsWithResponse(
        @Header("Authorization") String authorization,
        @Path("target_type") String targetType,
        @Path("target_id") String targetId
    );

    /**
     * limit, lt_date and target_type are all query values with no page number, and any that is
     * null is omitted, so passing all nulls sends subscriptions with no query string.
     */
    @GET("subscriptions")
    Single<List<SubscriptionItemResponse>> getSubscriptions(
        @Header("Authorization") String authorization,
        @Query("limit") Integer limit,
        @Query("lt_date") String ltDate,
        @Query("target_type") String targetType
    );

    @GET("subscriptions/{target_type}/{target_id}/status")
    Single<SubscriptionStatusResponse> getSubscriptionsStatus(
        @Header("Authorization") String authorization,
        @Path("target_type") String targetType,
        @Path("target_id") String targetId
    );

    @GET("subscriptions/{target_type}/{target_id}/status")
    Single<Response<SubscriptionStatusResponse>> getSubscriptionsStatusWithResponse(
        @Header("Authorization") String authorization,
        @Path("target_type") String targetType,
        @Path("target_id") String targetId
    );

    @GET("subscriptions")
    Single<Response<List<SubscriptionItemResponse>>> getSubscriptionsWithResponse(
        @Header("Authorization") String authorization,
        @Query("limit") Integer limit,
        @Query("lt_date") String ltDate,
        @Query("target_type") String targetType
    );

    /**
     * This PUT carries no body; the two path segments name the target completely.
     */
    @PUT("subscriptions/{target_type}/{target_id}")
    Single<SubscriptionItemResponse> putSubscriptions(
        @Header("Authorization") String authorization,
        @Path("target_type") String targetType,
        @Path("target_id") String targetId
    );

    @PUT("subscriptions/{target_type}/{target_id}")
    Single<Response<SubscriptionItemResponse>> putSubscriptionsWithResponse(
        @Header("Authorization") String authorization,
        @Path("target_type") String targetType,
        @Path("target_id") String targetId
    );
}
