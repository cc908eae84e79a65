package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Edited details of a pickup address (its id, location name, contact and address lines). */
class PickupAddressEditRequest {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("pickup_location")
    var pickupLocation: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("is_number_verified")
    var isNumberVerified: Boolean = false

    @SerializedName("address")
    var address: String? = null

    @SerializedName("address_2")
    var address2: String? = null
}
