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

/**
 * Without a vibrator service or hardware this returns silently. Q and later use the predefined
 * click effect, and older versions vibrate for 100 ms.
 */
fun Context.vibrate() {
    with(getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return) {
        if (hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            } else {
                vibrate(100)
            }
        }
    }
}

/**
 * Returns a copy where keys from other override the receiver's keys. The receiver is left
 * unchanged. When other is null, the receiver itself is returned, not a copy.
 */
fun Bundle.mergeBundles(other: Bundle?): Bundle {
    return other?.let {
        Bundle(this).apply {
            putAll(other)
        }
    } ?: this
}

fun Context.copyToClipboard(content: CharSequence) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        // The same text serves as both the clip label and its content.
        it.setPrimaryClip(ClipData.newPlainText(content, content))
    }
}

fun Fragment.copyToClipboard(content: CharSequence) {
    (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        it.setPrimaryClip(ClipData.newPlainText(content, content))
    }
}

private fun TextView.appendEllipsis() {
    // Does nothing when the text already fits within maxLines.
    if (lineCount <= maxLines) return
    layout?.let {
        // Offset where the last allowed line ends. One character before it is dropped to make room
        // for the ellipsis.
        val index = it.getLineVisibleEnd(maxLines - 1)
        val spannableBuilder = SpannableStringBuilder(it.text.subSequence(0, index - 1))
        spannableBuilder.append("…")
        setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }
}

/**如果文本超过最大可显示行数，在最后一行末尾追加省略号**/
fun TextView.ensureEllipsis() {
    // Posted so lineCount and layout are measured after the text has been laid out.
    post {
        appendEllipsis()
    }
}

fun Uri.documentOrFileExists(context: Context): Boolean {
    return when (scheme) {
        "file" -> {
            // A file URI without a path throws here.
            val file = File(path!!)
            file.exists()
        }
        else -> {
            // Document URIs are queried by document id, and other URIs by the media _ID column.
            val idColumn = if (DocumentsContract.isDocumentUri(context, this))
                DocumentsContract.Document.COLUMN_DOCUMENT_ID
            else
                MediaStore.Images.ImageColumns._ID
            val cursor = context.contentResolver.query(
                this,
                arrayOf(idColumn),
                null,
                null,
                null
            )
            // The URI exists only if the query returns at least one row. A null cursor counts as
            // missing.
            val exists = cursor?.moveToFirst() ?: false
            cursor?.close()
            exists
        }
    }
}

fun ViewPager2.animatePageScroll(
    position: Int,
    duration: Long = 300L,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
) {
    // Total pixels to drag to reach the target page. For example, width 1080 going from page 1 to
    // page 3 gives 0 to 2160.
    val anim = ValueAnimator.ofInt(0, width * (position - currentItem))
    var previousValue = 0
    anim.addUpdateListener {
        val pos = position
        val vp = this
        val anim = anim

        // An out-of-range target stops the animation, and the cancel listener then ends the fake
        // drag.
        if (pos < 0 || pos >= (vp.adapter?.itemCount ?: 0)) {
            anim.cancel()
            return@addUpdateListener
        }

        val currentValue = it.animatedValue as Int
        // Only the change since the last frame is sent. It is negated because a positive
        // fakeDragBy offset drags toward earlier pages.
        val currentPxToDrag = (previousValue - currentValue).toFloat()

        vp.fakeDragBy(currentPxToDrag)
        previousValue = currentValue
    }

    anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            endFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            endFakeDrag()
        }

        // beginFakeDrag runs here, so the fake drag has started before the first update calls
        // fakeDragBy.
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            beginFakeDrag()
        }
    })
    anim.interpolator = interpolator
    anim.duration = duration
    anim.start()
}

fun Context.isNetworkAvailable() =
    ((getSystemService(Context.CONNECTIVITY_SERVICE)) as? ConnectivityManager)
        ?.activeNetworkInfo != null

fun Context.isWifiConnected() = ((getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    ?.activeNetworkInfo)?.type == ConnectivityManager.TYPE_WIFI

/**
 * Signum 1 keeps the digest positive. toString(16) drops leading zeros, so padding restores the
 * fixed 32 hex digits.
 */
fun String.md5() = BigInteger(
    1, MessageDigest.getInstance("MD5")
        .digest(toByteArray())
).toString(16)
    .padStart(32, '0')

fun Fragment.getFragmentPreferences(): SharedPreferences? {
    // Null when neither a context nor an activity is attached.
    return context?.getDefaultPreferences() ?: activity?.getDefaultPreferences()
}

fun Context.showSoftKeyboard(view: View) {
    // The keyboard is requested only if the view actually took focus.
    if (view.requestFocus()) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.showToast(@StringRes resId: Int, duration: Int) =
    LayoutInflater.from(this)
        .inflate(R.layout.layout_toast, null)
        .apply {
            findViewById<TextView>(R.id.text).setText(resId)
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

fun Fragment.showToast(@StringRes resId: Int, duration: Int) =
    context?.showToast(resId, duration)

fun Fragment.showToast(content: String, duration: Int) =
    context?.showToast(content, duration)

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.625
 * gives 26.25 + 0.5, which truncates to 26.
 */
fun Context.dpToPx(dp: Float) = (dp * resources.displayMetrics.density + 0.5).toInt()

fun Resources.dpToPx(dp: Float) = (dp * displayMetrics.density + 0.5).toInt()

@ColorInt
fun Context.getColor(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.getDrawable(@DrawableRes drawableId: Int) =
    ContextCompat.getDrawable(this, drawableId)

fun Context.hideSoftKeyboard(view: View) =
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)

/**[NavController.navigate]的便捷扩展**/
fun NavController.navigate(
    @IdRes resId: Int,
    args: Bundle? = null
) = navigate(resId, args, com.veltadex.mobile.ui.base.BaseFragment.navOptions())

fun Context.getDefaultPreferences() = PreferenceManager.getDefaultSharedPreferences(this)
