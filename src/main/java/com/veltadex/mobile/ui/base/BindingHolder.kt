/*
 * Base RecyclerView holder that keeps a data-binding object and uses its root as the item view.
 */
package com.veltadex.mobile.ui.base

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingHolder constructor(open val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder from the item view's context.
     */
    val inflater = LayoutInflater.from(itemView.context)
}
