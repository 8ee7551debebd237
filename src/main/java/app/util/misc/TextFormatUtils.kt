/*
 * Display helpers that measure and cut strings by columns and shorten large counts. A half-width
 * character counts as one column and any other character as two. Counts get a "w" suffix for
 * ten-thousands or a "k" suffix for thousands, always rounded down.
 */
@file:JvmName("TextFormatUtils")

package app.util.misc

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Rounding down keeps one decimal without overstating the count: 12345 gives 1.2345 and prints
 * "1.2w", and 1999 prints "1.9k".
 */
private val TEN_K_FORMAT = DecimalFormat("#.0w").apply { roundingMode = RoundingMode.DOWN }

private val K_FORMAT = DecimalFormat("#.0k").apply { roundingMode = RoundingMode.DOWN }

fun String.displayWidth(): Int {
  var width = 0
  var c = 0
  while (c < length) {
    val cp = codePointAt(c)
    // Code points above the BMP count 2 columns, and the index advances by charCount, so a
    // surrogate pair is counted once.
    if (isBmpCodePoint(cp)) {
      width += if (isHalfWidth(cp)) 1 else 2
    } else {
      width += 2
    }
    c += Character.charCount(cp)
  }
  return width
}

fun Int.formatCount(): String {
  return when {
    this > 9999 -> TEN_K_FORMAT.format(this / 10000f)
    this > 999 -> K_FORMAT.format(this / 1000f)
    else -> this.toString()
  }
}

// Latin-1 plus the half-width forms count as one display column
fun isHalfWidth(codePoint: Int): Boolean {
  return (
    codePoint <= 0xFF ||
      (0xFF61 <= codePoint && codePoint < 0xFFDD) ||
      (0xFFE8 <= codePoint && codePoint < 0xFFEF)
    )
}

fun isBmpCodePoint(codePoint: Int): Boolean {
  return codePoint >= 0 && codePoint < 0x10000
}

fun String.truncateToWidth(maxWidth: Int): String {
  var width = 0
  var result = 0
  while (result < length) {
    val cp = codePointAt(result)
    if (isBmpCodePoint(cp)) {
      width += if (isHalfWidth(cp)) 1 else 2
    } else {
      width += 2
    }
    // The loop stops before a character that would pass the limit, so a wide character at the edge
    // is dropped whole: "ab中" with maxWidth 3 gives "ab".
    if (width > maxWidth) break
    result += Character.charCount(cp)
  }
  return substring(0 until result)
}
