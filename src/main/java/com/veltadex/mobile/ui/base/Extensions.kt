/*
 * Stateless Kotlin extension helpers for the UI layer. They cover custom top-positioned toasts, dp
 * and px conversion, default shared preferences, connectivity and keyboard handling, haptic ticks,
 * view measuring and snapshots, text truncation, animated ViewPager2 paging, MD5 hex strings,
 * navigation with shared options, bundle merging, clipboard copies and URI existence checks.
 * Several helpers come in both a Context form and a Fragment form; the Fragment form reads the
 * fragment's context and does nothing, or returns null, while the fragment is detached. The pager
 * and text helpers keep their per-call state inside their own listeners.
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
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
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
 * Inflates the toast layout, puts the string resource into its text view, and shows it at the top
 * of the screen, pushed down by the toast_vertical_offset dimension. The duration is passed
 * straight to the toast, so it should be one of the Toast length constants.
 */
@Suppress("DEPRECATION")
/**
 * 展示 Toast
 * @param resId [Int] 资源 ID
 */
fun Context.showToast(@StringRes resId: Int, duration: Int) {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_toast, null).apply {
        findViewById<TextView>(R.id.text).setText(resId)
    }
    Toast(this).apply {
        setGravity(
            Gravity.TOP,
            0,
            resources.getDimensionPixelSize(R.dimen.toast_vertical_offset)
        )
        setDuration(duration)
        setView(view)
    }.show()
}

/**
 * Same as the resource overload, but with literal text.
 */
@Suppress("DEPRECATION")
/**
 * 展示 Toast
 * @param content [String] 文本内容
 */
fun Context.showToast(content: String, duration: Int) {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_toast, null).apply {
        findViewById<TextView>(R.id.text).setText(content)
    }
    Toast(this).apply {
        setGravity(
            Gravity.TOP,
            0,
            resources.getDimensionPixelSize(R.dimen.toast_vertical_offset)
        )
        setDuration(duration)
        setView(view)
    }.show()
}

/**
 * 获取最新的资源
 */
fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

/**
 * dp -> px
 * @param dp dp value
 * @return px value
 *
 */
fun Context.dpToPx(dp: Float) = (dp * resources.displayMetrics.density + 0.5).toInt()

/**
 * px -> dp
 * @param px px value
 * @return dp value
 *
 */
fun Context.pxToDp(px: Float) = (px / resources.displayMetrics.density + 0.5).toInt()

/**
 * 获取全局默认的 SharedPreferences
 */
fun Context.sharedPreference(): SharedPreferences {
    return PreferenceManager.getDefaultSharedPreferences(this)
}

/**
 * 判断网络是否可用
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager
    // Only checks that some active network is reported, not that it reaches the internet; a
    // missing connectivity service yields false.
    return manager?.activeNetworkInfo != null
}

@Suppress("DEPRECATION")
/**
 * 判断 wifi 是否连接
 */
fun Context.isWifiConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager
    // True only when the active network is Wi-Fi. With no service or no active network the null
    // type never equals TYPE_WIFI, so the result is false.
    return manager?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
}

