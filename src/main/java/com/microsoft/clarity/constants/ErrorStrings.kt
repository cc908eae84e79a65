package com.microsoft.clarity.constants

import com.cylezo.cylezo.api.response.ShipmentFilterItem

/** Default error text and the starting (empty) filter list of the listing screens. */
object ErrorStrings {

    /** The generic error text shown when a failure carries no message. */
    @JvmStatic
    fun defaultError(): String = com.microsoft.clarity.xp.ErrorStrings.DEFAULT_ERROR

    /** A fresh filter list with nothing in it, as after a reset. */
    @JvmStatic
    fun filterItems(): ArrayList<ShipmentFilterItem> = ArrayList()
}
