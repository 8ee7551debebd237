/*
 * Keeps the signed-in user's session in memory as the token, its expiry and a LiveData of the
 * current user, and wraps the user, reward and push-token REST calls as Rx Single or Completable
 * values. Calls that return a profile map it with User.fromResponse and post the result to
 * currentUser, so observers update without extra work. Login calls hand back the LoginResponse
 * untouched, and refreshTokenIfNeeded passes its refreshed response to saveLoginSession. logout
 * clears the token, expiry, cached user, API authorization, article states and stored preference
 * keys, then updates push subscriptions.
 */
package app.repository

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.core.analytics.Analytics
import api.PushTokenApi
import api.RewardApi
import api.UserApi
import app.model.User
import app.model2.DeviceVerifyRequest
import com.veltadex.mobile.api.model.LoginResponse
import app.model2.PhoneChangeRequest
import app.model2.PhoneLogin
import app.model2.PhoneVerifyRequest
import app.model2.PushTokenRequest
import app.model2.RegisterRequest
import app.model2.UserProfile
import app.model2.VerificationCode
import app.model2.VerifyRequest
import com.veltadex.mobile.api.ApiClient
import app.push.PushManager
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.getDefaultPreferences
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Duration
import java.time.Instant

object UserRepository {

    /**
     * Whether a non-blank token of the current user is stored.
     */
    val hasToken: Boolean
        get() = token.isNullOrBlank().not()
    /**
     * Starts as null. postValue is used because updates come from Rx callbacks, and delivery to
     * the main thread is deferred, so reading value straight after a post may still return the
     * previous user.
     */
    val currentUser = MutableLiveData<User?>(null)

    /**
     * The API instance is looked up again on every access rather than being cached in a field.
     */
    private val userApi: UserApi
        get() = ApiClient.getInstance().getApi(UserApi::class.java)


    /**
     * Fetch current user information.
     */
    fun fetchUser(): Single<User> {
        // The request reads the current token when this method is called, not when the Single is
        // subscribed.
        return userApi.getUser(
                null,
                token)
                .map { User.fromResponse(it) }
                .doOnSuccess { currentUser.postValue(it) }
    }

    /**
     * Get my points
     */
    fun getPoints(): Single<Int> {
        // A response without points yields 0 instead of null.
        return ApiClient.getInstance().getApi(RewardApi::class.java).getRewardPoints(null, token).map { it.points ?: 0 }
    }

    /**
     * Refresh token, if it expires within the next 24 hours.
     */
    fun refreshTokenIfNeeded(context: Context) {
        // The property is copied into a local so the null check smart-casts, because a mutable
        // property cannot be smart-cast.
        val tokenExpireTime = expireTime
        if (hasToken && tokenExpireTime != null) {
            val expireMoment = Instant.ofEpochMilli(tokenExpireTime)
            val duration = Duration.between(Instant.now(), expireMoment)

            // An expiry already in the past returns without any request. For example, expiry in 30
            // hours gives toHours 30 and no refresh, while 10 hours triggers one. toHours
            // truncates, so 24h59m counts as 24 and also refreshes.
            if (duration.isNegative()) {
                return
            } else if (duration.toHours() <= 24) {
                // Subscribed here and not returned, so the caller never sees the outcome, and the
                // error callback does nothing.
                userApi
                    .refreshToken(null)
                    .subscribeSingle(
                        { it.saveLoginSession(context) },
                        { }
                    )
            }
        }
    }

    /**
     * Update user profile.
     */
    fun updateUser(
        name: String,
        avatarKey: String?
    ): Single<User> {
        return userApi
                .updateUser(
                        null,
                        token,
                        UserProfile().apply {
                            // A null or blank key leaves avatarKey at the UserProfile default, so
                            // the profile update carries only the nickname.
                            if (avatarKey.isNullOrBlank().not()) this.avatarKey = avatarKey
                            this.nickname = name
                        })
                .map { User.fromResponse(it) }
                .doOnSuccess { currentUser.postValue(it) }
    }

