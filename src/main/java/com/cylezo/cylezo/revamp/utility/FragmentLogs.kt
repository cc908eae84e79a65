package com.cylezo.cylezo.revamp.utility

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Logs a plain analytics event (no parameters) from a screen. */
fun Fragment.logEvent(eventName: String) {
    logBundleEvent(context, Bundle(), eventName)
}

/** Records a caught exception as a non-fatal report. */
fun logException(e: Throwable?) {
    if (e != null) FirebaseCrashlytics.getInstance().recordException(e)
}
