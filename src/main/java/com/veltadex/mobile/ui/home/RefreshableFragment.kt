/*
 * Implemented by home pages that reload when the home tab is reselected.
 */
package com.veltadex.mobile.ui.home

interface RefreshableFragment {
    fun requestRefresh()
}
