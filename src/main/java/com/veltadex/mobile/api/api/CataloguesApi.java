package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.CataloguesItem;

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
     * This returns a single CataloguesItem rather than a list. A null limit, page or head is left
     * out of the query string.
     */
    @GET("catalogues")
    Single<CataloguesItem> getCatalogues(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("page") Integer page, @Query("head") String head);

    @GET("catalogues")
    Single<Response<CataloguesItem>> getCataloguesWithResponse(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("page") Integer page, @Query("head") String head);

}
