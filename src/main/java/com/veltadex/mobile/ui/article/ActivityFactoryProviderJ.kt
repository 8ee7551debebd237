/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws when
 * the fragment is unattached.
 */
package com.veltadex.mobile.ui.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderJ(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
