/*
 * Lays out the hot search words in a table, two per row, rebuilding all rows on each bind since
 * holders are reused.
 */
package com.veltadex.mobile.ui.search

import android.widget.TableRow
import androidx.databinding.DataBindingUtil
import app.binding.TableBinding
import com.veltadex.mobile.databinding.LayoutItemSearchKeywordBinding
import com.veltadex.mobile.ui.model.SearchHotWordsViewItem
import app.model.SearchListener
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class SearchHotWordsViewHolder(
    override val binding: TableBinding,
    private val contract: SearchListener
) : BaseViewHolder(binding) {

    fun bind(item: SearchHotWordsViewItem) {
        binding.table.removeAllViews()
        var row: TableRow? = null
        for ((i, value) in item.data.withIndex()) {
            // Each even index closes the current row and starts a new one; five words give rows
            // 1–2, 3–4 and 5.
            if (i % 2 == 0) {
                if (row != null) {
                    binding.table.addView(row)
                }
                row = TableRow(itemView.context)
            }
            val columnBinding: LayoutItemSearchKeywordBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_item_search_keyword, row, true)
            columnBinding.setModel(contract)
            // Only indices 0 to 3 are enabled; count is the word's 1-based position.
            columnBinding.setEnabled(i <= 3)
            columnBinding.setCount(i + 1)
            columnBinding.setLabel(value)
            columnBinding.executePendingBindings()
        }
        // Adds the final row, which the loop never adds itself; an empty list adds no row.
        if (row != null) {
            binding.table.addView(row)
        }
    }
}
