/*
 * Passes one boolean preference, with key and value unchanged, to PreferenceHelper.save, adding no
 * checks or defaults of its own.
 */
package com.microsoft.clarity.utils

import android.content.SharedPreferences
import com.microsoft.clarity.util.PreferenceHelper

/** Writes one boolean preference (welcome questionnaire). */
object PrefsUtils {
    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        PreferenceHelper.save(preferences, key, value)
    }
}
