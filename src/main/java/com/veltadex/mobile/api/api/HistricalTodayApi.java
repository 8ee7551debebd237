/*
 * Declares the Retrofit GET on historical-today, which takes a tz_seconds query value, in plain
 * and WithResponse form.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.HistoricalTodayResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface HistricalTodayApi {

    /**
     * A value of 28800 is sent as tz_seconds=28800, and a null value drops the parameter.
     */
    @GET("historical-today")
    Single<HistoricalTodayResponse> getHistoricalToday(@Header("Authorization") String authorization, @Query("tz_seconds") Integer tzSeconds);

    @GET("historical-today")
    Single<Response<HistoricalTodayResponse>> getHistoricalTodayWithResponse(@Header("Authorization") String authorization, @Query("tz_seconds") Integer tzSeconds);

}
