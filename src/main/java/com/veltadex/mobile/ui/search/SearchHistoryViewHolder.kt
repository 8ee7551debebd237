package com.veltadex.mobile.ui.search

import androidx.databinding.DataBindingUtil
import app.binding.ModelBinding
import app.binding.TagFlowBinding
import com.veltadex.mobile.ui.model.SearchHistoryViewItem
import app.model.SearchListener
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class SearchHistoryViewHolder(
    override val binding: TagFlowBinding,
    private val contract: SearchListener,
) : BaseViewHolder(binding) {

    fun bind(item: SearchHistoryViewItem) {

        binding.setItem(contract)
        // Holders are recycled, so the old chips are removed before the current history is added.
        binding.flexLayout.removeAllViews()
        for (text in item.data) {
            val textBinding: ModelBinding =
                    DataBindingUtil.inflate(inflater, R.layout.layout_search_history, binding.flexLayout, false)
            textBinding.setText(text)
            textBinding.setModel(contract)
            binding.flexLayout.addView(textBinding.root)
        }

        // Trimming waits 200 ms so the flex layout has already split the chips into lines. With
        // five lines, only the chips in the first two stay.
        postDelayed200()
    }

    private fun postDelayed200() {
        binding.flexLayout.postDelayed({ trimHistoryRows(this) }, 200)
    }

    /*
     if two lines of history text is enough, then trim the rest.
     */
    private fun trimHistoryRows(historyViewHolder: SearchHistoryViewHolder) {

        val flexLayout = historyViewHolder.binding.flexLayout

        // Zero-based, so two rows are kept.
        val trimRowIndex = 2

        if (flexLayout.flexLines.size > trimRowIndex) {
            // index of the first view in the third line
            val viewIndex = flexLayout.flexLines[trimRowIndex].firstIndex
            // remove all view from given view index to child count
            flexLayout.removeViews(viewIndex, flexLayout.childCount - viewIndex)
        }
    }
}
