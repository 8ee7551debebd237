/*
 * Fills a flexible layout with one chip per anthology and per article tag for the article detail
 * list. Anthology chips are styled and wired by hand to call the contract's viewAnthology, while
 * tag chips only receive the tag and the contract as binding variables.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ArticleTagBinding
import com.veltadex.mobile.databinding.ItemArticleDetailTagListBinding
import app.model.Anthology
import app.model.ArticleTag
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class AnthologyTagsViewHolder(override val binding: ItemArticleDetailTagListBinding, private val contract: ArticleContract) : BaseViewHolder(binding) {

    fun bindAnthologiesAndTags(anthologyList: List<Anthology>, tagList: List<ArticleTag>) {
        // Clearing first keeps a recycled holder from piling up chips from an earlier bind, and
        // anthology chips always come before tag chips.
        binding.flexLayout.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        // Anthologies with blank names get no chip, so a list holding only blank names adds
        // nothing.
        anthologyList
            .filter { anthology -> !anthology.name.isBlank() }
            .forEach { anthology ->
                ArticleTagBinding
                    .inflate(inflater, binding.flexLayout, true)
                    .let { lifecycleOwner ->
                        lifecycleOwner.text.setBackgroundResource(R.drawable.bg_dialog_button_positive_disable)
                        lifecycleOwner.text.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                        // Pending bindings run before the text is set by hand, so that pass does
                        // not replace the prefixed name.
                        lifecycleOwner.executePendingBindings()
                        lifecycleOwner.text.text = "# " +anthology.name
                        lifecycleOwner.text.setOnClickListener { onAnthologyClick(anthology, it) }
                    }
            }
        tagList.forEach { tag ->
            ArticleTagBinding.inflate(inflater, binding.flexLayout, true).let { lifecycleOwner ->
                lifecycleOwner.setArticleTag(tag)
                lifecycleOwner.contract = contract
            }
        }
    }

    private fun onAnthologyClick(anthology: Anthology, v: View) {
        contract.viewAnthology(anthology)
    }
}
