/*
 * Bottom-anchored dialog fragment that wraps a subclass's content in a shared layout with positive
 * and negative buttons. onCreateView inflates that layout, places getContentView into
 * progressContainer and routes both buttons to onButtonClicked, which notifies onClickListener and
 * then dismisses. On each start, onStart styles the window through onWindowAcquired, caps the
 * height at 60% of the display when limitHeight is set, and replays the enter animation.
 * baseBinding exists only from onCreateView onward, and onStart reads it.
 */
package com.veltadex.mobile.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.veltadex.mobile.R
import app.binding.LoadingBinding2
import kotlin.math.roundToInt

abstract class BaseDialog : DialogFragment() {
    protected lateinit var baseBinding: LoadingBinding2

    /**
     * A listener receiving click events of the button.
     */
    var onClickListener: DialogInterface.OnClickListener? = null

    /**
     * Lazy, so requireContext is called only after the fragment is attached. The same Animation
     * instance is reused on every start.
     */
    private val enterAnimation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.dialog_enter_anim
        )
    }
    /**
     * When false, onStart skips measuring and capping the content height.
     */
    protected var limitHeight = true

    /**
     * Providing a view to display within dialog, this view layout out of the content and bottom
     * button bar.
     *
     * @note This function will be invoked within [onCreateView] and run after [baseBinding] 
     * has been initialized.
     */
    protected abstract fun getContentView(inflater: LayoutInflater, group: ViewGroup?): View

    /**
     * Dismissing dialog after button being clicked.
     *
     * @note This function will be invoked within [baseBinding.positiveButton] and
     * [baseBinding.negativeButton]. You can override this function if you need interrupt the
     * dismiss procedure.
     */
    protected open fun onButtonClicked(which: Int) {
        // The listener is told before dismiss, so it gets the dialog while it is still showing.
        onClickListener?.onClick(dialog, which)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        baseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_common, container, false
        )
        baseBinding.progressContainer.run {
            // Clears any children the layout already holds, so only the subclass content sits in
            // the container.
            removeAllViews()
            addView(getContentView(inflater, this))
        }
        // negativeButton maps to BUTTON_NEGATIVE and positiveButton maps to BUTTON_POSITIVE.
        baseBinding.negativeButton.setOnClickListener { onButtonClicked(DialogInterface.BUTTON_NEGATIVE) }
        baseBinding.positiveButton.setOnClickListener { onButtonClicked(DialogInterface.BUTTON_POSITIVE) }
        baseBinding.root.requestLayout()
        return baseBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            it.window?.run {
                // Runs on every start, before the height cap is measured.
                onWindowAcquired(this)
            }
        }
        if (limitHeight) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // For example, a display 2000 px high gives a cap of 1200 px.
            val windowMaxHeight = (displayMetrics.heightPixels * 0.6f).roundToInt()
            // Measures at exactly the display width and at most the cap height, so each child's
            // measured height reflects its content.
            baseBinding.root.measure(
                View.MeasureSpec.makeMeasureSpec(
                    displayMetrics.widthPixels,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(windowMaxHeight, View.MeasureSpec.AT_MOST)
            )
            val totalLayoutHeight =
                (baseBinding.spacer.measuredHeight + baseBinding.progressContainer.measuredHeight + baseBinding.divider.measuredHeight)
            // For example, with a 40 px spacer, a 2 px divider, 1500 px of content and a 1200 px
            // cap, the total is 1542. Since that exceeds the cap, the container is fixed at 1200 -
            // 40 - 2 = 1158 px.
            if (totalLayoutHeight > windowMaxHeight) baseBinding.progressContainer.layoutParams.height =
                windowMaxHeight - baseBinding.spacer.measuredHeight - baseBinding.divider.measuredHeight
        }
        // Stops any animation still running, so the enter animation restarts from its beginning on
        // each start.
        baseBinding.root.clearAnimation()
        baseBinding.root.startAnimation(enterAnimation)
    }

    protected open fun onWindowAcquired(window: Window) {
        // A transparent window background lets the layout's own background and shape show. The
        // window fills the width, wraps its content height and sits at the bottom of the screen.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
    }

    companion object {
        const val KEY_POSITIVE = "positive"
        const val KEY_NEGATIVE = "negative"

        /**
         * Creating the [NavOptions] for navigating to this dialog.
         */
        fun createNavOptions(): NavOptions {
            // Enter and pop-exit use the login animations, while exit and pop-enter keep the
            // navigation defaults.
            return navOptions {
                anim {
                    enter = R.anim.login_enter_anim
                    exit = R.anim.nav_default_exit_anim
                    popEnter = R.anim.nav_default_pop_enter_anim
                    popExit = R.anim.login_exit_anim
                }
            }
        }
    }
}
