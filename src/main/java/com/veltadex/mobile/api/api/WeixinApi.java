package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.WeixinConfig;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * url is sent as a plain query value, so Retrofit percent-encodes it. Pass it unencoded, or it
 * will be encoded twice.
 */
public interface WeixinApi {
    /**
     * 微信配置
     *
     * @param authorization (可选)Authorization Bearer Token
     * @param url           url
     */
    @GET("weixin/config")
    Single<WeixinConfig>
    getWeixinConfig(
            @Header("Authorization")
                    String authorization,
            @Query("url")
                    String url);

    /**
     * 微信配置
     *
     * @param authorization (可选)Authorization Bearer Token
     * @param url           url
     */
    @GET("weixin/config")
    Single<Response<WeixinConfig>>
    getWeixinConfigWithResponse(
            @Header("Authorization")
                    String authorization,
            @Query("url")
                    String url);


}
