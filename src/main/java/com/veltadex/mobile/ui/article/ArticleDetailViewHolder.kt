/*
 * Binds an article's detail footer: data-binding variables, tag chips, event links, and a set of
 * sections that collapse together. bindArticle rebuilds the tag and event containers from the
 * article on each call. It then wires the toggle icon and applies the current expanded state
 * through updateSections. That state belongs to the holder and is not reset by bindArticle.
 */
package com.veltadex.mobile.ui.article

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible
import app.binding.ArticleTagBinding
import app.binding.ArticleTagsBinding
import com.google.android.exoplayer2.Player
import app.model.Article
import app.model.ArticleTag

class ArticleDetailViewHolder(
    override val binding: ArticleTagsBinding,
    private val player: Player,
    private val contract: ArticleContract
) : BaseViewHolder(binding) {

    /**
     * This flag is flipped only by the icon's click listener, so it carries over when the holder
     * is bound to another article.
     */
    private var expanded = false

    private fun updateSections(article: Article, list: List<ArticleTag>) {
        // When expanded, each section appears only if it has content, for example the disclaimer
        // only when the first source is third-party. When collapsed, the count and all four
        // sections are hidden.
        if (expanded) {
            binding.countText.visibility = View.VISIBLE

            with(binding.disclaimerGroup) {
                setVisible(
                    article.sources.firstOrNull()?.isThirdParty ?: false
                )
            }
            with(binding.eventContainer) {
                setVisible(article.relativeEvents.isNotEmpty())
            }
            with(binding.description) {
                setVisible(!article.videoList.firstOrNull()?.description.isNullOrBlank())
            }
            with(binding.tagContainer) {
                setVisible(list.isNotEmpty())
            }
        } else {
            binding.countText.visibility = View.GONE

            binding.disclaimerGroup.visibility = View.GONE
            binding.eventContainer.visibility = View.GONE
            binding.description.visibility = View.GONE
            binding.tagContainer.visibility = View.GONE
        }
    }

    fun bindArticle(article: Article, tagList: List<ArticleTag>) {
        with(binding) {
            setItemModel(article)
            setTagList(tagList)
            setAuthorModel(contract)
        }

        // Both containers are cleared before inflating, so binding again does not add duplicate
        // chips or events. Anthology chips come before tag chips.
        binding.tagContainer.removeAllViews()
        article.attachedAnthologies.forEach { anthology ->
            if (anthology.name.isNotBlank()) {
                val anthologyBinding = ArticleTagBinding.inflate(
                    inflater, binding.tagContainer, true
                )

                with(anthologyBinding.text) {
                    setBackgroundResource(R.drawable.bg_dialog_button_positive_disable)
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                }
                with(anthologyBinding) {
                    // Pending bindings are run before the text and click listener are set by hand.
                    executePendingBindings()
                    text.text = "# ${anthology.name}"
                    text.setOnClickListener {
                        this@ArticleDetailViewHolder.contract.viewAnthology(anthology)
                    }
                }
            }
        }

        tagList.forEach { t ->
            val tagBinding = ArticleTagBinding.inflate(inflater, binding.tagContainer, true)
            tagBinding.setArticleTag(t)
            tagBinding.contract = contract

        }

        binding.eventContainer.removeAllViews()
        article.relativeEvents.forEach { e ->
            val event: TextView =
                inflater.inflate(
                    R.layout.layout_article_detail_event_entrance,
                    binding.eventContainer,
                    false
                ) as TextView

            event.text = e.getSubtitle(itemView.resources)
            event.paintFlags = event.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            event.setOnClickListener {
                contract.toEventDetail(e)
            }

            binding.eventContainer.addView(event)
        }

        binding.icon.setOnClickListener {
            it.clearAnimation()
            // The angle is taken from the old state: collapsed (false) rotates to 180 and becomes
            // expanded, and expanded rotates back to 0.
            val targetAngle = if (expanded) 0f else 180f
            expanded = !expanded
            binding.icon.animate().rotation(targetAngle).setDuration(300).start()
            updateSections(article, tagList)
        }

        binding.description.movementMethod = LinkMovementMethod.getInstance()

        binding.executePendingBindings()
        // This applies the holder's current expanded state to the content that was just bound.
        updateSections(article, tagList)
    }

}
