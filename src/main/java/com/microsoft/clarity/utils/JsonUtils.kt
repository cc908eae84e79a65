package com.microsoft.clarity.utils

import com.cylezo.cylezo.api.response.weightreconcilation.DisputeHistoryItem
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.json.JSONObject

/** JSON helpers. */
object JsonUtils {

    /**
     * The value under key in obj; a dotted key ("dimensions.length") walks nested objects. null
     * when a part is missing.
     */
    @JvmStatic
    fun getValue(obj: JSONObject?, key: String?): Any? {
        if (obj == null || key.isNullOrEmpty()) return null
        if (obj.has(key)) return obj.opt(key)
        var current: Any? = obj
        for (part in key.split(".")) {
            current = (current as? JSONObject)?.opt(part) ?: return null
        }
        return current
    }

    /** The weight dispute history rows of array (rows that do not fit are skipped). */
    @JvmStatic
    fun toDisputeHistoryList(array: JsonArray?): List<DisputeHistoryItem> {
        if (array == null) return emptyList()
        val gson = Gson()
        return array.mapNotNull { row ->
            try {
                gson.fromJson(row, DisputeHistoryItem::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
