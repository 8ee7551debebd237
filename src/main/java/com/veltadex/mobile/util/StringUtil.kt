/*
 * Measures how wide text is by counting half-width characters as one column and all others as two,
 * and shortens large counts into strings with a k or w suffix. The CharSequence version works per
 * char, so it charges each half of a surrogate pair two columns, four in all. The String version
 * works per code point and charges a supplementary character two.
 */
package com.veltadex.mobile.util

import java.math.RoundingMode
import java.text.DecimalFormat

fun CharSequence.countByHalfWidth(): Int {
    var length = 0
    for (i in 0 until this.length) {
        length += if (this[i].isHalfWidth()) 1 else 2
    }
    return length
}

fun Char.isHalfWidth(): Boolean {
    return this.toInt() <= 0xff
            || 0xff61 <= this.toInt() && 0xffdc >= this.toInt()
            || 0xffe8 <= this.toInt() && 0xffee >= this.toInt()
}

fun String.countByHalfWidth(): Int {
    var length = 0
    var i = 0
    while (i < this.length) {

        val codePoint = this.codePointAt(i)

        if (isInBMP(codePoint)) {
            length += if (isCodePointHalfWidth(codePoint)) 1 else 2
        } else {
            length += 2
        }

        // Advances by two chars for a supplementary code point, so the next read starts after the
        // pair.
        i += Character.charCount(codePoint)
    }
    return length
}

fun String.lengthByCodePoint(): Int {
    return this.codePointCount(0, this.length)
}

fun String.containsSupplementaryCharacters():Boolean {
    return this.length != this.lengthByCodePoint()
}

fun isInBMP(codePoint: Int): Boolean {
    return  codePoint in 0..65535
}

fun isCodePointHalfWidth(codePoint: Int): Boolean {
    return  codePoint <= 0xff
            || 0xff61 <= codePoint && 0xffdc >= codePoint
            || 0xffe8 <= codePoint && 0xffee >= codePoint
}

private val tenKFormat = DecimalFormat("#.0w")
    .apply {
        roundingMode = RoundingMode.DOWN
    }

private val kFormat = DecimalFormat("#.0k")
    .apply {
        roundingMode = RoundingMode.DOWN
    }

/**
 * Truncates rather than rounds: 12345 gives 1.2w and 1999 gives 1.9k; 999 and below, negatives
 * included, print unchanged.
 */
fun Int.foldNumberString(): String {
    return when {
        this > 9999 -> tenKFormat.format(this / 10000f)
        this > 999 -> kFormat.format(this / 1000f)
        else -> this.toString()
    }
}
