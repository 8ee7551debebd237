/*
 * Renders a list row of source views, inflating one layout per source into a container, and offers
 * an expand button that asks the contract to load all sources.
 */
package com.veltadex.mobile.ui.discover

import android.view.View
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.databinding.ItemDiscoverSourcesBinding
import app.binding.ImageLayoutBinding
import app.model.Source
import com.veltadex.mobile.data.DiscoverRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible

class DiscoverSourcesViewHolder(
    override val binding: ItemDiscoverSourcesBinding,
    private val contract: DiscoverContract
) :
    BaseViewHolder(binding) {

    fun bindSources(sourceList: List<Source>, totalCount: Int) {
        // Cleared first because each bind appends views; without it a reused row would keep the
        // old sources.
        binding.sourcesContainer.removeAllViews()
        // Shown only when the list is within DiscoverRepository.LIMIT and more sources exist, e.g.
        // 5 shown of 12 total.
        binding.expand.setVisible(
            sourceList.size <= DiscoverRepository.LIMIT && sourceList.size < totalCount
        )
        sourceList.forEach {
            DataBindingUtil.inflate<ImageLayoutBinding>(
                inflater,
                R.layout.layout_discover_source,
                binding.sourcesContainer,
                true
            ).run {
                source = it
                this.contract = this@DiscoverSourcesViewHolder.contract
            }
        }
        binding.expand.setOnClickListener(this::onExpandClicked)
        // The label carries the hidden count, e.g. 12 total minus 5 shown gives 7.
        binding.expand.text = itemView.context.getString(
            R.string.discover_expand_all,
            totalCount - sourceList.size
        )
    }

    private fun onExpandClicked(view: View) {
        contract.loadAllSources()
    }

}
