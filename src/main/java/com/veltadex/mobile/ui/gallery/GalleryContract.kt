/*
 * Lets a gallery screen be asked to show a context menu for a URL.
 */
package com.veltadex.mobile.ui.gallery

interface GalleryContract {
    fun showContextMenu(url: String)
}
