/*
 * Shows a list of CollectionItem entries in a RecyclerView, with each row made of an article
 * layout inside a swipe-menu container. The adapter reads only the public differ's currentList for
 * both the row count and binding, so list updates have to go through the differ. The differ
 * compares items using ItemDiffCallback. onCreateViewHolder builds the two bindings and hands
 * them, with the listener, to CollectionArticleViewHolder, and onBindViewHolder passes each item's
 * article to bindArticle.
 */
package com.veltadex.mobile.ui.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltadex.mobile.databinding.ItemArticleWithThumbnailBinding
import app.binding.SwipeItemBinding
import app.model.ArticleListener2
import app.model.CollectionItem

import com.veltadex.mobile.R

class CollectionArticleAdapter(private val contract: ArticleListener2) :
    RecyclerView.Adapter<CollectionArticleViewHolder>() {

    /**
     * Owns the displayed list, and callers replace it with submitList. Because this adapter reads
     * nothing else, getItemCount and onBindViewHolder always follow its currentList.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollectionArticleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SwipeItemBinding>(
            inflater,
            R.layout.layout_swipe_menu_view_holder,
            parent,
            false
        )
        // The swipe container is given as parent so layout params apply, but attachToParent is
        // false, so the article view is not added here and is passed on through the view holder
        // instead.
        val articleBinding =
            DataBindingUtil.inflate<ItemArticleWithThumbnailBinding>(
                inflater,
                R.layout.item_article_with_thumbnail,
                binding.swipeParent,
                false
            )
        return CollectionArticleViewHolder(binding, articleBinding, contract)
    }

    override fun onBindViewHolder(
        holder: CollectionArticleViewHolder,
        position: Int
    ) {
        // Only the item's article reaches the holder, not the CollectionItem itself.
        holder.bindArticle(
            differ.currentList[
                position
            ].article!!
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<CollectionItem>() {
        override fun areContentsTheSame(
            oldItem: CollectionItem,
            newItem: CollectionItem
        ): Boolean {
            // Uses CollectionItem's equals, so what counts as changed content depends on how that
            // class defines equality.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: CollectionItem,
            newItem: CollectionItem
        ): Boolean {
            // A matching id means the same row, so an item whose content changed under the same id
            // is rebound in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }
    }
}
