package com.microsoft.clarity.un

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Reads a page of a list answer whose "data" is either the list itself or an object holding it
 * (as "data", "list" or the first list field), with optional pagination fields.
 */
internal object PageJson {
    private val gson = Gson()

    private fun listOf(data: JsonElement?): JsonArray? {
        if (data == null || data.isJsonNull) return null
        if (data.isJsonArray) return data.asJsonArray
        if (!data.isJsonObject) return null
        val obj = data.asJsonObject
        for (key in listOf("data", "list", "items", "result")) {
            val value = obj.get(key)
            if (value != null && value.isJsonArray) return value.asJsonArray
            if (value != null && value.isJsonObject) listOf(value)?.let { return it }
        }
        return obj.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray
    }

    /** The items of the page as type (rows that do not fit are skipped). */
    fun <T> items(data: JsonElement?, type: Class<T>): List<T> =
        listOf(data)?.mapNotNull { row ->
            try {
                gson.fromJson(row, type)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()

    private fun text(obj: JsonObject, vararg path: String): String? {
        var current: JsonElement = obj
        for (key in path) {
            if (!current.isJsonObject) return null
            current = current.asJsonObject.get(key) ?: return null
        }
        return if (current.isJsonPrimitive) current.asString else null
    }

    /**
     * True when another page follows: from "next_page_url", "links.next", "meta.pagination.links.next"
     * or "current_page" < "last_page" when the answer has them, else when the page was full.
     */
    fun hasNext(data: JsonElement?, count: Int, pageSize: Int): Boolean {
        if (data != null && data.isJsonObject) {
            val obj = data.asJsonObject
            val next = text(obj, "next_page_url") ?: text(obj, "links", "next")
                ?: text(obj, "meta", "pagination", "links", "next")
            if (obj.has("next_page_url") || next != null) return !next.isNullOrBlank() && count > 0
            val current = text(obj, "current_page")?.toIntOrNull()
            val last = text(obj, "last_page")?.toIntOrNull()
            if (current != null && last != null) return current < last
        }
        return count > 0 && count >= pageSize
    }
}
