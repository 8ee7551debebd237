/*
 * Holds the signed-in user's session in memory and wraps the user API calls as RxJava Single or
 * Completable values. The session is kept in uid, expireWhen and the currentUser LiveData, and
 * isLogin depends only on uid. fetchUserInfo and editUserProfile map the server response to a User
 * and post it to currentUser. refreshTokenIfNeeded reads expireWhen to decide whether to renew the
 * token. logOut clears all of this session state and the stored preference keys.
 */
package com.veltadex.mobile.data

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.HwPushApi
import com.veltadex.mobile.api.api.UserApi
import com.veltadex.mobile.api.model.LoginRequest
import com.veltadex.mobile.api.model.LoginResponse
import com.veltadex.mobile.api.model.LogoutRequest
import com.veltadex.mobile.api.model.UserItem
import com.veltadex.mobile.api.model.UserPushTokenUpdateRequest
import com.veltadex.mobile.api.model.VerificationItem
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.core.notification.PushNotificationManager
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.model.User
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Duration
import java.time.Instant

object UserRepository {

    /**
     * Resolves the UserApi through ApiClient on every call instead of keeping a reference.
     */
    private fun userApi(): UserApi = ApiClient.getInstance().getApi(UserApi::class.java)

    val currentUser = MutableLiveData<User>()

    /**
     * A null or blank value makes isLogin false.
     */
    var uid: String? = null

    /**
     * Epoch milliseconds, read by refreshTokenIfNeeded through Instant.ofEpochMilli.
     */
    var expireWhen: Long? = null

    val isLogin: Boolean
        get() = !uid.isNullOrBlank()

    fun logOut(context: Context) {

        // The push-token request is built while uid is still set, so this must stay ahead of the
        // reset of uid below.
        val hwPushApi = ApiClient.getInstance().getApi(HwPushApi::class.java)
        // Clear the push token on the server; the result is ignored.
        hwPushApi.putUserPushToken(
            null,
            uid,
            UserPushTokenUpdateRequest().apply {
                hwPushToken = ""
            }
        )
            .subscribeSingle(
                onSuccess = {

                },
                onError = {

                }
            )

        uid = null
        expireWhen = null
        // postValue delivers null asynchronously, so observers may still see the old user briefly.
        currentUser.postValue(null)
        ApiConfig.setAuthorization(null, null, null)
        ArticleRepository.syncArticleUserStates.clear()
        context.sharedPreference().edit {
            remove("uid")
            remove("token")
            remove("expire_when")
        }
        // Runs after the preferences are cleared, so push registration sees the logged-out state.
        PushNotificationManager.registerPushTagsAndAlias(context)
    }

    fun isUserSingedUp(mobileNumber: String): Single<Boolean> {
        // Any successful response maps to true; a failed call reaches the subscriber as an error,
        // never as false.
        return userApi().getVerification(mobileNumber).map { true }
    }

    fun requestCaptcha(mobileNumber: String, type: String? = null): Completable {
        // The response body is discarded, and the Completable only reports success or failure.
        return userApi().postVerifications(
            VerificationItem().apply {
                this.phone = mobileNumber
                this.actionType = type
            }
        ).ignoreElement()
    }

    fun loginWithPhone(mobileNumber: String, captcha: String): Single<LoginResponse> {
        return userApi().postLogin(
            LoginRequest().apply {
                this.phone = mobileNumber
                this.verifyCode = captcha
                this.deviceId = Analytics.instanceId
            }
        )
    }

    /**
     * The same User that is posted to currentUser is also emitted to the caller.
     */
    fun fetchUserInfo(): Single<User> =
        userApi().getUser(null, uid).map {
            User.fromUserResponse(it)
        }.doOnSuccess {
            currentUser.postValue(it)
        }

    fun editUserProfile(name: String, imageKey: String?): Single<User> =
        userApi().putUser(
            null,
            uid,
            UserItem().apply {
                // A null or blank key leaves avatarKey unset in the request.
                if (!imageKey.isNullOrBlank()) {
                    this.avatarKey = imageKey
                }
                this.nickname = name
            }
        ).map {
            User.fromUserResponse(it)
        }.doOnSuccess {
            currentUser.postValue(it)
        }

    /**
     * A token expiring in 10 hours is refreshed, one expiring in 30 hours is not, and toHours
     * truncates, so 24h59m counts as 24 and is refreshed.
     */
    fun refreshTokenIfNeeded(context: Context) {
        expireWhen?.let { expire ->
            if (isLogin) {
                val expiredDate = Instant.ofEpochMilli(expire)
                val duration = Duration.between(Instant.now(), expiredDate)
                // Refresh only a token that is still valid and expires within a day.
                if (!duration.isNegative) {
                    if (duration.toHours() <= 24) {
                        userApi().postRefreshToken(null).subscribeSingle(
                            onSuccess = {
                                it.saveLoginSession(context)
                            },
                            onError = {
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends only the nickname and verification code in the request and discards the response body.
     */
    fun deleteAccount(phone: String, code: String, name: String): Completable {
        return userApi().postLogout(
            LogoutRequest().apply {
                nickname = name
                verifyCode = code
            }
        ).ignoreElement()
    }
}
