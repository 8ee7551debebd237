/*
 * Callbacks for taps on a source and for subscription changes. The subscribe handler does nothing
 * unless it is overridden.
 */
package com.veltadex.mobile.ui.model

interface ArticleSourceContract {
    fun onSourceClicked(source: Source)
    fun changeSourceSubscribeState(source: Source, newState: Boolean) {
    }
}
