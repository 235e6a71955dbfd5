package app.database.converters;

import com.rp.home.core.database.AppDatabase;

/**
 * Gives access to the app database
 *
 */
public final class DatabaseHolder {

    private static AppDatabase database;

    /**
     * Reassigns the cached field on every call, so callers always get whatever
     * AppDatabase.getDatabase() currently returns.
     */
    public static AppDatabase getDatabase() {
        database = AppDatabase.getDatabase();
        return database;
    }
}
