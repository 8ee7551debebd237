package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.QiniuTokenResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ImageApi {
    /**
     * Fetches an upload token. A null media is left out of the query string rather than sent
     * empty.
     */
    @GET("qiniu/token")
    Single<QiniuTokenResponse> getQiniuToken(
        @Header("Authorization") String authorization,
        @Query("media") String media
    );

    @GET("qiniu/token")
    Single<Response<QiniuTokenResponse>> getQiniuTokenWithResponse(
        @Header("Authorization") String authorization,
        @Query("media") String media
    );
}
