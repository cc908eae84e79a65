package com.microsoft.clarity.preference

import android.content.SharedPreferences

object PreferenceHelper {
    /** Stores a String, Int, Long, Float or Boolean under key; any other value is stored as text. */
    fun save(preferences: SharedPreferences, key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
