/*
 * Shows an advertisement as a banner image whose aspect ratio comes from the ad's content size
 * when one is given, and passes taps on the image to the contract.
 */
package com.veltadex.mobile.ui.ad

import androidx.constraintlayout.widget.ConstraintLayout
import com.veltadex.mobile.databinding.ItemAdBannerImageBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.AdContract
import com.veltadex.mobile.ui.model.Advertisement

class BannerImageAdViewHolder(
    override val binding: ItemAdBannerImageBinding,
    private val contract: AdContract,
    hasPadding: Boolean = true
) : BindingHolder(binding) {

    init {
        binding.hasPadding = hasPadding
    }

    fun bind(ad: Advertisement) {
        binding.imageUrl = ad.contentUrl

        // A size of (0, 0) counts as unknown, so the ratio from the layout is kept; otherwise a
        // size of (320, 100) sets the ratio "320:100".
        if (ad.contentSize != 0 to 0) {
            binding.image.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio =
                        "${ad.contentSize.first.toInt()}:${ad.contentSize.second.toInt()}"
                }
            }
        }
        binding.image.setOnClickListener {
            contract.onAdClick(ad)
        }
    }
}
