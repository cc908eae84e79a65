/*
 * Nests two mutable data holders: one holds a place's address parts, each defaulting to an empty
 * string, and one pairs a status flag with a message to show.
 */
package com.cylezo.cylezo.api.request

class PickupMapData {
    data class LatLngAndArea(
        var formattedAddress: String = "",
        var area: String = "",
        var area2: String = "",
        var pincode: String = "",
        var city: String = "",
        var state: String = "",
        var country: String = "",
        var administrativeArea2: String =""
    )

    data class ProgressStatus(
        var status: Boolean,
        var msgToShow: String
    )
}
