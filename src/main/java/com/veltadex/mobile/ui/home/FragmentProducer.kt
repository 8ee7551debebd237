/*
 * Wraps one fragment as a function that always returns it.
 */
package com.veltadex.mobile.ui.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
