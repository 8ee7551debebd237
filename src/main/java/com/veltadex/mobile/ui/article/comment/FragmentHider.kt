/*
 * Single-method callback for asking an owner to hide a given fragment.
 */
package com.veltadex.mobile.ui.article.comment

import com.veltadex.mobile.ui.base.BaseFragment

interface FragmentHider {
    fun hide(fragment: BaseFragment)
}
