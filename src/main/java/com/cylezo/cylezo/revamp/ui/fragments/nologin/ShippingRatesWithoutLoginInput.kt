/*
 * Holds the pickup and delivery pin codes and the package weight, which defaults to 0.5.
 */
package com.cylezo.cylezo.revamp.ui.fragments.nologin

import androidx.annotation.Keep

@Keep
data class ShippingRatesWithoutLoginInput(
    var pickupPinCode: String = "",
    var deliveryPinCode: String = "",
    var packageWeight: Double = 0.5,
)
