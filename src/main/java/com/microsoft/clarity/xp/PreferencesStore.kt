package com.microsoft.clarity.xp

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's preferences store: the app's default SharedPreferences for the signed-in session (c()), which
 * a() clears at logout, plus named side files (b(name)) that outlive the clear, such as the
 * carousel's "seen" flag. The static writers put a value of any supported type under a key.
 */
class PreferencesStore(private val context: Context) {

    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /** The session preferences. */
    fun c(): SharedPreferences = preferences

    /** Clears the session preferences (logout). */
    fun a() {
        preferences.edit().clear().commit()
    }

    /** A named preferences file apart from the session one. */
    fun b(name: String): SharedPreferences? =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun d(key: String, defaultValue: Boolean?): Boolean =
        preferences.getBoolean(key, defaultValue ?: false)

    fun e(key: String, defaultValue: String?): String? =
        preferences.getString(key, defaultValue)

    /** Static writer, reached as PreferencesStore.a.a(...) and PreferencesStore.a(...). */
    object a {
        @JvmStatic
        fun a(preferences: SharedPreferences, key: String, value: Any?) = b.a(preferences, key, value)
    }

    /** Static writer, reached from Java as PreferencesStore.b_4.a(...). */
    object b_4 {
        @JvmStatic
        fun a(preferences: SharedPreferences, key: String, value: Any?) = b.a(preferences, key, value)
    }

    companion object b {
        /**
         * Writes value under key with the editor call of its type; null removes the key, and any
         * other type is stored as its string form.
         */
        @JvmStatic
        fun a(preferences: SharedPreferences, key: String, value: Any?) {
            val editor = preferences.edit()
            when (value) {
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Double -> editor.putFloat(key, value.toFloat())
                is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                else -> editor.putString(key, value.toString())
            }
            editor.apply()
        }
    }
}
