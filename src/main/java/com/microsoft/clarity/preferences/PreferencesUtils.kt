package com.microsoft.clarity.preferences

import android.content.Context
import android.content.SharedPreferences
import com.microsoft.clarity.xp.q0

/** Access to the app's session preferences (the file of the preferences store q0). */
object PreferencesUtils {

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(q0.PREFERENCES_NAME, Context.MODE_PRIVATE)
}
