/*
 * Binds one folder row. It sets the model on the data binding, loads up to three cover images into
 * the main and two side image views, and sends row clicks to the listener. It is the content part
 * of SwipeFolderViewHolder.
 */
package com.veltadex.mobile.ui.collection.folder

import app.binding.HeaderBinding
import app.model.CollectionFolder
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.helper.GlideApp

class FolderItemViewHolder(
    override val binding: HeaderBinding,
    private val listener: FolderActionListener?
) : BaseViewHolder(binding) {

    fun bindFolder(folder: CollectionFolder) {
        with(binding) {
            with(folder) {
                setModel(this)
                // A missing list entry gives a null URL, which Glide shows as the fallback
                // drawable; a folder with one image still fills all three slots.
                GlideApp.with(root)
                    .load(imageList.firstOrNull()?.remoteUrl)
                    .articleCover(itemView.context, 2f)
                    .placeholder(R.drawable.place_holder_collection_cover)
                    .error(R.drawable.place_holder_collection_cover)
                    .fallback(R.drawable.place_holder_collection_cover)
                    .into(iconView)
                GlideApp.with(root)
                    .load(imageList.getOrNull(1)?.remoteUrl)
                    .articleCover(itemView.context, 2f)
                    .placeholder(R.drawable.place_holder_collection_cover)
                    .error(R.drawable.place_holder_collection_cover)
                    .fallback(R.drawable.place_holder_collection_cover)
                    .into(leftIcon)
                GlideApp.with(root)
                    .load(imageList.getOrNull(2)?.remoteUrl)
                    .articleCover(itemView.context, 2f)
                    .placeholder(R.drawable.place_holder_collection_cover)
                    .error(R.drawable.place_holder_collection_cover)
                    .fallback(R.drawable.place_holder_collection_cover)
                    .into(rightIcon)
            }
            // The click listener is set again on every bind, so a recycled row reports its current
            // folder; with a null listener, clicks do nothing.
            root.setOnClickListener {
                listener?.onFolderClicked(folder)
            }
        }
    }
}
