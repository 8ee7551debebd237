/*
 * Extension helpers that connect RxJava calls to the app's error model and login session. Each
 * subscribe helper turns any Throwable into an ErrorResponse with toApiError, passes it through
 * showError, and then hands it to the caller's error callback. saveLoginSession writes the same
 * preference keys that ApiConfig.init reads back at startup.
 */
package com.veltadex.mobile.core.api

import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.showToast
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.util.Logger
import app.model2.ErrorResponse
import com.veltadex.mobile.api.model.LoginResponse
import app.push.PushManager
import app.repository.UserRepository
import retrofit2.HttpException

fun LoginResponse.saveLoginSession(context: Context) {
    // tokenType "Bearer" and accessToken "abc" give "Bearer abc". expiresIn is in seconds, so 3600
    // sets expiry to now plus 3,600,000 ms. A null expiresIn throws before anything is saved.
    val token = "$tokenType $accessToken"
    val expireWhen = System.currentTimeMillis() + expiresIn!! * 1000L
    context.sharedPreference()?.edit {
        putString("token", token)
        putString("uid", uid)
        putLong("expire_when", expireWhen)
    }
    ApiConfig.setAuthorization(token, uid, expireWhen)
    PushManager.updateSubscriptions(context)
}

fun Disposable.bindToLifecycle(
    lifecycleOwner: LifecycleOwner,
    disposeWhen: Lifecycle.Event = Lifecycle.Event.ON_STOP
) = LifecycleAwareDisposable(this, disposeWhen).also {
    // Returns the wrapper, not the original Disposable. The wrapper disposes itself and
    // unregisters when the chosen event or a later one arrives.
    lifecycleOwner.lifecycle.addObserver(it)
}

fun ErrorResponse.showError(context: Context? = null, withToast: Boolean = true) {
    // Without a context nothing happens, not even the logout. A "user_not_found" code or an HTTP
    // 403 signs the user out.
    context?.run {
        if (withToast) showToast(message ?: "unknown error", Toast.LENGTH_SHORT)
        if (errorCode == "user_not_found") UserRepository.logout(this)
        if (status == 403) UserRepository.logout(this)
    }
}

fun Throwable.toApiError(): ErrorResponse {
    val errorMessage = message ?: localizedMessage ?: javaClass.simpleName

    Logger.error(this, "ApiError: %s", errorMessage)

    return when (this) {
        is HttpException -> {
            // An empty or missing body falls back to "{}". That parses to a default ErrorResponse,
            // whose status is then set from the HTTP code.
            var errorResponseStr = "{}"
            // Read a copy of the buffered error body so the original stays untouched
            val errorStr = response()?.errorBody()?.source()?.buffer()?.clone()
                ?.readString(Charsets.UTF_8)
            if (!errorStr.isNullOrEmpty()) {
                errorResponseStr = errorStr
            }
            try {
                Gson().fromJson(errorResponseStr, ErrorResponse::class.java)
                    .also { it.status = code() }
            } catch (e: Throwable) {
                ErrorResponse().also {
                    it.status = code()
                    it.message = message()
                }
            }
        }
        else -> ErrorResponse().also {
            it.message = errorMessage
            it.errorCode = javaClass.simpleName
        }
    }
}

fun <T : Any> Observable<T>.subscribeObservable(
    onNext: (t: T) -> Unit,
    onError: (e: ErrorResponse) -> Unit
): Disposable {
    return this.subscribe({
        onNext(it)
    }, { t: Throwable ->
        val error = t.toApiError()
        error.showError()
        onError(error)
    })
}

fun <T : Any> Flowable<T>.subscribeFlowable(
    onNext: (t: T) -> Unit,
    onError: (e: ErrorResponse) -> Unit = {}
): Disposable {
    return this.subscribe({
        onNext(it)
    }, { t: Throwable ->
        val error = t.toApiError()
        error.showError()
        onError(error)
    })
}

fun <T : Any> Single<T>.subscribeSingle(
    onSuccess: (it: T) -> Unit,
    onError: (e: ErrorResponse) -> Unit = {}
): Disposable {
    // RxJava passes exactly one of data or error as non-null, so only one callback runs.
    return this.subscribe { data, error ->
        error?.let {
            val error = it.toApiError()
            error.showError()
            onError(error)
        }
        data?.let {
            onSuccess(it)
        }
    }
}

fun Completable.subscribeCompletable(
    onComplete: () -> Unit,
    onError: (e: ErrorResponse) -> Unit
): Disposable {
    return this.subscribe({
        onComplete()
    }, { t: Throwable ->
        val error = t.toApiError()
        error.showError()
        onError(error)
    })
}
