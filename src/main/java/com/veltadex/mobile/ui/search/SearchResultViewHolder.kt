/*
 * Shows one search result in a post layout. bindItem first lets data binding fill the layout, then
 * replaces the title and description with spannable text. That text is built by
 * buildHighlightedText, which removes the strong markers and colours what they enclose. bindItem
 * then sets a remaining-hours label on the last day and a participant count chosen by event type.
 * Clicks on the row go to the contract's toResultDetail.
 */
package com.veltadex.mobile.ui.search

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.PostBinding
import app.model.SearchEventResultViewItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ensureEllipsis
import com.veltadex.mobile.ui.base.setVisible

/**
 * RecyclerView holder for displaying a single search result with highlighted matches.
 */
class SearchResultViewHolder(
    override val binding: PostBinding,
    private val contract: SearchContract
) : BaseViewHolder(binding) {

    /**
     * Resolved once per holder from the item view's context and reused for every span this holder
     * creates.
     */
    private val highlightColor: Int = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
    private val highlightStart: String = "<strong>"
    private val highlightEnd: String = "</strong>"

    /**
     * Walks the string from marker to marker, copying plain text as is and colouring the text
     * between each start and end marker. For example, "a<strong>b</strong>c" becomes "abc" with a
     * span over index 1 to 2 covering "b". Both markers are searched from the same position, so
     * each start marker is paired with the first end marker after the previous pair.
     */
    private fun buildHighlightedText(str: String): Spannable {
        val builder = SpannableStringBuilder()

        var posStart = 0
        var mark = str.indexOf(highlightStart, posStart)
        var markEnd = str.indexOf(highlightEnd, posStart)
        while (mark != -1) {
            val before = str.substring(posStart, mark)
            builder.append(before)
            val start = builder.length
            val highlighted = str.substring(mark + highlightStart.length, markEnd)
            builder.append(highlighted)
            builder.setSpan(ForegroundColorSpan(highlightColor), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Skips past the closing marker, so the next search and any trailing text start after
            // it.
            posStart = markEnd + highlightEnd.length
            mark = str.indexOf(highlightStart, posStart)
            markEnd = str.indexOf(highlightEnd, posStart)
        }

        // Appends whatever follows the last closing marker, or the whole string when it has no
        // markers.
        if (posStart < str.length) {
            val left = str.substring(posStart)
            builder.append(left)
        }
        return builder
    }

    fun bindItem(item: SearchEventResultViewItem) {
        binding.setPost(item)
        // Runs the pending bindings now, so a later binding pass does not overwrite the spannable
        // texts set below.
        binding.executePendingBindings()

        binding.title.setText(buildHighlightedText(item.title), TextView.BufferType.SPANNABLE)
        binding.title.ensureEllipsis()
        binding.description.setText(buildHighlightedText(item.description), TextView.BufferType.SPANNABLE)
        binding.description.ensureEllipsis()

        // Like counts are hidden only for duel votes
        binding.likeGroup.setVisible(item.eventType != "voting" || item.voteType != "duel")
        // Only a value of exactly 0 changes the time text, formatted with the hour count taken
        // from timeUntilEnd. Negative values and the minimum int are left as bound.
        if (item.daysUntilEnd > Integer.MIN_VALUE && item.daysUntilEnd <= 0) when (item.daysUntilEnd) {
            0 -> binding.timeText.text = itemView.context.getString(
                R.string.vote_duration_last_day,
                item.timeUntilEnd.toHours()
            )
        }
        // Event types other than "topic" and "voting" keep whatever like text the binding set.
        when (item.eventType) {
            "topic" -> {
                binding.likeText.text = itemView.context.getString(
                    R.string.topic_participants_timeline,
                    item.participantCount
                )
            }
            "voting" -> {
                binding.likeText.text = itemView.context.getString(
                    R.string.vote_participants_timeline,
                    item.participantCount
                )
            }
        }
        binding.root.setOnClickListener { onItemClicked(this, item, it) }
    }

    private fun onItemClicked(holder: SearchResultViewHolder, item: SearchEventResultViewItem, view: View) {
        holder.contract.toResultDetail(item)
    }

}
