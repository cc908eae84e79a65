/*
 * Describes a return address as a Gson body in which every constructor parameter defaults to null,
 * so callers can pass only the fields they have, by name.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

class AddRtoAddressRequest(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("pickup_location")
    var pickup_location: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("alternate_phone")
    var alternate_phone: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("address_2")
    var address_2: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("pin_code")
    var pin_code: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("long")
    var long: String? = null,
    @SerializedName("number_verified")
    var number_verified : Boolean? = null
)
