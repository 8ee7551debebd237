/*
 * Base ViewModel whose CompositeDisposable collects subscriptions and disposes them all when the
 * ViewModel is cleared.
 */
package com.veltadex.mobile.core.api

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class ApiViewModel : ViewModel() {

    internal val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
