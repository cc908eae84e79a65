package com.microsoft.clarity.xp

import android.content.SharedPreferences

/** Stores the maintenance window read from remote config (start and end, as given). */
fun SharedPreferences.l(startTime: Long, endTime: Long) {
    edit()
        .putLong("maintanance_start_time", startTime)
        .putLong("maintanance_end_time", endTime)
        .apply()
}
