/*
 * Reads the is_old_theme flag from preferences, and a key that was never written reads as false.
 */
package com.microsoft.clarity.utils

import android.content.SharedPreferences

/** Theme choice stored in preferences. */
object ThemeUtils {
    private const val KEY_OLD_THEME = "is_old_theme"

    fun isOldTheme(preferences: SharedPreferences): Boolean = preferences.getBoolean(KEY_OLD_THEME, false)
}
