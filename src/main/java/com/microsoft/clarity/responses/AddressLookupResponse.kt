package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** What the postcode lookup knows of a pincode: its city, state and country. */
open class AddressLookupResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("postcode_details") val addressDetails: AddressDetails? = null
) {
    class AddressDetails(
        @SerializedName("postcode") val postcode: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("country") val country: String? = null
    )
}
