/*
 * Builds, checks and clears a Room SQLite schema of three history tables, and hands out one DAO
 * object per table. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop,
 * open and validate the tables. The helper it returns is the one clearAllTables reaches through
 * super.getOpenHelper(). The three DAO getters each create their implementation lazily, at most
 * once, and pass it this database. The invalidation tracker, the type converter map and the empty
 * auto-migration lists are supplied through separate overrides.
 */
package com.veltadex.mobile.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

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
 * Database with three tables. The CREATE statements in createAllTables, the expected schema in
 * onValidateSchema and the table list in createInvalidationTracker() must all describe the same tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
   * instance written under the lock by another thread.
   */
  private volatile SearchHistoryDao searchHistoryDao;

  private volatile ClickHistoryDao articleClickDao;

  private volatile ArticleVisitDao articleVisitDao;

  /**
   * Builds the delegate, holding schema version 3 and two hash strings, then passes it as the open
   * callback to a helper made by the factory in config.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Each column is NOT NULL and each table has a single-column primary key; onValidateSchema
        // expects exactly these types, nullability and keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`content` TEXT NOT NULL, `lastSearchTimestamp` INTEGER NOT NULL, `searchCount` INTEGER NOT NULL, PRIMARY KEY(`content`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_click_history` (`id` INTEGER NOT NULL, `latestTimestamp` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_visit_history` (`articleId` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `visitTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
        // Non-unique index on type; onValidateSchema checks for it by this exact name, and if
        // either side changes alone, validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_visit_history_type` ON `article_visit_history` (`type`)");
        // room_master_table keeps one row, id 42, holding the identity hash; that hash string is
        // also the first hash argument passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a633476a4a23bb3c8b46e9af4090904a')");
      }

      // Drops only the three entity tables and leaves room_master_table, then tells every
      // registered callback that a destructive migration happened.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        db.execSQL("DROP TABLE IF EXISTS `article_click_history`");
        db.execSQL("DROP TABLE IF EXISTS `article_visit_history`");
        // mCallbacks may be null when no callbacks were registered, so each loop over it is
        // guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int size = AppDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int size = AppDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before internalInitInvalidationTracker(db) and before the callbacks are called, so both run after
        // this db is stored.
        AppDatabase_Impl.this.mDatabase = db;
        // Starts the invalidation tracker on this connection before user onOpen callbacks run, so
        // the callbacks can observe tracked tables.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int size = AppDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers after a migration; the shadow table map in
        // createInvalidationTracker is empty, so no FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected TableInfo of each table with what TableInfo.read finds in the
      // database, in the order search_history, article_click_history, article_visit_history. It
      // returns at the first mismatch, so the message names only that table. For example, a
      // search_history without searchCount yields false with Expected and Found listings, and the
      // later tables are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, SQL type, not-null, primary key position (1 is the first key column,
        // 0 is not in the key) and default value; these mirror the CREATE statement.
        _columnsSearchHistory.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, 1));
        _columnsSearchHistory.put("lastSearchTimestamp", new TableInfo.Column("lastSearchTimestamp", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("searchCount", new TableInfo.Column("searchCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.veltadex.mobile.data.database.entity.SearchHistoryItem).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleClickHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleClickHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleClickHistory.put("latestTimestamp", new TableInfo.Column("latestTimestamp", "INTEGER", true, 0, null, 1));
        _columnsArticleClickHistory.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleClickHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleClickHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleClickHistory = new TableInfo("article_click_history", _columnsArticleClickHistory, _foreignKeysArticleClickHistory, _indicesArticleClickHistory);
        final TableInfo _existingArticleClickHistory = TableInfo.read(db, "article_click_history");
        if (!_infoArticleClickHistory.equals(_existingArticleClickHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "article_click_history(com.veltadex.mobile.data.database.entity.ArticleClickHistory).\n"
                  + " Expected:\n" + _infoArticleClickHistory + "\n"
                  + " Found:\n" + _existingArticleClickHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleVisitHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsArticleVisitHistory.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 1, null, 1));
        _columnsArticleVisitHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsArticleVisitHistory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsArticleVisitHistory.put("visitTime", new TableInfo.Column("visitTime", "INTEGER", true, 0, null, 1));
        _columnsArticleVisitHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsArticleVisitHistory.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleVisitHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleVisitHistory = new HashSet<TableInfo.Index>(1);
        // Expected index: non-unique, on type, ascending, matching the CREATE INDEX statement in
        // createAllTables.
        _indicesArticleVisitHistory.add(new TableInfo.Index("index_article_visit_history_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoArticleVisitHistory = new TableInfo("article_visit_history", _columnsArticleVisitHistory, _foreignKeysArticleVisitHistory, _indicesArticleVisitHistory);
        final TableInfo _existingArticleVisitHistory = TableInfo.read(db, "article_visit_history");
        if (!_infoArticleVisitHistory.equals(_existingArticleVisitHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "article_visit_history(com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem).\n"
                  + " Expected:\n" + _infoArticleVisitHistory + "\n"
                  + " Found:\n" + _existingArticleVisitHistory);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a633476a4a23bb3c8b46e9af4090904a", "1fbc1aeed1314b8cf74f9af1fd79cb01");
    // The database file name comes from config.name, and the RoomOpenHelper above receives the
    // create, open and migrate callbacks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all three tables in one transaction, so either every DELETE takes effect or, if one
   * throws, endTransaction rolls them all back because setTransactionSuccessful was never reached.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `article_click_history`");
      _db.execSQL("DELETE FROM `article_visit_history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction started by beginTransaction is always
      // closed, even after a failed DELETE.
      super.endTransaction();
    }
  }

  /**
   * Tracks changes to the three tables by name; the empty maps mean no shadow tables and no views
   * need mapping.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history","article_click_history","article_visit_history");
  }

  /**
   * Maps each DAO interface to the converters its generated implementation needs; ArticleVisitDao
   * pairs with VisitHistoryDaoImpl, the same class articleVisitDao() creates.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClickHistoryDao.class, ClickHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ArticleVisitDao.class, VisitHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations; a zero-length array gives a fixed-size empty list.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the first check avoids locking once the DAO exists, and the
   * second check under the lock stops two racing threads from each building an instance. The other
   * two getters follow the same pattern.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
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
          // The field holding the ClickHistoryDao is named articleClickDao, while its getter is
          // named clickHistoryDao.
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
          // ArticleVisitDao is implemented by VisitHistoryDaoImpl, the class also used for its
          // converter entry in getRequiredTypeConverters.
          articleVisitDao = new VisitHistoryDaoImpl(this);
        }
        return articleVisitDao;
      }
    }
  }
}
