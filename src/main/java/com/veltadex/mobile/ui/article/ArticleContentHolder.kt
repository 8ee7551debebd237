/*
 * Renders an HTML node of type "text" into one container by inflating a view per piece of content.
 * bindItem walks the node's children. A "figure" becomes a captioned image, a "p" is split into
 * its own children, each shown as an image or a text block by its tag, and any other tag becomes a
 * text block. Each view is bound by a short-lived image or text holder that is then dropped.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleDetailTextBinding
import app.binding.IndicatorBinding
import app.binding.SingleImageBinding
import app.model2.HtmlNode
import app.model.Article
import app.model.ArticleListener

class ArticleContentHolder(
    binding: IndicatorBinding,
    private val contract: ArticleListener
) : BaseArticleViewHolder<IndicatorBinding>(binding) {

    override fun supportsType(type: String) =
        type == "text"

    override fun bindItem(item: HtmlNode) {
        val inflater = LayoutInflater.from(itemView.context)
        // Clearing first means rebinding a recycled holder replaces the old views instead of
        // appending to them.
        binding.container.removeAllViews()
        item.children.forEach { child ->
            if (child.tag == "figure" ||
                child.tag == "p"
            ) {
                if (child.tag == "p") {
                    // A paragraph's children are flattened into the container. With attachToParent
                    // true, each inflated view is appended at once, so screen order matches node
                    // order. A null children list shows nothing for that paragraph.
                    child.children?.forEach { subChild ->
                        if (Article.isImageTag(subChild.tag)) {
                            // Image
                            val imageBinding = DataBindingUtil.inflate<SingleImageBinding>(
                                inflater,
                                R.layout.item_article_detail_image_with_caption,
                                binding.container,
                                true
                            )
                            val imageViewHolder = ArticleImageViewHolder(imageBinding, contract)
                            imageViewHolder.setItem(subChild)
                        } else {
                            // Text
                            val binding = DataBindingUtil.inflate<ItemArticleDetailTextBinding>(
                                inflater,
                                R.layout.item_article_detail_text,
                                this.binding.container,
                                true
                            )
                            val contentViewHolder = ArticleContentViewHolder(binding)
                            contentViewHolder.setItem(subChild)
                        }
                    }
                } else {
                    // Image
                    val imageBinding = DataBindingUtil.inflate<SingleImageBinding>(
                        inflater,
                        R.layout.item_article_detail_image_with_caption,
                        binding.container,
                        true
                    )
                    val imageViewHolder = ArticleImageViewHolder(imageBinding, contract)
                    imageViewHolder.setItem(child)
                }
            } else {
                // Any tag other than figure or p is rendered as a single text block holding the
                // whole child node.
                val binding = DataBindingUtil.inflate<ItemArticleDetailTextBinding>(
                    inflater,
                    R.layout.item_article_detail_text,
                    this.binding.container,
                    true
                )
                val contentViewHolder = ArticleContentViewHolder(binding)
                contentViewHolder.setItem(child)
            }
        }
    }
}
