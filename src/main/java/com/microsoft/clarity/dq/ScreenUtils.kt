package com.microsoft.clarity.dq

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Screen helpers for dialogs opened over an activity. */
object ScreenUtils {
    /** Closes the soft keyboard the activity has open, so the dialog is seen whole. */
    fun applyToActivity(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
