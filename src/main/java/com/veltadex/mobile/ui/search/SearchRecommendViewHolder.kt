/*
 * Fills a container with one tag view per recommended tag, each wired to the search contract for
 * clicks.
 */
package com.veltadex.mobile.ui.search

import androidx.databinding.DataBindingUtil
import app.binding.ArticleTagBinding
import app.binding.TagFlowBinding2
import com.veltadex.mobile.ui.model.SearchRecommendViewItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class SearchRecommendViewHolder(
    override val binding: TagFlowBinding2,
    private val contract: SearchContract
) : BaseViewHolder(binding) {

    fun bind(item: SearchRecommendViewItem) {
        // Holders are reused, so old tag views are removed before the new ones are inflated.
        binding.tagContainer.removeAllViews()
        for (tag in item.tags) {
            // attachToRoot is true, so each inflated tag is added to the container at once.
            val tagBinding = DataBindingUtil.inflate<ArticleTagBinding>(
                inflater,
                R.layout.layout_article_tag,
                binding.tagContainer,
                true
            )
            tagBinding.setContract(contract)
            tagBinding.setArticleTag(tag)
        }
    }
}
