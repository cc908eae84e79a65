/*
 * Holds four integer settings whose defaults apply when a caller omits them.
 */
package com.cylezo.cylezo.revamp.models

data class QuickConfigModel (
    var nearestRadius: Int = 500,
    var destinationRadius: Int = 500,
    var driverSpeed: Int = 30,
    var riderMove: Int = 1,
)
