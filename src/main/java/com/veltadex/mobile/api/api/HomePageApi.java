/*
 * Declares the Retrofit endpoint for home page settings, paged by offset and limit, in plain and
 * WithResponse form.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.HomePageSetting;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface HomePageApi {

    /**
     * firstRequest travels as first_request=true or first_request=false, and passing null leaves
     * it out, as with offset and limit.
     */
    @GET("home-page-settings")
    Single<List<HomePageSetting>> getHomePageSettings(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("first_request") Boolean firstRequest);

    @GET("home-page-settings")
    Single<Response<List<HomePageSetting>>> getHomePageSettingsWithResponse(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("first_request") Boolean firstRequest);

}
