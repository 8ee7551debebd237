/*
 * Message dialog whose title, content and button labels travel in the arguments bundle. The show
 * helper builds that bundle, attaches the click listener and shows the dialog. getContentView then
 * inflates the message layout and fills it from the bundle, hiding any button whose label is
 * missing or blank.
 */
package com.veltadex.mobile.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.DialogContentMessageBinding

open class BaseMessageDialog : BaseDialog() {

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"

        /**
         * Only non-null values are stored, so an omitted field reads back as null in
         * getContentView.
         */
        fun createArguments(
            title: String? = null,
            content: String? = null,
            positive: String? = null,
            negative: String? = null
        ): Bundle {
            val b = Bundle()
            title?.let {
                b.putString("title", it)
            }
            content?.let {
                b.putString("content", it)
            }
            positive?.let {
                b.putString("positive", it)
            }
            negative?.let {
                b.putString("negative", it)
            }
            return b
        }

        fun show(
            fm: FragmentManager, title: String? = null,
            content: String? = null,
            positive: String? = null,
            negative: String? = null,
            listener: DialogInterface.OnClickListener? = null
        ) {
            val f = BaseMessageDialog()
            f.arguments = createArguments(title, content, positive, negative)
            // The listener lives on the instance, not in the bundle.
            f.onClickListener = listener
            f.show(fm, "message")
        }
    }

    /**
     * It is read once in getContentView, so it must be set before the content view is built.
     */
    var titleGravity = Gravity.CENTER

    protected lateinit var binding: DialogContentMessageBinding

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_content_message,
            container,
            false
        )
        val args = requireArguments()
        // The "title" argument feeds the binding's subtitle, and "content" feeds its title.
        binding.subtitle = args.getString("title")
        binding.subtitleText.gravity = titleGravity
        binding.title = args.getString("content")
        // Forces the bound texts onto the views now instead of waiting for the next frame.
        binding.executePendingBindings()
        args.getString("positive").let {
            // For example, a label of " " hides the button, while "OK" shows it with that text.
            baseBinding.positiveButton.isVisible = !it.isNullOrBlank()
            baseBinding.positiveButton.text = it
        }
        args.getString("negative").let {
            baseBinding.negativeButton.isVisible = !it.isNullOrBlank()
            baseBinding.negativeButton.text = it
        }
        return binding.root
    }
}
