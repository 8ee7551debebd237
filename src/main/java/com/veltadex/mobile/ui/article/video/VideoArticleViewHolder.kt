/*
 * Binds an Article into the thumbnail item layout. The constructor fixes the listener, an expanded
 * state and an unliked state once, so each later bind call only swaps the article.
 */
package com.veltadex.mobile.ui.article.video

import com.veltadex.mobile.databinding.ItemArticleWithThumbnailBinding
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.model.Article
import app.model.ArticleListener2

class VideoArticleViewHolder(
    override val binding: ItemArticleWithThumbnailBinding,
    contract: ArticleListener2
) : BaseViewHolder(binding) {

    init {
        binding.author = contract
        binding.expanded = true
        binding.isLiked = false
    }

    fun bind(article: Article) {
        binding.article = article
    }
}
