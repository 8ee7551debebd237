/*
 * Drives a phone-binding screen through login steps: request a captcha, verify it, then finish.
 * Two mediator live data recompute the action label and its enabled state whenever the step,
 * entered number or captcha cooldown changes. Construction loads the dial-code list, falling back
 * to the china default on an empty result or an error. Clicking the action in the Captcha or
 * Verify step starts a 60-second cooldown and requests a code, and success moves to Verify.
 * bindPhone then logs in with the phone and captcha, saves the session, fetches the user and posts
 * Finish.
 */
package com.veltadex.mobile.ui.account.setting.bind

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.login.LoginViewModel.LoginStep
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.model.CallingCode
import com.veltadex.mobile.api.ApiClient
import app.repository.UserRepository
import api.DialCodeApi

class AccountBindPhoneViewModel(
    application: Application
) : ApiAndroidViewModel(application) {

    /**
     * Set true when the verify-code request is subscribed and false in doFinally, so it clears on
     * success and on error alike.
     */
    val blockingLoading = MutableLiveData<Boolean>()

    val stepLiveData = MutableLiveData(LoginStep.Captcha)
    val mobileNumber = MutableLiveData<String>()
    val actionString = MediatorLiveData<String>()
    val isActionEnable = MediatorLiveData<Boolean>()
    val captchaInput = MutableLiveData<String>()
    val captchaErrorMessage = MutableLiveData<String>()
    val selectedCallingCode = MutableLiveData<CallingCode>()
    val supportedCallingCodes = MutableLiveData<List<CallingCode>>()

    private var timerDisposable: Disposable? = null
    /**
     * Seconds left before another captcha may be requested; it starts at 0L so the `!!` reads in
     * the update methods find a value.
     */
    private val coolDownCaptcha = MutableLiveData(0L)

    /**
     * Each source re-runs the matching update, so the label and enabled flag follow any change in
     * step, number or cooldown.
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

    private fun fetchSupportCallingCodes() {
        ApiClient.getInstance()
            .getApi(DialCodeApi::class.java)
            .listDialCodes(null)
            .map { list ->
                list.mapNotNull {
                    // An item that fails conversion is dropped instead of failing the whole list.
                    try {
                        CallingCode.factory.fromItem(it)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            .subscribeSingle(
                {
                    if (it.isNotEmpty()) {
                        supportedCallingCodes.postValue(it)
                    } else {
                        supportedCallingCodes.postValue(listOf(CallingCode.factory.china))
                    }
                    // Both outcomes select the china default, whatever list was loaded.
                    selectedCallingCode.postValue(CallingCode.factory.china)
                },
                {
                    supportedCallingCodes.postValue(listOf(CallingCode.factory.china))
                    selectedCallingCode.postValue(CallingCode.factory.china)
                }
            ).addToAndroidDisposables(this)
    }

    private fun getCaptcha(mobile: String) {
        // A running countdown blocks a new request; a click with 30 seconds left returns here
        // without calling the server.
        if (timerDisposable?.isDisposed == false) return
        // 60-second countdown before another captcha may be requested
        Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .subscribe {
                // intervalRange emits 0 through 59, so the posted values run 60 down to 1.
                coolDownCaptcha.postValue(60 - it)
            }.also {
                it.addToAndroidDisposables(this)
                timerDisposable = it
            }
        // Falls back to the china code if no selection has been posted yet.
        val code = selectedCallingCode.value?.code ?: CallingCode.factory.china.code
        UserRepository.verifyCode(
            mobileNumber = mobile,
            dialCode = code,
            approach = "bind_phone"
        ).doOnSubscribe {
            blockingLoading.postValue(true)
        }.doFinally {
            blockingLoading.postValue(false)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeCompletable(
                {
                    stepLiveData.postValue(LoginStep.Verify)
                },
                {
                    it.showError(getApplication())
                    // Disposing the timer lets the guard at the top of this method pass, so the
                    // user can retry at once.
                    timerDisposable?.dispose()
                }
            ).addToAndroidDisposables(this)
    }

    private fun updateActionEnable() {
        val enable = when (stepLiveData.value) {
            LoginStep.Captcha -> mobileNumber.value.isNullOrEmpty().not()
            // In Verify the action is enabled once the timer is disposed or the cooldown is at or
            // below zero.
            LoginStep.Verify -> timerDisposable?.isDisposed == true || coolDownCaptcha.value!! <= 0
            LoginStep.Profile -> true
            else -> false
        }
        isActionEnable.postValue(enable)
    }

    private fun updateActionString() {
        val text = when (stepLiveData.value) {
            LoginStep.Captcha -> resources.getString(R.string.login_get_captcha)
            LoginStep.Verify -> {
                // The disposed check comes first, so a cancelled timer shows resend whatever
                // cooldown value was last posted.
                if (timerDisposable?.isDisposed == true) {
                    resources.getString(R.string.action_resend)
                } else if (coolDownCaptcha.value!! > 0) {
                    // With 42 seconds left, the waiting string is formatted with "42".
                    resources.getString(R.string.login_waiting_captcha, "${coolDownCaptcha.value}")
                } else {
                    resources.getString(R.string.action_resend)
                }
            }
            LoginStep.Profile -> resources.getString(R.string.action_save)
            else -> ""
        }
        actionString.postValue(text)
    }

    fun bindPhone(
        captcha: String
    ) {
        // Both `!!` reads throw if no calling code is selected or no number is entered, so callers
        // must ensure both exist.
        val code = selectedCallingCode.value!!.code
        val mobile = mobileNumber.value!!
        UserRepository.loginWithPhone(
            phoneNumber = mobile,
            callingCode = code,
            captcha = captcha
        ).flatMap {
            // The session is saved inside flatMap, and only the fetchUser result reaches the
            // success handler.
            it.saveLoginSession(getApplication())
            UserRepository.fetchUser()
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                {
                    captchaErrorMessage.postValue("")
                    finishSteps()
                },
                {
                    it.showError(getApplication())
                }
            ).addToAndroidDisposables(this)
    }

    fun onActionClicked() {
        val currentStep = stepLiveData.value
        // Clicks in the Profile or Finish step do nothing here.
        if (currentStep == LoginStep.Captcha || currentStep == LoginStep.Verify) {
            val mobile = mobileNumber.value ?: ""
            if (mobile.isEmpty()) {
                getApplication<Application>().showToast(R.string.error_mobile_empty, 0)
            } else {
                getCaptcha(mobile)
            }
        }
    }

    fun finishSteps() {
        // Finish falls into the else branches of both update methods, so the label becomes empty
        // and the action is disabled.
        stepLiveData.postValue(LoginStep.Finish)
    }
}
