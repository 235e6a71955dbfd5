/*
 * Holds the same Room columns as RecordedThrowable except content, for queries that select only
 * these five fields.
 */
package app.model2

import androidx.room.ColumnInfo

data class RecordedThrowableTuple(
    @ColumnInfo
    @get:JvmName("getId")
    val id: Long?,
    @ColumnInfo
    @get:JvmName("getTag")
    val tag: String?,
    @ColumnInfo
    @get:JvmName("getDate")
    val date: Long?,
    @ColumnInfo
    @get:JvmName("getClazz")
    val clazz: String?,
    @ColumnInfo
    @get:JvmName("getMessage")
    val message: String?
)
