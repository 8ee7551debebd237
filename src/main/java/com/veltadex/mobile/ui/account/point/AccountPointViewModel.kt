/*
 * Fetches the user's point total and publishes it through currentPoints. The subscription is added
 * to this ViewModel's disposables, and errors are ignored, so the last value stays unchanged.
 */
package com.veltadex.mobile.ui.account.point

import androidx.lifecycle.MutableLiveData
import app.repository.UserRepository
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle

class AccountPointViewModel : ApiViewModel() {

    val currentPoints = MutableLiveData<Int>()

    fun fetchPoint() {
        UserRepository.getPoints()
            .subscribeSingle({
                currentPoints.postValue(it)
            }) {}
            .addToDisposables(this)
    }
}
