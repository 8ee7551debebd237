/*
 * Declares one Retrofit endpoint that lists attitudes page by page, in a plain and a WithResponse
 * form.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.AttitudesItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface AttitudeApi {

    /**
     * A null page or limit is left out, so (auth, 1, null) requests attitudes?page=1.
     */
    @GET("attitudes")
    Single<List<AttitudesItem>> getAttitudes(@Header("Authorization") String authorization, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("attitudes")
    Single<Response<List<AttitudesItem>>> getAttitudesWithResponse(@Header("Authorization") String authorization, @Query("page") Integer page, @Query("limit") Integer limit);

}
