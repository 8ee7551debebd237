/*
 * Pulls text styling out of an inline CSS style string and maps each property to an Android value:
 * Color ints, Gravity flags, Typeface style bits, a plain size number or an underline flag. Each
 * public method runs its own pattern on the whole string, and the methods don't depend on each
 * other. Every pattern needs the declaration to end with a semicolon, so a last property written
 * without ';' is not found. A null return means the property is missing or its value is not
 * recognized.
 */
package app.util.misc

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import java.util.Locale

object HtmlStyleParser {

  /**
   * Only the leading digits are captured and the unit is dropped, so "font-size: 14px;" gives 14;
   * a value with no leading digits captures "" and parseFontSize returns null.
   */
  private val fontSizePattern = """font-size:[ ]*(\d*)\w*;""".toRegex()
  private val fontWeightPattern = """font-weight:[ ]*([^;]*);""".toRegex()
  private val fontStylePattern = """font-style:[ ]*([^;]*);""".toRegex()
  private val textDecorationLinePattern = """text-decoration-line:[ ]*([^;]*);""".toRegex()
  private val textDecorationPattern = """text-decoration:[ ]*([^;]*);""".toRegex()
  /**
   * The lookbehind rejects a preceding letter, digit, underscore or hyphen, so "background-color:"
   * is not read as the text color.
   */
  private val colorPattern = """(?<![\w-])color:[ ]*([^;]*);""".toRegex()
  private val textAlignPattern = """text-align:[ ]*([^;]*);""".toRegex()

  private val rgbColorPattern = """rgb[a]?\(([^)]*)\)""".toRegex()

  /**
   * Spaces are removed and the text is split on commas; fewer than three parts gives null. The
   * optional fourth part is a 0–1 alpha scaled by 255, so "rgba(255, 0, 0, 0.5)" becomes argb(127,
   * 255, 0, 0).
   */
  private fun parseRgbColor(rgbString: String): Int? {
    return rgbColorPattern.find(rgbString)?.groups?.get(1)?.value
      ?.replace(" ", "")
      ?.split(",")
      ?.let { values ->
        if (values.size < 3) return null
        val a = if (values.size > 3) values[3].toFloat() else 1f
        val r = values[0].toInt()
        val g = values[1].toInt()
        val b = values[2].toInt()
        Color.argb((255 * a).toInt(), r, g, b)
      }
  }

  /**
   * text-decoration is checked first and, if present, decides the result even when
   * text-decoration-line is also set. The whole value must equal "underline", ignoring case, so
   * "underline dotted" gives false.
   */
  fun isUnderlined(style: String): Boolean {
    textDecorationPattern.find(style)?.groups?.get(1)?.value?.let { value ->
      return value.equals("underline", true)
    }
    textDecorationLinePattern.find(style)?.groups?.get(1)?.value?.let { value ->
      return value.equals("underline", true)
    }
    return false
  }

  fun parseColor(style: String): Int? {
    colorPattern.find(style)?.let { result ->
      if (result.groups.size > 1) {
        result.groups[1]?.value?.lowercase(Locale.getDefault())?.let { v ->
          return when {
            v.startsWith("rgb") -> parseRgbColor(v)
            v.startsWith("#") -> Color.parseColor(v)
            else -> null
          }
        }
      }
    }
    return null
  }

  fun parseFontSize(style: String): Int? {
    fontSizePattern.find(style)?.let { result ->
      if (result.groups.size > 1) {
        result.groups[1]?.value?.toIntOrNull()?.let { return it }
      }
    }
    return null
  }

  /**
   * left and right set both the absolute and the relative gravity flag, so the view aligns the
   * same way under either flag.
   */
  fun parseTextAlign(style: String): Int? {
    textAlignPattern.find(style)?.let { result ->
      result.groups[1]?.value?.lowercase(Locale.getDefault())?.let { v ->
        return when (v) {
          "left" -> Gravity.LEFT or Gravity.START
          "center" -> Gravity.CENTER
          "right" -> Gravity.RIGHT or Gravity.END
          else -> null
        }
      }
    }
    return null
  }

  fun parseFontStyle(style: String): Int {
    val fontWeight = fontWeightPattern.find(style)?.groups?.get(1)?.value?.lowercase(Locale.getDefault()) ?: ""
    val fontStyle = fontStylePattern.find(style)?.groups?.get(1)?.value?.lowercase(Locale.getDefault()) ?: ""
    // Only the exact words "bold" and "italic" count, so a numeric weight like 700 adds nothing;
    // with both present the result is BOLD or ITALIC, which is 3.
    return (if (fontWeight == "bold") Typeface.BOLD else 0) or
      (if (fontStyle == "italic") Typeface.ITALIC else 0)
  }
}
