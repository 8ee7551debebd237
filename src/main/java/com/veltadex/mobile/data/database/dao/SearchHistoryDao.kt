/*
 * Stores search keywords with their last-search time and count, and returns the most recent ones
 * up to a limit, either as a blocking list or as an RxJava Flowable that emits again whenever the
 * table changes.
 */
package com.veltadex.mobile.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.veltadex.mobile.data.database.entity.SearchHistoryItem
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM SearchHistoryItem ORDER BY last_search_timestamp DESC LIMIT :limit")
    fun queryHistoryList(limit: Int): List<SearchHistoryItem>

    @Query("SELECT * FROM SearchHistoryItem ORDER BY last_search_timestamp DESC LIMIT :limit")
    fun queryHistoryListRx(limit: Int): Flowable<List<SearchHistoryItem>>

    /**
     * content is the primary key, so the result holds at most one item, and an empty list means
     * the keyword has not been stored.
     */
    @Query("SELECT * FROM SearchHistoryItem WHERE content = :keyword")
    fun queryItem(keyword: String): List<SearchHistoryItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(history: SearchHistoryItem)

    @Update
    fun updateItem(item: SearchHistoryItem)

    /**
     * Room defers the delete until the Completable is subscribed.
     */
    @Query("DELETE FROM SearchHistoryItem")
    fun clearHistory(): Completable
}
