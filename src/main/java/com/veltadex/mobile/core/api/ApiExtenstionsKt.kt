/*
 * Wraps RxJava subscriptions so that any failure becomes an API Error, goes through handleSelf and
 * is then passed to the caller's onError callback. The path is subscribeApi, then toApiError, then
 * handleSelf, then onError. In subscribeApi, handleSelf is called without a context, so its toast
 * and logout steps do nothing there. The file also registers disposables with a lifecycle owner
 * and stores login credentials in preferences and ApiConfig.
 */
package com.veltadex.mobile.core.api

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.veltadex.mobile.api.model.Error
import com.veltadex.mobile.api.model.LoginResponse
import com.veltadex.mobile.core.notification.PushNotificationManager
import com.veltadex.mobile.data.UserRepository
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.showToast
import com.orhanobut.logger.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Simple subscribe
 *
 * @param onSuccess success callback
 * @param onError error callback
 *
 */
fun <T> Single<T>.subscribeApi(
        onSuccess: (T) -> Unit,
        onError: (Error) -> Unit = {}
): Disposable {
    // A Single delivers either a result or a throwable, never both, so at most one of the two
    // branches below runs.
    return subscribe { result, throwable ->
        throwable?.let {
            val error = it.toApiError()
            error.handleSelf()
            onError(error)
        }
        result?.let(onSuccess)
    }
}

/**
 * Simple subscribe
 *
 * @param onNext callback
 * @param onError error callback
 *
 */
fun <T> Observable<T>.subscribeApi(
        onNext: (T) -> Unit,
        onError: (Error) -> Unit = {}
): Disposable {
    return subscribe(onNext) {
        val error = it.toApiError()
        error.handleSelf()
        onError(error)
    }
}

/**
 * Simple subscribe
 *
 * @param onNext callback
 * @param onError error callback
 *
 */
fun <T> Flowable<T>.subscribeApi(
        onNext: (T) -> Unit,
        onError: (Error) -> Unit = {}
): Disposable {
    return subscribe(onNext) {
        val error = it.toApiError()
        error.handleSelf()
        onError(error)
    }
}

/**
 * Simple subscribe
 *
 * @param onComplete callback
 * @param onError error callback
 *
 */
fun Completable.subscribeApi(
        onComplete: () -> Unit,
        onError: (Error) -> Unit = {}
): Disposable {
    return subscribe(onComplete) {
        val error = it.toApiError()
        error.handleSelf()
        onError(error)
    }
}

/**
 * Bind with lifecycle.
 *
 * @param lifecycleOwner lifecycle owner
 * @param disposeWhen when to dispose disposable
 *
 */
fun Disposable.bindLifecycle(
        lifecycleOwner: LifecycleOwner,
        disposeWhen: Lifecycle.Event = Lifecycle.Event.ON_STOP
): LifecycleAwareDisposable {
    val disposable = LifecycleAwareDisposable(this, disposeWhen)
    // The wrapper becomes a lifecycle observer, and disposeWhen is handed to it.
    lifecycleOwner.lifecycle.addObserver(disposable)
    return disposable
}

/**
 * Transfer [Throwable] to [Error]
 *
 */
fun Throwable.toApiError(): Error {
    // Falls back to the exception's simple class name when neither message is set.
    val message = message ?: localizedMessage ?: this::class.java.simpleName
    Logger.e(this, "ApiError: %s", message)
    return if (this is HttpException) {
        // Reads a clone of the buffer, so the response's own error body source is not consumed.
        val responseBody = response()?.errorBody()?.source()?.buffer()?.clone()?.readUtf8()
                ?: "{}"
        // An empty body is replaced with "{}" so that Gson builds an Error object whose status can
        // then be set.
        val body = if (responseBody.isNotEmpty()) responseBody else "{}"
        try {
            Gson().fromJson(body, Error::class.java).apply {
                status = code()
            }
        } catch (throwable: Throwable) {
            Error().apply {
                status = code()
                this.message = this@toApiError.message()
            }
        }
    } else {
        // For non-HTTP failures, errorCode is the exception's class name and status stays at its
        // default.
        Error().apply {
            this.message = message
            errorCode = this@toApiError::class.java.simpleName
        }
    }
}

/**
 * Handle [Error] by self.
 *
 * @param context context used for showToast
 * @param showToast option
 *
 */
fun Error.handleSelf(context: Context? = null, showToast: Boolean = true) {
    // When context is null, nothing happens.
    context?.let {
        if (showToast) {
            it.showToast(message)
        }
        when (errorCode) {
            "user_not_found" -> {
                UserRepository.logOut(context)
            }
        }
        // A 403 status logs out whatever the errorCode is, so a "user_not_found" 403 calls logOut
        // twice.
        if (status == 403) {
            UserRepository.logOut(context)
        }
    }
}

/**
 * Apply [LoginResponse] by self.
 *
 * @param context context used for getting sharePreference
 *
 */
fun LoginResponse.applySelf(context: Context) {
    // For example, tokenType "Bearer" and accessToken "abc" give "Bearer abc".
    val token = "$tokenType $accessToken"
    // expiresIn is in seconds. For example, 3600 gives the current time plus 3,600,000 ms.
    val expiredWhen = System.currentTimeMillis() + expiresIn * 1000L
    context.sharedPreference().edit {
        putString("token", token)
        putString("uid", uid)
        putLong("expire_when", expiredWhen)
    }
    ApiConfig.setAuthorization(
            token = token,
            uid = uid,
            expiredWhen = expiredWhen
    )
    PushNotificationManager.registerPushTagsAndAlias(context)
}
