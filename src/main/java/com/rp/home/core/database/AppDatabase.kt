/*
 * Builds one lazily created Room database file named "Home_database" and exposes its HomeDao. The
 * entity list is empty at version 1. getDatabase is synchronized, so concurrent first calls still
 * create a single instance. It reads MainApplication.mainAppContext, which must be set before the
 * first call.
 */
package com.rp.home.core.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app3.MainApplication
import app.database.converters.RewardsListConverters
import com.rp.home.data.source.database.HomeDao

@Database(
    entities = [
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    RewardsListConverters::class
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun homeDao(): HomeDao?

    companion object {

        private var instance: AppDatabase? = null

        @JvmStatic
        @Synchronized
        fun getDatabase(): AppDatabase? {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    MainApplication.mainAppContext,
                    AppDatabase::class.java,
                    "Home_database"
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance
        }
    }
}
