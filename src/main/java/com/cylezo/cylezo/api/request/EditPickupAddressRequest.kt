/*
 * Request body for editing a pickup address, carrying contact details, coordinates, address lines
 * and tags, each mapped to a snake_case JSON key by @SerializedName.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditPickupAddressRequest {
    @SerializedName("pickup_location_new")
    @Expose
    var pickupLocation: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("alternate_phone")
    @Expose
    var alternatePhone: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("lat")
    @Expose
    var latitude: Double? = null

    @SerializedName("long")
    @Expose
    var longitude: Double? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("instruction")
    @Expose
    var instruction: String? = null

    @SerializedName("tag")
    @Expose
    var tag: String? = null

    @SerializedName("tag_value")
    @Expose
    var tagValue: String? = null

    @SerializedName("is_hyperlocal")
    var hyperlocal: Int? = null

    /**
     * These are non-null with empty-string defaults, so Gson always writes them, while the
     * nullable fields above are dropped under Gson's default settings when left null.
     */
    @SerializedName("address_2")
    var address2 = ""

    @SerializedName("pin_code")
    var pincode: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("country")
    var country: String = ""

    @SerializedName("state")
    var state: String = ""

    @SerializedName("rto_address_id")
    var rto_address_id: Int? = 0

}
