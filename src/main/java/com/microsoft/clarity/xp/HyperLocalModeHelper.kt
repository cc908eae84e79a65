package com.microsoft.clarity.xp

import android.app.Activity
import android.content.SharedPreferences
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.activities.DeliveryTypeActivity

/**
 * The hyperlocal flags of the session: whether the company may use hyperlocal delivery (j/e) and
 * whether the app is in hyperlocal mode (k/h), which styles the toolbars.
 */
class HyperLocalModeHelper {
    companion object a {
        private const val HYPERLOCAL_ENABLED = "hyperlocal_enabled"
        private const val HYPERLOCAL_MODE = "is_hyperlocal_mode"

        /** Records whether the company may use hyperlocal delivery. */
        @JvmStatic
        fun j(preferences: SharedPreferences, enabled: Boolean) {
            preferences.edit().putBoolean(HYPERLOCAL_ENABLED, enabled).apply()
        }

        /** True when the company may use hyperlocal delivery. */
        @JvmStatic
        fun e(preferences: SharedPreferences): Boolean = preferences.getBoolean(HYPERLOCAL_ENABLED, false)

        /** Switches hyperlocal mode on or off. */
        @JvmStatic
        fun k(preferences: SharedPreferences, hyperlocalMode: Boolean) {
            preferences.edit().putBoolean(HYPERLOCAL_MODE, hyperlocalMode).apply()
        }

        /** True in hyperlocal mode. */
        @JvmStatic
        fun h(preferences: SharedPreferences): Boolean = preferences.getBoolean(HYPERLOCAL_MODE, false)

        /** The screen to open after signing in: the delivery-type choice for a company that may use hyperlocal delivery, else the home. */
        @JvmStatic
        fun c(preferences: SharedPreferences): Class<out Activity> =
            if (e(preferences)) DeliveryTypeActivity::class.java else MainActivity::class.java
    }
}
