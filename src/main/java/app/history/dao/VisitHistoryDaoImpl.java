/*
 * Records visited articles in the article_visit_history table with an article id, title, image,
 * visit time, numeric type and payload string. getVisitsByType returns a paging DataSource.Factory
 * whose data sources read one type newest-first in limit and offset pages. insertVisits,
 * deleteVisit and deleteAllVisits are suspending writes, each run in one transaction on Room's
 * coroutine executor. Writes to the table invalidate the live data sources, so the paging library
 * builds fresh ones from the same factory. The constructor prepares the insert statement and two
 * reusable delete statements once.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class VisitHistoryDaoImpl implements ArticleVisitDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ArticleVisitHistoryItem> insertionAdapter;

  private final SharedSQLiteStatement deleteVisitAdapter;

  private final SharedSQLiteStatement deleteAllAdapter;

  public VisitHistoryDaoImpl(final RoomDatabase database) {
    this.database = database;
    // A row that conflicts with a stored row's key is skipped silently. The stored title,
    // visitTime and payload are kept, so re-inserting does not refresh a visit.
    this.insertionAdapter = new EntityInsertionAdapter<ArticleVisitHistoryItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `article_visit_history` (`articleId`,`title`,`image`,`visitTime`,`type`,`payload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArticleVisitHistoryItem value) {
        statement.bindLong(1, value.getArticleId());
        // Title, image and payload may be null and are then bound as SQL NULL.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImage());
        }
        statement.bindLong(4, value.getVisitTime());
        statement.bindLong(5, value.getType());
        if (value.getPayload() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPayload());
        }
      }
    };
    // Deletes by article id; deleteVisit binds the id at position 1 after acquiring it.
    this.deleteVisitAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_visit_history WHERE articleId == ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_visit_history";
        return _query;
      }
    };
  }

  /**
   * The single bound statement is shared by every data source the factory creates. Each source
   * wraps this ORDER BY visitTime DESC query with LIMIT and OFFSET, so pages follow visit time,
   * and watches article_visit_history for invalidation.
   */
  @Override
  public DataSource.Factory<Integer, ArticleVisitHistoryItem> getVisitsByType(final int type) {
    final String _sql = "SELECT * FROM article_visit_history WHERE type == ? ORDER BY visitTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return new DataSource.Factory<Integer, ArticleVisitHistoryItem>() {
      @Override
      public LimitOffsetDataSource<ArticleVisitHistoryItem> create() {
        return new LimitOffsetDataSource<ArticleVisitHistoryItem>(database, _statement, false, true, "article_visit_history") {
          @Override
          protected List<ArticleVisitHistoryItem> convertRows(Cursor cursor) {
            // Column indexes are looked up again for each page's cursor.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(cursor, "visitTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            // The list is presized to the page's row count.
            final List<ArticleVisitHistoryItem> _result = new ArrayList<ArticleVisitHistoryItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ArticleVisitHistoryItem _item;
              final int _tmpArticleId;
              _tmpArticleId = cursor.getInt(_cursorIndexOfArticleId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final long _tmpVisitTime;
              _tmpVisitTime = cursor.getLong(_cursorIndexOfVisitTime);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpPayload;
              // A NULL payload stays null rather than being read as a string.
              if (cursor.isNull(_cursorIndexOfPayload)) {
                _tmpPayload = null;
              } else {
                _tmpPayload = cursor.getString(_cursorIndexOfPayload);
              }
              // Arguments must follow the entity constructor's order: id, title, image, visit
              // time, type, payload.
              _item = new ArticleVisitHistoryItem(_tmpArticleId,_tmpTitle,_tmpImage,_tmpVisitTime,_tmpType,_tmpPayload);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a primitive or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes every row whose articleId equals the argument. The id is bound after acquire and
   * before the transaction opens, and zero matches completes normally.
   */
  @Override
  public Object deleteVisit(final int articleId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteVisitAdapter.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, articleId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The statement goes back to its adapter only after endTransaction, even when the delete
          // throws.
          deleteVisitAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the whole table in one transaction, using a reusable statement that is returned in
   * finally.
   */
  @Override
  public Object deleteAllVisits(Continuation<? super Unit> continuation) {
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
          deleteAllAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The array is inserted in one transaction, so a throwing row rolls back the whole batch. Rows
   * skipped by OR IGNORE do not throw, so the rest of the batch is still committed.
   */
  @Override
  public Object insertVisits(final ArticleVisitHistoryItem[] visitHistories,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(visitHistories);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
