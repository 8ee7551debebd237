/*
 * Lists slide shows with a Retrofit GET to slide-shows, using the same page, limit and
 * position_type query parameters as the launch-images call; null arguments are left out of the
 * URL.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.SlideShowItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SlideShowsApi {
    @GET("slide-shows")
    Single<List<SlideShowItem>> getSlideShows(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("position_type") String positionType
    );

    /**
     * Emits the Response whatever the HTTP status.
     */
    @GET("slide-shows")
    Single<Response<List<SlideShowItem>>> getSlideShowsWithResponse(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("position_type") String positionType
    );
}
