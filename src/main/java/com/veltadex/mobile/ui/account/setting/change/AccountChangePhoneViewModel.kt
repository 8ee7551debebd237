/*
 * Backs a phone-number change screen. The user enters the current and new numbers, requests a
 * verification code for the new number, then submits that code to bind it. LiveData fields hold
 * the form input and UI state: nextEnable is recomputed whenever either phone changes, and
 * submitEnable follows the captcha text. Network calls are Rx streams whose disposables are
 * registered with the view model, and their results or errors are posted to LiveData for the
 * screen to observe. A successful code request starts a sixty-second cooldown that blocks further
 * requests.
 */
package com.veltadex.mobile.ui.account.setting.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import api.DialCodeApi
import api.UserApi
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import app.model.CallingCode
import app.model2.ErrorResponse
import app.model2.PhoneChangeRequest
import app.repository.UserRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountChangePhoneViewModel : ApiViewModel() {
    /**
     * Starts with the china entry so the picker has a value before the fetch finishes. An empty
     * result or a failed fetch falls back to the same single-entry list.
     */
    val supportedCallingCodes = MutableLiveData(listOf(CallingCode.factory.china))

    val currentOriginCallingCode = MutableLiveData(CallingCode.factory.china)
    val currentNewCallingCode = MutableLiveData(CallingCode.factory.china)

    val originPhone = MutableLiveData<String>()
    val newPhone = MutableLiveData<String>()
    val captcha = MutableLiveData<String>()
    /**
     * Seconds left before another code may be requested; 0 means a request is allowed.
     */
    val captchaCoolDown = MutableLiveData(0)

    val nextEnable = MediatorLiveData<Boolean>()
    /**
     * True only when the captcha has a non-whitespace character, so "  " gives false.
     */
    val submitEnable: LiveData<Boolean> =
        Transformations.map(captcha) { !(it?.trim().isNullOrBlank()) }

    val errorPipeline = MutableLiveData<ErrorResponse>()
    val showBlockLoading = MutableLiveData(false)
    val isFinished = MutableLiveData(false)

    init {
        nextEnable.addSource(originPhone) {
            updateNextEnable()
        }
        nextEnable.addSource(newPhone) {
            updateNextEnable()
        }
        // Fetch supported calling codes
        fetchSupportCallingCodes()
    }

    private fun fetchSupportCallingCodes() {
        val disposable = ApiClient.getInstance()
            .create(DialCodeApi::class.java)
            .listDialCodes(null)
            .map { items ->
                mutableListOf<CallingCode>().also { list ->
                    items.forEach { item ->
                        val callingCode = try {
                            // Items the factory cannot convert throw and are skipped, so one bad
                            // entry does not fail the whole list.
                            CallingCode.factory.fromItem(item)
                        } catch (e: Exception) {
                            null
                        }
                        callingCode?.let { list.add(it) }
                    }
                }
            }
            .subscribeSingle(
                onSuccess = { items ->
                    if (items.isNotEmpty()) {
                        supportedCallingCodes.postValue(items)
                    } else {
                        supportedCallingCodes.postValue(listOf(CallingCode.factory.china))
                    }
                },
                onError = {
                    supportedCallingCodes.postValue(listOf(CallingCode.factory.china))
                }
            )
        disposable.addToDisposables(this)
    }

    private fun updateNextEnable() {
        // Despite the "Enable" names, both locals hold "is blank", so next is enabled only when
        // neither phone is null or blank.
        val originEnable = originPhone.value.isNullOrBlank()
        val newEnable = newPhone.value.isNullOrBlank()
        nextEnable.postValue(!originEnable && !newEnable)
    }

    fun requestCaptchaCode() {
        // Ignores the request while the countdown is running.
        if (captchaCoolDown.value != 0) {
            return
        }
        // A null phone aborts silently; blank strings are not checked here.
        val originPhone = originPhone.value ?: return
        val newPhone = newPhone.value ?: return
        val disposable = ApiClient.getInstance()
            .create(UserApi::class.java)
            .submitVerification(
                null,
                PhoneChangeRequest().apply {
                    actionType = "change_phone"
                    // The new number is sent with the new calling code, and the current number
                    // with the origin calling code.
                    dialCode = currentNewCallingCode.value?.code
                    phone = newPhone
                    setCurrentPhone(originPhone)
                    setCurrentDialCode(currentOriginCallingCode.value?.code)
                }
            )
            .ignoreElement()
            .doOnSubscribe { showBlockLoading.postValue(true) }
            .doFinally { showBlockLoading.postValue(false) }
            .subscribeCompletable(
                onError = {
                    errorPipeline.postValue(it)
                },
                onComplete = {
                    onCoolingDown(60)
                }
            )
        disposable.addToDisposables(this)
    }

    fun submit() {
        val phone = newPhone.value ?: return
        val captcha = captcha.value ?: return
        val disposable = UserRepository.bindPhone(
            phoneNumber = phone,
            callingCode = currentNewCallingCode.value!!.code,
            captcha = captcha
        ).subscribeCompletable(
            onError = {
                errorPipeline.postValue(it)
            },
            onComplete = {
                isFinished.postValue(true)
            }
        )
        disposable.addToDisposables(this)
    }

    /**
     * Posts second, second-1, … down to 1 at one-second intervals, then 0. For 60, requests stay
     * blocked for about a minute. Running in viewModelScope stops the loop when the view model is
     * cleared.
     */
    private fun onCoolingDown(second: Int) {
        viewModelScope.launch {
            var remain = second
            while (remain > 0) {
                captchaCoolDown.postValue(remain)
                remain--
                delay(1000)
            }
            captchaCoolDown.postValue(0)
        }
    }
}
