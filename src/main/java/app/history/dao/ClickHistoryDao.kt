/*
 * Room DAO for article clicks. The same id lookup comes as LiveData, which emits again when the
 * table changes, and as a one-shot suspend read. Inserts overwrite and one delete clears the
 * table.
 */
package app.history.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltadex.mobile.data.database.entity.ArticleClickHistory

/**
 * Clicks on articles (table article_click_history), read by article ids; see ClickHistoryDaoImpl.
 */
@Dao
interface ClickHistoryDao {

    /**
     * Ids that have no stored click are simply absent from the result list.
     */
    @Query("SELECT * FROM article_click_history WHERE id IN (:pushArticleIds)")
    fun observeClickHistory(pushArticleIds: List<Int>): LiveData<List<ArticleClickHistory>>

    @Query("SELECT * FROM article_click_history WHERE id IN (:pushArticleIds)")
    suspend fun getClickHistory(pushArticleIds: List<Int>): List<ArticleClickHistory>

    /**
     * REPLACE overwrites any stored click that has the same key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClicks(vararg record: ArticleClickHistory)

    @Query("DELETE FROM article_click_history")
    suspend fun clearClicks()
}
