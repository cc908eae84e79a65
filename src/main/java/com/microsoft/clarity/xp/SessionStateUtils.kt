package com.microsoft.clarity.xp

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Session states kept in the preferences: the maintenance window (stored by SharedPreferences.l
 * from remote config, epoch milliseconds as MaintenanceActivity reads it) and the onboarding-done flag.
 */
object SessionStateUtils {
    private const val START = "maintanance_start_time"
    private const val END = "maintanance_end_time"
    private const val ONBOARDING_DONE = "onboarding_progress_complete"

    private fun start(preferences: SharedPreferences): Long = preferences.getLong(START, 0L)

    private fun end(preferences: SharedPreferences): Long = preferences.getLong(END, 0L)

    private fun format(millis: Long): String =
        SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(Date(millis))

    /** True while now is inside the maintenance window. */
    @JvmStatic
    fun e(preferences: SharedPreferences): Boolean {
        val start = start(preferences)
        val end = end(preferences)
        val now = System.currentTimeMillis()
        return start > 0 && end > start && now in start until end
    }

    /** True while a maintenance window is set that has not ended yet (the notice card shows). */
    @JvmStatic
    fun k(preferences: SharedPreferences): Boolean {
        val start = start(preferences)
        val end = end(preferences)
        return start > 0 && end > start && System.currentTimeMillis() < end
    }

    /** The start of the maintenance window as "dd MMM yyyy, hh:mm a". */
    @JvmStatic
    fun d(preferences: SharedPreferences): String = format(start(preferences))

    /** The end of the maintenance window as "dd MMM yyyy, hh:mm a". */
    @JvmStatic
    fun b(preferences: SharedPreferences): String = format(end(preferences))

    /** Records whether onboarding (pickup address, KYC and logo) is complete. */
    @JvmStatic
    fun j(preferences: SharedPreferences, done: Boolean) {
        preferences.edit().putBoolean(ONBOARDING_DONE, done).apply()
    }

    /** True while a session token is stored, that is while the user is signed in. */
    @JvmStatic
    fun i(preferences: SharedPreferences): Boolean = !preferences.getString("user_token", "").isNullOrEmpty()
}
