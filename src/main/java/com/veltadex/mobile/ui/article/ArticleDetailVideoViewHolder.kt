/*
 * Binds one article's video detail row. It fills the tag row with anthology chips and tag chips,
 * and adds an underlined entry for each vote event. It also wires an arrow that switches between a
 * collapsed and an expanded view. The holder-level showAll flag is read by renderVisibility, which
 * bind calls at its end and again on each arrow tap. Every click is routed to the contract.
 */
package com.veltadex.mobile.ui.article

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleDetailVideoBinding
import com.veltadex.mobile.databinding.LayoutArticleTagBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleTag
import com.veltadex.mobile.ui.model.Vote

class ArticleDetailVideoViewHolder(
    override val binding: ItemArticleDetailVideoBinding,
    private val player: ExoPlayer,
    val contract: ArticleDetailAdapterContract
) : BindingHolder(binding) {

    /**
     * Starts false, so a new holder shows collapsed; bind never resets it, so a holder keeps its
     * last state when it is bound again.
     */
    private var showAll = false

    fun bind(article: Article, tagList: List<ArticleTag>) = with(binding) {
        this.article = article
        this.tagList = tagList
        this.contract = this@ArticleDetailVideoViewHolder.contract

        // Clearing first stops a rebind from stacking duplicate chips; anthology chips always come
        // before tag chips because they are added first.
        tagContainer.removeAllViews()
        article.attachedAnthologies.forEach { anthology ->
            if (!anthology.name.isNullOrBlank()) {
                // Inflated with attachToParent true, so the chip lands in tagContainer directly;
                // anthologies with a null or blank name get no chip.
                LayoutArticleTagBinding.inflate(inflater, tagContainer, true).apply {
                    text.setBackgroundResource(R.drawable.bg_dialog_button_positive_disable)
                    text.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimary
                        )
                    )
                    // Pending layout bindings are flushed before the text and click listener are
                    // set by hand, so those manual values are the last applied.
                    executePendingBindings()
                    text.text = "# ${anthology.name}"
                    text.setOnClickListener { this@ArticleDetailVideoViewHolder.contract.viewAnthology(anthology) }
                }
            }
        }
        tagList.forEach { tag ->
            LayoutArticleTagBinding.inflate(inflater, tagContainer, true).apply {
                this.tag = tag
                this.contract = this@ArticleDetailVideoViewHolder.contract
            }
        }

        eventContainer.removeAllViews()
        // Only Vote events get an entry; for a Single vote the title is followed by the single
        // suffix, then formatted into the vote entrance string.
        article.relativeEvents.forEach { event ->
            if (event is Vote) {
                (inflater.inflate(
                    R.layout.layout_article_detail_event_entrance,
                    eventContainer, false
                ) as TextView
                    ).apply {
                        text = context.getString(
                            R.string.article_detail_event_entrance,
                            context.getString(R.string.article_detail_event_type_vote),
                            event.title +
                                    when (event.type) {
                                        Vote.Type.Single -> context.getString(R.string.vote_suffix_single)
                                        Vote.Type.Multiple -> context.getString(R.string.vote_suffix_multiple)
                                    }
                        )
                        setOnClickListener { this@ArticleDetailVideoViewHolder.contract.toVoteDetail(event) }
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        eventContainer.addView(this)
                    }
            }
        }

        // The first tap rotates the arrow to 180 and expands, the next rotates it back to 0 and
        // collapses; the listener captures this bind's article and tagList.
        arrow.setOnClickListener { view ->
            view.clearAnimation()
            val r = if (!showAll) 180F else 0F
            showAll = !showAll
            arrow.animate().rotation(r).setDuration(300).start()
            renderVisibility(article, tagList)
        }
        executePendingBindings()

        // Applies the current showAll state right away, so a rebound holder matches its arrow
        // state without a tap.
        renderVisibility(article, tagList)
    }


    private fun renderVisibility(
        article: Article,
        tagList: List<ArticleTag>
    ) {
        // When expanded, each section shows only if it has content, such as the disclaimer only
        // when the first source is third party; when collapsed, all five are hidden.
        if (showAll) {
            binding.info.visibility = View.VISIBLE
            binding.disclaimerGroup.visibleIf(article.sources.firstOrNull()?.isThirdParty == true)
            binding.eventContainer.visibleIf(article.relativeEvents.isNotEmpty())
            // Only the first video's description is checked.
            binding.description.visibleIf(!article.videoList.firstOrNull()?.description.isNullOrBlank())
            binding.tagContainer.visibleIf(tagList.isNotEmpty())
        } else {
            binding.info.visibility = View.GONE
            binding.disclaimerGroup.visibility = View.GONE
            binding.eventContainer.visibility = View.GONE
            binding.description.visibility = View.GONE
            binding.tagContainer.visibility = View.GONE
        }
    }
}
