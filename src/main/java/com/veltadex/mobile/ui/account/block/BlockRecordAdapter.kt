/*
 * Turns a list of block records into adapter items for a list screen, adding a single empty-state
 * item with an animation and text whenever there are no records. setRecords replaces the stored
 * copy and rebuilds the item list, which is handed to the base adapter's differ. View types 12 and
 * 17 create the empty holder and a swipe-menu record holder, and binding dispatches on the
 * holder's class.
 */
package com.veltadex.mobile.ui.account.block

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LottieTextBinding2
import app.model.BlockRecord
import app.model.BlockRecordActions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem
import com.veltadex.mobile.ui.base.ListItem

class BlockRecordAdapter(
    private val resources: Resources,
    private val contract: BlockRecordActions
) : BaseAdapter() {

    /**
     * Adapter-owned copy of the records, refilled by setRecords rather than keeping a reference to
     * the caller's list.
     */
    private val records: MutableList<BlockRecord> = mutableListOf()

    private fun refreshItems() {
        val list = mutableListOf<ListItem>().apply {
            addAll(records)
            // isEmpty checks the list being built, so 0 records yield exactly one empty item and 3
            // records yield 3 items with no empty item.
            if (isEmpty()) {
                val text = resources.getString(R.string.block_list_empty)
                add(CommonEmptyViewItem(R.raw.anim_lighthouse, text))
            }
        }
        differ.submitList(list)
    }

    override fun createItemHolder(parent: ViewGroup, type: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types not handled here fall through to the base adapter's holder creation.
        return when (type) {
            12 -> {
                val binding = DataBindingUtil.inflate<LottieTextBinding2>(
                    inflater,
                    R.layout.layout_empty_holder,
                    parent,
                    false
                )
                CommonEmptyViewHolder(binding)
            }
            17 -> {
                SwipeMenuBlockRecordViewHolder(
                    swipeMenuBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.layout_swipe_menu_view_holder,
                        parent,
                        false
                    ),
                    itemBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_block_record,
                        parent,
                        false
                    ),
                    contract = contract
                )
            }
            else -> super.createItemHolder(parent, type)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The casts assume the item at the position matches the holder's class; holders of any
        // other class are left unbound here.
        when (holder) {
            is SwipeMenuBlockRecordViewHolder -> holder.bind(getItem(position) as BlockRecord)
            is CommonEmptyViewHolder -> holder.bind(getItem(position) as CommonEmptyViewItem)
        }
    }


    fun setRecords(data: List<BlockRecord>) {
        records.clear()
        records.addAll(data)
        refreshItems()
    }

}
