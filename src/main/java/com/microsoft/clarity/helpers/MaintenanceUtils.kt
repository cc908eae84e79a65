package com.microsoft.clarity.helpers

import android.content.SharedPreferences

/** Maintenance-mode check of the signed-out screens (the stored flag the carousel reads). */
object MaintenanceUtils {
    @JvmStatic
    fun isUnderMaintenance(preferences: SharedPreferences): Boolean =
        com.microsoft.clarity.xp.SessionStateUtils.e(preferences)
}
