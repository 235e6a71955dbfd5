/*
 * Implements BrandsDao on top of a Room database for the tt_brands table. The constructor builds
 * four reusable statements: insert, update by _id, set modifiedTime by locale, and delete all.
 * Each write first checks the caller is not inside a suspending transaction, then runs inside its
 * own transaction. Each read acquires a pooled RoomSQLiteQuery, binds its arguments and reads a
 * cursor through DBUtil, and always closes the cursor and releases the query in a finally block.
 * Rows map to BrandInfo with the userId column carrying brandTag, locale carrying brandNote and
 * modifiedTime carrying syncTime.
 */
package app.coupon.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.tt.order.coupon.data.datamodel.BrandInfo;
import com.tt.order.coupon.data.datasource.database.dao.BrandsDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BrandsDaoImpl implements BrandsDao {
    /**
     * All adapters and statements below are bound to this database, and every method runs its SQL
     * against it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<BrandInfo> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<BrandInfo> updateAdapter;
    /**
     * A SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire must be
     * matched by a release, as the finally blocks below do.
     */
    private final SharedSQLiteStatement updateModifiedTimeStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public BrandsDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate _id, throw and undo
        // that statement instead of replacing the row.
        insertionAdapter = new EntityInsertionAdapter<BrandInfo>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `tt_brands` (`_id`,`brandOid`,`brandName`,`userId`,`locale`,`modifiedTime`,`brandImageUrl`) VALUES (?,?,?,?,?,?,?)";
            }

            // Placeholders 1 to 7 follow the column list in createQuery, so any new column must be
            // added to both in the same position; a null field binds SQL NULL instead of a default
            // value.
            public void bind(SupportSQLiteStatement stmt, BrandInfo value) {
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }

                if(value.brandOid == null){
                    stmt.bindNull(2);
                }else{
                    // The Integer brandOid is widened to long for binding; it is read back with
                    // getInt in getBrands.
                    stmt.bindLong(2, value.brandOid);
                }

                if(value.brandName == null){
                    stmt.bindNull(3);
                }else{
                    stmt.bindString(3, value.brandName);
                }

                if (value.getBrandTag() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBrandTag());
                }

                if (value.getBrandNote() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBrandNote());
                }

                if (value.getSyncTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSyncTime());
                }

                if (value.brandImageUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.brandImageUrl);
                }
            }
        };
        // Rewrites all seven columns of the row whose current _id equals the object's local id;
        // handle returns the number of rows changed, 0 when no row has that id.
        updateAdapter = new EntityDeletionOrUpdateAdapter<BrandInfo>(database) {
            protected String createQuery() {
                return "UPDATE OR ABORT `tt_brands` SET `_id` = ?,`brandOid` = ?,`brandName` = ?,`userId` = ?,`locale` = ?,`modifiedTime` = ?,`brandImageUrl` = ? WHERE `_id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, BrandInfo value) {
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }

                if(value.brandOid == null){
                    stmt.bindNull(2);
                }else{
                    stmt.bindLong(2, value.brandOid);
                }

                if(value.brandName == null){
                    stmt.bindNull(3);
                }else{
                    stmt.bindString(3, value.brandName);
                }

                if (value.getBrandTag() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBrandTag());
                }

                if (value.getBrandNote() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBrandNote());
                }

                if (value.getSyncTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSyncTime());
                }

                if (value.brandImageUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.brandImageUrl);
                }

                // Placeholder 8 feeds the WHERE clause; a null local id binds NULL, and `_id =
                // NULL` matches no row, so nothing is updated and 0 is returned.
                if (value.getLocalId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getLocalId());
                }
            }
        };
        // Placeholder 1 takes the new modifiedTime and placeholder 2 the locale that selects the
        // rows.
        updateModifiedTimeStatement = new SharedSQLiteStatement(database) {
            private static final String TABLE_NAME = "tt_brands";

            public String createQuery() {
                return "UPDATE " + TABLE_NAME + "  " +
                        "SET modifiedTime =? " +
                        "WHERE locale =?";
            }
        };
        // With no WHERE clause, this statement empties the whole table.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM tt_brands";
            }
        };
    }

    /**
     * No type converters are needed because every bound column is a plain long or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertBrand(final BrandInfo brandInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // transaction back.
            insertionAdapter.insert(brandInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateBrand(BrandInfo brandInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        final RoomDatabase db = database;

        int updatedRows;
        try {
            // The row count from handle is what this method returns.
            updatedRows = updateAdapter.handle(brandInfo) + 0;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return updatedRows;
    }

    @Override
    public int countByName(String locale) {
        // count(brandOid) skips rows whose brandOid is NULL: for three rows in the locale, one
        // with NULL brandOid, the result is 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(brandOid) FROM tt_brands WHERE locale=?", 1);
        // A null locale binds NULL, and `locale = NULL` matches nothing, so the count is 0.
        if (locale == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, locale);
        }
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // An aggregate count always yields one row, so the else branch is only a fallback.
            if (_cursor.moveToFirst()) {
                final int _result;
                _result = _cursor.getInt(0);
                return _result;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByIdAndName(int brandId, String locale) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(brandOid) FROM tt_brands WHERE brandOid =? AND locale =?", 2);
        // The int brandId is widened to long; it must match brandOid and the locale must also
        // match for a row to be counted.
        _statement.bindLong(1, brandId);
        if (locale == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, locale);
        }
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                final int _result;
                _result = _cursor.getInt(0);
                return _result;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Deletes every row of tt_brands and returns how many were removed.
    @Override
    public int countAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block after it ends, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        int deletedRows;
        try {
            // executeUpdateDelete returns the number of rows removed, 0 for an empty table.
            deletedRows = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
        return deletedRows;
    }

    // Sets modifiedTime on all brands of the given locale.
    @Override
    public int updateNameById(long brandId, String name) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateModifiedTimeStatement.acquire();
        // The long argument fills the modifiedTime placeholder and the string fills the locale
        // placeholder, in that order.
        _stmt.bindLong(1, brandId);
        if (name == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, name);
        }
        database.beginTransaction();
        int updatedRows;
        try {
            // The result is the number of rows in that locale that were updated; a null or unknown
            // locale gives 0.
            updatedRows = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateModifiedTimeStatement.release(_stmt);
        }

        return updatedRows;
    }

    // Returns the modifiedTime of the first brand of the locale, or 0 if there is none.
    @Override
    public long findIdByName(String locale) {
        // LIMIT 1 has no ORDER BY, so when several rows share the locale, SQLite decides which
        // row's modifiedTime is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT modifiedTime FROM tt_brands WHERE locale =? LIMIT 1", 1);
        if (locale == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, locale);
        }

        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                final long _result;
                _result = _cursor.getLong(0);
                return _result;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BrandInfo> getBrands(String locale) {
        // Columns are found by name rather than position, so column order in the table does not
        // matter; getColumnIndexOrThrow throws if a column is missing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tt_brands WHERE locale =?", 1);
        if (locale == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, locale);
        }

        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfBrandOid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOid");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
            final int _cursorIndexOfBrandImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandImageUrl");
            // Sized from the row count; when no row matches, an empty list is returned, never
            // null.
            final List<BrandInfo> _result = new ArrayList<>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one.
            while (_cursor.moveToNext()) {
                final BrandInfo _item = new BrandInfo();
                final Long _tmpLocalId;
                // Each column is checked with isNull before it is read, so SQL NULL stays null in
                // the object instead of becoming 0 or an empty value.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setLocalId(_tmpLocalId);
                if (_cursor.isNull(_cursorIndexOfBrandOid)) {
                    _item.brandOid = null;
                } else {
                    // brandOid is read as an int, matching its Integer field.
                    _item.brandOid = _cursor.getInt(_cursorIndexOfBrandOid);
                }
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _item.brandName = null;
                } else {
                    _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                // The userId column fills brandTag, the locale column fills brandNote, and
                // modifiedTime fills syncTime, mirroring the bind order used for writes.
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setBrandTag(_tmpUserId);
                final String _tmpLocale;
                if (_cursor.isNull(_cursorIndexOfLocale)) {
                    _tmpLocale = null;
                } else {
                    _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                }
                _item.setBrandNote(_tmpLocale);
                final Long _tmpModifiedTime;
                if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                    _tmpModifiedTime = null;
                } else {
                    _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
                }
                _item.setSyncTime(_tmpModifiedTime);
                if (_cursor.isNull(_cursorIndexOfBrandImageUrl)) {
                    _item.brandImageUrl = null;
                } else {
                    _item.brandImageUrl = _cursor.getString(_cursorIndexOfBrandImageUrl);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on exception; releasing returns the query to Room's pool, so it
            // must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }
}
