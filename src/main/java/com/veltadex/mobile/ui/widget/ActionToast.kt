package com.veltadex.mobile.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.ContentLayoutBinding
import com.veltadex.mobile.R

/**
 * Full-width popup shown at the top of the window with a message and one action; it dismisses
 * itself after a delay.
 */
class ActionToast(context: Context, ) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private val binding: ContentLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_toast, null,
            false)

    init {
        contentView = binding.root
        setBackgroundDrawable(null)
        animationStyle = R.style.profile_window_animation
    }

    /**
     * Shows an action toast.
     * @param parent Target view to display at and get the resources from
     * @param content The message to be shown
     * @param action Call to action, eg "UNDO"
     * @param onActionClick Invoked when the action is clicked
     */
    fun show(
        parent: View,
        content: CharSequence,
        action: CharSequence,
        onActionClick: () -> Unit,
        durationMillis: Long = 3000,
    ) {
        // SPANNABLE keeps any spans in content.
        binding.messageText.setText(content, TextView.BufferType.SPANNABLE)
        binding.actionText.text = action
        binding.actionView.setOnClickListener { onActionClick() }
        // If showing throws, e.g. when parent has no valid window token, nothing is shown and no
        // dismiss is scheduled.
        try {
            this.showAtLocation(
                parent,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0,
                parent.resources.getDimensionPixelSize(R.dimen.toast_vertical_offset))
            // Dismiss after the given duration
            binding.root.postDelayed({
                // The popup may already be dismissed, by the user or an earlier call.
                if (this.isShowing) {
                    this.dismiss()
                }
            }, durationMillis)
        } catch (e: Exception) {
        }
    }
}
