/*
 * Three font size presets, each adding a fixed offset to the base content size (16) and title size
 * (18). Line heights are derived at 1.8 times the size, and the px helpers convert those dp values
 * for the given resources.
 */
package com.veltadex.mobile.ui.model

import android.content.res.Resources
import com.veltadex.mobile.ui.base.dpToPx
import kotlin.math.roundToInt

enum class ArticleFontSizePref(val extra: Int = 0) {
    Normal,
    Medium(2),
    Large(4);

    private val DEFAULT_LINE_HEIGHT_MULTIPLIER = 1.8F
    private val DEFAULT_FONT_SIZE_NORMAL = 16
    private val DEFAULT_FONT_SIZE_TITLE = 18

    val contentSize = (DEFAULT_FONT_SIZE_NORMAL + extra).toFloat()
    /**
     * For example, Medium gives content size 18, and 18 × 1.8 = 32.4 rounds to a line height of
     * 32. Its title size is 20, so the title line height is 36.
     */
    val contentLineHeight = (contentSize * DEFAULT_LINE_HEIGHT_MULTIPLIER).roundToInt()
    val titleSize = (DEFAULT_FONT_SIZE_TITLE + extra).toFloat()
    val titleLineHeight = (titleSize * DEFAULT_LINE_HEIGHT_MULTIPLIER).roundToInt()

    fun contentLineHeightPx(resources: Resources) = resources.dpToPx(contentLineHeight.toFloat())
    fun titleLineHeightPx(resources: Resources) = resources.dpToPx(titleLineHeight.toFloat())

    /**
     * Adds the same offset to a size the caller supplies, so Large turns 14 into 18.
     */
    fun applyUserPref(size: Int) = size + extra
}
