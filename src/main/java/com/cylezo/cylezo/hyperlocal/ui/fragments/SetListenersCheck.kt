package com.cylezo.cylezo.hyperlocal.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Once a rider is known the loader is hidden and the timer job cancelled;
// otherwise the timer is restarted unless the order is active.
suspend fun setListenersCheck(fragment: DriverAssignedFragment) {
    if (fragment.riderInfo != null) {
        withContext(Dispatchers.Main) {
            hideProgressAndRipple(fragment)
        }
        // Cancelling only after the views are hidden keeps the loader from staying up if this
        // coroutine is the timer job itself.
        fragment.timerJob?.cancel()
    } else if (!fragment.isOrderActive) {
        // With no rider and an active order, nothing is restarted.
        fragment.startTimerFrom()
    }
}
