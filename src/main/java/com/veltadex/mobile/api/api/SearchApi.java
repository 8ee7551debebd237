/*
 * Searches through Retrofit: recommended search tags, search words, a plain search, and a merged
 * search that adds search_source and a Boolean filter. Each is a GET carrying the Authorization
 * header, and every other input is a query value that is omitted when null.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.SearchCombinedResult;
import com.veltadex.mobile.api.model.SearchMergedCombinedResult;
import com.veltadex.mobile.api.model.SearchWordsResponse;
import com.veltadex.mobile.api.model.TagItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SearchApi {
    /**
     * Takes no query parameters, so the request is determined entirely by the Authorization
     * header.
     */
    @GET("recommend/search-tags")
    Single<List<TagItem>> getRecommendSearchTags(
        @Header("Authorization") String authorization
    );

    @GET("recommend/search-tags")
    Single<Response<List<TagItem>>> getRecommendSearchTagsWithResponse(
        @Header("Authorization") String authorization
    );

    /**
     * The keyword travels as the wd query parameter; Retrofit URL-encodes it, so spaces and
     * non-ASCII text can be passed unescaped.
     */
    @GET("search")
    Single<SearchCombinedResult> getSearch(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("wd") String wd,
        @Query("article_type") String articleType,
        @Query("sid") String sid
    );

    /**
     * Takes the same inputs as getSearch plus search_source and a Boolean flag, which Retrofit
     * writes as true or false and omits when null.
     */
    @GET("search-merged")
    Single<SearchMergedCombinedResult> getSearchMerged(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("search_source") String searchSource,
        @Query("wd") String wd,
        @Query("article_type") String articleType,
        @Query("sid") String sid,
        @Query("guokrapp_only") Boolean guokrappOnly
    );

    @GET("search-merged")
    Single<Response<SearchMergedCombinedResult>> getSearchMergedWithResponse(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("search_source") String searchSource,
        @Query("wd") String wd,
        @Query("article_type") String articleType,
        @Query("sid") String sid,
        @Query("guokrapp_only") Boolean guokrappOnly
    );

    /**
     * Same query as getSearch, but an error status is delivered as a Response instead of an error
     * signal.
     */
    @GET("search")
    Single<Response<SearchCombinedResult>> getSearchWithResponse(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("wd") String wd,
        @Query("article_type") String articleType,
        @Query("sid") String sid
    );

    @GET("search-words")
    Single<SearchWordsResponse> getSearchWords(
        @Header("Authorization") String authorization
    );

    @GET("search-words")
    Single<Response<SearchWordsResponse>> getSearchWordsWithResponse(
        @Header("Authorization") String authorization
    );
}
