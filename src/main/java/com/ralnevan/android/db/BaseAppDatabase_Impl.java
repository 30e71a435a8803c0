/*
 * Implements BaseAppDatabase for Room. It builds the open helper whose callback creates, drops or
 * validates the event_point table and its begintime index as the file is created, opened or
 * migrated. It also clears that table on request and lazily creates one shared EventPointDao, and
 * its invalidation tracker watches only event_point.
 */
package com.ralnevan.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.event.dao.EventPointDao;
import app.event.dao.EventPointDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class BaseAppDatabase_Impl extends BaseAppDatabase {
  /**
   * Volatile so that the unlocked read in eventPointDao sees a fully built DAO published by
   * another thread.
   */
  public volatile EventPointDao _eventPointDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. Changing the table needs a new version and a matching change to
    // the expected columns in validateMigration. The first hash passed below must equal the one stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is new and after a destructive reset; IF NOT EXISTS and INSERT OR
      // REPLACE let it run over an existing room_master_table, rewriting the hash row that later
      // opens compare.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventid` TEXT, `ip` TEXT, `uid` TEXT, `begintime` INTEGER NOT NULL, `net` TEXT, `eventcontent` TEXT, `menu` TEXT, `pmenu` TEXT, `lon` TEXT, `lat` TEXT, `areacode` TEXT, `address` TEXT)");
        // The index name and column must match the index expected in validateMigration, or the schema check fails.
        _db.execSQL("CREATE  INDEX `index_event_point_begintime` ON `event_point` (`begintime`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ef20bb733781132fa3ceadc074f8a3a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only event_point; room_master_table survives, and createAllTables replaces its
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `event_point`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user onOpen callbacks run, so the
        // database is ready for them.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag and primary-key position, so _id is
        // key column 1 and begintime is the only other not-null column.
        final HashMap<String, TableInfo.Column> _columnsEventPoint = new HashMap<String, TableInfo.Column>(13);
        _columnsEventPoint.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEventPoint.put("eventid", new TableInfo.Column("eventid", "TEXT", false, 0));
        _columnsEventPoint.put("ip", new TableInfo.Column("ip", "TEXT", false, 0));
        _columnsEventPoint.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsEventPoint.put("begintime", new TableInfo.Column("begintime", "INTEGER", true, 0));
        _columnsEventPoint.put("net", new TableInfo.Column("net", "TEXT", false, 0));
        _columnsEventPoint.put("eventcontent", new TableInfo.Column("eventcontent", "TEXT", false, 0));
        _columnsEventPoint.put("menu", new TableInfo.Column("menu", "TEXT", false, 0));
        _columnsEventPoint.put("pmenu", new TableInfo.Column("pmenu", "TEXT", false, 0));
        _columnsEventPoint.put("lon", new TableInfo.Column("lon", "TEXT", false, 0));
        _columnsEventPoint.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsEventPoint.put("areacode", new TableInfo.Column("areacode", "TEXT", false, 0));
        _columnsEventPoint.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventPoint = new HashSet<TableInfo.Index>(1);
        _indicesEventPoint.add(new TableInfo.Index("index_event_point_begintime", false, Arrays.asList("begintime")));
        // The expected schema is compared with TableInfo.read of the file; any difference in
        // columns, nullability, key or index throws, and the open fails.
        final TableInfo _infoEventPoint = new TableInfo("event_point", _columnsEventPoint, _foreignKeysEventPoint, _indicesEventPoint);
        final TableInfo _existingEventPoint = TableInfo.read(_db, "event_point");
        if (! _infoEventPoint.equals(_existingEventPoint)) {
          throw new IllegalStateException("Migration didn't properly handle event_point(com.ralnevan.android.db.entity.EventPointEntity).\n"
                  + " Expected:\n" + _infoEventPoint + "\n"
                  + " Found:\n" + _existingEventPoint);
        }
      }
    }, "2ef20bb733781132fa3ceadc074f8a3a", "7806ce3c0c3e57622889afdf79bf39cd");
    // The factory from the builder configuration builds the helper under the configured file name,
    // using the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room's generated body: empties event_point in one transaction, then checkpoints and vacuums.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods rather than _db's lets the invalidation
      // tracker notice the delete and notify observers of event_point.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `event_point`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the WAL is checkpointed even after a failed delete; the result cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped when a caller's outer
      // transaction is still open after the nested end.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the table name is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_point");
  }

  @Override
  public EventPointDao eventPointDao() {
    // Double-checked locking: the DAO is built once per database instance, and later calls return
    // it without taking the lock.
    if (_eventPointDao != null) {
      return _eventPointDao;
    } else {
      synchronized(this) {
        if(_eventPointDao == null) {
          _eventPointDao = new EventPointDaoImpl(this);
        }
        return _eventPointDao;
      }
    }
  }
}
