/*
 * Turns one home-page setting into a banner-image ad for the timeline, built from its launchImage;
 * a missing position becomes -1.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.HomePageSetting

data class TimelineBannerImageAd(
    val id: Int,
    val ad: Advertisement,
    val position: Int = -1,
) : TimelineInsertion {

    companion object {

        fun fromResponse(item: HomePageSetting) : TimelineBannerImageAd {
            return TimelineBannerImageAd(
                item.id,
                Advertisement.fromApi(item.launchImage),
                position = item.position ?: -1,
            )
        }

    }

}
