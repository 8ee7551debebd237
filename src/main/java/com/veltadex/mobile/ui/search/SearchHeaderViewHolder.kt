/*
 * Binds the given contract into the search header layout's item variable once, when the holder is
 * created.
 */
package com.veltadex.mobile.ui.search

import app.binding.SearchItemBinding
import com.veltadex.mobile.ui.base.BaseViewHolder

class SearchHeaderViewHolder(
    override val binding: SearchItemBinding,
    contract: SearchContract
) : BaseViewHolder(binding) {
    init {
        binding.setItem(contract)
    }
}
