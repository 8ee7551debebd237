/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws when the
 * fragment is not attached.
 */
package com.veltadex.mobile.ui.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderM(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
