/*
 * Holds the banner list as the discover list's one banner row, drawn with view type 3.
 */
package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.ui.base.ListItem
import app.model.BannerItem

class DiscoverBannerViewItem(val banners: List<BannerItem>) : ListItem {

    /**
     * A fixed id makes the diff always match old and new banner rows, and equals on banners
     * decides whether they must rebind.
     */
    override val id: Int
        get() = -3

    override fun type(): Int = 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverBannerViewItem) return false

        if (banners != other.banners) return false

        return true
    }

    override fun hashCode(): Int {
        return banners.hashCode()
    }

    override fun toString(): String {
        return "DiscoverBannerViewItem(banners=$banners)"
    }
}
