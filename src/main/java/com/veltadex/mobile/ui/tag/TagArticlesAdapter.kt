/*
 * Shows a tag's detail screen as one RecyclerView list: a tag header, an optional related-search
 * row, an optional advertisement banner, then the tag's articles. Each setter stores its piece and
 * rebuilds the whole item list, which is handed to the differ so only changed rows are redrawn.
 * View types 5, 7, 8 and 9 pair a holder created in onCreateViewHolder with the item cast in
 * onBindViewHolder, and every holder except the tag header gets the contract for its callbacks. An
 * article row whose content changed can be rebound from a change payload instead of through a full
 * bind.
 */
package com.veltadex.mobile.ui.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.SwipeItemBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.ad.AdViewHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback
import com.veltadex.mobile.ui.timeline.ArticleCollectHolder
import app.model.Advertisement
import app.model.Article
import app.model.ArticleTag
import app.model.SearchRecommendations
import com.veltadex.mobile.ui.search.recommendation.SearchRecommendationViewHolder

class TagArticlesAdapter(
    private val contract: TagArticlesContract
) : BaseAdapter() {

    // article tag
    private var tag: ArticleTag? = null

    // article tag advertisement
    private var advertisement: Advertisement? = null

    // related search recommendation
    private var relatedSearch: SearchRecommendations? = null

    // article list
    private val articles = mutableListOf<Article>()

    /**
     * refresh data source items
     */
    private fun refreshItems() {
        // Order fixes positions: with a tag, no related search, an inactive ad and 3 articles, the
        // list is tag, article, article, article, so the articles sit at positions 1 to 3.
        val newItems = mutableListOf<ListItem>()
        tag?.let {
            newItems.add(it)
        }
        relatedSearch?.let {
            newItems.add(it)
        }
        advertisement?.let {
            // An ad that is set but not active is left out without being cleared, so a later
            // rebuild adds it if isActive then returns true.
            if (it.isActive()) newItems.add(it)
        }
        newItems.addAll(articles)
        // Every setter call submits a fresh list, so calling several setters in a row starts one
        // diff per call.
        differ.submitList(newItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // tag detail header
            5 -> {
                BaseViewHolder(
                    DataBindingUtil.inflate(
                        inflater, R.layout.header_tag_detail, parent, false
                    )
                )
            }
            // advertisement banner
            8 -> {
                AdViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_ad_banner_image,
                        parent,
                        false
                    ),
                    contract
                )
            }
            // related search recommendation
            9 -> {
                SearchRecommendationViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_relate_search,
                        parent,
                        false
                    ),
                    contract,
                    true
                )
            }
            // article with thumbnail inside a swipe menu
            7 -> {
                // The swipe container is inflated first, and the article layout is inflated
                // against its swipeParent without attaching; the holder receives both bindings.
                val swipeBinding: SwipeItemBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.layout_swipe_menu_view_holder,
                        parent,
                        false
                    )
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_article_with_thumbnail,
                    swipeBinding.swipeParent,
                    false
                )

                ArticleCollectHolder(swipeBinding, binding, contract, true)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Reads from the differ's current list, the same list getItemCount counts, so the position
        // indexes the rows being shown.
        val item = differ.currentList[position]
        // Dispatches on the holder's view type, so the item at this position must be of the type
        // cast below; only type 7 checks the holder's class before casting.
        when (holder.itemViewType) {
            5 -> {
                // binding variable of the tag header
                holder.binding.setVariable(58, item as ArticleTag)
            }
            7 -> {
                if (holder is ArticleCollectHolder) {
                    val article = item as Article
                    holder.bind(article)
                    // binding variable of the article content
                    holder.contentHolder.binding.setVariable(27, true)
                }
            }
            8 -> {
                val adHolder = holder as AdViewHolder
                adHolder.bind(item as Advertisement)
            }
            9 -> {
                val srHolder = holder as SearchRecommendationViewHolder
                srHolder.bind(item as SearchRecommendations)
            }
        }
        // Flushes pending bindings now so the row shows its new data in this layout pass.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is inspected; for article rows it is the new Article returned by
        // TagArticlesDiffCallback.getChangePayload.
        val payload = payloads.firstOrNull()
        when {
            payload is Article && holder is ArticleCollectHolder -> {
                holder.bindArticle(payload)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setAdvertisement(advertisement: Advertisement?) {
        this.advertisement = advertisement
        refreshItems()
    }

    fun setRelatedSearch(relatedSearch: SearchRecommendations?) {
        this.relatedSearch = relatedSearch
        refreshItems()
    }

    fun setTag(tag: ArticleTag?) {
        this.tag = tag
        refreshItems()
    }

    /**
     * The articles are copied into the adapter's own list, so later changes to the caller's list
     * do not show until setArticles is called again.
     */
    fun setArticles(articles: List<Article>) {
        this.articles.run {
            clear(); addAll(articles)
        }
        refreshItems()
    }

    /**
     * Shows no rows until a tag is set, even if articles, an ad or search results have already
     * arrived.
     */
    override fun getItemCount() = if (tag == null) 0 else differ.currentList.size

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> = TagArticlesDiffCallback()

    fun getTag(): ArticleTag? = tag

    class TagArticlesDiffCallback : ListItemDiffCallback() {
        /**
         * When both items are articles, the new article itself becomes the payload that the
         * payload overload of onBindViewHolder picks up; other pairs use the base callback's
         * payload.
         */
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            return when {
                oldItem is Article && newItem is Article -> newItem
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
