/*
 * Room DAO for article visits. Room generates the implementation, the query feeds a paged list,
 * and the suspend writes run from coroutines.
 */
package app.history.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem

/**
 * Visited articles (table article_visit_history), listed by type; see VisitHistoryDaoImpl.
 */
@Dao
interface ArticleVisitDao {

    /**
     * Newest visit first. Room invalidates the paged source when the table changes, so the list
     * reloads.
     */
    @Query("SELECT * FROM article_visit_history WHERE type == :type ORDER BY visitTime DESC")
    fun getVisitsByType(type: Int): DataSource.Factory<Int, ArticleVisitHistoryItem>

    @Query("DELETE FROM article_visit_history WHERE articleId == :articleId")
    suspend fun deleteVisit(articleId: Int)

    @Query("DELETE FROM article_visit_history")
    suspend fun deleteAllVisits()

    /**
     * With IGNORE, a row whose key already exists is skipped and the stored row stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertVisits(vararg visitHistories: ArticleVisitHistoryItem)
}
