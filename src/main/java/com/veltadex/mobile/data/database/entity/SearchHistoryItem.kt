/*
 * Room row for one search keyword, keyed by its text; update() stamps the current time and adds
 * one to searchCount in memory before the item is saved again.
 */
package com.veltadex.mobile.data.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistoryItem(
    @PrimaryKey() @NonNull
    var content: String,

    @ColumnInfo(name = "last_search_timestamp")
    var lastSearchTimestamp: Long,

    @ColumnInfo(name = "search_count")
    var searchCount: Int
) {

    fun update() {
        lastSearchTimestamp = System.currentTimeMillis()
        searchCount++
    }
}
