package com.microsoft.clarity.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.microsoft.clarity.screen.ScreenUtils

/**
 * When to ask the seller for a store review: the in-app review is offered at most
 * [MAX_IN_APP_REVIEWS] times and not in a month the seller has already rated; otherwise the
 * rate-us dialog may be shown, also not in a month already rated.
 */
object ReviewPromptHelper {
    private const val KEY_REVIEW_COUNT = "in_app_review_count"
    private const val KEY_RATED_THIS_MONTH = "rating_given_this_month"
    private const val MAX_IN_APP_REVIEWS = 2

    interface ReviewFlowListener {
        fun onReviewFlowComplete()
    }

    fun getInAppReviewCount(preferences: SharedPreferences): Int = preferences.getInt(KEY_REVIEW_COUNT, 0)

    fun shouldShowInAppReview(preferences: SharedPreferences, context: Context?): Boolean =
        context != null &&
            !preferences.getBoolean(KEY_RATED_THIS_MONTH, false) &&
            getInAppReviewCount(preferences) < MAX_IN_APP_REVIEWS

    fun shouldShowRateUs(preferences: SharedPreferences): Boolean =
        !preferences.getBoolean(KEY_RATED_THIS_MONTH, false)

    /**
     * Counts the prompt, opens the app's store page for the review and then reports the flow as
     * complete; without an activity it only reports completion.
     */
    fun launchInAppReview(activity: Activity?, listener: ReviewFlowListener) {
        if (activity != null) {
            val preferences = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
            preferences.edit().putInt(KEY_REVIEW_COUNT, getInAppReviewCount(preferences) + 1).apply()
            ScreenUtils.openAppStore(activity)
        }
        listener.onReviewFlowComplete()
    }
}
