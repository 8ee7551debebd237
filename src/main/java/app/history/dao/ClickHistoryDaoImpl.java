/*
 * Stores and reads per-article click records in the article_click_history table, each row holding
 * an id, a latest timestamp and a count. insertClicks upserts a batch and clearClicks empties the
 * table, each inside one transaction run on Room's coroutine executor. Reads select the rows whose
 * id appears in a caller's list, either once as a suspending call or as LiveData that re-queries
 * whenever the table is invalidated, so writes made here push fresh lists to observers. The
 * constructor builds the insert and delete statements once so later calls reuse them.
 */
package app.history.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltadex.mobile.data.database.entity.ArticleClickHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ClickHistoryDaoImpl implements ClickHistoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ArticleClickHistory> insertionAdapter;

  private final SharedSQLiteStatement deleteAllAdapter;

  public ClickHistoryDaoImpl(final RoomDatabase database) {
    this.database = database;
    // A row that conflicts with a stored row on a unique or primary key is replaced, so inserting
    // an existing id overwrites its timestamp and count instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter<ArticleClickHistory>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_click_history` (`id`,`latestTimestamp`,`count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArticleClickHistory value) {
        // Parameter positions 1 to 3 must follow the column order in createQuery; all three values
        // are bound as longs.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getLatestTimestamp());
        statement.bindLong(3, value.getCount());
      }
    };
    // Parameterless delete compiled once and lent out through acquire and release in clearClicks.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_click_history";
        return _query;
      }
    };
  }

  /**
   * One placeholder is appended per id. For [3, 7, null] the SQL becomes IN (?,?,?) with 3 bound
   * at 1, 7 at 2 and NULL at 3. Because NULL never compares equal in SQL, only rows 3 and 7 can
   * come back.
   */
  @Override
  public LiveData<List<ArticleClickHistory>> observeClickHistory(List<Integer> pushArticleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM article_click_history WHERE id IN (");
    final int _inputSize = pushArticleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : pushArticleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The callable runs again each time Room reports a change to article_click_history, including
    // writes from insertClicks and clearClicks. The false flag means the query is not wrapped in a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"article_click_history"}, false, new Callable<List<ArticleClickHistory>>() {
      @Override
      public List<ArticleClickHistory> call() throws Exception {
        // Every re-run queries the same bound statement, so it cannot be released here; it is
        // released only when this callable is finalized.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestTimestamp");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is presized from the cursor's row count so adding rows does not grow it.
          final List<ArticleClickHistory> _result = new ArrayList<ArticleClickHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleClickHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLatestTimestamp;
            _tmpLatestTimestamp = _cursor.getLong(_cursorIndexOfLatestTimestamp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new ArticleClickHistory(_tmpId,_tmpLatestTimestamp,_tmpCount);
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
   * One-shot counterpart of observeClickHistory with the same SQL and binding. The false flag
   * keeps it on Room's query executor, and the statement is released in finally because it never
   * runs twice.
   */
  @Override
  public Object getClickHistory(List<Integer> pushArticleIds,
      Continuation<? super List<ArticleClickHistory>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM article_click_history WHERE id IN (");
    final int _inputSize = pushArticleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : pushArticleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ArticleClickHistory>>() {
      @Override
      public List<ArticleClickHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestTimestamp");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<ArticleClickHistory> _result = new ArrayList<ArticleClickHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleClickHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLatestTimestamp;
            _tmpLatestTimestamp = _cursor.getLong(_cursorIndexOfLatestTimestamp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new ArticleClickHistory(_tmpId,_tmpLatestTimestamp,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps straight to a primitive.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The whole array goes in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the entire batch. The true flag sends the callable to
   * Room's transaction executor.
   */
  @Override
  public Object insertClicks(final ArticleClickHistory[] record,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(record);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row; an already empty table is not an error.
   */
  @Override
  public Object clearClicks(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The statement is returned to the shared adapter after endTransaction, even when the
          // delete throws, so the next caller can acquire it.
          deleteAllAdapter.release(_stmt);
        }
      }
    }, continuation);
  }
}
