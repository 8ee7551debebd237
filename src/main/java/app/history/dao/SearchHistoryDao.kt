/*
 * Room DAO for search keywords. The plain members block the calling thread, while the Flowable and
 * Completable members follow RxJava scheduling.
 */
package app.history.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltadex.mobile.data.database.entity.SearchHistoryItem
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Searched keywords (table search_history); see SearchHistoryDaoImpl.
 */
@Dao
interface SearchHistoryDao {

    /**
     * REPLACE overwrites any row with the same key, so saving a search again updates it rather
     * than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearch(record: SearchHistoryItem)

    @Query("SELECT * FROM search_history WHERE content = :content")
    fun getSearchByContent(content: String): List<SearchHistoryItem>

    /**
     * size caps the rows, e.g. 10 yields the ten latest searches. The Flowable emits again
     * whenever the table changes.
     */
    @Query("SELECT * FROM search_history ORDER BY lastSearchTimestamp DESC LIMIT :size")
    fun observeRecentSearches(size: Int): Flowable<List<SearchHistoryItem>>

    @Query("DELETE FROM search_history")
    fun clearHistory(): Completable
}
