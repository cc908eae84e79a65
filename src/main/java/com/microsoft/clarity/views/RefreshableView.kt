package com.microsoft.clarity.views

/** Views that ask their host to refresh report it through [RefreshCallback]. */
object RefreshableView {
    interface RefreshCallback {
        fun onRefresh()
    }
}
