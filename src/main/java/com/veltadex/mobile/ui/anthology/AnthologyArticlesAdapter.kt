/*
 * Shows an anthology as one list: a header row at adapter position 0 built from anthologyInfo,
 * then one swipeable article row for each entry in listDiffer's current list. Article lists
 * submitted to listDiffer are diffed in the background, and the results come back through the
 * callback below, which shifts each position past the header. The list shows nothing until
 * anthologyInfo is non-null, and each change to it rebinds every row. Updates whose first payload
 * is an Article rebind only the article content of that row.
 */
package com.veltadex.mobile.ui.anthology

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwipeItemBinding
import app.model.Anthology
import app.model.Article
import app.model.ArticleListener2
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.timeline.ArticleCollectHolder

/**
 * contract is handed to every ArticleCollectHolder this adapter creates.
 */
class AnthologyArticlesAdapter(
    private val contract: ArticleListener2
) : RecyclerView.Adapter<BaseViewHolder>() {

    var anthologyInfo: Anthology? = null
        set(value) {
            // Setting the value it already holds is ignored. Moving between null and non-null
            // changes getItemCount between 0 and size + 1, so a full data-set refresh is used
            // instead of item-level notifications.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    // positions are shifted by one because of the header item
    val listDiffer = AsyncListDiffer<Article>(
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                // Example: the differ inserting 2 articles at list index 0 notifies adapter
                // positions 1 and 2, leaving the header at 0.
                notifyItemRangeInserted(position + 1, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position + 1, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition + 1, toPosition + 1)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position + 1, count, payload)
            }
        },
        Article.createDiffCallback()
    )

    /**
     * Rows of either type finish by executing their pending bindings at once, so the row holds its
     * data before it is laid out.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_HEADER) {
            // The header binding is shared with the video timeline, which holds the ui.model copy.
            holder.binding.setVariable(3, anthologyInfo?.run {
                // The header receives null when anthologyInfo is null, and otherwise a new object
                // built from these five fields.
                com.veltadex.mobile.ui.model.Anthology(id, name, introduction, articleCount, coverImage)
            })
        } else {
            (holder as? ArticleCollectHolder)?.let {
                // Adapter position 1 maps to list index 0. Position 0 never reaches this branch
                // because it is always the header.
                val article = listDiffer.currentList[position - 1]
                it.bind(article)
                it.contentHolder.binding.setVariable(27, true)
            }
        }
        holder.binding.executePendingBindings()
    }

    /**
     * Only the first payload is examined. Any other case goes to super, which in
     * RecyclerView.Adapter falls back to the full bind above.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        val payload = payloads.firstOrNull()
        if (payload is Article && holder is ArticleCollectHolder) {
            holder.bindArticle(payload)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * An article row inflates the swipe container, then inflates the article layout against
     * swipeParent without attaching it, and hands both bindings to the holder. Any view type other
     * than these two throws NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_anthology_info,
                    parent,
                    false
                )
                BaseViewHolder(binding)
            }
            TYPE_ARTICLE -> {
                val swipeBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_swipe_menu_view_holder,
                    parent,
                    false
                ) as SwipeItemBinding
                val article = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_article_with_thumbnail,
                    swipeBinding.swipeParent,
                    false
                )
                ArticleCollectHolder(swipeBinding, article, contract, true)
            }
            else -> throw NotImplementedError("unsupported type")
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 articles with anthologyInfo set gives 6 rows. With anthologyInfo null the
        // count is 0, however many articles the differ holds.
        return if (anthologyInfo == null) 0 else listDiffer.currentList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            // every article shares the same view type
            listDiffer.currentList[position - 1].type
            TYPE_ARTICLE
        }
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ARTICLE = 2
    }
}
