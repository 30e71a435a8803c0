/*
 * Implements EventPointDao by binding entity fields into SQL statements run on a RoomDatabase. The
 * constructor prepares an insertion adapter and a shared delete statement. insert and clear each
 * wrap their statement in a transaction, while getAll runs a plain query and maps each cursor row
 * back into an EventPointEntity. All three methods first check that no suspending transaction is
 * open on the calling thread.
 */
package app.event.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnevan.android.db.entity.EventPointEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EventPointDaoImpl implements EventPointDao {
  /**
   * Database that every statement runs against; its transaction methods frame insert and clear.
   */
  public final RoomDatabase __db;

  /**
   * Binds an EventPointEntity into the INSERT OR REPLACE statement and is reused by every insert
   * call.
   */
  public final EntityInsertionAdapter __insertionAdapterOfEventPointEntity;

  /**
   * Reusable delete statement; each acquire must be paired with a release so the statement goes
   * back to the pool.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public EventPointDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPointEntity = new EntityInsertionAdapter<EventPointEntity>(__db) {
      // Fills the 13 placeholders in the column order of createQuery, 1-based: _id, eventid, ip,
      // uid, begintime, net, eventcontent, menu, pmenu, lon, lat, areacode, address. Each nullable
      // string gets bindNull instead, because bindString does not accept null. Adding a column
      // means changing this method and the column list together.
      @Override
      public void bind(SupportSQLiteStatement stmt, EventPointEntity value) {
        // An id of 0 is bound as 0 here and turned into NULL by nullif in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getEventid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventid());
        }
        if (value.getIp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIp());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        stmt.bindLong(5, value.getBegintime());
        if (value.getNet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNet());
        }
        if (value.getEventcontent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventcontent());
        }
        if (value.getMenu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMenu());
        }
        if (value.getPmenu() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPmenu());
        }
        if (value.getLon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLat());
        }
        if (value.getAreacode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAreacode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
      }

      // With INSERT OR REPLACE, a row whose _id already exists overwrites that row. nullif(?, 0)
      // sends NULL for an id of 0, so an entity with id 0 is inserted with _id NULL.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_point`(`_id`,`eventid`,`ip`,`uid`,`begintime`,`net`,`eventcontent`,`menu`,`pmenu`,`lon`,`lat`,`areacode`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The delete takes no parameters, so one compiled statement can be shared by every clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from event_point";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final EventPointEntity... eventPointEntities) {
    // Room check that this thread is not inside a suspending transaction before it opens a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction: if any insert throws, endTransaction runs without
    // setTransactionSuccessful and rolls back every row of this call.
    __db.beginTransaction();
    try {
      // One row id per entity, in argument order; passing no entities yields an empty array.
      long[] _result = __insertionAdapterOfEventPointEntity.insertAndReturnIdsArray(eventPointEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<EventPointEntity> getAll() {
    final String _sql = "select * from event_point";
    // Takes no bind arguments; the pooled query object is released in the finally block together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so their order in the table does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfEventid = CursorUtil.getColumnIndexOrThrow(_cursor, "eventid");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBegintime = CursorUtil.getColumnIndexOrThrow(_cursor, "begintime");
      final int _cursorIndexOfNet = CursorUtil.getColumnIndexOrThrow(_cursor, "net");
      final int _cursorIndexOfEventcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "eventcontent");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
      final int _cursorIndexOfPmenu = CursorUtil.getColumnIndexOrThrow(_cursor, "pmenu");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfAreacode = CursorUtil.getColumnIndexOrThrow(_cursor, "areacode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<EventPointEntity> _result = new ArrayList<EventPointEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpEventcontent;
        _tmpEventcontent = _cursor.getString(_cursorIndexOfEventcontent);
        // eventid and eventcontent go through the constructor; every other column is copied in
        // afterwards with a setter.
        final EventPointEntity _item = new EventPointEntity(_tmpEventid,_tmpEventcontent);
        final int _tmpId;
        // _id is read with getInt, so it becomes an int before setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _item.setIp(_tmpIp);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpBegintime;
        _tmpBegintime = _cursor.getLong(_cursorIndexOfBegintime);
        _item.setBegintime(_tmpBegintime);
        final String _tmpNet;
        _tmpNet = _cursor.getString(_cursorIndexOfNet);
        _item.setNet(_tmpNet);
        final String _tmpMenu;
        _tmpMenu = _cursor.getString(_cursorIndexOfMenu);
        _item.setMenu(_tmpMenu);
        final String _tmpPmenu;
        _tmpPmenu = _cursor.getString(_cursorIndexOfPmenu);
        _item.setPmenu(_tmpPmenu);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpAreacode;
        _tmpAreacode = _cursor.getString(_cursorIndexOfAreacode);
        _item.setAreacode(_tmpAreacode);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when mapping a row throws, so neither the cursor nor the pooled query
      // is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
