package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recorded throwable, as stored in the database.
 */
@Entity
data class RecordedThrowable(
    @ColumnInfo
    @get:JvmName("getId")
    @PrimaryKey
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
    val message: String?,
    @ColumnInfo
    @get:JvmName("getContent")
    val content: String?
)
