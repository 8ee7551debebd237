package com.veltadex.mobile.ui.timeline

import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.LinearTextBinding
import app.binding.TimelineItemBinding2
import app.model.Article

/**
 * Establish the support for relative articles.
 */
class RelativeArticlesViewHolder(
    override val binding: LinearTextBinding,
    private val contract: TimelineActions
) : BaseViewHolder(binding) {

    /**
     * Adds one row per article straight into the container. An empty list leaves the container
     * empty.
     */
    fun bindArticles(list: List<Article>) {
        // Remove all previous views and refill.
        binding.container.removeAllViews()
        list.forEach {
            // attachToRoot is true, so the new row is added to binding.container here.
            val itemBinding = DataBindingUtil.inflate<TimelineItemBinding2>(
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
