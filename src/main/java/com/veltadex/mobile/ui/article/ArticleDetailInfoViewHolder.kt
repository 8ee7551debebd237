/*
 * Binds an article's header info block: it picks the disclaimer text, decides whether the
 * disclaimer area is shown, and rebuilds a row of underlined entry views for the article's related
 * vote events. Each entry forwards its click to the contract with the vote it was built from.
 * Because bind empties the event container before refilling it, the holder can be rebound to
 * another article without old entries piling up.
 */
package com.veltadex.mobile.ui.article

import android.graphics.Paint
import android.widget.TextView

import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleDetailHeaderInfoBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.Vote

class ArticleDetailInfoViewHolder(
    private val binding: ItemArticleDetailHeaderInfoBinding,
    internal val contract: ArticleDetailAdapterContract
) : BindingHolder(binding) {
    override fun getBinding(): ItemArticleDetailHeaderInfoBinding = binding

    fun bind(article: Article) {
        binding.article = article
        // A blank article disclaimer falls back to the bundled third-party disclaimer string, so
        // the text view never holds blank text.
        binding.disclaimer.text = if (article.disclaimer.isNotBlank()) {
            article.disclaimer
        } else {
            itemView.context.getString(R.string.article_detail_third_party_disclaimer)
        }
        // Two cases make the group visible: the first source is marked third-party, or the article
        // has its own disclaimer. For example, an article with no sources and a blank disclaimer
        // gives null, then false, then false, so the group is not made visible.
        binding.disclaimerGroup.visibleIf(
            (article.sources.firstOrNull()?.isThirdParty ?: false) ||
                    article.disclaimer.isNotBlank()
        )

        // Event area
        binding.eventContainer.removeAllViews()
        // Only Vote events produce a view. Any other event type is skipped and adds nothing to the
        // container.
        article.relativeEvents.forEach { event ->
            when (event) {
                is Vote -> {
                    // The view is inflated with attachToRoot false and added only after it is
                    // configured. The cast requires the layout's root to be a TextView.
                    inflater.inflate(
                        R.layout.layout_article_detail_event_entrance,
                        binding.eventContainer,
                        false
                    )
                        .let { it as TextView }
                        .apply {
                            text = context.getString(
                                R.string.article_detail_event_entrance,
                                context.getString(R.string.article_detail_event_type_vote),
                                event.title + when (event.type) {
                                    // The type suffix is appended straight after the vote title
                                    // and fills the second argument of the entrance format string.
                                    Vote.Type.Single -> context.getString(R.string.vote_suffix_single)
                                    Vote.Type.Multiple -> context.getString(R.string.vote_suffix_multiple)
                                }
                            )
                            // OR-ing the flag adds underlining and keeps any paint flags already
                            // set on the view.
                            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            setOnClickListener {
                                contract.toVoteDetail(event)
                            }
                        }
                        .also { binding.eventContainer.addView(it) }
                }
                else -> {

                }
            }
        }
    }
}
