/*
 * Fetches recommendations through Retrofit: articles, sources and search recommendations, each a
 * GET whose filters go in the query string. Each call has a plain form that emits only the decoded
 * body and errors on a non-2xx status, and a WithResponse form that emits the whole Response
 * whatever the status.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ArticleItem;
import com.veltadex.mobile.api.model.SearchRecommendationResponse;
import com.veltadex.mobile.api.model.SourceAndArticleItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RecommendApi {
    /**
     * exclude_article_id and exclude_article_type are independent query parameters; any one left
     * null is dropped from the URL, so passing only one sends only that one.
     */
    @GET("recommend/articles")
    Single<List<ArticleItem>> getRecommendArticles(
        @Header("Authorization") String authorization,
        @Query("limit") Integer limit,
        @Query("exclude_article_id") Integer excludeArticleId,
        @Query("exclude_article_type") String excludeArticleType
    );

    @GET("recommend/articles")
    Single<Response<List<ArticleItem>>> getRecommendArticlesWithResponse(
        @Header("Authorization") String authorization,
        @Query("limit") Integer limit,
        @Query("exclude_article_id") Integer excludeArticleId,
        @Query("exclude_article_type") String excludeArticleType
    );

    /**
     * Sources are paged by offset and limit rather than by a page number; for example offset 20
     * with limit 10 builds recommend/sources?offset=20&limit=10, and a null for either drops it.
     */
    @GET("recommend/sources")
    Single<List<SourceAndArticleItem>> getRecommendSources(
        @Header("Authorization") String authorization,
        @Query("offset") Integer offset,
        @Query("limit") Integer limit
    );

    @GET("recommend/sources")
    Single<Response<List<SourceAndArticleItem>>> getRecommendSourcesWithResponse(
        @Header("Authorization") String authorization,
        @Query("offset") Integer offset,
        @Query("limit") Integer limit
    );

    /**
     * related_target and related_type both go in the query string and are each omitted when null.
     */
    @GET("search-recommendations")
    Single<SearchRecommendationResponse> getSearchRecommendations(
        @Header("Authorization") String authorization,
        @Query("related_target") String relatedTarget,
        @Query("related_type") String relatedType
    );

    @GET("search-recommendations")
    Single<Response<SearchRecommendationResponse>> getSearchRecommendationsWithResponse(
        @Header("Authorization") String authorization,
        @Query("related_target") String relatedTarget,
        @Query("related_type") String relatedType
    );
}
