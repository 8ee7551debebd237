/*
 * Declares one callback that receives an Anthology to view.
 */
package com.veltadex.mobile.ui.model

interface AnthologyContract {
    fun viewAnthology(anthology: Anthology)
}
