/*
 * Reads a named switch with a Retrofit GET to switch/{name}; name is URL-encoded into one path
 * segment and must not be null.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.SwitchItem;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface SwitchApi {
    @GET("switch/{name}")
    Single<SwitchItem> getSwitch(
        @Header("Authorization") String authorization,
        @Path("name") String name
    );

    @GET("switch/{name}")
    Single<Response<SwitchItem>> getSwitchWithResponse(
        @Header("Authorization") String authorization,
        @Path("name") String name
    );
}
