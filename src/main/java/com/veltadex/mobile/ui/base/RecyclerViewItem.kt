/*
 * Lets list items report a view type and identifier for diffing.
 */
package com.veltadex.mobile.ui.base

interface RecyclerViewItem {

    fun type(): Int
    fun uniqueId(): Int
}
