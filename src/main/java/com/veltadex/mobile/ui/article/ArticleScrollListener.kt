/*
 * Moves a popup window to follow list scrolling and dismisses it once its y offset leaves the
 * range of the list's height.
 */
package com.veltadex.mobile.ui.article

import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

class ArticleScrollListener(
    initialOffset: Int,
    private val window: PopupWindow
) : RecyclerView.OnScrollListener() {

    private var scrollOffset = initialOffset

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Content scrolled by dy 30 moves the popup up with it, so an offset of 200 becomes 170.
        scrollOffset -= dy
        window.update(0, scrollOffset, window.width, window.height)
        if (scrollOffset <= 0 || scrollOffset >= recyclerView.height) {
            window.dismiss()
        }
    }
}
