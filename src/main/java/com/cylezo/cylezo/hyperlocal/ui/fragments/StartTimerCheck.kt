package com.cylezo.cylezo.hyperlocal.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Keeps the timer running until a rider is known, then hides the loader
// and cancels the timer job.
suspend fun startTimerCheck(fragment: DriverAssignedFragment) {
    if (fragment.riderInfo == null) {
        fragment.startTimerFrom()
    } else {
        // View changes must happen on the main thread even when the check runs elsewhere.
        withContext(Dispatchers.Main) {
            startTimerHideProgressAlt(fragment)
        }
        fragment.timerJob?.cancel()
    }
}
