package com.microsoft.clarity.xp

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/**
 * The in-app rating prompt: how many times it was offered, whether it may be offered again, and
 * offering it. No store review client is bundled, so f() records the attempt and completes at once.
 */
object InAppRatingHelper {
    private const val ATTEMPTS_KEY = "in_app_rating_attempt_count"
    private const val RATE_US_SHOWN_KEY = "rate_us_dialog_shown"
    private const val MAX_ATTEMPTS = 3

    /** Called when the rating prompt has finished. */
    fun interface a {
        fun a()
    }

    /** This helper, for callers that hold it as an instance. */
    @JvmStatic
    val a_4: InAppRatingHelper
        get() = this

    /** How many times the in-app rating prompt was offered. */
    @JvmStatic
    fun e(preferences: SharedPreferences): Int = preferences.getInt(ATTEMPTS_KEY, 0)

    /** True when the in-app prompt may be offered: a context and fewer than three attempts. */
    @JvmStatic
    fun d(preferences: SharedPreferences, context: Context?): Boolean =
        context != null && e(preferences) < MAX_ATTEMPTS

    /** True while the app's own rate-us dialog has not been shown yet. */
    @JvmStatic
    fun c(preferences: SharedPreferences): Boolean = !preferences.getBoolean(RATE_US_SHOWN_KEY, false)

    /** Offers the in-app rating prompt: counts the attempt, then reports completion to listener. */
    @JvmStatic
    fun f(activity: Activity?, listener: a) {
        activity?.let { androidx.preference.PreferenceManager.getDefaultSharedPreferences(it) }?.let { prefs ->
            prefs.edit().putInt(ATTEMPTS_KEY, e(prefs) + 1).apply()
        }
        listener.a()
    }
}
