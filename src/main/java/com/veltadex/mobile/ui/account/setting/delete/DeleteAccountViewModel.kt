/*
 * Holds the account-deletion form as LiveData and sends two requests through UserRepository. The
 * phone number comes from the repository's current user, while captcha and nickname are set by the
 * screen. getCaptcha asks for a code and runs a 60-second countdown in captchaCoolDown.
 * deleteAccount sends the three values and reports through isDeleteSuccess or errorPipeline.
 * isFormValidate shows a toast for the first empty field, but deleteAccount only returns silently
 * when a value is null.
 */
package com.veltadex.mobile.ui.account.setting.delete

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.ui.base.showToast
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import app.model2.ErrorResponse
import app.repository.UserRepository
import java.util.concurrent.TimeUnit

class DeleteAccountViewModel(application: Application) :
    ApiAndroidViewModel(application) {

    // 使用 UserRepository 的 currentUser 作为 phoneNumber 的来源
    val phoneNumber: LiveData<String> = Transformations.map(UserRepository.currentUser) {
        // A null currentUser gives a null phone, so the methods below return early; as a mapped
        // LiveData its value stays null unless it is observed.
        it?.phoneNumber
    }
    val captchaCode = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    /**
     * -1 means no countdown has run yet. It holds 60 down to 1 while counting and 0 once done; any
     * value above 0 blocks getCaptcha.
     */
    val captchaCoolDown = MutableLiveData<Int>().apply {
        value = -1
    }
    val isDeleteSuccess = MutableLiveData<Boolean>()

    val errorPipeline = MutableLiveData<ErrorResponse>()

    /**
     * While this handle is not disposed, getCaptcha will not start another request.
     */
    private var timerDisposable: Disposable? = null

    fun deleteAccount() {
        val phone = phoneNumber.value ?: return
        val captcha = captchaCode.value ?: return
        val nick = nickname.value ?: return

        UserRepository.register(phone, captcha, nick).subscribeCompletable(
            onComplete = { isDeleteSuccess.postValue(true) },
            onError = { errorPipeline.postValue(it) }
        ).addToAndroidDisposables(this)
    }

    fun getCaptcha() {
        val phone = phoneNumber.value ?: return
        if (phone.isEmpty()) {
            getApplication<Application>().showToast(R.string.error_mobile_empty, 0)
            return
        }

        val cooldown = captchaCoolDown.value ?: -1
        if (cooldown > 0 || (timerDisposable?.isDisposed == false) || phone.isEmpty()) return

        // The countdown starts on subscription, before the server answers, so repeated taps are
        // blocked at once.
        val observable = UserRepository.verifyCode(phone, approach = "signout")
            .doOnSubscribe {
                // 60 秒倒计时，结束后恢复为 0
                Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).doOnComplete {
                    captchaCoolDown.postValue(0)
                }.subscribe {
                    // intervalRange emits 0 to 59 a second apart, starting immediately, so this
                    // posts 60, 59 … 1, and completion then posts 0.
                    captchaCoolDown.postValue(60 - it.toInt())
                }.also {
                    it.addToAndroidDisposables(this)
                    timerDisposable = it
                }
            }

        observable.subscribeCompletable(
            onComplete = {},
            onError = {
                errorPipeline.postValue(it)
                timerDisposable?.dispose()
            }
        ).addToAndroidDisposables(this)
    }

    // 验证表单
    fun isFormValidate(): Boolean {
        val phone = phoneNumber.value ?: return false
        if (phone.isEmpty()) {
            getApplication<Application>().showToast(R.string.error_mobile_empty, 0)
            return false
        }
        val captcha = captchaCode.value ?: return false
        if (captcha.isEmpty()) {
            getApplication<Application>().showToast(R.string.error_captcha_empty, 0)
            return false
        }
        val nick = nickname.value ?: return false
        if (nick.isEmpty()) {
            getApplication<Application>().showToast(R.string.error_nickname_empty, 0)
            return false
        }
        return true
    }

}
