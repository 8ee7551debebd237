/*
 * Binds the article header: the item itself, a disclaimer line, and one underlined link per
 * related event, each of which opens that event's detail through the listener.
 */
package com.veltadex.mobile.ui.article

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.binding.ItemBinding
import app.model.ActivityItem
import app.model.ActivityListener
import app.model.Article
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible

class ArticleHeaderViewHolder(override val binding: ItemBinding, private val contract: ActivityListener) : BaseViewHolder(binding) {

    fun bindArticle(article: Article) {
        binding.item = article
        binding.disclaimerText.text = if(!article.disclaimer.isBlank()) {
            article.disclaimer
        } else {
            itemView.context.getString(R.string.article_detail_third_party_disclaimer)
        }
        // The group shows when the first source is third-party or a disclaimer exists; with no
        // sources and a blank disclaimer it stays hidden.
        binding.disclaimerGroup.setVisible(article.sources.firstOrNull()?.isThirdParty == true || !article.disclaimer.isBlank())
        // Cleared before adding, so a rebind does not duplicate the event links.
        binding.eventContainer.removeAllViews()
        article.relativeEvents.forEach { event ->
            val view = (inflater.inflate(R.layout.layout_article_detail_event_entrance, binding.eventContainer, false) as TextView).apply {
                text = event.getSubtitle(itemView.resources)
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { onEventClick(event, it) }
            }
            binding.eventContainer.addView(view)
        }
    }

    private fun onEventClick(event: ActivityItem, view: View) {
        contract.toEventDetail(event)
    }
}
