/*
 * Reads one source with a Retrofit GET to source/{source_id}; sourceId is a required path value,
 * and the WithResponse form also exposes the HTTP status alongside the SourceItem.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.SourceItem;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface SourceApi {
    @GET("source/{source_id}")
    Single<SourceItem> getSource(
        @Header("Authorization") String authorization,
        @Path("source_id") Integer sourceId
    );

    @GET("source/{source_id}")
    Single<Response<SourceItem>> getSourceWithResponse(
        @Header("Authorization") String authorization,
        @Path("source_id") Integer sourceId
    );
}
