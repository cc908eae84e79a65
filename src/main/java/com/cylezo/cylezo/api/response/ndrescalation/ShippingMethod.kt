/*
 * Gson model of an address with company name; every field defaults to an empty string, so missing
 * keys leave blanks, not nulls.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.google.gson.annotations.SerializedName

class ShippingMethod {
    @SerializedName("city")
    var city: String = ""

    @SerializedName("state")
    var state: String = ""

    @SerializedName("address")
    var address: String =""


    @SerializedName("country")
    var country: String = ""

    @SerializedName("pincode")
    var pincode: String = ""

    @SerializedName("address_2")
    var address2: String = ""

    @SerializedName("company_name")
    var companyName: String = ""
}
