/*
 * Room type converters that store three list types as JSON text columns through Gson and read them
 * back. A null or empty list is stored as null, and a null or empty column reads back as null, so
 * an empty list comes back as null after a round trip. Each conversion builds a TypeToken with the
 * element type, so Gson knows the list's element class at runtime despite type erasure.
 */
package app.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Type converters for Room database to handle complex types like List<Any>, List<FreeProductSummary>, etc.
 */
class RewardsListConverters {
    
    /**
     * Room matches converters by parameter and return type, so each list type needs its own to and
     * from pair whatever the method names are.
     */
    @TypeConverter
    fun objectListToJson(value: List<Any>?): String? {
        // A new Gson instance is created on every call; no converter state is shared.
        return if (value.isNullOrEmpty()) {
            null
        } else {
            Gson().toJson(value, object : TypeToken<List<Any>>() {}.type)
        }
    }

    @TypeConverter
    fun freeProductListToJson(value: List<com.rp.home.data.model.response.rewards.FreeProductSummary>?): String? {
        return if (value.isNullOrEmpty()) {
            null
        } else {
            Gson().toJson(value, object : TypeToken<List<com.rp.home.data.model.response.rewards.FreeProductSummary>>() {}.type)
        }
    }

    @TypeConverter
    fun pointSummaryListToJson(value: List<com.rp.home.data.model.response.rewards.PointSummary>?): String? {
        return if (value.isNullOrEmpty()) {
            null
        } else {
            Gson().toJson(value, object : TypeToken<List<com.rp.home.data.model.response.rewards.PointSummary>>() {}.type)
        }
    }

    @TypeConverter
    fun objectListFromJson(value: String?): List<Any>? {
        return if (value.isNullOrEmpty()) {
            null
        } else {
            // With Any as the element type, Gson returns JSON objects as maps and numbers as
            // Double. For example, a stored [1] reads back as [1.0], and the original element
            // classes are not restored.
            Gson().fromJson<List<Any>>(value, object : TypeToken<List<Any>>() {}.type)
        }
    }

    @TypeConverter
    fun freeProductListFromJson(value: String?): List<com.rp.home.data.model.response.rewards.FreeProductSummary>? {
        return if (value.isNullOrEmpty()) {
            null
        } else {
            // The TypeToken makes Gson build FreeProductSummary elements rather than generic maps.
            Gson().fromJson<List<com.rp.home.data.model.response.rewards.FreeProductSummary>>(value, object : TypeToken<List<com.rp.home.data.model.response.rewards.FreeProductSummary>>() {}.type)
        }
    }

    @TypeConverter
    fun pointSummaryListFromJson(value: String?): List<com.rp.home.data.model.response.rewards.PointSummary>? {
        return if (value.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson<List<com.rp.home.data.model.response.rewards.PointSummary>>(value, object : TypeToken<List<com.rp.home.data.model.response.rewards.PointSummary>>() {}.type)
        }
    }
}
