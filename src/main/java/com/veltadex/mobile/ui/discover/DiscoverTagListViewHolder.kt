/*
 * Shows a horizontally scrolling tag list inside one row of an outer list. The layout manager,
 * spacing decoration and inner adapter are set up once at construction, and each bind only submits
 * the new tags to that adapter's differ. The inner adapter inflates one data-bound view per tag
 * and sets the tag and the shared click contract on it.
 */
package com.veltadex.mobile.ui.discover

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.databinding.ItemDiscoverTagListBinding
import app.model.ArticleTag
import app.model.TagClickListener as TagListContract
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder

class DiscoverTagListViewHolder(
    override val binding: ItemDiscoverTagListBinding,
    private val contract: TagListContract
) :
    BaseViewHolder(binding) {

    private val horizontalMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.common_margin_horizontal)

    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private val tagAdapter: DiscoverTagAdapter = DiscoverTagAdapter()

    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = layoutManager.getPosition(view)
                // Each tag gets half the margin on both sides, so neighbours sit a full margin
                // apart; the first and last tags get a full margin at the outer edge, e.g. with
                // 16px the first tag has 16 left and 8 right.
                outRect.left = horizontalMargin / 2
                outRect.right = horizontalMargin / 2
                if (position == 0) outRect.left = horizontalMargin
                if (position == state.itemCount - 1) outRect.right = horizontalMargin
            }
        })
        binding.recyclerView.adapter = tagAdapter
    }

    fun bindTags(data: List<ArticleTag>) {
        // The adapter reads its items from this same differ in onBindViewHolder.
        tagAdapter.differ.submitList(data)
    }

    /**
     * Inner class so every bound tag view gets this holder's contract.
     */
    private inner class DiscoverTagAdapter : BaseAdapter() {

        override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_discover_tag,
                parent,
                false
            ).run {
                BaseViewHolder(this)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = differ.currentList[position]
            // Data binding variable ids: 16 is the contract, 58 the tag
            holder.binding.setVariable(16, contract)
            holder.binding.setVariable(58, item as ArticleTag)
        }
    }

}
