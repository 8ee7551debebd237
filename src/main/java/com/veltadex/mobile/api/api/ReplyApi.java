/*
 * Works on a single reply addressed by reply/{reply_id} through Retrofit: DELETE removes it, GET
 * reads its detail, and a PUT to its like path sends a LikeItem body. The like call uses the same
 * LikeItem type as the article and viewpoint likes.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.LikeItem;
import com.veltadex.mobile.api.model.ReplyDetailResponse;
import com.veltadex.mobile.api.model.Success;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ReplyApi {
    /**
     * The Single errors with an HttpException on any non-2xx status, so callers see a failure
     * through onError rather than by inspecting the Success body.
     */
    @DELETE("reply/{reply_id}")
    Single<Success> deleteReply(
        @Header("Authorization") String authorization,
        @Path("reply_id") Integer replyId
    );

    @DELETE("reply/{reply_id}")
    Single<Response<Success>> deleteReplyWithResponse(
        @Header("Authorization") String authorization,
        @Path("reply_id") Integer replyId
    );

    @GET("reply/{reply_id}")
    Single<ReplyDetailResponse> getReply(
        @Header("Authorization") String authorization,
        @Path("reply_id") Integer replyId
    );

    @GET("reply/{reply_id}")
    Single<Response<ReplyDetailResponse>> getReplyWithResponse(
        @Header("Authorization") String authorization,
        @Path("reply_id") Integer replyId
    );

    /**
     * replyId fills the path and body is the request body; Retrofit rejects a null for either
     * before sending.
     */
    @PUT("reply/{reply_id}/like")
    Single<LikeItem> putReplyLike(
        @Header("Authorization") String authorization,
        @Path("reply_id") Integer replyId,
        @Body LikeItem body
    );

    @PUT("reply/{reply_id}/like")
    Single<Response<LikeItem>> putReplyLikeWithResponse(
        @Header("Authorization") String authorization,
        @Path("reply_id") Integer replyId,
        @Body LikeItem body
    );
}
