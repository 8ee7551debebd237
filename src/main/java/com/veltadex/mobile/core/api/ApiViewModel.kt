package com.veltadex.mobile.core.api

import androidx.lifecycle.ViewModel
import kc.b_2

abstract class ApiViewModel : ViewModel() {

    internal val disposables = b_2()

    override fun onCleared() {
        super.onCleared()
        // Same teardown as ApiAndroidViewModel, for view models that need no Application.
        disposables.d()
    }
}
