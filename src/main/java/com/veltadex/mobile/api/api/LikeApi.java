/*
 * Sets a like on an article or a viewpoint by a Retrofit PUT of a LikeItem body to that target's
 * like path, and emits the LikeItem the server returns.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.LikeItem;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface LikeApi {
    /**
     * The id fills the article_id path segment, so it must not be null, and Retrofit also rejects
     * a null body before any request is made.
     */
    @PUT("article/{article_id}/like")
    Single<LikeItem> putArticleLike(
        @Header("Authorization") String authorization,
        @Path("article_id") Integer articleId,
        @Body LikeItem body
    );

    @PUT("article/{article_id}/like")
    Single<Response<LikeItem>> putArticleLikeWithResponse(
        @Header("Authorization") String authorization,
        @Path("article_id") Integer articleId,
        @Body LikeItem body
    );

    @PUT("viewpoint/{viewpoint_id}/like")
    Single<LikeItem> putViewpointLike(
        @Header("Authorization") String authorization,
        @Path("viewpoint_id") Integer viewpointId,
        @Body LikeItem body
    );

    @PUT("viewpoint/{viewpoint_id}/like")
    Single<Response<LikeItem>> putViewpointLikeWithResponse(
        @Header("Authorization") String authorization,
        @Path("viewpoint_id") Integer viewpointId,
        @Body LikeItem body
    );
}
