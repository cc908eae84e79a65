/*
 * Gson wrapper holding a success flag and the added address, which defaults to an empty
 * AddAddressResponse instead of null.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class AddPickupAddressResponse {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("address")
    var address: AddAddressResponse = AddAddressResponse()
}
