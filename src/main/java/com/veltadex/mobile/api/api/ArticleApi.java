/*
 * Declares the Retrofit endpoints for articles and for the actions on one article: replies,
 * attitudes, bookmarkers, favorites and recommendations, plus article lists by tag, column, source
 * and page_type. Implementations come from ApiClient.getApi. RxJava2CallAdapterFactory there
 * subscribes each Single on the io scheduler, so results arrive off the calling thread unless the
 * caller observes elsewhere. Each plain method emits just the decoded body and errors on a non-2xx
 * status. The WithResponse twins, from getTagArticlesWithResponse on, issue the same requests but
 * emit the full Response.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ArticleDetailResponse;
import com.veltadex.mobile.api.model.ArticleItem;
import com.veltadex.mobile.api.model.AttitudesItem;
import com.veltadex.mobile.api.model.AttitudesRequestItem;
import com.veltadex.mobile.api.model.BookmarkersRequest;
import com.veltadex.mobile.api.model.BookmarkersResponse;
import com.veltadex.mobile.api.model.FavoritesRequest;
import com.veltadex.mobile.api.model.FavoritesResponse;
import com.veltadex.mobile.api.model.RecommendationsResponse;
import app.model2.ReplyRequest;
import com.veltadex.mobile.api.model.ReplyResponse;
import com.veltadex.mobile.api.model.ReplySimpleItem;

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
public interface ArticleApi {

    /**
     * Pages by lt_date plus limit rather than by a page number. A null ltDate is dropped, so
     * (auth, 4, null, 20) requests tag/4/articles?limit=20.
     */
    @GET("tag/{tag_id}/articles")
    Single<List<ArticleItem>> getTagArticles(@Header("Authorization") String authorization, @Path("tag_id") Integer tagId, @Query("lt_date") String ltDate, @Query("limit") Integer limit);

    /**
     * Takes both page and previous_id, and each of the five paging and sort values that is null is
     * left out of the query.
     */
    @GET("article/{article_id}/replies")
    Single<List<ReplyResponse>> getArticleReplies(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Query("page") Integer page, @Query("limit") Integer limit, @Query("previous_id") Integer previousId, @Query("parent_id") Integer parentId, @Query("sort") String sort);

    /**
     * Query order follows the parameters, limit before page, so column 3 with limit 10 and page 2
     * gives column/3/articles?limit=10&page=2.
     */
    @GET("column/{column_id}/articles")
    Single<List<ArticleItem>> getColumnArticles(@Header("Authorization") String authorization, @Path("column_id") Integer columnId, @Query("limit") Integer limit, @Query("page") Integer page);

    /**
     * POSTs an AttitudesRequestItem and emits an AttitudesItem, the type that
     * AttitudeApi.getAttitudes lists.
     */
    @POST("article/{article_id}/attitudes")
    Single<AttitudesItem> postArticleAttitudes(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body AttitudesRequestItem attitudesRequestItem);

    /**
     * A null pageType is dropped from the query, leaving only limit and lt_date when those are
     * set.
     */
    @GET("articles")
    Single<List<ArticleItem>> getArticles(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("lt_date") String ltDate, @Query("page_type") String pageType);

    @GET("article/{article_id}/recommendations")
    Single<List<RecommendationsResponse>> getArticleRecommendations(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * deviceId travels as a query value, not a header; only authorization goes in a header.
     */
    @GET("article/{article_id}")
    Single<ArticleDetailResponse> getArticle(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Query("device_id") String deviceId);

    @POST("article/{article_id}/bookmarkers")
    Single<BookmarkersResponse> postArticleBookmarkers(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body BookmarkersRequest bookmarkersItem);

    /**
     * Uses PUT, unlike bookmarkers and attitudes, which POST; Gson serializes the body to JSON.
     */
    @PUT("article/{article_id}/favorites")
    Single<FavoritesResponse> putArticleFavorites(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body FavoritesRequest favoritesItem);

    /**
     * Uses the same lt_date and limit paging as getTagArticles, keyed by source instead of tag.
     */
    @GET("source/{source_id}/articles")
    Single<List<ArticleItem>> getSourceArticles(@Header("Authorization") String authorization, @Path("source_id") Integer sourceId, @Query("lt_date") String ltDate, @Query("limit") Integer limit);

    /**
     * The body type ReplyRequest comes from app.model2, and the reply is a ReplySimpleItem rather
     * than the ReplyResponse that getArticleReplies lists.
     */
    @POST("article/{article_id}/replies")
    Single<ReplySimpleItem> postArticleReplies(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body ReplyRequest replyItem);

    @GET("tag/{tag_id}/articles")
    Single<Response<List<ArticleItem>>> getTagArticlesWithResponse(@Header("Authorization") String authorization, @Path("tag_id") Integer tagId, @Query("lt_date") String ltDate, @Query("limit") Integer limit);

    /**
     * Unlike getArticleReplies, an error status arrives here as a successful Response with a null
     * body and a readable errorBody.
     */
    @GET("article/{article_id}/replies")
    Single<Response<List<ReplyResponse>>> getArticleRepliesWithResponse(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Query("page") Integer page, @Query("limit") Integer limit, @Query("previous_id") Integer previousId, @Query("parent_id") Integer parentId, @Query("sort") String sort);

    @GET("column/{column_id}/articles")
    Single<Response<List<ArticleItem>>> getColumnArticlesWithResponse(@Header("Authorization") String authorization, @Path("column_id") Integer columnId, @Query("limit") Integer limit, @Query("page") Integer page);

    @POST("article/{article_id}/attitudes")
    Single<Response<AttitudesItem>> postArticleAttitudesWithResponse(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body AttitudesRequestItem attitudesRequestItem);

    @GET("articles")
    Single<Response<List<ArticleItem>>> getArticlesWithResponse(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("lt_date") String ltDate, @Query("page_type") String pageType);

    @GET("article/{article_id}/recommendations")
    Single<Response<List<RecommendationsResponse>>> getArticleRecommendationsWithResponse(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * A null articleId throws IllegalArgumentException when the call is built, in this variant as
     * in getArticle.
     */
    @GET("article/{article_id}")
    Single<Response<ArticleDetailResponse>> getArticleWithResponse(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Query("device_id") String deviceId);

    @POST("article/{article_id}/bookmarkers")
    Single<Response<BookmarkersResponse>> postArticleBookmarkersWithResponse(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body BookmarkersRequest bookmarkersItem);

    @PUT("article/{article_id}/favorites")
    Single<Response<FavoritesResponse>> putArticleFavoritesWithResponse(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body FavoritesRequest favoritesItem);

    @GET("source/{source_id}/articles")
    Single<Response<List<ArticleItem>>> getSourceArticlesWithResponse(@Header("Authorization") String authorization, @Path("source_id") Integer sourceId, @Query("lt_date") String ltDate, @Query("limit") Integer limit);

    /**
     * Sends the same POST as postArticleReplies, and the 2xx check falls to the caller through
     * Response.isSuccessful().
     */
    @POST("article/{article_id}/replies")
    Single<Response<ReplySimpleItem>> postArticleRepliesWithResponse(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body ReplyRequest replyItem);

}
