/*
 * Integer view-type constants for RecyclerView adapters, numbered from 0 to 13 in hex; some pairs
 * share one number.
 */
package com.veltadex.mobile.ui.base

object AdapterViewType {

    const val ITEM_HEADER = 0X0000
    const val ITEM_ITEM = 0X0001
    const val ITEM_FOOTER = 0X0002
    const val ITEM_DIVIDER = 0X0003
    const val ITEM_SOURCE = 0X0004
    const val ITEM_TAG = 0X0005
    const val ITEM_TITLE = 0X0006
    const val ITEM_ARTICLE = 0X0007

    const val ITEM_AD = 0X0008
    const val ITEM_RECOMMENDATION = 0X0009

    // Some view types deliberately share a value.
    const val ITEM_ENTRANCE = 0X000A
    /**
     * Same value as ITEM_ENTRANCE, so RecyclerView treats the two as one view type and may reuse a
     * holder of either for the other.
     */
    const val ITEM_COMMENT_HEADER = 0X000A
    const val ITEM_ANTHOLOGY = 0X000b
    const val ITEM_COMMENT = 0X000b

    const val ITEM_EMPTY = 0X000C
    const val ITEM_COMMENT_EMPTY = 0X000C
    const val ITEM_COMMENT_NO_MORE = 0X000D

    // Dev layout.
    const val ITEM_DEV_START = 100000000
}
