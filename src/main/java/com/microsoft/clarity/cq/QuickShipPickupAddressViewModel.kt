/*
 * Copies a just-added pickup address into the active-pickup-address shape, field by field, and
 * keeps no state in the view model.
 */
package com.microsoft.clarity.cq

import androidx.lifecycle.ViewModel
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.AddAddressResponse

/** Quick-ship pickup address helper. */
class QuickShipPickupAddressViewModel : ViewModel() {

    /** The active-pickup-address item for a pickup address that was just added. */
    fun a(address: AddAddressResponse): ActivePickupAddressResponse =
        ActivePickupAddressResponse().apply {
            id = address.id
            pickup_location = address.pickupCode
            // The this qualifier is needed because the parameter is also called address; without
            // it the name resolves to the parameter, which cannot be assigned.
            this.address = address.address
            address2 = address.address2
            city = address.city
            state = address.state
            country = address.country
            pin_code = address.pincode
            sellerName = address.name
            phone = address.phone
            // A null alternatePhone becomes an empty string; no other field gets a default.
            alternatePhone = address.alternatePhone ?: ""
            email = address.email
            phoneVerified = address.phoneVerified
            status = address.status
        }
}
