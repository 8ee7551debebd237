package com.veltadex.mobile.ui.search

import com.veltadex.mobile.databinding.ItemSearchResultDisclaimerBinding
import com.veltadex.mobile.ui.base.BindingHolder

class SearchResultDisclaimerViewHolder(
    override val binding: ItemSearchResultDisclaimerBinding,
    contract: SearchAdapterContract
) :
    BindingHolder(binding) {
    /**
     * No item data is bound here, only the contract, once at creation.
     */
    init {
        binding.contract = contract
    }
}
