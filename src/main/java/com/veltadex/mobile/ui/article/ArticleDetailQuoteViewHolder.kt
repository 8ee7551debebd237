/*
 * Renders one article content block by rebuilding its container from the item's children. A "p"
 * child is expanded one level, so each of its grandchildren becomes an image row or a text row. A
 * "figure" child becomes one image row, and any other tag becomes one text row. Each row is
 * inflated straight into the container. A new image or text holder fills it and is not kept.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.veltadex.mobile.R
import com.veltadex.mobile.api.model.ArticleContentV2Item
import app.binding.SingleImageBinding
import com.veltadex.mobile.databinding.ItemArticleDetailQuoteBinding
import com.veltadex.mobile.databinding.ItemArticleDetailTextBinding
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContentContract

class ArticleDetailQuoteViewHolder(
    binding: ItemArticleDetailQuoteBinding,
    private val contract: ArticleContentContract
) : ArticleDetailViewHolder<ItemArticleDetailQuoteBinding>(binding) {

    /**
     * Only items whose type is exactly "text" are accepted.
     */
    override fun isTypeSupported(type: String): Boolean {
        return type == "text"
    }

    override fun render(item: ArticleContentV2Item) {
        val layoutInflater = LayoutInflater.from(itemView.context)

        // Old rows are removed first, so a reused holder shows only the current item's content, in
        // the order of its children.
        binding.container.removeAllViews()

        item.children.forEach { child ->
            if ((child.tag == "p") || (child.tag == "figure")) {
                if (child.tag == "p") {
                    // A paragraph whose children are null adds no rows. The lambda's item shadows
                    // render's item and refers to the grandchild.
                    child.children?.forEach { item ->
                        if (Article.isImageTag(item.tag)) {
                            // Article.isImageTag decides image versus text. Because attachToRoot
                            // is true, the row is already in the container and no addView is
                            // needed.
                            DataBindingUtil.inflate<SingleImageBinding>(
                                layoutInflater,
                                R.layout.item_article_detail_image_with_caption,
                                binding.container,
                                true
                            ).also {
                                ArticleDetailImageViewHolder(
                                    it,
                                    contract
                                ).setData(item)
                            }
                        } else {
                            DataBindingUtil.inflate<ItemArticleDetailTextBinding>(
                                layoutInflater,
                                R.layout.item_article_detail_text,
                                binding.container,
                                true
                            ).also {
                                // This binds the single child being visited, not the whole
                                // paragraph.
                                ArticleDetailTextViewHolder(it).setData(item)
                            }
                        }
                    }
                } else {
                    // For a figure, the child itself is passed to the image holder, not its
                    // children.
                    DataBindingUtil.inflate<SingleImageBinding>(
                        layoutInflater,
                        R.layout.item_article_detail_image_with_caption,
                        binding.container,
                        true
                    ).also {
                        ArticleDetailImageViewHolder(
                            it,
                            contract
                        ).setData(child)
                    }
                }
            } else {
                // Every tag other than p and figure falls through to here, and the whole child is
                // bound as one text row.
                DataBindingUtil.inflate<ItemArticleDetailTextBinding>(
                    layoutInflater,
                    R.layout.item_article_detail_text,
                    binding.container,
                    true
                ).also {
                    ArticleDetailTextViewHolder(it).setData(child)
                }
            }
        }
    }
}
