/*
 * Base AndroidViewModel that gives subclasses the application's Resources and disposes every
 * subscription added to disposables once the ViewModel is cleared.
 */
package com.veltadex.mobile.core.api

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class ApiAndroidViewModel(application: Application) : AndroidViewModel(application) {

    protected val resources: Resources = application.resources

    internal val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
