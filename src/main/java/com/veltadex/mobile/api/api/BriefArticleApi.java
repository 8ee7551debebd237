/*
 * Declares the Retrofit endpoint for brief articles, paged by limit and lt_date, in plain and
 * WithResponse form.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.BriefArticleItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface BriefArticleApi {

    /**
     * A limit of 15 with a null ltDate requests brief-articles?limit=15, and the WithResponse twin
     * sends the same query.
     */
    @GET("brief-articles")
    Single<List<BriefArticleItem>> getBriefArticles(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("lt_date") String ltDate);

    @GET("brief-articles")
    Single<Response<List<BriefArticleItem>>> getBriefArticlesWithResponse(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("lt_date") String ltDate);

}
