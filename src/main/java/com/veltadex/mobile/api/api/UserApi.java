/*
 * Handles user accounts through Retrofit: login, logout, token refresh and verification, plus
 * reading and updating a user by uid and posting to users/articles. Login, logout and both
 * verification calls send no Authorization header. Refresh-token sends only that header and no
 * body.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.LoginRequest;
import com.veltadex.mobile.api.model.LoginResponse;
import com.veltadex.mobile.api.model.LogoutRequest;
import com.veltadex.mobile.api.model.Success;
import com.veltadex.mobile.api.model.UserItem;
import com.veltadex.mobile.api.model.UserResponse;
import com.veltadex.mobile.api.model.UsersArticlesRequest;
import com.veltadex.mobile.api.model.UsersArticlesResponse;
import com.veltadex.mobile.api.model.VerificationItem;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {
    @GET("user/{uid}")
    Single<UserResponse> getUser(
        @Header("Authorization") String authorization,
        @Path("uid") String uid
    );

    @GET("user/{uid}")
    Single<Response<UserResponse>> getUserWithResponse(
        @Header("Authorization") String authorization,
        @Path("uid") String uid
    );

    /**
     * identity is placed in the path and URL-encoded, so a slash in it is sent as %2F and does not
     * split the path.
     */
    @GET("verification/{identity}")
    Single<Success> getVerification(
        @Path("identity") String identity
    );

    @GET("verification/{identity}")
    Single<Response<Success>> getVerificationWithResponse(
        @Path("identity") String identity
    );

    @POST("login")
    Single<LoginResponse> postLogin(
        @Body LoginRequest body
    );

    @POST("login")
    Single<Response<LoginResponse>> postLoginWithResponse(
        @Body LoginRequest body
    );

    @POST("logout")
    Single<Success> postLogout(
        @Body LogoutRequest body
    );

    @POST("logout")
    Single<Response<Success>> postLogoutWithResponse(
        @Body LogoutRequest body
    );

    /**
     * The current token goes only in the Authorization header; the POST sends no body, and the
     * result has the same LoginResponse type as postLogin.
     */
    @POST("refresh-token")
    Single<LoginResponse> postRefreshToken(
        @Header("Authorization") String authorization
    );

    @POST("refresh-token")
    Single<Response<LoginResponse>> postRefreshTokenWithResponse(
        @Header("Authorization") String authorization
    );

    /**
     * Emits a UsersArticlesResponse but is a POST, so its inputs travel in the
     * UsersArticlesRequest body rather than in the query string.
     */
    @POST("users/articles")
    Single<UsersArticlesResponse> postUsersArticles(
        @Header("Authorization") String authorization,
        @Body UsersArticlesRequest body
    );

    @POST("users/articles")
    Single<Response<UsersArticlesResponse>> postUsersArticlesWithResponse(
        @Header("Authorization") String authorization,
        @Body UsersArticlesRequest body
    );

    @POST("verifications")
    Single<Success> postVerifications(
        @Body VerificationItem body
    );

    @POST("verifications")
    Single<Response<Success>> postVerificationsWithResponse(
        @Body VerificationItem body
    );

    /**
     * Uses the same user/{uid} path as getUser and emits the same UserResponse type, so one model
     * covers both the read and the update result.
     */
    @PUT("user/{uid}")
    Single<UserResponse> putUser(
        @Header("Authorization") String authorization,
        @Path("uid") String uid,
        @Body UserItem body
    );

    @PUT("user/{uid}")
    Single<Response<UserResponse>> putUserWithResponse(
        @Header("Authorization") String authorization,
        @Path("uid") String uid,
        @Body UserItem body
    );
}
