package com.microsoft.clarity.showcase

import android.content.SharedPreferences
import com.cylezo.cylezo.revamp.ui.customviews.ShowCaseView

/** Remembers which home-screen tips the seller has already seen, so each is shown once. */
class ShowCaseTip(private val preferences: SharedPreferences) {

    fun isShown(event: ShowCaseView.ShowCaseEvents): Boolean = preferences.getBoolean(key(event), false)

    fun markShown(event: ShowCaseView.ShowCaseEvents) {
        preferences.edit().putBoolean(key(event), true).apply()
    }

    private fun key(event: ShowCaseView.ShowCaseEvents) = "showcase_tip_" + event.name.lowercase()
}
