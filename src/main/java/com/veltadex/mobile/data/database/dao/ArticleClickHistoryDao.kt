/*
 * Keeps per-article click counters in the ArticleClickHistory table and looks them up by a list of
 * ids, either as LiveData that updates when the table changes or as a one-shot suspending query.
 */
package com.veltadex.mobile.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltadex.mobile.data.database.entity.ArticleClickHistory

@Dao
interface ArticleClickHistoryDao {

    /**
     * Ids with no stored row are simply absent from the result, so the list can be shorter than
     * ids.
     */
    @Query("SELECT * FROM ArticleClickHistory WHERE id in :ids")
    fun loadClickHistory(ids: List<Int>): LiveData<List<ArticleClickHistory>>

    @Query("SELECT * FROM ArticleClickHistory WHERE id in :ids")
    suspend fun loadClickHistoryAsync(ids: List<Int>): List<ArticleClickHistory>

    /**
     * REPLACE overwrites the row with the same id, so storing an item after its update() call
     * replaces the old count.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateHistory(vararg items: ArticleClickHistory)

    @Query("DELETE FROM ArticleClickHistory")
    suspend fun clearTable()
}
