/*
 * Declares a single hook through which a host receives a BaseFragment to hide.
 */
package com.veltadex.mobile.ui.article.comment

import com.veltadex.mobile.ui.base.BaseFragment

interface EmbeddedHost {
    fun hide(fragment: BaseFragment)
}
