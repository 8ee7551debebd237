/*
 * Shows a list of anthologies, one card per entry, inside the anthology pager. Data arrives
 * through submitAnthology, which wraps each anthology in a TimelineAdapter2.AnthologyViewItem and
 * hands the list to the inherited differ. Every row is built as an AnthologyArticlesViewHolder and
 * is bound with the shared contract and its own anthology.
 */
package com.veltadex.mobile.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.anthology.AnthologyArticlesViewHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.model.TimelineAnthology

class AnthologyAdapter(private val contract: AnthologyContract) : BaseAdapter() {

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ItemTimelineAnthologyBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_timeline_anthology,
            parent,
            false
        )
        return AnthologyArticlesViewHolder(binding, true)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders of any other class are left unbound, but createItemHolder only ever returns
        // AnthologyArticlesViewHolder.
        if(holder is AnthologyArticlesViewHolder) {
            holder.binding.timelineItem = contract
            holder.bind((getItem(position) as TimelineAdapter2.AnthologyViewItem).anthology)
        }
    }

    fun submitAnthology(data: List<TimelineAnthology>) {
        differ.submitList(data.map { TimelineAdapter2.AnthologyViewItem(type = 1, anthology = it) })
    }
}
