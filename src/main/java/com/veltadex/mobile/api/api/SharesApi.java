/*
 * Records a share with a Retrofit POST to shares, sending a ShareRequest from the app.model2
 * package rather than the shared model package and emitting a ShareResponse.
 */
package com.veltadex.mobile.api.api;

import app.model2.ShareRequest;
import com.veltadex.mobile.api.model.ShareResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SharesApi {
    @POST("shares")
    Single<ShareResponse> postShares(
        @Header("Authorization") String authorization,
        @Body ShareRequest body
    );

    @POST("shares")
    Single<Response<ShareResponse>> postSharesWithResponse(
        @Header("Authorization") String authorization,
        @Body ShareRequest body
    );
}
