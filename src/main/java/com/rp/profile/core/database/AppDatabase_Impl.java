package com.rp.profile.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.o_2;
import androidx.room.q0_2;
import androidx.room.v_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m0.f_2;

public final class AppDatabase_Impl extends AppDatabase {
    @Override
    public void clearAllTables() {
        // Checks state before anything else, so a misuse fails before the transaction begins.
        super.c();
        final SupportSQLiteDatabase _db = super.o().r0();
        try {
            // The delete runs inside a transaction so it either clears fully or not at all.
            super.e();
            _db.E("DELETE FROM `test_class`");
            super.E();
        } finally {
            // Ends the transaction in finally, so the database is not left locked when the delete
            // throws.
            super.j();
            // The checkpoint flushes the write-ahead log so the following VACUUM can reclaim the
            // freed pages.
            _db.t0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when one is still open.
            if (!_db.V0()) {
                _db.E("VACUUM");
            }
        }
    }

    @Override
    protected v_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only test_class is tracked; a new table must be added here or its observers never fire.
        return new v_2(this, _shadowTablesMap, _viewTables, "test_class");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final o_2 configuration) {
        // The number passed here must equal the version in the @Database annotation.
        final q0_2 _openCallback = new q0_2(configuration, new q0_2.a_2(33) {
            @Override
            public void a(final SupportSQLiteDatabase _db) {
                // This schema must match the columns checked in g below, or validation fails on
                // open.
                _db.E("CREATE TABLE IF NOT EXISTS `test_class` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `locale` TEXT)");
                _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first hash passed to the open callback, or
                // Room treats the schema as changed.
                _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e841eac50f9fac790d7aeb2fcfe7bf1')");
            }

            @Override
            public void b(final SupportSQLiteDatabase _db) {
                // Dropping the table loses every stored row; the registered callbacks are then
                // told about it.
                _db.E("DROP TABLE IF EXISTS `test_class`");
                if (AppDatabase_Impl.this.h_4 != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h_4.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(final SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.h_4 != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h_4.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(final SupportSQLiteDatabase _db) {
                // Store the handle before notifying callbacks so that any query they run finds it
                // set.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.x(_db);
                if (AppDatabase_Impl.this.h_4 != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h_4.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void f(final SupportSQLiteDatabase _db) {
        m0.c_2.b(_db);
            }

            @Override
            protected q0_2.b_2 g(final SupportSQLiteDatabase _db) {
                // The column flags must stay in step with the CREATE TABLE statement above.
                final HashMap<String, f_2.a_2> _columnsTestPojo = new HashMap<String, f_2.a_2>(2);
                _columnsTestPojo.put("primaryId", new f_2.a_2("primaryId", "INTEGER", false, 1, null, 1));
                _columnsTestPojo.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
                final HashSet<f_2.b_2> _foreignKeysTestPojo = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesTestPojo = new HashSet<f_2.d_2>(0);
                final f_2 _infoTestPojo = new f_2("test_class", _columnsTestPojo, _foreignKeysTestPojo, _indicesTestPojo);
                final f_2 _existingTestPojo = f_2.a(_db, "test_class");
                // A mismatch returns the expected and found schemas as text instead of throwing
                // here.
                if (!_infoTestPojo.equals(_existingTestPojo)) {
                    return new q0_2.b_2(false, "test_class(com.rp.profile.core.database.TestEntity).\n"
                            + " Expected:\n" + _infoTestPojo + "\n"
                            + " Found:\n" + _existingTestPojo);
                }
                return new q0_2.b_2(true, null);
            }
        }, "6e841eac50f9fac790d7aeb2fcfe7bf1", "446a7c5612809d1b622380be0be22bd2");
        final SupportSQLiteOpenHelper.b_2 _sqliteConfig = SupportSQLiteOpenHelper.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<l0.a_2> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // There are no auto migrations, so version changes need manual migrations or a destructive
        // fallback.
        return Arrays.asList(new l0.a_2[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }
}
