/*
 * Feeds a list of articles into a RecyclerView as short news cards, choosing the image or no-image
 * holder for each article. setArticles replaces the backing list and submits wrapped
 * ShortNewsViewItem values to differ. The custom item callback makes changed items arrive with the
 * new Article as a payload. That payload routes to the holders' update instead of bind, so a like
 * animation in progress is not reset when the list is refreshed.
 */
package com.veltadex.mobile.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.veltadex.mobile.databinding.ItemShortNewsCardBinding
import com.veltadex.mobile.databinding.ItemShortNewsCardNoImageBinding
import app.model.Article
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback

class ShortNewsAdapter(private val contract: ShortNewsContract) : BaseAdapter() {

    /**
     * Holds a copy of the last list given to setArticles; indexOfArticle searches this list, while
     * binding and ids read differ.currentList.
     */
    private val articles: MutableList<Article> = mutableListOf()

    private fun buildItems(): List<ShortNewsViewItem> {
        return articles.map { ShortNewsViewItem(it) }
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is one of the two constants returned by ShortNewsViewItem.type; any other value
        // throws.
        return when (viewType) {
            NO_IMAGE_CARD -> {
                val binding: ItemShortNewsCardNoImageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_short_news_card_no_image,
                    parent,
                    false
                )
                NoImageCardViewHolder(binding, contract)
            }
            CARD -> {
                val binding: ItemShortNewsCardBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_short_news_card,
                    parent,
                    false
                )
                CardViewHolder(binding, contract)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The article id serves as the item id, read from the list the differ currently shows.
        return differ.currentList[position].id.toLong()
    }

    /**
     * Returns the position of the first article with a matching id in the last submitted list, or
     * -1 when none matches.
     */
    fun indexOfArticle(article: Article): Int {
        return articles.indexOfFirst {
            it.id == article.id
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is CardViewHolder) {
            val item = differ.currentList[position] as ShortNewsViewItem
            holder.bind(item.article)
        } else if (holder is NoImageCardViewHolder) {
            val item = differ.currentList[position] as ShortNewsViewItem
            holder.bind(item.article)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the last payload is used; if it is not an Article, the holder is left
            // untouched.
            val payload = payloads.last()
            (payload as? Article)?.let { article ->
                if (holder is CardViewHolder) {
                    holder.update(article)
                }
                if (holder is NoImageCardViewHolder) {
                    holder.update(article)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setArticles(list: List<Article>) {
        articles.clear()
        articles.addAll(list)
        differ.submitList(buildItems())
    }

    data class ShortNewsViewItem(val article: Article) : ListItem {

        override val id: Int
            get() = article.id

        override fun type(): Int {
            // A null or empty cover selects the no-image layout (1); any other cover selects CARD
            // (0).
            return if (article.cover.isNullOrEmpty()) NO_IMAGE_CARD else CARD
        }
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> {
        return object : ListItemDiffCallback() {
            /**
             * Returning the new article as the payload is what sends changed rows to the
             * three-argument onBindViewHolder and the holders' update.
             */
            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                if (oldItem is ShortNewsViewItem && newItem is ShortNewsViewItem) {
                    return newItem.article
                }
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

    companion object {

        private const val NO_IMAGE_CARD = 1

        private const val CARD = 0
    }
}
