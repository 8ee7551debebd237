/*
 * Declares the callback that receives an image URL for showing a context menu.
 */
package com.veltadex.mobile.ui.gallery

interface ContextMenuContract {
    fun showContextMenu(url: String)
}
