package com.rp.profile.core.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app2.ProfileApp;

/**
 * Raising the version without a matching migration makes Room drop and recreate the tables on open.
 */
@Database(entities = {TestEntity.class},exportSchema = true, version = 33)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;


    // Lazy singleton, synchronized so that threads entering together share a single
    // database.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            // Uses the application context so the singleton does not keep an Activity alive.
            instance = Room.databaseBuilder(ProfileApp.mainAppContext,
                    AppDatabase.class, "Profile_database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

}
