package com.veltadex.mobile.ui.article

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class SearchHighlightDispatcher(private val fragment: ArticleDetailFragment) :
    ArticleVideoHolder.VideoUrlListener {

    override fun onVideoUrl(url: String?) {
        // Only attached child views get the url. Holders bound later do not receive it here.
        fragment.binding.recyclerView.children.forEach { view ->
            fragment.binding.recyclerView.getChildViewHolder(view)?.let { holder ->
                if (holder is ArticleVideoHolder) {
                    holder.onVideoFocused(url)
                }
            }
        }
    }
}
