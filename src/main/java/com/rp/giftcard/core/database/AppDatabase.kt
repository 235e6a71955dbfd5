package com.rp.giftcard.core.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GiftCardTemplate::class, GiftCardDetail::class], version = 1, exportSchema = false)
abstract  class AppDatabase: RoomDatabase() {

    companion object
}
