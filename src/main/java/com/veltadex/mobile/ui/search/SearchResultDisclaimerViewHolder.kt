/*
 * Gives the contract to the disclaimer row's binding once at creation. There is no bind method, so
 * the row shows no per-item data.
 */
package com.veltadex.mobile.ui.search

import app.binding.SearchItemBinding
import com.veltadex.mobile.ui.base.BindingHolder

class SearchResultDisclaimerViewHolder(
    override val binding: SearchItemBinding,
    contract: SearchAdapterContract
) :
    BindingHolder(binding) {
    init {
        binding.contract = contract
    }
}
