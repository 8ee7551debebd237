/*
 * Adapter that reads every count, view type and item from the differ's current list; subclasses
 * build holders through createItemHolder and may swap the diff callback.
 */
package com.veltadex.mobile.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    open fun createItemCallback(): DiffUtil.ItemCallback<ListItem> = ListItemDiffCallback()

    /**
     * The cast is unchecked, so callers must ask for the type that actually sits at this position.
     */
    protected fun <T : ListItem> getItem(position: Int): T {
        return differ.currentList[position] as T
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].type()
    }

    protected open fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        throw NotImplementedError()
    }

    /**
     * Lazy creation means the first access, after construction, calls createItemCallback, so a
     * subclass override of it takes effect.
     */
    val differ by lazy {
        AsyncListDiffer(this, createItemCallback())
    }

}
