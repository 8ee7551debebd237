/*
 * Swipe menu layout that lets ancestors intercept touches again after each event.
 */
package com.veltadex.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

/**
 * 分发触摸事件后，允许父布局重新拦截触摸事件
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SwipeMenuLayout(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val consume = super.dispatchTouchEvent(ev)
        // Runs after super, so it clears any disallow request the base layout made while handling
        // this event.
        parent.requestDisallowInterceptTouchEvent(false)
        return consume
    }
}