fun Context.hideSoftInput(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
        it.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

val Context.isFullDisplayScreen: Boolean
get() {
    val displayMetrics = resources.displayMetrics
    // Anything taller than 16:9 in the current orientation counts as full display. For example,
    // 2340/1080 is about 2.17 and gives true, while 1920/1080 equals 16/9 exactly and gives false.
    return displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels > 16f/9
}

fun Context.showSoftInput(view: View) {
    // The keyboard is requested only if the view actually took focus.
    if (view.requestFocus()) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun Context.vibrateTick() {
    // Returns silently when there is no vibrator service or no vibrator hardware. API 29 and above
    // use the predefined click effect; older versions use a 100 ms buzz.
    val v = (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?:return
    if (!v.hasVibrator()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    } else {
        v.vibrate(100)
    }
}

@Suppress("DEPRECATION")
/**
 * 展示 Toast
 * @param resId [Int] 资源 ID
 */
fun Fragment.showToast(@StringRes resId: Int, duration: Int) {
    // Does nothing while the fragment has no context, such as before attach or after detach.
    context?.showToast(resId, duration)
}

@Suppress("DEPRECATION")
/**
 * 展示 Toast
 * @param content [String] 文本内容
 */
fun Fragment.showToast(content: String, duration: Int) {
    context?.showToast(content, duration)
}

/**
 * 获取全局默认的 SharedPreferences
 */
fun Fragment.sharedPreference(): SharedPreferences? {
    // Falls back to the activity, and returns null only when neither the context nor the activity
    // is available.
    return context?.sharedPreference() ?: activity?.sharedPreference()
}

/**
 * 判断 wifi 是否连接
 */
fun Fragment.isWifiConnected(): Boolean {
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager
    return manager?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
}

/**
 * False uses GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * getDrawingRect is in the view's own coordinates, including its scroll offset. Shifting it by the
 * view's window location gives window coordinates; for example, an unscrolled 100x50 view at (20,
 * 300) becomes (20, 300, 120, 350).
 */
fun View.getLayoutRect(): Rect {
    val rect = Rect()
    val location = IntArray(2)
    getLocationInWindow(location)
    getDrawingRect(rect)
    rect.offset(location[0], location[1])
    return rect
}

/**
 * Renders the view into a new bitmap scaled by scale; for example, a 400x300 view at 0.5 gives a
 * 200x150 image. The canvas is scaled by the same factor so the whole view fits. The view must
 * already be laid out so that the scaled size is at least one pixel each way. RGB_565 stores no
 * alpha.
 */
fun View.getDrawingThumbnail(scale: Float, config: Bitmap.Config = Bitmap.Config.RGB_565): BitmapDrawable {
    val bitmap = Bitmap.createBitmap(
        (width * scale).toInt(),
        (height * scale).toInt(),
        config
    )
    val canvas = Canvas(bitmap).apply {
        scale(scale, scale)
    }
    draw(canvas)
    return BitmapDrawable(resources, bitmap)
}

fun TextView.ensureEllipsis() {
    // Cuts the text at the last visible character of the final allowed line, dropping that
    // character to make room for the ellipsis.
    fun getEllipsisText(layout: Layout): CharSequence {
        val end = layout.getLineVisibleEnd(maxLines - 1)
        return SpannableStringBuilder(layout.text.subSequence(0, end - 1)).apply {
            append("…")
        }
    }
    // Posted so the check runs after layout, when lineCount and layout are known. Nothing changes
    // if the text already fits or the layout is still null.
    post {
        if (lineCount > maxLines) {
            layout?: return@post
            setText(getEllipsisText(layout), TextView.BufferType.SPANNABLE)
        }
    }
}

fun TextView.ellipsisEnd(maxLine: Int, suffix: String = "") {
    // Only the first call saves the full text in tag, so later calls do not replace it with an
    // already shortened copy.
    if (tag == null) {
        tag = text
    }
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed at once so the truncation runs for a single layout pass; setting the text
            // below causes another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            // A non-positive maxLine falls back to cutting at the end of the first line.
            if (maxLine <= 0 ) {
                // maybe can not calculate rect, forced end text
                val lastCharShown = layout.getLineEnd(0)
                text= "${text.subSequence(0, (lastCharShown - suffix.length + 1).coerceAtMost(text.length))}$suffix"
            } else {
                if (lineCount >= maxLine) {
                    // Keeps text up to the end of line maxLine, minus the suffix length, plus one,
                    // capped at the text length. For example, a line end of 40 with the suffix
                    // "..." keeps 38 characters and then appends the suffix.
                    val lastCharShown = layout.getLineEnd(maxLine - 1)
                    text= "${text.subSequence(0, (lastCharShown - suffix.length + 1).coerceAtMost(text.length))}$suffix"
                }
            }
        }
    })
}

fun ViewPager2.fakeScrollTo(
    position: Int,
    duration: Long = 300L,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
) {
    // Animates a pixel offset from 0 to one page width per page of distance. For example, width
    // 1080 from page 0 to page 2 runs 0 to 2160; each frame drags by previous minus current, so
    // the drags sum to -2160 and move forward two pages.
    val animator = ValueAnimator.ofInt(0, width * (position - currentItem)).apply {
        var previousValue = 0
        addUpdateListener {
            // Checked on every frame, so a target outside the adapter's range cancels the
            // animation; cancelling still ends the fake drag through onAnimationCancel.
            if ((adapter?.itemCount?:0)> position && position >= 0) {
                val currentValue = it.animatedValue as Int
                fakeDragBy((previousValue - currentValue).toFloat())
                previousValue = currentValue
            } else {
                cancel()
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                // The fake drag begins before the first fakeDragBy and is ended on both finish and
                // cancel, so every started drag is closed.
                this@fakeScrollTo.beginFakeDrag()
            }
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                endFakeDrag()
            }
            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                endFakeDrag()
            }
        })
    }
    animator.apply {
        this.interpolator = interpolator
        this.duration = duration
    }.start()
}

