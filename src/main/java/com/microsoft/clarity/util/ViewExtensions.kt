package com.microsoft.clarity.util

import android.view.View

/** Hides the view (GONE). */
fun View.hide() {
    visibility = View.GONE
}
