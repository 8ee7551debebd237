/*
 * Lists award records under one fixed header row. submitList puts a HeaderItem in front of the
 * records and hands them to the inherited differ. createItemHolder turns view type 0 into the
 * header layout and view type 1 into a PrizeResultViewHolder, and only those record rows get
 * bound.
 */
package com.veltadex.mobile.ui.lottery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CommentBinding
import app.model.AwardRecord
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem

class LotteryResultAdapter : BaseAdapter() {

    /**
     * Marker for the header row. Its id and type are both 0, so createItemHolder always gives it
     * the header layout.
     */
    private class HeaderItem : ListItem {

        override val id: Int = 0

        override fun type(): Int = 0

    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            0 -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.header_lottery_result,
                    parent, false
                )
                BaseViewHolder(binding)
            }
            1 -> {
                val binding: CommentBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_lottery_result,
                    parent, false
                )
                PrizeResultViewHolder(binding)
            }
            else -> {
                super.createItemHolder(parent, viewType)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is PrizeResultViewHolder) {
            // The cast assumes every row held by a PrizeResultViewHolder is an AwardRecord. The
            // header's plain BaseViewHolder is skipped and gets no data.
            holder.bind(getItem(position) as AwardRecord)
        }
    }

    fun submitList(list: List<AwardRecord>) {
        val newList = ArrayList<ListItem>()
        // The header goes first, so an empty list still shows one row and every record sits one
        // position later.
        newList.add(HeaderItem())
        newList.addAll(list)
        differ.submitList(newList)
    }

}