/**
 * BigInteger with signum 1 reads the 16 digest bytes as a positive number. Its hex form drops
 * leading zeros, so padStart restores all 32 digits; for example, a digest starting with byte 0x0a
 * would otherwise print as 31 characters. toByteArray uses UTF-8.
 */
fun String.md5(): String = MessageDigest.getInstance("MD5")
    .digest(toByteArray())
    .let { BigInteger(1, it).toString(16).padStart(32, '0') }


fun NavController.navigateDefault(@IdRes resId: Int, args: Bundle? = null) {
    // Every call passes the NavOptions from BaseFragment.navOptions(), so destinations opened this
    // way share the same options.
    val navOptions = BaseFragment.navOptions()
    navigate(resId, args, navOptions)
}


/**
 * dp -> px
 * @param dp dp value
 * @return px value
 *
 */
fun Resources.dpToPx(dp: Float) = (dp * displayMetrics.density + 0.5).toInt()

/**
 * px -> dp
 * @param px px value
 * @return dp value
 *
 */
fun Resources.pxToDp(px: Float) = (px / displayMetrics.density + 0.5).toInt()

fun Context.vibrate() {
    // Same behaviour as vibrateTick: a silent return when there is no vibrator service or
    // hardware.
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

fun Bundle.mergeBundles(other: Bundle?): Bundle {
    // Copies the receiver and lets keys from other overwrite matching ones, leaving both inputs
    // unchanged. With a null other, the receiver itself is returned, not a copy.
    return other?.let {
        Bundle(this).apply {
            putAll(other)
        }
    } ?: this
}

fun Context.copyToClipboard(content: CharSequence) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        it.setPrimaryClip(ClipData.newPlainText(content, content))
    }
}

fun Fragment.copyToClipboard(content: CharSequence) {
    (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        it.setPrimaryClip(ClipData.newPlainText(content, content))
    }
}

fun Uri.documentOrFileExists(context: Context): Boolean {
    return when (scheme) {
        "file" -> {
            // File URIs are checked on disk; path!! throws for a file URI without a path.
            val file = File(path!!)
            file.exists()
        }
        else -> {
            // Document URIs are queried for their document ID column; all other URIs are queried
            // for the MediaStore _ID column.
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
            // The URI exists only if the query returns a cursor with at least one row; a null
            // cursor counts as missing.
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
    // The same page-width drag animation as fakeScrollTo, with the range check and the begin/end
    // pairing written out step by step.
    val anim = ValueAnimator.ofInt(0, width * (position - currentItem))
    var previousValue = 0
    anim.addUpdateListener {
        val pos = position
        val vp = this
        val anim = anim

        // An out-of-range target cancels the animation, and the cancel then ends the fake drag in
        // onAnimationCancel.
        if (pos < 0 || pos >= (vp.adapter?.itemCount ?: 0)) {
            anim.cancel()
            return@addUpdateListener
        }

        val currentValue = it.animatedValue as Int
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

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            beginFakeDrag()
        }
    })
    anim.interpolator = interpolator
    anim.duration = duration
    anim.start()
}

fun Fragment.getFragmentPreferences(): SharedPreferences? {
    // The same context-then-activity lookup as sharedPreference, going through
    // getDefaultPreferences.
    return context?.getDefaultPreferences() ?: activity?.getDefaultPreferences()
}

/** The same, called with the fragment as argument (as several screens do). */
@JvmName("getFragmentPreferencesOf")
fun getFragmentPreferences(fragment: Fragment): SharedPreferences? = fragment.getFragmentPreferences()

fun Context.showSoftKeyboard(view: View) {
    if (view.requestFocus()) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@ColorInt
fun Context.getColor(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.getDrawable(@DrawableRes drawableId: Int) =
    ContextCompat.getDrawable(this, drawableId)

/**
 * Returns the input method's result, or null when the service is missing.
 */
fun Context.hideSoftKeyboard(view: View) =
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)

/**[NavController.navigate]的便捷扩展**/
fun NavController.navigate(
    @IdRes resId: Int,
    args: Bundle? = null
) = navigate(resId, args, com.veltadex.mobile.ui.base.BaseFragment.navOptions())

fun Context.getDefaultPreferences() = PreferenceManager.getDefaultSharedPreferences(this)
