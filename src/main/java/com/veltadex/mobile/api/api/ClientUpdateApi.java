/*
 * Declares one Retrofit GET on client-update that takes only the authorization header; the
 * WithResponse form also exposes the status code and headers.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ClientUpdateItem;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Retrofit api interface
 */
public interface ClientUpdateApi {

    @GET("client-update")
    Single<ClientUpdateItem> getClientUpdate(@Header("Authorization") String authorization);

    @GET("client-update")
    Single<Response<ClientUpdateItem>> getClientUpdateWithResponse(@Header("Authorization") String authorization);

}
