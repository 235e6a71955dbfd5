/*
 * Concrete Room database with a single table, test_class, which holds an autoincrement integer
 * primaryId and a nullable locale text column. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, validates and opens this schema at version 33. The resulting SQLite helper
 * is what clearAllTables and the invalidation tracker work through. onOpen stores the opened
 * database and starts the tracker before any registered callbacks run.
 */
package com.rp.giftcard.core.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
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
        // Calling this on the main thread throws here, before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside Room's transaction so it commits as one unit.
            // setTransactionSuccessful is reached only if the delete did not throw; otherwise
            // endTransaction rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `test_class`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside an open transaction, so it is skipped when an outer
            // transaction is still active after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tracks changes to test_class only; the two empty maps mean no shadow tables and no views
        // depend on it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_class");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // 33 is the schema version given to RoomOpenHelper, and the two hash strings passed after
        // the delegate identify the expected schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `test_class` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `locale` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row keyed 42 in room_master_table, however
                // often tables are created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e841eac50f9fac790d7aeb2fcfe7bf1')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `test_class`");
                // mCallbacks is null when no callbacks were registered, so each loop guards it,
                // and the size is read once before iterating.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                  for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(final SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size1 = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size1; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker initialized before the
                // callbacks run, so any callback already finds both in place.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before migrating; this schema creates no FTS
                // tables, and onPostMigrate rebuilds nothing.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTestClass = new HashMap<String, TableInfo.Column>(2);
                // The arguments are name, type, not-null flag, primary key position, default value
                // and a trailing flag. primaryId sits at key position 1, while locale's 0 means it
                // is not part of the key; neither column is NOT NULL.
                _columnsTestClass.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", false, 1, null, 1));
                _columnsTestClass.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTestClass = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTestClass = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTestClass = new TableInfo("test_class", _columnsTestClass, _foreignKeysTestClass, _indicesTestClass);
                final TableInfo _existingTestClass = TableInfo.read(_db, "test_class");
                // Any difference against the table read from disk, in columns, foreign keys or
                // indices, fails validation with a message showing the expected and found shapes.
                if (!_infoTestClass.equals(_existingTestClass)) {
                    return new RoomOpenHelper.ValidationResult(false, "test_class(com.rp.giftcard.core.database.TestEntity).\n"
                            + " Expected:\n" + _infoTestClass + "\n"
                            + " Found:\n" + _existingTestClass);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6e841eac50f9fac790d7aeb2fcfe7bf1", "446a7c5612809d1b622380be0be22bd2");
        // The SQLite helper receives the context, the file name and the Room callback; the factory
        // in config decides which helper implementation is built.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }



    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The map stays empty: this database requires no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }
}
