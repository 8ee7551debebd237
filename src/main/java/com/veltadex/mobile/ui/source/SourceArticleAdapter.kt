/*
 * Shows a source's detail screen as one RecyclerView list: an optional source header, an optional
 * related-search row, then the article rows. Whenever the source, the related search or the
 * articles change, submitItems rebuilds the whole list in that order and hands it to differ.
 * ItemDiffCallback lets a changed article be rebound in place from its payload instead of through
 * the full bind. Every row holder and the header binding get the same contract as their listener.
 */
package com.veltadex.mobile.ui.source

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.veltadex.mobile.databinding.ItemRelateSearchBinding
import app.binding.SwipeItemBinding
import app.model.Article
import app.model.SearchRecommendations
import app.model.Source
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback
import com.veltadex.mobile.ui.timeline.ArticleCollectHolder
import com.veltadex.mobile.ui.search.recommendation.SearchRecommendationViewHolder

class SourceArticleAdapter(
    private val contract: SourceArticleContract
) : BaseAdapter() {

    /**
     * Assigning an equal source is ignored, so the list is resubmitted only when the header data
     * differs.
     */
    var source: Source? = null
        set(value) {
            if (field != value) {
                field = value
                submitItems()
            }
        }

    /**
     * Unlike source, every assignment resubmits the list, even with the same value; null drops the
     * related-search row.
     */
    var relatedSearch: SearchRecommendations? = null
        set(value) {
            field = value
            submitItems()
        }

    /**
     * The adapter's own copy of the last list given to setArticles, so that header changes keep
     * the current articles.
     */
    private val articles = ArrayList<Article>()

    /**
     * The order fixes positions: with a source, no related search and three articles, the header
     * is at 0 and the articles are at 1 to 3; a null source or related search just leaves its row
     * out.
     */
    private fun submitItems() {
        ArrayList<ListItem>().apply {
            source?.let { add(it) }
            relatedSearch?.let { add(it) }
            addAll(articles)
        }.also {
            differ.submitList(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // article item
            7 -> {
                // An article row has two bindings: the swipe-menu shell is the row itself, and the
                // article layout is inflated against its swipeParent without being attached,
                // leaving ArticleCollectHolder to combine them.
                val swipeLayoutBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.layout_swipe_menu_view_holder,
                        parent,
                        false
                    ) as SwipeItemBinding
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_article_with_thumbnail,
                    swipeLayoutBinding.swipeParent,
                    false
                )
                ArticleCollectHolder(swipeLayoutBinding, binding, contract, true)
            }
            // related search item
            9 -> SearchRecommendationViewHolder(
                DataBindingUtil
                    .inflate(
                        inflater,
                        R.layout.item_relate_search,
                        parent,
                        false
                    ) as ItemRelateSearchBinding,
                contract,
                true
            )
            // source header
            4 -> BaseViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.header_source_detail,
                    parent,
                    false
                )
            )
            else -> throw NotImplementedError()
        }
    }

    /**
     * The item comes from differ's current list, so position indexes the list last submitted; each
     * branch casts the item to the type its row was created for.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = differ.currentList[position]

        when (holder.itemViewType) {
            // The safe cast skips binding for any holder that is not an ArticleCollectHolder.
            7 -> {
                (holder as? ArticleCollectHolder)?.apply {
                    bind(item as Article)
                    // binding variable id of the source mode flag
                    contentHolder.binding.setVariable(27, true)
                }
            }
            9 -> {
                (holder as SearchRecommendationViewHolder).apply {
                    bind(item as SearchRecommendations)
                }
            }
            4 -> {
                // binding variable ids of the source and the contract
                holder.binding.setVariable(56, item as Source)
                holder.binding.setVariable(16, contract)
            }
        }
        // Applies the bindings right away, so a recycled row shows the new item before it is drawn
        // instead of a frame later.
        holder.binding.executePendingBindings()
    }

    /**
     * Only the last payload counts: when several changes to one article are merged, the newest
     * Article is passed to bindArticle without a full bind; any other payload or holder takes the
     * normal path.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        val payload = payloads.lastOrNull()
        if (payload is Article && holder is ArticleCollectHolder) {
            holder.bindArticle(payload)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list have no effect until it is
     * passed in again.
     */
    fun setArticles(articles: List<Article>) {
        this.articles.clear()
        this.articles.addAll(articles)
        submitItems()
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> = ItemDiffCallback()

    /**
     * When two articles count as the same item but differ, the new article becomes the payload
     * that the three-argument onBindViewHolder hands to bindArticle; other item kinds keep the
     * base payload.
     */
    class ItemDiffCallback : ListItemDiffCallback() {
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            return if (
                oldItem is Article &&
                newItem is Article
            ) {
                return newItem
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
