/*
 * Creates view models by reflection, calling the constructor that takes (Int, Application) with
 * the stored arg and application. A class without that constructor makes getConstructor throw
 * NoSuchMethodException.
 */
package com.veltadex.mobile.ui.anthology

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AnthologyViewModelFactory(
    private val arg: Int,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(
            Int::class.java,
            Application::class.java
        ).newInstance(arg, application)
    }
}
