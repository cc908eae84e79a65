package com.cylezo.cylezo.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter of the database: a list of strings (such as product category names) is
 * stored as its JSON text.
 */
class ProductCategoryConverter {

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? {
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }
}
