/*
 * Extension helpers for views, connectivity checks, hashing, custom toasts and dp-to-pixel
 * conversion, with no state shared between them. Text truncation is split in two: the public call
 * posts to the view's queue, and the private step runs once a layout exists. Both Context toast
 * overloads inflate the same layout and show it near the top of the screen, and the Fragment
 * versions forward to them only when a context is attached.
 */
package com.veltadex.mobile.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.veltadex.mobile.R
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

private fun TextView.appendEllipsis() {
    // Nothing to do when the text already fits within maxLines.
    if (lineCount <= maxLines) return
    layout?.let {
        // This is the offset just past the last allowed line, and one character before it is
        // dropped so the ellipsis takes its place.
        val index = it.getLineVisibleEnd(maxLines - 1)
        val spannableBuilder = SpannableStringBuilder(it.text.subSequence(0, index - 1))
        spannableBuilder.append("…")
        setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }
}

/**如果文本超过最大可显示行数，在最后一行末尾追加省略号**/
fun TextView.ensureEllipsis() {
    // Posted so that lineCount and layout reflect a finished layout pass.
    post {
        appendEllipsis()
    }
}

/**
 * False when the service is missing or no network is active.
 */
fun Context.isNetworkAvailable() =
    ((getSystemService(Context.CONNECTIVITY_SERVICE)) as? ConnectivityManager)
        ?.activeNetworkInfo != null

fun Context.isWifiConnected() = ((getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    ?.activeNetworkInfo)?.type == ConnectivityManager.TYPE_WIFI

/**
 * Signum 1 keeps the digest positive, and toString(16) drops leading zeros, so a digest starting
 * with byte 0x0a yields 31 digits and padStart restores 32.
 */
fun String.md5() = BigInteger(
    1, MessageDigest.getInstance("MD5")
        .digest(toByteArray())
).toString(16)
    .padStart(32, '0')

fun Context.showToast(@StringRes resId: Int, duration: Int) =
    LayoutInflater.from(this)
        .inflate(R.layout.layout_toast, null)
        .apply {
            findViewById<TextView>(R.id.text).setText(resId)
        }.let {
            with(Toast(this)) {
                // The toast sits at the top, pushed down by the toast_vertical_offset dimension,
                // and shows the inflated layout as its view.
                setGravity(
                    Gravity.TOP, 0, resources.getDimensionPixelSize(R.dimen.toast_vertical_offset)
                )
                setDuration(duration)
                view = it
                show()
            }
        }

fun Context.showToast(content: String, duration: Int) =
    LayoutInflater.from(this)
        .inflate(R.layout.layout_toast, null)
        .apply {
            findViewById<TextView>(R.id.text).text = content
        }.let {
            with(Toast(this)) {
                setGravity(
                    Gravity.TOP, 0, resources.getDimensionPixelSize(R.dimen.toast_vertical_offset)
                )
                setDuration(duration)
                view = it
                show()
            }
        }

/**
 * Does nothing and returns null while the fragment has no context.
 */
fun Fragment.showToast(@StringRes resId: Int, duration: Int) =
    context?.showToast(resId, duration)

fun Fragment.showToast(content: String, duration: Int) =
    context?.showToast(content, duration)

/**
 * Adding 0.5 rounds to the nearest pixel, so 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
 */
fun Context.dpToPx(dp: Float) = (dp * resources.displayMetrics.density + 0.5).toInt()

fun Resources.dpToPx(dp: Float) = (dp * displayMetrics.density + 0.5).toInt()
