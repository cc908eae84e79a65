package com.microsoft.clarity.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** Access to the app's session preferences (the default preferences, the file of the preferences store q0). */
object PreferencesUtils {

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
