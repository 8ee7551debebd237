/*
 * Contract for list rows, compared by type and then by id.
 */
package com.veltadex.mobile.ui.base

interface ListItem {
    fun type(): Int
    val id: Int
}
