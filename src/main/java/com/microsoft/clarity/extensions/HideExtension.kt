package com.microsoft.clarity.extensions

import android.view.View

/** Hides the view (visibility GONE). */
fun View.hide() {
    visibility = View.GONE
}
