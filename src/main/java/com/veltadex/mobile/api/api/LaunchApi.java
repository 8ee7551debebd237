/*
 * Lists launch images with a Retrofit GET to launch-images, paged by page and limit and filtered
 * by position_type. Each null argument is left out of the query string rather than sent empty.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.LaunchImageItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LaunchApi {
    @GET("launch-images")
    Single<List<LaunchImageItem>> getLaunchImages(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("position_type") String positionType
    );

    /**
     * Same request as getLaunchImages; only the emitted type differs.
     */
    @GET("launch-images")
    Single<Response<List<LaunchImageItem>>> getLaunchImagesWithResponse(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("position_type") String positionType
    );
}
