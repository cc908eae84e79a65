package com.microsoft.clarity.xp

import android.content.SharedPreferences

/** Stores the maintenance window read from remote config (start and end, as given). */
fun SharedPreferences.l(startTime: Long, endTime: Long) {
    edit()
        .putLong("maintenance_start_time", startTime)
        .putLong("maintenance_end_time", endTime)
        .apply()
}
