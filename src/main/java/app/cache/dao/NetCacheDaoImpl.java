/*
 * Implements the cache DAO on a Room database, using hand-written SQL against the net_cache table.
 * Two statement adapters are built once in the constructor, and both bind an entry's key, params,
 * response and time. The insert adapter replaces conflicting rows, while the update adapter
 * matches rows by key and params. Writes run inside a transaction on the shared database. The
 * lookup runs a pooled query and copies at most one row into a new entry.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrarix.base.persistence.entity.NetCache;

@SuppressWarnings("all")
public final class NetCacheDaoImpl implements NetCacheDao {
    /**
     * Shared database handle; every method runs its statements through it, and both adapters are
     * bound to it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<NetCache> __insertionAdapterOfNetCache;

    public final androidx.room.EntityDeletionOrUpdateAdapter<NetCache> __updateAdapterOfNetCache;

    public NetCacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNetCache = new EntityInsertionAdapter<NetCache>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 4 below. INSERT OR REPLACE deletes
                // any row that conflicts on a unique constraint and inserts the new one instead of
                // failing.
                return "INSERT OR REPLACE INTO `net_cache`(`keyUrl`,`params`,`response`,`time`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NetCache value) {
                if (value.getKeyUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyUrl());
                }
                if (value.getParams() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParams());
                }
                if (value.getResponse() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getResponse());
                }
                // time is a primitive long, so it is bound without a null check.
                stmt.bindLong(4, value.getTime());
            }
        };
        this.__updateAdapterOfNetCache = new androidx.room.EntityDeletionOrUpdateAdapter<NetCache>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 4 set the new values and 5 and 6 select the row. Both come
                // from the same entry, so an entry whose key or params differ from the stored row
                // finds no row to change. OR ABORT aborts the statement on a constraint violation.
                return "UPDATE OR ABORT `net_cache` SET `keyUrl` = ?,`params` = ?,`response` = ?,`time` = ? WHERE `keyUrl` = ? AND `params` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NetCache value) {
                if (value.getKeyUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyUrl());
                }
                if (value.getParams() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParams());
                }
                if (value.getResponse() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getResponse());
                }
                stmt.bindLong(4, value.getTime());
                // In SQL a comparison with NULL is never true, so an entry with a null key or
                // params updates no row.
                if (value.getKeyUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getKeyUrl());
                }
                if (value.getParams() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getParams());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from net_cache";
                return _query;
            }
        };
    }

    @Override
    public long[] insertAll(NetCache... caches) {
        // endTransaction() sits in finally, so it runs even when the adapter throws; setTransactionSuccessful() is reached only after
        // the adapter returns.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row ID per entry, in the order given; with no entries the array is
            // empty.
            long[] _result = __insertionAdapterOfNetCache.insertAndReturnIdsArray(caches);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(NetCache... caches) {
        __db.assertNotSuspendingTransaction();
        // The batch shares one transaction, so if any entry throws, setTransactionSuccessful is
        // never reached and earlier updates roll back.
        __db.beginTransaction();
        try {
            // The count of changed rows is discarded, so entries that match no row are skipped
            // without notice.
            __updateAdapterOfNetCache.handleMultiple(caches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public NetCache findByKeyAndParams(String url, String params) {
        final String _sql = "select * from net_cache where keyUrl = ? and params = ?";
        // Acquires a pooled statement sized for 2 arguments; it must be handed back with release,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null url is bound as NULL; because "keyUrl = NULL" is never true in SQL, the lookup
        // then returns null.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        _argIndex = 2;
        if (params == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, params);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            // Columns are resolved by name, so "select *" may return them in any order; a missing
            // column throws IllegalArgumentException.
            final int _cursorIndexOfKeyUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyUrl");
            final int _cursorIndexOfParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final int _cursorIndexOfResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final NetCache _result;
            // Only the first matching row is read and any others are ignored; when no row matches,
            // the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpKeyUrl;
                _tmpKeyUrl = _cursor.getString(_cursorIndexOfKeyUrl);
                final String _tmpParams;
                _tmpParams = _cursor.getString(_cursorIndexOfParams);
                final String _tmpResponse;
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                // The constructor takes key, params and response only, so time is copied
                // afterwards through its setter.
                _result = new NetCache(_tmpKeyUrl,_tmpParams,_tmpResponse);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally keeps the pool from
            // leaking when a column read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
