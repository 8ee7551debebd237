/*
 * Runs a phone-number login as a sequence of steps held in stepLiveData: requesting a code,
 * entering it, filling in a profile for new users, then finishing. onActionClicked reads the
 * current step and starts the matching request. Each request shows blockingLoading while it runs
 * and moves the step forward when it succeeds. A 60-second cooldown timer (timerDisposable plus
 * coolDownCaptcha) is shared by getCaptcha and the two mediators that compute the button label and
 * its enabled state. Calling codes load in init, and they must arrive before a code is requested,
 * since the request reads selectedCallingCode with !!. WeChat login is a separate entry point that
 * reaches the same Profile or Finish steps.
 */
package com.veltadex.mobile.ui.login

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.core.net.toFile
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.core.api.toApiError
import com.veltadex.mobile.ui.base.showToast
import api.DialCodeApi
import social.share.AuthCallback
import social.share.AuthResponse
import app.model2.UploadToken
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.util.Logger
import app.model.CallingCode
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.data.UploadRepository
import app.repository.UserRepository
import social.share.SocialPlatform
import social.share.PlatformRegistry
import social.share.Result
import app.util.misc.displayWidth
import java.util.concurrent.TimeUnit

/**
 * Every Rx subscription is added to the model's disposables through addToAndroidDisposables.
 * Results reach the UI through postValue, so observers receive them later on the main thread.
 */
class LoginViewModel(application: Application) : ApiAndroidViewModel(application) {

    /**
     * Steps run in declaration order, except that Profile is entered only when the login response
     * marks the user as new; existing users go straight to Finish.
     */
    enum class LoginStep {
        Captcha, Verify, Profile, Finish
    }

    companion object {
        /**
         * The cooldown length in seconds, used as the tick count of the interval timer in
         * getCaptcha.
         */
        const val COOL_DOWN_CAPTCHA = 60L
    }

    /**
     * While this is non-null and not disposed, a cooldown is running and getCaptcha returns early.
     * The timer's lambda subscriber counts as disposed once it completes or is disposed on request
     * failure.
     */
    private var timerDisposable: Disposable? = null

    /**
     * True if user is new or false otherwise. It's useful while verifying or updating profile.
     */
    var isNewUser: Boolean = false
        /**
         * Reset to false when a code is requested, then set from the login response. A null flag
         * in the response counts as false.
         */
        private set

    // blocking loading
    val blockingLoading = MutableLiveData<Boolean>()

    // step
    val stepLiveData = MutableLiveData<LoginStep>(LoginStep.Captcha)

    // input/output handling
    val mobileNumber = MutableLiveData<String>()
    /**
     * Recomputed by updateActionString whenever the step or the cooldown changes.
     */
    val actionString = MediatorLiveData<String>()
    /**
     * Recomputed by updateActionEnable when the step, mobile number or cooldown changes.
     */
    val isActionEnable = MediatorLiveData<Boolean>()
    val isAgreementsChecked = MutableLiveData<Boolean>()

    // verification
    val captchaInput = MutableLiveData<String>()
    /**
     * Cleared to an empty string after a successful mobile login; holds the error's message after
     * a failed one.
     */
    val captchaErrorMessage = MutableLiveData<String>()

    // user profile
    val userName = MutableLiveData<String>()
    /**
     * Optional. When null, the profile is saved with an empty upload token. A set value must be a
     * file-scheme Uri, because it is deleted through toFile after an upload.
     */
    val avatarUri = MutableLiveData<Uri>()

    // country code
    val selectedCallingCode = MutableLiveData<CallingCode>()
    val supportedCallingCodes = MutableLiveData<List<CallingCode>>()

    // captcha cool down time
    private val coolDownCaptcha = MutableLiveData<Long>(0L)

    /**
     * Registering the sources lets either mediator compute its first value as soon as it is
     * observed. The calling-code fetch starts here, so it is already running when the screen first
     * appears.
     */
    init {
        actionString.addSource(stepLiveData) {
            updateActionString()
        }
        actionString.addSource(coolDownCaptcha) {
            updateActionString()
        }
        isActionEnable.addSource(stepLiveData) {
            updateActionEnable()
        }
        isActionEnable.addSource(mobileNumber) {
            updateActionEnable()
        }
        isActionEnable.addSource(coolDownCaptcha) {
            updateActionEnable()
        }
        fetchSupportCallingCodes()
    }

