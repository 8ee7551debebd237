/*
 * Binds a row of related recommended articles. It inflates one small article layout per list item
 * into a container and binds each layout to its article and the shared timeline contract.
 */
package com.veltadex.mobile.ui.timeline

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineArticleRelateRecommendBinding
import com.veltadex.mobile.databinding.LayoutTimelineRelativeArticleBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Article

class TimelineRecommendArticleViewHolder(
    override val binding: ItemTimelineArticleRelateRecommendBinding,
    private val contract: TimelineContract
) : BindingHolder(binding) {

    fun bind(list: List<Article>) {
        // The holder is reused and each bind appends views, so views from the previous bind are
        // cleared first. An empty list leaves the container empty.
        binding.articleContainer.removeAllViews()
        list.forEach {
            // Passing true attaches each inflated layout to the container at once, so rows appear
            // in list order.
            val itemBinding: LayoutTimelineRelativeArticleBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_timeline_relative_article,
                binding.articleContainer as ViewGroup,
                true
            )
            itemBinding.article = it
            itemBinding.contract = contract
        }
    }
}
