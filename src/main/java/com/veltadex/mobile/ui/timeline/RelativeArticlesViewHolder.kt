/*
 * Renders a list of articles as child layouts stacked in one container, each bound to its article
 * and to the timeline actions.
 */
package com.veltadex.mobile.ui.timeline

import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.databinding.ItemTimelineArticleRelateRecommendBinding
import com.veltadex.mobile.databinding.LayoutTimelineRelativeArticleBinding
import app.model.Article

/**
 * Establish the support for relative articles.
 */
class RelativeArticlesViewHolder(
    override val binding: ItemTimelineArticleRelateRecommendBinding,
    private val contract: TimelineActions
) : BaseViewHolder(binding) {

    fun bindArticles(list: List<Article>) {
        // Remove all previous views and refill.
        binding.container.removeAllViews()
        list.forEach {
            // Inflating with attachToParent true adds each item view to the container in list
            // order. An empty list leaves the container empty.
            val itemBinding = DataBindingUtil.inflate<LayoutTimelineRelativeArticleBinding>(
                inflater,
                R.layout.layout_timeline_relative_article,
                binding.container,
                true
            )
            itemBinding.article = it
            itemBinding.timeline = contract
        }
    }

}
