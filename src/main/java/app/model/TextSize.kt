/*
 * Defines three text size steps, each adding a fixed extra to the base content size of 16 and
 * title size of 18. Line heights are 1.8 times the size, rounded, and converted to pixels through
 * dpToPx.
 */
package app.model

import android.content.res.Resources
import com.veltadex.mobile.ui.base.dpToPx
import kotlin.math.roundToInt

enum class TextSize(val extra: Int) {
    Normal(0),
    Medium(2),
    Large(4);

    val contentSize: Float
        get() = (DEFAULT_FONT_SIZE_NORMAL + extra).toFloat()

    /**
     * For example, Medium gives a content size of 18, and 18 × 1.8 = 32.4 rounds to 32.
     */
    val contentLineHeight: Int
        get() = (contentSize * DEFAULT_LINE_HEIGHT_MULTIPLIER).roundToInt()

    val titleSize: Float
        get() = (DEFAULT_FONT_SIZE_TITLE + extra).toFloat()

    val titleLineHeight: Int
        get() = (titleSize * DEFAULT_LINE_HEIGHT_MULTIPLIER).roundToInt()

    /**
     * Adds this step's extra to the given size, so Large turns 14 into 18.
     */
    fun applyUserPref(fontSize: Int): Int {
        return fontSize + extra
    }

    fun titleLineHeightPx(resources: Resources): Int {
        return resources.dpToPx(titleLineHeight.toFloat())
    }

    fun contentLineHeightPx(resources: Resources): Int {
        return resources.dpToPx(contentLineHeight.toFloat())
    }

    companion object {
        private const val DEFAULT_FONT_SIZE_NORMAL = 16
        private const val DEFAULT_FONT_SIZE_TITLE = 18
        private const val DEFAULT_LINE_HEIGHT_MULTIPLIER = 1.8f
    }
}
