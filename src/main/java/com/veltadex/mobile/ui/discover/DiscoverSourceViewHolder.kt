/*
 * Fills a row with one inflated view per source and an expand button whose click asks the contract
 * to load all sources.
 */
package com.veltadex.mobile.ui.discover

import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.data.DiscoverRepository
import com.veltadex.mobile.databinding.ItemDiscoverSourcesBinding
import app.binding.ImageLayoutBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.visibleIf
import app.model.Source

class DiscoverSourceViewHolder(
    override val binding: ItemDiscoverSourcesBinding,
    private val contract: DiscoverContract
) : BindingHolder(binding) {

    fun bind(sourceList: List<Source>, sourceCount: Int) {
        // Cleared first because the holder can be bound again, and old source views would
        // otherwise remain.
        binding.sourcesContainer.removeAllViews()
        // For example, 5 sources shown of 12 makes the button visible if LIMIT is at least 5.
        binding.expand.visibleIf(sourceList.size <= DiscoverRepository.LIMIT && sourceList.size < sourceCount)
        sourceList.forEach {
            val itemBinding = DataBindingUtil.inflate<ImageLayoutBinding>(
                inflater, R.layout.layout_discover_source, binding.sourcesContainer, true
            )
            itemBinding.source = it
            itemBinding.contract = contract
        }
        binding.expand.setOnClickListener { contract.loadAllSources() }
        // The label counts the sources not yet shown, for example 12 - 5 = 7.
        binding.expand.text = itemView.context.getString(
            R.string.discover_expand_all,
            sourceCount - sourceList.size
        )
    }
}