    /**
     * Update bind phone user profile.
     */
    fun bindPhone(
        phoneNumber: String,
        callingCode: String,
        captcha: String
    ): Completable {
        return userApi
            .updateUserPhone(
                null,
                token, PhoneVerifyRequest().apply {
                    this.phone = phoneNumber
                    this.dialCode = callingCode
                    this.verifyCode = captcha
                })
            .doOnSuccess {
                // Failures while refreshing the cached user are ignored.
                try {
                    // Any exception from mapping or posting is caught here, so the Completable
                    // still completes after a successful request.
                    currentUser.postValue(User.fromResponse(it))
                } catch (e: Exception) {
                }
            }.ignoreElement()
    }

    /**
     * Registers with a verification code and a nickname.
     */
    fun register(
        phone: String,
        code: String,
        name: String
    ): Completable {
        return userApi.logout(
            RegisterRequest().apply {
                nickname = name
                verifyCode = code
            })
            .ignoreElement()
    }

    /**
     * Check verification code exists or not.
     */
    fun checkVerificationStatus(mobileNumber: String): Single<Boolean> {
        // Any successful response becomes true, and a failed request reaches the subscriber as an
        // error rather than as false.
        return userApi
            .getVerification(mobileNumber)
            .map { true }
    }

    /**
     * verify the phone code by a specific dial code.
     */
    fun verifyCode(mobileNumber: String, dialCode: String? = null, approach: String? = null): Completable {
        return userApi
                .submitVerification(null, PhoneChangeRequest().apply {
                    this.phone = mobileNumber
                    this.actionType = approach
                    this.dialCode = dialCode
                })
                .ignoreElement()
    }

    fun loginWithPhone(
        phoneNumber: String,
        callingCode: String,
        captcha: String
    ): Single<LoginResponse> {
        return userApi.bindPhone(
            null,
            PhoneLogin().apply {
                this.phone = phoneNumber
                this.verifyCode = captcha
                this.dialCode = callingCode
            })
    }

    fun loginWithMobile(
        mobileNumber: String,
        callingCode: String,
        captcha: String
    ): Single<LoginResponse> {
        return userApi
            .login(
                DeviceVerifyRequest().apply {
                    this.phone = mobileNumber
                    this.verifyCode = captcha
                    // The device id comes from Analytics.instanceId at the moment the request
                    // object is built.
                    this.deviceId = Analytics.instanceId
                    this.dialCode = callingCode
                })
    }

    /**
     * To bind a new weixin with given authorization code.
     */
    fun loginWithWeixinCode(code: String): Single<LoginResponse> {
        return userApi
                .bindWechat(null, VerifyRequest().apply {
                    // The approach value is fixed, so only the authorization code varies between
                    // calls.
                    this.approach = "weixin_open_app"
                    this.code = code
                })
    }

    /**
     * Logs in with a given weixin account.
     */
    fun loginWithWeixin(oAuthCode: String): Single<LoginResponse> {
        return userApi
                .loginWithWechat(VerificationCode().apply {
                    this.approach = "weixin_open_app"
                    this.code = oAuthCode
                })
    }

    /**
     * Logs out the current user.
     */
    fun logout(context: Context) {
        // This is issued before token is cleared, so the request carries the old token. It is
        // subscribed fire-and-forget with empty callbacks.
        ApiClient
            .getInstance()
            .getApi(PushTokenApi::class.java)
            .updatePushToken(null, token, PushTokenRequest().apply { hwPushToken = "" })
            .subscribeSingle({}, {})

        // Clearing these makes hasToken false and stops refreshTokenIfNeeded from refreshing.
        token = null
        expireTime = null
        currentUser.postValue(null)
        ApiConfig.setAuthorization(null, null, null)
        ArticleRepository.articleStatesMap.clear()
        // The androidx edit extension applies its changes asynchronously by default.
        context.getDefaultPreferences().edit {
            remove("uid")
            remove("token")
            remove("expire_when")
        }
        // Runs after the session keys have been removed, so it sees the logged-out state.
        PushManager.updateSubscriptions(context)
    }

    /**
     * Held only in memory here, and logout sets it back to null.
     */
    var token: String? = null

    var expireTime: Long? = null

    /**
     * Returns false when there is no cached user, no permissions, or a null isAdmin flag.
     */
    val isMember: Boolean
        get() = currentUser.value?.permissions?.isAdmin ?: false
}
