/*
 * Reads single text-style properties out of an inline CSS style string with regular expressions
 * and turns them into Android values: a font size with its unit dropped, a packed color int,
 * Typeface style flags, an underline flag and a Gravity constant. Each function uses only the
 * first match of its own property, and a property matches only when a semicolon ends it. Missing
 * or unknown values give null, zero or false, though malformed color numbers or hex make the color
 * parsers throw.
 */
package com.veltadex.mobile.util

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import java.util.Locale

object CssParser {

    /**
     * Captures only the leading digits and drops the unit, so "font-size: 14px;" gives 14, while
     * "font-size: large;" captures an empty string that toIntOrNull turns into null.
     */
    private val FONT_SIZE_MATCHER = Regex("font-size:[ ]*(\\d*)\\w*;")
    private val FONT_WEIGHT_MATCHER = Regex("font-weight:[ ]*([^;]*);")
    private val FONT_STYLE_MATCHER = Regex("font-style:[ ]*([^;]*);")

    private val TEXT_DECORATION_LINE_MATCHER = Regex("text-decoration-line:[ ]*([^;]*);")
    private val TEXT_DECORATION_MATCHER = Regex("text-decoration:[ ]*([^;]*);")

    /**
     * The lookbehind stops matches inside names such as background-color, where a hyphen comes
     * before color.
     */
    private val COLOR_MATCHER = Regex("(?<![\\w-])color:[ ]*([^;]*);")
    private val TEXT_ALIGN_MATCHER = Regex("text-align:[ ]*([^;]*);")
    private val RGBA_COLOR_PICKER = Regex("rgb[a]?\\(([^)]*)\\)")

    fun parseFontSize(style: String): Int? {
        FONT_SIZE_MATCHER.find(style)?.apply {
            if (groupValues.size > 1) {
                return groupValues[1].toIntOrNull()
            }
        }
        return null
    }

    fun parseColor(style: String): Int? {
        COLOR_MATCHER.find(style)?.apply {
            if (groupValues.size > 1) {
                val endPoint = groupValues[1].lowercase(Locale.getDefault())
                // Only rgb(), rgba() and # forms are handled; a named color such as red gives
                // null.
                return if (endPoint.startsWith("rgb")) {
                    parseColorRGBA(endPoint)
                } else if (endPoint.startsWith("#")) {
                    Color.parseColor(endPoint)
                } else {
                    null
                }
            }
        }
        return null
    }

    fun parseTypeface(style: String): Int {

        val weight = FONT_WEIGHT_MATCHER.find(style)?.run {
            groupValues.getOrNull(1)?.lowercase(Locale.getDefault())
        } ?: ""
        val italic = FONT_STYLE_MATCHER.find(style)?.run {
            groupValues.getOrNull(1)?.lowercase(Locale.getDefault())
        } ?: ""

        // Only the exact keywords bold and italic set a flag, so a numeric weight such as 700
        // gives 0; both together combine to Typeface.BOLD_ITALIC.
        val boldValue = if (weight == "bold") Typeface.BOLD else 0
        val italicValue = if (italic == "italic") Typeface.ITALIC else 0

        return boldValue or  italicValue
    }

    fun hasUnderline(style: String): Boolean {

        // text-decoration wins when present, and its whole value must equal underline ignoring
        // case, so "underline solid" gives false without checking text-decoration-line.
        TEXT_DECORATION_MATCHER.find(style)?.groupValues?.getOrNull(1).also {
            if (it != null) {
                return it.equals("underline", true)
            }
        }

        // Reached only when text-decoration is absent; a missing line value gives false.
        TEXT_DECORATION_LINE_MATCHER.find(style)?.groupValues?.getOrNull(1)
            .also {
                return it ?.equals("underline", true) == true
            }

    }

    fun parseTextAlign(style: String):Int? {
        TEXT_ALIGN_MATCHER.find(style)?.apply {
            val line = groupValues.getOrNull(1)?.lowercase(Locale.getDefault())
            // left and right map to the direction-relative START and END, and justify or any other
            // value gives null.
            return when(line) {
                "center" -> Gravity.CENTER
                "left" -> Gravity.START
                "right" -> Gravity.END
                else -> null
            }
        }
        return null
    }

    private fun parseColorRGBA(value: String): Int? {
        RGBA_COLOR_PICKER.find(value)?.apply {
            val args = groupValues[1].replace(" ", "").split(",")
            // Alpha is a 0 to 1 fraction scaled to 255 and truncated, so rgba(255,0,0,0.5) gives
            // alpha 127; channels must be integers or toInt throws.
            return if (args.size >= 3) Color.argb(
                                    (255 * (if (args.size > 3) args[3].toFloat() else  1f)).toInt(),
                                    args[0].toInt(),
                                    args[1].toInt(),
                                    args[2].toInt())
                                else null
        }
        return null
    }

}
