/*
 * Fills the related-articles section. It sets the section title and then rebuilds the container
 * with one inflated row per article. Each row is bound to its article and to the same contract.
 */
package com.veltadex.mobile.ui.article

import androidx.databinding.DataBindingUtil

import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleDetailRelativeBinding
import app.binding.ItemWithTextBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract

class ArticleDetailRelativeViewHolder(
    private val binding: ItemArticleDetailRelativeBinding,
    private val contract: ArticleContract
) : BindingHolder(binding) {
    override fun getBinding(): ItemArticleDetailRelativeBinding = binding

    fun bindArticleList(list: List<Article>) {
        binding.titleRes = R.string.article_detail_relative_title
        // Existing rows are cleared before adding, so rebinding does not duplicate entries. An
        // empty list leaves only the title.
        binding.articleContainer.removeAllViews()
        list.forEach { article ->
            DataBindingUtil.inflate<ItemWithTextBinding>(
                inflater,
                R.layout.item_relative_article,
                binding.articleContainer,
                true
            ).also { innerBinding ->
                innerBinding.article = article
                // Every row gets the same contract instance passed to this holder.
                innerBinding.contract = contract
            }
        }
    }
}
