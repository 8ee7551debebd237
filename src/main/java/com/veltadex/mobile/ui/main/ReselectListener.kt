/*
 * A callback interface with one method, onReselected, taking no arguments.
 */
package com.veltadex.mobile.ui.main

interface ReselectListener {
    fun onReselected()
}