    /**
     * Fetch supported calling codes.
     */
    private fun fetchSupportCallingCodes() {
        // Converts each dial code into a CallingCode. Whether the list is empty or the request
        // fails, the China entry is published, so selectedCallingCode ends up set in every case.
        val disposable = ApiClient.getInstance()
            .getApi(DialCodeApi::class.java).listDialCodes(null)
            .map {
                // A single entry that fails to convert is dropped without failing the whole
                // request.
                mutableListOf<CallingCode>().apply {
                    it.forEach { dialCode ->
                        // entries that cannot be converted are skipped
                        val callingCode = try {
                            CallingCode.factory.fromItem(dialCode)
                        } catch (e: Exception) {
                            null
                        }
                        if (callingCode != null) {
                            add(callingCode)
                        }
                    }
                }
            }
            .subscribeSingle({
                if (it.isNotEmpty()) {
                    supportedCallingCodes.postValue(it)
                } else {
                    supportedCallingCodes.postValue(listOf(CallingCode.factory.china))
                }
                // The selection is reset to the China entry on every success, even when it is not
                // in the returned list.
                selectedCallingCode.postValue(CallingCode.factory.china)
            }, {
                supportedCallingCodes.postValue(listOf(CallingCode.factory.china))
                selectedCallingCode.postValue(CallingCode.factory.china)
            })
        disposable.addToAndroidDisposables(this)
    }

