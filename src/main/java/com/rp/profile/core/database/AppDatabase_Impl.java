/*
 * Implements the concrete Room database behind AppDatabase with a single table, test_class.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and reports
 * lifecycle events for the version 33 schema, then passes it to the configured SQLite helper
 * factory. clearAllTables empties the table inside a transaction and then compacts the file.
 * createInvalidationTracker registers test_class so that observers can be told when it changes.
 */
package com.rp.profile.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries, as AppDatabase's builder does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a Room transaction, so it is committed only if
            // setTransactionSuccessful is reached; otherwise endTransaction rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `test_class`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes logged pages into the main
            // file; the cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables and no views; test_class is the only table whose changes are
        // tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_class");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The version given to the delegate is the same 33 declared on AppDatabase.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(33) {
            @Override
            protected void createAllTables(final SupportSQLiteDatabase _db) {
                // This schema must match the columns checked in onValidateSchema below, or validation fails on
                // open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `test_class` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `locale` TEXT)");
                // room_master_table keeps one row, id 42, holding the schema identity hash; it is
                // the same hash passed to RoomOpenHelper below, which checks it on open, and
                // INSERT OR REPLACE keeps the row single if this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e841eac50f9fac790d7aeb2fcfe7bf1')");
            }

            @Override
            protected void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops the data table and then tells each registered callback about the
                // destructive migration; the null check covers a database built without callbacks.
                _db.execSQL("DROP TABLE IF EXISTS `test_class`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(final SupportSQLiteDatabase _db) {
                // Runs only when the database file is first created, forwarding to each registered
                // callback.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            protected void onOpen(final SupportSQLiteDatabase _db) {
                // Stores the open connection and starts invalidation tracking before user
                // callbacks run, so queries made from a callback see a ready database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void onPreMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            protected void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers after any migration, although this schema declares no FTS
        // tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Describes the expected shape of test_class: primaryId is INTEGER at primary-key
                // position 1, locale is TEXT and not part of the key, and neither column is
                // declared NOT NULL (false).
                final HashMap<String, TableInfo.Column> _columnsTestPojo = new HashMap<String, TableInfo.Column>(2);
                _columnsTestPojo.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", false, 1, null, 1));
                _columnsTestPojo.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTestPojo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTestPojo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTestPojo = new TableInfo("test_class", _columnsTestPojo, _foreignKeysTestPojo, _indicesTestPojo);
                // Reads the live table definition from SQLite; any difference in columns, foreign
                // keys or indices returns an Expected/Found message instead of success, and Room
                // then refuses to open the database.
                final TableInfo _existingTestPojo = TableInfo.read(_db, "test_class");
                if (!_infoTestPojo.equals(_existingTestPojo)) {
                    return new RoomOpenHelper.ValidationResult(false, "test_class(com.rp.profile.core.database.TestEntity).\n"
                            + " Expected:\n" + _infoTestPojo + "\n"
                            + " Found:\n" + _existingTestPojo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6e841eac50f9fac790d7aeb2fcfe7bf1", "446a7c5612809d1b622380be0be22bd2");
        // Names the helper after the database in the configuration and uses the RoomOpenHelper
        // above as its callback, so create, upgrade and open events all go through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }



    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No type converters are required, so an empty map is returned.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }
}
