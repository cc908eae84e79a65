package com.cylezo.cylezo.revamp.utility

import android.content.Context
import com.cylezo.cylezo.CyleZo

/**
 * Records a tap on a settings row as an event without properties in the app's event trackers.
 */
fun Context.trackClickEvent(eventName: String) {
    (applicationContext as? CyleZo)?.trackEventWithProperties(eventName, HashMap<String, Any>())
}

/** Records that the company details were filled and saved, as an event without properties. */
fun Context.trackCompanyFilledSuccess(eventName: String) = trackClickEvent(eventName)