    /**
     * Starts the cooldown timer first, then asks whether the number is verified and has a code
     * sent. If the request fails, the timer is stopped so the button becomes usable again at once.
     */
    private fun getCaptcha(mobileString: String) {
        if (timerDisposable?.isDisposed == false) {
            return
        }
        isNewUser = false
        /*
         * Try with phone number to get verification code.
         * For new users, proceed like normal user and returned 'false' in {checkVerificationStatus}.
         */
        val timerExp = Flowable.intervalRange(
            0L,
            COOL_DOWN_CAPTCHA,
            0L,
            1L,
            TimeUnit.SECONDS
        ).subscribe {
            // intervalRange emits 0 through 59, so the posted values run from 60 down to 1 and
            // never reach 0. Re-enabling after the countdown therefore depends on the completed
            // timer reporting isDisposed.
            coolDownCaptcha.postValue(COOL_DOWN_CAPTCHA - it)
        }
        timerExp.addToAndroidDisposables(this)
        timerDisposable = timerExp

        // The "phone-not-bound" error is turned into false, so unregistered numbers still receive
        // a code. Any other error goes to the failure handler.
        val disposable = UserRepository.checkVerificationStatus(mobileString)
            .onErrorResumeNext { e: Throwable ->
                // special error code
                if (e.toApiError().errorCode == "phone-not-bound") {
                    Single.just(false)
                } else {
                    Single.error(e)
                }
            }
            .flatMapCompletable {
                // The Boolean status is ignored; a code is sent for both true and false. This step
                // throws if the calling-code fetch has not yet set a selection.
                UserRepository.verifyCode(mobileString, selectedCallingCode.value!!.code)
            }
            .doOnSubscribe {
                blockingLoading.postValue(true)
            }
            .doFinally {
                blockingLoading.postValue(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeCompletable({
                // Success on either the Captcha or the Verify step leads to Verify, so a resend
                // keeps the user on the same step.
                stepLiveData.postValue(LoginStep.Verify)
            }, {
                it.showError(getApplication())
                // Disposing makes the Verify-step checks pass. The explicit updates are needed
                // because disposing posts no new cooldown value that would trigger the mediators.
                timerDisposable?.dispose()
                updateActionEnable()
                updateActionString()
            })
        disposable.addToAndroidDisposables(this)
    }

    fun loginWithDebugUser() {
    }

    /**
     * The token is the uploaded avatar key, or an empty string when no avatar is chosen. This
     * call's doFinally clears the loading flag that uploadUserProfile left set.
     */
    private fun submitUserProfile(name: String, token: String) {
        val disposable = UserRepository.updateUser(name, token)
            .doOnSubscribe {
                blockingLoading.postValue(true)
            }
            .doFinally {
                blockingLoading.postValue(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle({
                finishSteps()
            }, {
                it.showError(getApplication())
            })
        disposable.addToAndroidDisposables(this)
    }

    /**
     * The mobile number is a source, but it does not change the result; emptiness is checked in
     * onActionClicked instead. Finish and a null step disable the button.
     */
    private fun updateActionEnable() {
        val enable = when (stepLiveData.value) {
            LoginStep.Captcha -> true
            // For example, with the timer running and 42 posted, the button is disabled. Once the
            // timer completes or is disposed on error, it is enabled as a resend.
            LoginStep.Verify -> timerDisposable?.isDisposed == true || coolDownCaptcha.value!! <= 0L
            LoginStep.Profile -> true
            else -> false
        }
        isActionEnable.postValue(enable)
    }

    /**
     * With 42 seconds left on the Verify step, the waiting string is formatted with "42". After
     * the cooldown the label reads resend; Finish yields an empty label.
     */
    private fun updateActionString() {
        val action = when (stepLiveData.value) {
            LoginStep.Captcha -> resources.getString(R.string.login_get_captcha)
            LoginStep.Verify -> {
                if (timerDisposable?.isDisposed == true || coolDownCaptcha.value!! <= 0L) {
                    resources.getString(R.string.action_resend)
                } else {
                    resources.getString(
                        R.string.login_waiting_captcha,
                        coolDownCaptcha.value.toString()
                    )
                }
            }
            LoginStep.Profile -> resources.getString(R.string.action_save)
            else -> ""
        }
        actionString.postValue(action)
    }

    /**
     * Reads the avatar bytes and fetches an upload token in parallel, uploads the bytes, then
     * saves the profile with the returned key. Loading is not cleared between the upload and the
     * save; the save's doFinally clears it.
     */
    private fun uploadUserProfile(name: String, uri: Uri?) {
        if (uri != null) {
            val readContents = Single.create<ByteArray> { emitter ->
                try {
                    // A null stream from the resolver throws here and is passed to onError by the
                    // catch.
                    val fileStream = getApplication<Application>().contentResolver.openInputStream(uri)!!
                    val bytes = fileStream.use { it.readBytes() }
                    emitter.onSuccess(bytes)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            // Both sources must succeed; the first error reaches the error handler, which clears
            // loading.
            val disposable = Single.zip(
                readContents,
                UploadRepository.getAvatarUploadToken(),
                BiFunction<ByteArray, UploadToken, Pair<ByteArray, UploadToken>> { t1, t2 -> t1 to t2 }
            )
                .doOnSubscribe {
                    blockingLoading.postValue(true)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle({
                    val uploadManager = UploadRepository.uploadManager
                    uploadManager.put(
                        it.first,
                        null,
                        it.second.token,
                        { _, info, response ->
                            if (info.isOK) {
                                val key = response.getString("key")
                                submitUserProfile(name, key)
                                // The save is started first and runs asynchronously, so deleting
                                // the local file does not wait for the save to finish.
                                uri.toFile().delete()
                            } else {
                                Logger.error("upload failed ${info.error}")
                                blockingLoading.postValue(false)
                                // The upload callback may run on a thread without a Looper, where
                                // a toast cannot be shown, so it is scheduled on the main thread
                                // instead.
                                if (Looper.myLooper() == null) {
                                    AndroidSchedulers.mainThread().scheduleDirect {
                                        getApplication<Application>().showToast(info.error, 0)
                                    }
                                } else {
                                    getApplication<Application>().showToast(info.error, 0)
                                }
                            }
                        }, null
                    )
                }, {
                    it.showError(getApplication())
                    blockingLoading.postValue(false)
                })
            disposable.addToAndroidDisposables(this)
        } else {
            // No avatar chosen, so no upload takes place and the profile is saved with an empty
            // token.
            submitUserProfile(name, "")
        }
    }

    /**
     * Public, so that callers outside this model can also end the flow.
     */
    fun finishSteps() {
        stepLiveData.postValue(LoginStep.Finish)
    }

    /**
     * Throws at the call if mobileNumber or selectedCallingCode is null, before any Rx error
     * handling applies. On success, the session is saved and the user fetched before the next step
     * is chosen.
     */
    fun loginWithMobile(captcha: String) {
        val disposable = UserRepository.loginWithMobile(
            mobileNumber.value!!, selectedCallingCode.value!!.code, captcha
        )
            .flatMap {
                isNewUser = it.isNewUser ?: false
                it.saveLoginSession(getApplication())
                UserRepository.fetchUser()
            }
            .doOnSubscribe {
                blockingLoading.postValue(true)
            }
            .doFinally {
                blockingLoading.postValue(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle({
                captchaErrorMessage.postValue("")
                if (isNewUser) {
                    stepLiveData.postValue(LoginStep.Profile)
                } else {
                    finishSteps()
                }
            }, {
                captchaErrorMessage.postValue(it.message)
            })
        disposable.addToAndroidDisposables(this)
    }

    /**
     * Requires the agreements box to be checked. Nothing happens if no WeChat platform is
     * registered, or if a successful result lacks a response or token.
     */
    fun loginWithWechat() {
        if (isAgreementsChecked.value != true) {
            getApplication<Application>().showToast(R.string.error_agreements_not_agreed, 0)
            return
        }
        PlatformRegistry.getAuthPlatform(SocialPlatform.PlatformType.WeChat)?.let { platform ->
            platform.authorize(object : AuthCallback {
                override fun onResult(result: Result, authResponse: AuthResponse?) {
                    when (result.resultCode) {
                        Result.ResultCode.Ok -> {
                            authResponse ?: return
                            val wechatToken = authResponse.token ?: return
                            val disposable = UserRepository.loginWithWeixin(wechatToken)
                                .flatMap {
                                    isNewUser = it.isNewUser ?: false
                                    it.saveLoginSession(getApplication())
                                    UserRepository.fetchUser()
                                }
                                .doOnSubscribe {
                                    blockingLoading.postValue(true)
                                }
                                .doFinally {
                                    blockingLoading.postValue(false)
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeSingle({
                                    if (isNewUser) {
                                        stepLiveData.postValue(LoginStep.Profile)
                                    } else {
                                        finishSteps()
                                    }
                                }, {
                                    it.showError(getApplication())
                                })
                            // Inside the anonymous callback, a plain this refers to the
                            // AuthCallback, so the outer model is named explicitly.
                            disposable.addToAndroidDisposables(this@LoginViewModel)
                        }
                        Result.ResultCode.Cancel -> {
                            getApplication<Application>().showToast(R.string.info_operation_cancelled, 0)
                        }
                        Result.ResultCode.Error -> {
                            getApplication<Application>().showToast(
                                result.message
                                    ?: getApplication<Application>().getString(R.string.error_login_oauth_unknown),
                                0
                            )
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * Captcha and Verify both request a code, so pressing the button on Verify resends it. A
     * nickname whose displayWidth is 17 or more is rejected, while 16 passes. Finish and a null
     * step do nothing.
     */
    fun onActionClicked() {
        when (stepLiveData.value) {
            LoginStep.Captcha, LoginStep.Verify -> {
                val text = mobileNumber.value ?: ""
                if (text.isEmpty()) {
                    getApplication<Application>().showToast(R.string.error_mobile_invalid, 0)
                    return
                }
                if (isAgreementsChecked.value != true) {
                    getApplication<Application>().showToast(R.string.error_agreements_not_agreed, 0)
                    return
                }
                getCaptcha(text)
            }
            LoginStep.Profile -> {
                val text = userName.value ?: ""
                if (text.isEmpty()) {
                    getApplication<Application>().showToast(R.string.error_nickname_empty, 0)
                    return
                }
                if (text.displayWidth() > 16) {
                    getApplication<Application>().showToast(R.string.error_nickname_too_long, 0)
                    return
                }
                uploadUserProfile(text, avatarUri.value)
            }
            else -> {
            }
        }
    }
}
