package com.microsoft.clarity.xp

import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.utility.WeightDisputeStatus

/** The app's default error text, reached as u0.a() and u0.a.a(). */
class u0 {
    companion object a {
        /** The generic error text shown when a failure carries no message. */
        @JvmStatic
        fun a(): String = ErrorStrings.DEFAULT_ERROR
    }

    /** The same text as u0.a_4.a(), and the weight-dispute statuses as filter items (name, ordinal id). */
    object a_4 {
        @JvmStatic
        fun a(): String = u0.a()

        @JvmStatic
        fun f(): ArrayList<ShipmentFilterItem> =
            WeightDisputeStatus.values().mapTo(ArrayList()) { ShipmentFilterItem(it.name, it.ordinal) }
    }
}
