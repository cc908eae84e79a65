/*
 * Runs setListenersCheck on the main dispatcher, keeping its view updates on the UI thread.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setListenersMain(fragment: DriverAssignedFragment) {
    withContext(Dispatchers.Main) {
        setListenersCheck(fragment)
    }
}
