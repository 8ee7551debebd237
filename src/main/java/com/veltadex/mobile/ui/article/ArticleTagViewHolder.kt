/*
 * Rebuilds a container of tag chips for an article detail row on each bind. Each anthology with a
 * non-blank name gets a chip that is styled and wired by hand to open that anthology through the
 * contract. Each ArticleTag then gets a chip whose look and clicks come from the inflated layout's
 * binding variables. The container is cleared first, so a recycled holder can be bound again with
 * new lists.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleDetailTagListBinding
import com.veltadex.mobile.databinding.LayoutArticleTagBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Anthology
import com.veltadex.mobile.ui.model.ArticleTag

class ArticleTagViewHolder(
    private val binding: ItemArticleDetailTagListBinding,
    internal val contract: ArticleDetailAdapterContract
) : BindingHolder(binding) {

    override fun getBinding(): ItemArticleDetailTagListBinding {
        return binding
    }

    fun bind(anthologyList: List<Anthology>, tagList: List<ArticleTag> = emptyList()) {
        // Without this, each rebind would add its chips after the chips left from the previous
        // item.
        getBinding().container.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        for (anthology in anthologyList) {
            if (anthology.name.isNotBlank()) {
                // Inflating with attachToParent true adds the chip to the container at once, so
                // anthology chips always come before tag chips.
                val textViewBinding = LayoutArticleTagBinding.inflate(inflater, getBinding().container, true)
                textViewBinding.text.setBackgroundResource(R.drawable.bg_dialog_button_positive_disable)
                textViewBinding.text.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                textViewBinding.executePendingBindings()
                textViewBinding.text.text = "# ${anthology.name}"
                textViewBinding.text.setOnClickListener {
                    contract.viewAnthology(anthology)
                }
            }
        }
        for (tag in tagList) {
            val textViewBinding = LayoutArticleTagBinding.inflate(inflater, getBinding().container, true)
            // Tag chips are not styled here; the tag and contract variables drive the layout's own
            // bindings.
            textViewBinding.tag = tag
            textViewBinding.contract = contract
        }
    }
}
