/*
 * Builds view models that take an Int argument and the Application, passing the stored tag id and
 * application into the constructor.
 */
package com.veltadex.mobile.ui.tag

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TagArticlesViewModelFactory(
    private val arg: Int,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Uses reflection, so the requested class needs a public (int, Application) constructor;
     * otherwise getConstructor throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Int::class.java, Application::class.java)
            .newInstance(arg, application)
}
