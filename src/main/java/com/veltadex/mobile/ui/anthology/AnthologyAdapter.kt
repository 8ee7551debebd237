/*
 * Lists an anthology with an info header at adapter position 0 and its articles below it, with the
 * articles held in an AsyncListDiffer. Every differ callback adds one to its positions so list
 * indices line up with adapter positions below the header. Article rows are swipe-menu holders
 * whose article view is inflated inside an outer swipe layout. A payload that is an Article goes
 * to the holder's update instead of a full rebind.
 */
package com.veltadex.mobile.ui.anthology

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.BR
import com.veltadex.mobile.R
import app.binding.SwipeItemBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Anthology
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.timeline.TimelineArticleWithSwipeMenuViewHolder

class AnthologyAdapter(
    private val contract: ArticleContract
) : RecyclerView.Adapter<BindingHolder>() {

    companion object {
        const val TYPE_INFO = 1
        const val TYPE_ARTICLE = 2
    }

    /**
     * Setting an unequal anthology rebinds every row, since the header and whether any row shows
     * both depend on it.
     */
    var anthology: Anthology? = null
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * List index 0 sits at adapter position 1 because the header comes first, so a removal at list
     * index 2 is reported at adapter position 3.
     */
    val listDiffer = AsyncListDiffer<Article>(object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position + 1, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition + 1, toPosition + 1)
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position + 1, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position + 1, count)
        }
    }, Article.differConfig())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_INFO -> {
                val infoBinding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.item_anthology_info,
                        parent,
                        false
                    )
                BindingHolder(infoBinding)

            }
            TYPE_ARTICLE -> {
                val parentBinding =
                    DataBindingUtil.inflate<SwipeItemBinding>(
                        inflater,
                        R.layout.layout_swipe_menu_view_holder,
                        parent,
                        false
                    )
                // The article view takes its layout params from swipeParent but is not attached to
                // it here, because attachToParent is false.
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.item_article_with_thumbnail,
                        parentBinding.swipeParent,
                        false
                    )
                TimelineArticleWithSwipeMenuViewHolder(
                    parentBinding,
                    binding,
                    contract,
                    true
                )
            }
            else -> throw NotImplementedError("unsupported type")
        }
    }

    override fun getItemCount(): Int {
        // With no anthology, not even the header shows; otherwise the count is the articles plus
        // one, so an empty article list still gives 1.
        return if (anthology == null) 0 else listDiffer.currentList.size + 1
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_INFO -> {
                holder.binding.setVariable(BR.anthology, anthology)
            }
            else -> {
                (holder as? TimelineArticleWithSwipeMenuViewHolder)?.let { viewHolder ->
                    val article = listDiffer.currentList[position - 1]
                    viewHolder.bind(article)
                    // This is set after bind, so every article row in this list ends with
                    // hideAnthologyInfo true whatever bind left it as.
                    viewHolder.contentHolder.binding.setVariable(BR.hideAnthologyInfo, true)
                }
            }
        }
        // Pending bindings run now, so the row shows its data on this layout pass and not on a
        // later frame.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. An Article payload on an article row goes to update,
        // and anything else falls through to the super call, which does a full bind.
        val payload = payloads.firstOrNull()
        if (payload is Article &&
            holder is TimelineArticleWithSwipeMenuViewHolder
        ) {
            holder.update(payload)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header. Other positions read the differ list at position - 1,
        // and every article type maps to TYPE_ARTICLE.
        if (position == 0) return TYPE_INFO
        val article = listDiffer.currentList[position - 1]
        return when (article.type) {
            else -> TYPE_ARTICLE
        }
    }
}
