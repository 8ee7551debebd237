/*
 * A FrameLayout that wraps one scrollable child inside a ViewPager2 and decides, on each
 * intercepted touch, whether ancestors may take the gesture. On down it blocks them. On a move
 * past the touch slop it lets them intercept unless the drag runs along the pager's axis and the
 * child can still scroll that way. It never intercepts by itself, because it returns super's
 * result.
 */
package com.veltadex.mobile.ui.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        // Distance in pixels that a move must pass before it counts as a drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Walks up the ancestors to the first ViewPager2, giving null when there is none. It is worked
     * out again on every access.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var parent: View? = parent as? View
            while (parent != null && parent !is ViewPager2) {
                parent = parent.parent as? View
            }
            return parent as? ViewPager2
        }

    /**
     * Only the first child is checked for scrollability.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a finger moving by a positive delta scrolls content toward
        // its start. Orientation 0 and 1 match ViewPager2's horizontal and vertical values.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouchIntercept(e: MotionEvent) {
        // With no pager ancestor there is nothing to arbitrate.
        val orientation = parentViewPager?.orientation ?: return

       // A child that cannot scroll either way leaves every decision to the parents.
       if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

       if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            // Blocking ancestors on down keeps later move events coming through this method.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
           val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

           // movement along the pager's axis counts half
            val scaledDx = dx * if (isVpHorizontal) 0.5f else 1f
            // For example, on a horizontal pager, dx 20 and dy 15 become 10 and 15, so the drag
            // counts as perpendicular; a horizontal drag must be more than twice its vertical part
            // to count as parallel.
            val scaledDy = dy * if (isVpHorizontal) 1f else .5f

           // Below the slop, the decision made at down stays in force.
           if (scaledDx.absoluteValue > touchSlop || scaledDy.absoluteValue > touchSlop) {
                if (isVpHorizontal == (scaledDy.absoluteValue > scaledDx.absoluteValue)) {
                   // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                   // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                       // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true);
                    } else {
                       // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }
}
