/*
 * Declares one callback for an implementer to handle being reselected.
 */
package com.veltadex.mobile.ui.main

interface MainContract {
    fun onReselected()
}
