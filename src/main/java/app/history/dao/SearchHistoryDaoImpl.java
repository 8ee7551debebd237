/*
 * Keeps search terms in the search_history table, matched for updates by their content text and
 * stored with a last-search timestamp and a search count. insertSearch and getSearchByContent run
 * synchronously on the calling thread and assert they are not inside a suspending transaction.
 * observeRecentSearches streams the newest rows as an RxJava Flowable that re-queries when the
 * table changes. clearHistory defers a full delete until its Completable is subscribed. The
 * constructor builds the insert, update and delete statements once over the shared database.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltadex.mobile.data.database.entity.SearchHistoryItem;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SearchHistoryItem> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryItem> updateAdapter;

  private final SharedSQLiteStatement deleteAllAdapter;

  public SearchHistoryDaoImpl(final RoomDatabase database) {
    this.database = database;
    // A term that conflicts with a stored row's key replaces that row, so a repeated search
    // overwrites its timestamp and count. Nothing here increments the count; the caller must pass
    // the new value.
    this.insertionAdapter = new EntityInsertionAdapter<SearchHistoryItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_history` (`content`,`lastSearchTimestamp`,`searchCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchHistoryItem value) {
        // A null content is written as SQL NULL rather than passed to bindString.
        if (value.getContent() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getContent());
        }
        statement.bindLong(2, value.getLastSearchTimestamp());
        statement.bindLong(3, value.getSearchCount());
      }
    };
    // Content is bound twice: at 1 as the new value and at 4 as the WHERE key, so the row whose
    // content equals the item's is rewritten in place. OR ABORT stops the statement on a
    // constraint violation. With null content, content = NULL matches no row.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SearchHistoryItem>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `search_history` SET `content` = ?,`lastSearchTimestamp` = ?,`searchCount` = ? WHERE `content` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchHistoryItem value) {
        if (value.getContent() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getContent());
        }
        statement.bindLong(2, value.getLastSearchTimestamp());
        statement.bindLong(3, value.getSearchCount());
        if (value.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContent());
        }
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  /**
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
   * back.
   */
  @Override
  public void insertSearch(final SearchHistoryItem record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Matches content exactly yet returns a list. A null argument binds NULL, and content = NULL
   * matches nothing, so the result is empty.
   */
  @Override
  public List<SearchHistoryItem> getSearchByContent(final String content) {
    final String _sql = "SELECT * FROM search_history WHERE content = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLastSearchTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSearchTimestamp");
      final int _cursorIndexOfSearchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCount");
      final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryItem _item;
        final String _tmpContent;
        // A NULL column stays null in the item instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpLastSearchTimestamp;
        _tmpLastSearchTimestamp = _cursor.getLong(_cursorIndexOfLastSearchTimestamp);
        final int _tmpSearchCount;
        _tmpSearchCount = _cursor.getInt(_cursorIndexOfSearchCount);
        _item = new SearchHistoryItem(_tmpContent,_tmpLastSearchTimestamp,_tmpSearchCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released with the cursor because this query runs only once.
      _statement.release();
    }
  }

  /**
   * size fills LIMIT. With size 5, each emission holds at most the five rows with the largest
   * lastSearchTimestamp, newest first. Size 0 yields empty lists, and SQLite treats a negative
   * limit as no limit.
   */
  @Override
  public Flowable<List<SearchHistoryItem>> observeRecentSearches(final int size) {
    final String _sql = "SELECT * FROM search_history ORDER BY lastSearchTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, size);
    // The Flowable re-runs the callable whenever search_history is invalidated, so insertSearch
    // and clearHistory push new lists. The bound statement is reused across runs and released only
    // in finalize.
    return RxRoom.createFlowable(database, false, new String[]{"search_history"}, new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfLastSearchTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSearchTimestamp");
          final int _cursorIndexOfSearchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCount");
          final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryItem _item;
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpLastSearchTimestamp;
            _tmpLastSearchTimestamp = _cursor.getLong(_cursorIndexOfLastSearchTimestamp);
            final int _tmpSearchCount;
            _tmpSearchCount = _cursor.getInt(_cursorIndexOfSearchCount);
            _item = new SearchHistoryItem(_tmpContent,_tmpLastSearchTimestamp,_tmpSearchCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Nothing runs until the Completable is subscribed, and each subscription deletes again on the
   * subscriber's thread.
   */
  @Override
  public Completable clearHistory() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          // The statement is handed back only after endTransaction, even when the delete throws.
          deleteAllAdapter.release(_stmt);
        }
        // Completable ignores the callable's value, so null is returned.
        return null;
      }
    });
  }
}
