/*
 * Binds a tag search result, turning the strong-tagged parts of the tag name into primary-colour
 * spans in the title.
 */
package com.veltadex.mobile.ui.search

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltadex.mobile.databinding.ItemSearchTagResultBinding
import app.model.SearchTagResultViewItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ensureEllipsis

class SearchTagResultViewHolder(
    override val binding: ItemSearchTagResultBinding,
    private val contract: SearchContract
) : BaseViewHolder(binding) {

    private val highlightColor = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
    private val open = "<strong>"
    private val close = "</strong>"

    /**
     * Copies the text without the tags, colouring what sat between each pair;
     * "a<strong>b</strong>c" gives "abc" with only "b" coloured. Each opening tag must be followed
     * by its closing tag, since the close is searched from start.
     */
    private fun highlightKeywords(text: String): Spannable {
        val spannableStringBuilder = SpannableStringBuilder()
        var start = 0
        var openIndex = text.indexOf(open, start)
        var closeIndex = text.indexOf(close, start)
        while (openIndex != -1) {
            val realText = text.substring(start, openIndex)
            spannableStringBuilder.append(realText)
            // The span starts where the keyword begins in the built text, which is shorter than
            // the input once the tags are dropped.
            val spanStart = spannableStringBuilder.length
            val highlightedKeyword = text.substring(openIndex + open.length, closeIndex)
            spannableStringBuilder.append(highlightedKeyword)
            val colorSpan = ForegroundColorSpan(highlightColor)
            spannableStringBuilder.setSpan(
                colorSpan,
                spanStart,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Resume after the closing tag; in the example, start moves on to "c".
            start = closeIndex + close.length
            openIndex = text.indexOf(open, start)
            closeIndex = text.indexOf(close, start)
        }
        // Text after the last closing tag, or the whole string when no tag is found, is appended
        // as is.
        if (start < text.length) {
            val realText = text.substring(start)
            spannableStringBuilder.append(realText)
        }
        return spannableStringBuilder
    }

    fun bind(item: SearchTagResultViewItem) {
        binding.setTag(item)
        binding.setContract(contract)
        binding.title.setText(
            highlightKeywords(item.tag.name),
            TextView.BufferType.SPANNABLE
        )
        binding.title.ensureEllipsis()
    }
}
