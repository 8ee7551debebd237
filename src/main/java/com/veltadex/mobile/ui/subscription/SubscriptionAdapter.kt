/*
 * Binds subscription items to rows inflated from the item layout, and gives every row the same
 * action contract for its clicks. The list is held in an AsyncListDiffer, which compares each
 * submitted list with the current one away from the main thread and sends the changes to this
 * adapter through AdapterListUpdateCallback.
 */
package com.veltadex.mobile.ui.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.model.SubscriptionItem

class SubscriptionAdapter(
    private val contract: SubscriptionActions
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * It is public so callers submit lists through it. Both the item count and binding read its
     * currentList, so replacing the list any other way would leave the rows out of step.
     */
    val differ = AsyncListDiffer(AdapterListUpdateCallback(this), SubscriptionItem.buildDiffCallback())

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Data binding variable ids of the item layout: the item and the click contract
        holder.binding.setVariable(39, differ.currentList[position])
        holder.binding.setVariable(16, contract)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_subscription_item,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    /**
     * Reflects the last list the differ has applied, not a list that is still being compared.
     */
    override fun getItemCount() = differ.currentList.size
}
