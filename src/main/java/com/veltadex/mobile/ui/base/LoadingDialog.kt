/*
 * Puts a spinner on a transparent, non-cancellable dialog while work runs. show(manager) adds it
 * under a fixed tag only when it is neither added nor already pending, and hide() dismisses it
 * when either holds, clearing the pending flag so the next show can add it again.
 */
package com.veltadex.mobile.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A modal spinner shown while a request runs: show(manager) puts it up, hide() takes it down.
 */
class LoadingDialog : DialogFragment() {

    /**
     * Back presses and touches outside do not close the dialog.
     */
    init {
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return FrameLayout(inflater.context).apply {
            addView(
                ProgressBar(inflater.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    /**
     * Set by show(manager) before the fragment transaction runs, while isAdded is still false, so
     * two quick show calls add the dialog once.
     */
    private var pending = false

    fun show(manager: FragmentManager) {
        if (!isAdded && !pending) {
            pending = true
            show(manager, TAG)
        }
    }

    fun hide() {
        // Checking pending too lets a hide() that comes before the transaction runs still dismiss
        // it.
        if (isAdded || pending) {
            pending = false
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "loading"
    }
}
