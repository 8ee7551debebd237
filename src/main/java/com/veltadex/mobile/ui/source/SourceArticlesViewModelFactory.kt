/*
 * Builds the view model by reflection through its (Int, Application) constructor; a class without
 * that constructor throws.
 */
package com.veltadex.mobile.ui.source

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SourceArticlesViewModelFactory(
    private val arg: Int,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Int::class.java is the primitive int class, which matches a non-null Int constructor
        // parameter.
        return modelClass.getConstructor(Int::class.java, Application::class.java)
            .newInstance(arg, application)
    }
}
