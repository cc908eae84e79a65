/*
 * Stores one key in its own SharedPreferences edit, with the setter chosen by the value's runtime
 * type.
 */
package com.microsoft.clarity.util

import android.content.SharedPreferences

/** Writes one value into the app's SharedPreferences, choosing the typed setter from the value. */
object PreferenceHelper {

    @JvmStatic
    fun save(preferences: SharedPreferences, key: String, value: Any?) {
        preferences.edit().apply {
            when (value) {
                // Null removes the key. A Double is stored as a Float and can lose precision. Any
                // other type is stored as its toString text. apply() writes to disk in the
                // background.
                null -> remove(key)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Double -> putFloat(key, value.toFloat())
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}
