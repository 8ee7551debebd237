/*
 * Shows anthologies in a nested list: each anthology is wrapped as a view item of type 1 and
 * submitted to the base adapter's list differ. Every holder is a TimelineAnthologyViewHolder with
 * its category shown, and binding sets the shared contract before passing in the anthology.
 */
package com.veltadex.mobile.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBinding
import com.veltadex.mobile.ui.anthology.TimelineAnthologyViewHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.TimelineAnthology

class TimelineVideoAnthologyAdapter(
    private val contract: TimelineAnthologyContract,
) : BaseAdapter() {

    /**
     * Each call replaces the whole list; an empty input submits an empty list.
     */
    fun setData(data: List<TimelineAnthology>) {
        val list = data.map {
            TimelineAdapter.AnthologyViewItem(
                viewType = 1,
                anthology = it
            )
        }
        listDiffer.submitList(list)
    }

    /**
     * The viewType argument is ignored, so every row uses the same anthology layout.
     */
    override fun createBindingHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ItemTimelineAnthologyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_timeline_anthology, parent, false
        )
        return TimelineAnthologyViewHolder(binding, showCategory = true)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        if (holder is TimelineAnthologyViewHolder) {
            holder.binding.contract = contract
            // The cast relies on setData, which only ever creates AnthologyViewItem entries.
            holder.setTimelineAnthology(
                (getItem(position) as TimelineAdapter.AnthologyViewItem).anthology
            )
        }
    }
}
