/*
 * Holds a thumbnail article row used for recommended videos: the constructor sets the contract and
 * fixed display flags, and bind only swaps the article.
 */
package com.veltadex.mobile.ui.article.video

import com.veltadex.mobile.databinding.ItemArticleWithThumbnailBinding
import com.veltadex.mobile.ui.base.BindingHolder
import app.model.Article
import com.veltadex.mobile.ui.article.ArticleContract

class ArticleDetailRecommendVideoViewHolder(
    override val binding: ItemArticleWithThumbnailBinding,
    contract: ArticleContract
) : BindingHolder(binding) {

    /**
     * These flags are set once per holder, not in bind, because they are the same for every
     * article shown.
     */
    init {
        binding.contract = contract
        binding.hideTimestamp = true
        binding.showRecommendTag = false
    }

    fun bind(article: Article) {
        binding.article = article
    }
}
