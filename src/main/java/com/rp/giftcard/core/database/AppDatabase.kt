/*
 * Room database over the gift card template and details tables, at schema version 1, without
 * schema export.
 */
package com.rp.giftcard.core.database

import androidx.room.Database
import app.giftcard.GiftCardDetails
import app.giftcard.GiftCardTemplate
import androidx.room.RoomDatabase

@Database(entities = [GiftCardTemplate::class, GiftCardDetails::class], version = 1, exportSchema = false)
abstract  class AppDatabase: RoomDatabase() {

    companion object
}
