package com.veltadex.mobile.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import app.history.dao.ArticleVisitDao;
import app.history.dao.ClickHistoryDao;
import app.history.dao.ClickHistoryDaoImpl;
import app.history.dao.SearchHistoryDao;
import app.history.dao.SearchHistoryDaoImpl;
import app.history.dao.VisitHistoryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Database with three tables. The CREATE statements in a, the expected schema in g and the table
 * list in g() must all describe the same tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * These fields are volatile because the getters read them without holding the lock.
   */
  private volatile SearchHistoryDao searchHistoryDao;

  /**
   * This field backs clickHistoryDao(), despite its name.
   */
  private volatile ClickHistoryDao articleClickDao;

  private volatile ArticleVisitDao articleVisitDao;

  @Override
  protected SupportSQLiteOpenHelper h(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.a_2(3) {
      @Override
      public void a(final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running this against a database that already has
        // these tables does not fail.
        db.s("CREATE TABLE IF NOT EXISTS `search_history` (`content` TEXT NOT NULL, `lastSearchTimestamp` INTEGER NOT NULL, `searchCount` INTEGER NOT NULL, PRIMARY KEY(`content`))");
        db.s("CREATE TABLE IF NOT EXISTS `article_click_history` (`id` INTEGER NOT NULL, `latestTimestamp` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.s("CREATE TABLE IF NOT EXISTS `article_visit_history` (`articleId` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `visitTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
        // The name, column and ordering here must match the index expected at 199, or the check in
        // g reports a mismatch.
        db.s("CREATE INDEX IF NOT EXISTS `index_article_visit_history_type` ON `article_visit_history` (`type`)");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string passed as the first hash argument at 209; change both
        // together. INSERT OR REPLACE with the fixed id 42 keeps a single row.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a633476a4a23bb3c8b46e9af4090904a')");
      }

      @Override
      public void b(final SupportSQLiteDatabase db) {
        db.s("DROP TABLE IF EXISTS `search_history`");
        db.s("DROP TABLE IF EXISTS `article_click_history`");
        db.s("DROP TABLE IF EXISTS `article_visit_history`");
        // h may be null, in which case no entries are called.
        if (AppDatabase_Impl.this.h != null) {
          final int size = AppDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.h.get(i).b(db);
          }
        }
      }

      @Override
      protected void c(final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.h != null) {
          final int size = AppDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.h.get(i).a(db);
          }
        }
      }

      @Override
      public void d(final SupportSQLiteDatabase db) {
        // a is assigned before w(db) and before the entries of h are called, so both run after
        // this db is stored.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.w(db);
        if (AppDatabase_Impl.this.h != null) {
          final int size = AppDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.h.get(i).c(db);
          }
        }
      }

      @Override
      public void e(final SupportSQLiteDatabase db) {
      }

      @Override
      public void f(final SupportSQLiteDatabase db) {
        i1.c_2.b(db);
      }

      @Override
      protected RoomOpenHelper.b_2 g(final SupportSQLiteDatabase db) {
        // Tables are checked in order and the first mismatch is returned, so later tables go
        // unchecked. Each column entry carries 1 in its fourth argument when the column is the
        // table's primary key at 110 to 112, and 0 otherwise.
        final HashMap<String, i1.g_2.a_2> _columnsSearchHistory = new HashMap<String, i1.g_2.a_2>(3);
        _columnsSearchHistory.put("content", new i1.g_2.a_2("content", "TEXT", true, 1, null, 1));
        _columnsSearchHistory.put("lastSearchTimestamp", new i1.g_2.a_2("lastSearchTimestamp", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("searchCount", new i1.g_2.a_2("searchCount", "INTEGER", true, 0, null, 1));
        final HashSet<i1.g_2.b_2> _foreignKeysSearchHistory = new HashSet<i1.g_2.b_2>(0);
        final HashSet<i1.g_2.d_2> _indicesSearchHistory = new HashSet<i1.g_2.d_2>(0);
        final i1.g_2 _infoSearchHistory = new i1.g_2("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final i1.g_2 _existingSearchHistory = i1.g_2.a(db, "search_history");
        // The failure message carries both the expected and the found description for comparison.
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.b_2(false, "search_history(com.veltadex.mobile.data.database.entity.SearchHistoryItem).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, i1.g_2.a_2> _columnsArticleClickHistory = new HashMap<String, i1.g_2.a_2>(3);
        _columnsArticleClickHistory.put("id", new i1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsArticleClickHistory.put("latestTimestamp", new i1.g_2.a_2("latestTimestamp", "INTEGER", true, 0, null, 1));
        _columnsArticleClickHistory.put("count", new i1.g_2.a_2("count", "INTEGER", true, 0, null, 1));
        final HashSet<i1.g_2.b_2> _foreignKeysArticleClickHistory = new HashSet<i1.g_2.b_2>(0);
        final HashSet<i1.g_2.d_2> _indicesArticleClickHistory = new HashSet<i1.g_2.d_2>(0);
        final i1.g_2 _infoArticleClickHistory = new i1.g_2("article_click_history", _columnsArticleClickHistory, _foreignKeysArticleClickHistory, _indicesArticleClickHistory);
        final i1.g_2 _existingArticleClickHistory = i1.g_2.a(db, "article_click_history");
        if (!_infoArticleClickHistory.equals(_existingArticleClickHistory)) {
          return new RoomOpenHelper.b_2(false, "article_click_history(com.veltadex.mobile.data.database.entity.ArticleClickHistory).\n"
                  + " Expected:\n" + _infoArticleClickHistory + "\n"
                  + " Found:\n" + _existingArticleClickHistory);
        }
        final HashMap<String, i1.g_2.a_2> _columnsArticleVisitHistory = new HashMap<String, i1.g_2.a_2>(6);
        _columnsArticleVisitHistory.put("articleId", new i1.g_2.a_2("articleId", "INTEGER", true, 1, null, 1));
        _columnsArticleVisitHistory.put("title", new i1.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsArticleVisitHistory.put("image", new i1.g_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsArticleVisitHistory.put("visitTime", new i1.g_2.a_2("visitTime", "INTEGER", true, 0, null, 1));
        _columnsArticleVisitHistory.put("type", new i1.g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsArticleVisitHistory.put("payload", new i1.g_2.a_2("payload", "TEXT", true, 0, null, 1));
        final HashSet<i1.g_2.b_2> _foreignKeysArticleVisitHistory = new HashSet<i1.g_2.b_2>(0);
        final HashSet<i1.g_2.d_2> _indicesArticleVisitHistory = new HashSet<i1.g_2.d_2>(1);
        _indicesArticleVisitHistory.add(new i1.g_2.d_2("index_article_visit_history_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final i1.g_2 _infoArticleVisitHistory = new i1.g_2("article_visit_history", _columnsArticleVisitHistory, _foreignKeysArticleVisitHistory, _indicesArticleVisitHistory);
        final i1.g_2 _existingArticleVisitHistory = i1.g_2.a(db, "article_visit_history");
        if (!_infoArticleVisitHistory.equals(_existingArticleVisitHistory)) {
          return new RoomOpenHelper.b_2(false, "article_visit_history(com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem).\n"
                  + " Expected:\n" + _infoArticleVisitHistory + "\n"
                  + " Found:\n" + _existingArticleVisitHistory);
        }
        // This is reached only when all three tables match.
        return new RoomOpenHelper.b_2(true, null);
      }
    }, "a633476a4a23bb3c8b46e9af4090904a", "1fbc1aeed1314b8cf74f9af1fd79cb01");
    final SupportSQLiteOpenHelper.b_2 _sqliteConfig = SupportSQLiteOpenHelper.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final SupportSQLiteOpenHelper _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the tables created in a. Both maps are empty because the schema
    // defines no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history","article_click_history","article_visit_history");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    // Each DAO interface maps to the converter list of its own implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClickHistoryDao.class, ClickHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ArticleVisitDao.class, VisitHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends g1.a_2>> p() {
    final HashSet<Class<? extends g1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends g1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<g1.b_2> j(final Map<Class<? extends g1.a_2>, g1.a_2> autoMigrationSpecs) {
    final List<g1.b_2> _autoMigrations = Arrays.asList(new g1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // The unlocked read returns an existing instance without locking. The second check under the
    // lock makes sure only one instance is built when threads race. The other two getters follow
    // the same pattern.
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  @Override
  public ClickHistoryDao clickHistoryDao() {
    if (articleClickDao != null) {
      return articleClickDao;
    } else {
      synchronized(this) {
        if(articleClickDao == null) {
          articleClickDao = new ClickHistoryDaoImpl(this);
        }
        return articleClickDao;
      }
    }
  }

  @Override
  public ArticleVisitDao articleVisitDao() {
    if (articleVisitDao != null) {
      return articleVisitDao;
    } else {
      synchronized(this) {
        if(articleVisitDao == null) {
          articleVisitDao = new VisitHistoryDaoImpl(this);
        }
        return articleVisitDao;
      }
    }
  }
}
