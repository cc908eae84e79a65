/*
 * Static wrapper that hands the preferences, key and string value to PreferenceHelper.save.
 */
package com.microsoft.clarity.helpers

import android.content.SharedPreferences
import com.microsoft.clarity.util.PreferenceHelper

/** Writes one string preference (signed-out screens). */
class PreferenceUtils {
    companion object {
        /**
         * JvmStatic lets Java callers write PreferenceUtils.saveValue without going through
         * Companion.
         */
        @JvmStatic
        fun saveValue(preferences: SharedPreferences, key: String, value: String) {
            PreferenceHelper.save(preferences, key, value)
        }
    }
}
