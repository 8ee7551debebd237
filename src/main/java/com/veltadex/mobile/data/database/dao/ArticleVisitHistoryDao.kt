/*
 * Records visited articles as ArticleVisitHistoryItem rows and serves them to a paged list, newest
 * visit first, filtered by type.
 */
package com.veltadex.mobile.data.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem

@Dao
interface ArticleVisitHistoryDao {

    /**
     * type is compared against the stored ContributeType ordinal, and the DataSource.Factory lets
     * paging load rows lazily.
     */
    @Query("SELECT * FROM ArticleVisitHistoryItem WHERE type = :type ORDER BY visitTime DESC")
    fun fetchHistoryList(type: Int): DataSource.Factory<Int, ArticleVisitHistoryItem>

    @Query("DELETE FROM ArticleVisitHistoryItem")
    suspend fun clearHistory()

    /**
     * articleId is the primary key, so revisiting an article replaces its row, and each article
     * appears once with its latest visit.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(vararg item: ArticleVisitHistoryItem)

    @Query("DELETE FROM ArticleVisitHistoryItem WHERE articleId = :id")
    suspend fun deleteHistoryById(id: Int)
}
