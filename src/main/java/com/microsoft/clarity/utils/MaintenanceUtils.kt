package com.microsoft.clarity.utils

import android.content.SharedPreferences

/** Maintenance-mode check of the sign-up screen (the stored flag the carousel reads). */
object MaintenanceUtils {
    @JvmStatic
    fun isMaintenanceEnabled(preferences: SharedPreferences): Boolean =
        com.microsoft.clarity.xp.SessionStateUtils.e(preferences)
}
