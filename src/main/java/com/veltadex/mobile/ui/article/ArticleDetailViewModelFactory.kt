/*
 * Builds any requested view model by reflection, passing arg to its public constructor that takes
 * one Int.
 */
package com.veltadex.mobile.ui.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ArticleDetailViewModelFactory(val arg: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Int::class.java).newInstance(arg)
    }
}
