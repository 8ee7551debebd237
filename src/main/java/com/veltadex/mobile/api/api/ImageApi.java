/*
 * Fetches an upload token with a Retrofit GET to qiniu/token, sending media as a query value; a
 * null media leaves that query parameter off the URL.
 */
package com.veltadex.mobile.api.api;

import app.model2.UploadToken;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ImageApi {
    @GET("qiniu/token")
    Single<UploadToken> getQiniuToken(
        @Header("Authorization") String authorization,
        @Query("media") String media
    );

    @GET("qiniu/token")
    Single<Response<UploadToken>> getQiniuTokenWithResponse(
        @Header("Authorization") String authorization,
        @Query("media") String media
    );
}
