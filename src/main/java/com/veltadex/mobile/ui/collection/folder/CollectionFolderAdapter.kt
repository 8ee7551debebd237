/*
 * Supplies the folder list's view holders: each row inflates a swipe-menu shell and a folder item
 * layout, wraps them in a SwipeFolderViewHolder with the shared listener, and binds it from the
 * adapter's items read as CollectionFolder.
 */
package com.veltadex.mobile.ui.collection.folder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.HeaderBinding
import app.binding.SwipeItemBinding
import app.model.CollectionFolder
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder

class CollectionFolderAdapter(
    private val listener: FolderActionListener? = null
) : BaseAdapter() {

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val swipeMenu = DataBindingUtil.inflate<SwipeItemBinding>(
            inflater,
            R.layout.layout_swipe_menu_view_holder,
            parent,
            false
        )
        val item = DataBindingUtil.inflate<HeaderBinding>(
            inflater,
            R.layout.item_collection_folder,
            parent,
            false
        )
        return SwipeFolderViewHolder(swipeMenu, item, listener)
    }

    /**
     * The cast is unchecked, so a holder not made by createItemHolder would throw
     * ClassCastException; getItem's type argument decides how the item is read.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as SwipeFolderViewHolder).bind(getItem<CollectionFolder>(position))
    }
}
