/*
 * Retrofit declarations for accounts: login through a device-verification body, a phone body or
 * the wechat endpoint, binding a phone or wechat account, token refresh, logout, verification
 * codes, and reading or editing a user's profile and phone. login, loginWithWechat, bindWechat,
 * bindPhone and refreshToken all return LoginResponse. login, loginWithWechat, logout and
 * getVerification are the only calls without an Authorization header.
 */
package api;

import java.util.List;

import app.model2.ArticleLink;
import app.model2.ArticleSummary2;
import app.model2.BlacklistEntry;
import app.model2.DeviceVerifyRequest;
import com.veltadex.mobile.api.model.LoginResponse;
import app.model2.OkResponse;
import app.model2.PhoneChangeRequest;
import app.model2.PhoneLogin;
import app.model2.PhoneVerifyRequest;
import app.model2.RegisterRequest;
import app.model2.UserProfile;
import app.model2.UserProfile2;
import app.model2.VerificationCode;
import app.model2.VerifyRequest;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * refreshToken sends only the current Authorization value and no body.
 */
public interface UserApi {
    /**
     * 获取用户文章列表。
     */
    @POST("users/articles")
    Single<ArticleLink> listUserArticles(@Header("Authorization") String authorization, @Body ArticleSummary2 body);

    /**
     * RegisterRequest is the only data logout sends, since it has no header.
     */
    @POST("logout")
    Single<OkResponse> logout(@Body RegisterRequest body);

    /**
     * Takes a UserProfile body but returns UserProfile2, the same type getUser returns.
     */
    @PUT("user/{uid}")
    Single<UserProfile2> updateUser(@Header("Authorization") String authorization, @Path("uid") String uid, @Body UserProfile body);

    /**
     * identity is URL-encoded as a single path segment.
     */
    @GET("verification/{identity}")
    Single<OkResponse> getVerification(@Path("identity") String identity);

    /**
     * 登录。
     */
    @POST("login")
    Single<LoginResponse> login(@Body DeviceVerifyRequest body);

    /**
     * 提交验证信息。
     */
    @POST("verifications")
    Single<OkResponse> submitVerification(@Header("Authorization") String authorization, @Body PhoneChangeRequest body);

    /**
     * 使用微信号登录。
     */
    @POST("wechat/login")
    Single<LoginResponse> loginWithWechat(@Body VerificationCode body);

    /**
     * 更新用户手机号。
     */
    @PUT("user/{uid}/phone")
    Single<UserProfile2> updateUserPhone(@Header("Authorization") String authorization, @Path("uid") String uid, @Body PhoneVerifyRequest body);

    /**
     * 绑定微信号。
     */
    @POST("bind/wechat")
    Single<LoginResponse> bindWechat(@Header("Authorization") String authorization, @Body VerifyRequest body);

    /**
     * 绑定手机号。
     */
    @POST("bind/phone")
    Single<LoginResponse> bindPhone(@Header("Authorization") String authorization, @Body PhoneLogin body);

    /**
     * 刷新 token。
     */
    @POST("refresh-token")
    Single<LoginResponse> refreshToken(@Header("Authorization") String authorization);

    /**
     * 获取用户信息。
     */
    @GET("user/{uid}")
    Single<UserProfile2> getUser(@Header("Authorization") String authorization, @Path("uid")  String uid);

    /**
     * Read-only: no call in UserApi adds or removes blacklist entries.
     */
    @GET("user/{uid}/blacklist")
    Single<List<BlacklistEntry>> getBlacklist(@Header("Authorization") String authorization, @Path("uid") String uid);

}
