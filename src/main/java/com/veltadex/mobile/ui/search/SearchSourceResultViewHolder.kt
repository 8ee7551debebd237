/*
 * Binds a search result row for a source and renders the source name with highlighted runs. bind
 * hands the item and contract to the data binding, then sets a title built by contentToSpan.
 * contentToSpan copies plain text, colours each run between the strong markers and drops the
 * markers.
 */
package com.veltadex.mobile.ui.search

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.veltadex.mobile.R
import app.binding.SearchResultBinding2
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.ensureEllipsis
import com.veltadex.mobile.ui.model.SearchSourceResultViewItem

class SearchSourceResultViewHolder(
    override val binding: SearchResultBinding2,
    private val contract: SearchAdapterContract
) : BindingHolder(binding) {

    /**
     * Resolved once per holder from the row's context.
     */
    private val highlightColor = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
    private val tagStart = "<strong>"
    private val tagEnd = "</strong>"

    fun bind(item: SearchSourceResultViewItem) {
        binding.source = item
        binding.contract = contract
        binding.title.setText(
            contentToSpan(item.source.name),
            TextView.BufferType.SPANNABLE
        )
        binding.title.ensureEllipsis()
    }

    // Turns the <strong> markers into highlighted spans and drops the markers.
    private fun contentToSpan(content: String): Spannable {
        val builder = SpannableStringBuilder()
        var start = 0
        var startIndex = content.indexOf(tagStart)
        var endIndex = content.indexOf(tagEnd)
        // With no start marker, the loop is skipped and the whole name is appended below.
        while (startIndex != -1) {
            builder.append(content.substring(start, startIndex))
            val spanStart = builder.length
            // Each start marker is expected to have its end marker after it.
            builder.append(content.substring(startIndex + tagStart.length, endIndex))
            builder.setSpan(
                ForegroundColorSpan(highlightColor),
                spanStart,
                builder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // For "a<strong>b</strong>c", "a" is appended, then "b" is coloured over 1..2 and
            // start becomes 19, so the tail "c" gives "abc".
            start = endIndex + tagEnd.length
            startIndex = content.indexOf(tagStart, start)
            endIndex = content.indexOf(tagEnd, start)
        }
        if (start < content.length) {
            builder.append(content.substring(start))
        }
        return builder
    }
}
