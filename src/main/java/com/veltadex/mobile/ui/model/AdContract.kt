/*
 * Declares one callback through which an advertisement click is passed to the implementer.
 */
package com.veltadex.mobile.ui.model

/**
 * 广告模块所需要的操作
 */
interface AdContract {
    fun onAdClick(ad: Advertisement)
}
