/*
 * Holder that wraps a data binding, uses its root as the item view and offers subclasses an
 * inflater from that view's context.
 */
package com.veltadex.mobile.ui.base

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(open val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    protected val inflater = LayoutInflater.from(itemView.context)

}
