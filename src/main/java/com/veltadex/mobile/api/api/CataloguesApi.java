package com.veltadex.mobile.api.api;

import app.model2.SourceTagList;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface CataloguesApi {

    /**
     * This returns a single SourceTagList rather than a list. A null limit, page or head is left
     * out of the query string.
     */
    @GET("catalogues")
    Single<SourceTagList> getCatalogues(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("page") Integer page, @Query("head") String head);

    @GET("catalogues")
    Single<Response<SourceTagList>> getCataloguesWithResponse(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("page") Integer page, @Query("head") String head);

}
