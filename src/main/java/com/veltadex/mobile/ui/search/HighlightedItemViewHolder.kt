/*
 * Binds a search result row whose title and content carry <strong> tags. The tags are removed and
 * the text between them is coloured with the primary colour. buildHighlightedText copies plain
 * runs and tagged runs into a builder and sets a span on each tagged run. bind gives the binding
 * its item and contract, then sets both text views from that builder and calls ensureEllipsis on
 * each.
 */
package com.veltadex.mobile.ui.search

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.SearchResultBinding
import app.model.SearchResultViewItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ensureEllipsis

class HighlightedItemViewHolder(
    override val binding: SearchResultBinding,
    private val contract: SearchContract
) : BaseViewHolder(binding) {

    private val highlightColor = ContextCompat.getColor(itemView.context, R.color.colorPrimary)

    private val openTag = "<strong>"

    private val closeTag = "</strong>"

    /**
     * For "a<strong>bc</strong>d": open is 1 and close is 11, so "a" is appended, then "bc" is
     * appended and coloured over 1..3. start becomes 20, no further open tag is found, and "d" is
     * appended, giving "abcd".
     */
    private fun buildHighlightedText(markedText: String): Spannable {
        val spannableBuilder = SpannableStringBuilder()
        var start = 0
        // Tag matching is case-sensitive. Each open tag is paired with the first close tag found
        // from the same start, so tags are not nested.
        var open = markedText.indexOf(openTag, start, false)
        var close = markedText.indexOf(closeTag, start, false)
        while (open != -1) {
            spannableBuilder.append(markedText.substring(start, open))
            val spanStart = spannableBuilder.length
            val visualText = markedText.substring(open + openTag.length, close)
            spannableBuilder.append(visualText)
            // The exclusive-exclusive flag keeps text inserted at either edge of the run from
            // taking the colour.
            spannableBuilder.setSpan(
                ForegroundColorSpan(highlightColor),
                spanStart,
                spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = close + closeTag.length
            open = markedText.indexOf(openTag, start, false)
            close = markedText.indexOf(closeTag, start, false)
        }
        // This appends the text after the last close tag, or the whole string when it has no tags;
        // an empty string yields an empty builder.
        if (start < markedText.length) {
            spannableBuilder.append(markedText.substring(start))
        }
        return spannableBuilder
    }

    fun bind(searchItem: SearchResultViewItem) {
        binding.setSearchItem(searchItem)
        binding.setViewModel(contract)
        // The SPANNABLE buffer type keeps the colour spans on the text the view holds.
        binding.title.setText(
            buildHighlightedText(searchItem.title),
            TextView.BufferType.SPANNABLE
        )
        binding.title.ensureEllipsis()
        binding.content.setText(
            buildHighlightedText(searchItem.content),
            TextView.BufferType.SPANNABLE
        )
        binding.content.ensureEllipsis()
    }

}
