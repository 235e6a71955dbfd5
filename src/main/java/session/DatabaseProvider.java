/*
 * Returns the shared AppDatabase, refreshing the cached static field from AppDatabase.getInstance
 * on every call.
 */
package session;

import com.rp.profile.core.database.AppDatabase;

public final class DatabaseProvider {

    private static AppDatabase database;


    public static AppDatabase getDatabase () {
        database = AppDatabase.getInstance();
        return database;
    }
}
