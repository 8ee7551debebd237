/*
 * Uploads a user's push token with a Retrofit PUT to user/{uid}/push_token; both methods send the
 * same request and differ only in what the returned Single emits.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.Success;
import com.veltadex.mobile.api.model.UserPushTokenUpdateRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface HwPushApi {
    @PUT("user/{uid}/push_token")
    Single<Success> putUserPushToken(
        @Header("Authorization") String authorization,
        @Path("uid") String uid,
        @Body UserPushTokenUpdateRequest body
    );

    /**
     * Emits the whole Response for any HTTP status, so the caller reads the status and headers
     * itself.
     */
    @PUT("user/{uid}/push_token")
    Single<Response<Success>> putUserPushTokenWithResponse(
        @Header("Authorization") String authorization,
        @Path("uid") String uid,
        @Body UserPushTokenUpdateRequest body
    );
}
