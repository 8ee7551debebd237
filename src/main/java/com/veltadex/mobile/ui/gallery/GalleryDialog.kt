/*
 * Shows a gallery choice dialog on top of BaseDialog, with the positive button hidden and the
 * negative button labelled cancel. Its content comes from dialog_gallery, and a tap on the label
 * text reports that view's id through onClickListener.
 */
package com.veltadex.mobile.ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.databinding.DialogGalleryBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog

class GalleryDialog : BaseDialog() {

    private lateinit var binding: DialogGalleryBinding

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        baseBinding.positiveButton.visibility = View.GONE
        baseBinding.negativeButton.setText(R.string.action_cancel)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gallery, container, false)
        // The clicked view's id is passed as the "which" argument, so listeners tell choices apart
        // by view id.
        binding.labelText.setOnClickListener { v ->
            onClickListener?.onClick(dialog, v.id)
        }
        return binding.root
    }

}
