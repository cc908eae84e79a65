package com.microsoft.clarity.utils

import android.content.SharedPreferences
import com.microsoft.clarity.util.PreferenceHelper

/** Writes one preference of any simple type (sign-up screen). */
object SharedPrefHelper {
    @JvmStatic
    fun put(preferences: SharedPreferences, key: String, value: Any?) {
        PreferenceHelper.save(preferences, key, value)
    }
}
