/*
 * Declares one operation through which callers ask the implementer to refresh.
 */
package com.veltadex.mobile.ui.home

interface HomeContract {
    fun requestRefresh()
}
