/*
 * Writes one boolean or int preference per call, each through a fresh editor committed with apply,
 * which returns before the write reaches disk.
 */
package com.microsoft.clarity.utils

import android.content.SharedPreferences

/** Writes single values to the app's SharedPreferences. */
object PreferenceUtils {
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun saveInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
