/*
 * Binds the date divider row, which opens the on-this-day view when tapped. The title is shown
 * with a trailing ">". After the next layout pass, a one-shot listener rewrites the text when the
 * last allowed line is ellipsized, so the marker stays visible.
 */
package com.veltadex.mobile.ui.timeline

import android.view.ViewTreeObserver
import com.veltadex.mobile.databinding.ItemTimelineDateDividerBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.TimelineOnThisDay

class TimelineOnThisDayViewHolder(
    override val binding: ItemTimelineDateDividerBinding,
    private val contract: TimelineContract
) : BindingHolder(binding) {

    fun bind(data: TimelineOnThisDay) {
        binding.root.setOnClickListener {
            contract.showOnThisDay(data)
        }
        binding.date = data.date.atStartOfDay()
        binding.contentText = data.title + ">"
        binding.executePendingBindings()

        // Once laid out, keep the trailing ">" visible when the last line gets ellipsized
        binding.content.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so it runs once per bind and doesn't pile up
                // across rebinds.
                binding.content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The holder may have been bound to another item since this was added.
                if (binding.contentText != data.title + ">") return
                binding.content.layout?.let { layout ->
                    val lineIndex = binding.content.maxLines - 1
                    if (layout.getEllipsisCount(lineIndex) > 0) {
                        val lineStart = layout.getLineStart(lineIndex)
                        val ellipsisStart = layout.getEllipsisStart(lineIndex)
                        val ellipsizedText =
                            data.title.subSequence(0, lineStart + ellipsisStart - 1).toString() + "…>"
                        binding.content.text = ellipsizedText
                    }
                }
            }
        })
    }
}
