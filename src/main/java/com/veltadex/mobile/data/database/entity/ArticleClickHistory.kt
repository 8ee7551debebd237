/*
 * Room row counting an article's clicks and its latest click; update() changes both in memory
 * only, before the row is saved again.
 */
package com.veltadex.mobile.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ArticleClickHistory(
    @PrimaryKey
    var id: Int,
    @ColumnInfo(name = "last_click_timestamp")
    var latestTimestamp: Long,
    @ColumnInfo(name = "count")
    var count: Int
) {

    fun update() {
        latestTimestamp = System.currentTimeMillis()
        count++
    }
}
