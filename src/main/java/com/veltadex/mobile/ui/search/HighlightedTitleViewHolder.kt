/*
 * Binds a search result row for a source, colouring the text between <strong> tags in the source
 * name with the primary colour and removing the tags. buildHighlightedText walks the name and
 * copies plain runs and tagged runs into a builder. It colours only the tagged runs and then
 * appends whatever follows the last close tag. bind attaches the item and contract to the binding,
 * sets the title from that builder, and then calls ensureEllipsis.
 */
package com.veltadex.mobile.ui.search

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.SearchResultBinding2
import app.model.SearchSourceResultViewItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ensureEllipsis

class HighlightedTitleViewHolder(
    override val binding: SearchResultBinding2,
    private val contract: SearchContract
) : BaseViewHolder(binding) {

    private val highlightColor = ContextCompat.getColor(itemView.context, R.color.colorPrimary)

    private val openTag = "<strong>"

    private val closeTag = "</strong>"

    /**
     * For "x<strong>y</strong>": "x" is appended, "y" is coloured over 1..2, start reaches the
     * string's end, and the result is "xy".
     */
    private fun buildHighlightedText(markedText: String): Spannable {
        val spannableBuilder = SpannableStringBuilder()
            var start = 0
            var open = markedText.indexOf(openTag, start, false)
            var close = markedText.indexOf(closeTag, start, false)
            // Matching is case-sensitive. Each open tag takes the first close tag found from the
            // current start as its pair.
            while (open != -1) {
                spannableBuilder.append(markedText.substring(start, open))
                val spanStart = spannableBuilder.length
                val visualText = markedText.substring(open + openTag.length, close)
                spannableBuilder.append(visualText)

                spannableBuilder.setSpan(
                    ForegroundColorSpan(highlightColor),
                    spanStart,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The next search begins after the close tag, so tags already consumed are not
                // matched again.
                start = close + closeTag.length
                open = markedText.indexOf(openTag, start, false)
                close = markedText.indexOf(closeTag, start, false)
            }
        // Text after the last close tag is kept. A name without tags is copied whole, with no
        // spans.
        if (start < markedText.length) {
            spannableBuilder.append(markedText.substring(start))
        }
        return spannableBuilder
    }

    fun bind(searchItem: SearchSourceResultViewItem) {
        binding.setSearchItem(searchItem)
        binding.setViewModel(contract)
        // Only the title is set here, and its text comes from the source name.
        binding.title
            .setText(buildHighlightedText(searchItem.source.name), TextView.BufferType.SPANNABLE)
        // ensureEllipsis is called after the spannable text is set.
        binding.title.ensureEllipsis()
    }

}
