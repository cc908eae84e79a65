/*
 * Holds a pickup address as a mutable Gson body, with each property mapped to a snake_case JSON
 * key and left null until a caller sets it. A return address can be nested under the rto key as an
 * AddRtoAddressRequest.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddPickupAddressRequest {
    @SerializedName("pickup_location")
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
    @SerializedName("address")
    @Expose
    var address: String? = null
    @SerializedName("address_2")
    @Expose
    var address_2: String? = null
    @SerializedName("country")
    @Expose
    var country: String? = null
    @SerializedName("city")
    @Expose
    var city: String? = null
    @SerializedName("alternate_phone")
    @Expose
    var alternatePhone: String? = null
    @SerializedName("state")
    @Expose
    var state: String? = null
    @SerializedName("pin_code")
    @Expose
    var pincode: String? = null
    /**
     * Coordinates are Doubles here, while AddRtoAddressRequest stores lat and long as Strings
     * under the same keys.
     */
    @SerializedName("lat")
    @Expose
    var latitude: Double? = null
    @SerializedName("long")
    @Expose
    var longitude: Double? = null
    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null
    @SerializedName("rto")
    var rto: AddRtoAddressRequest? = null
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
    var isHyperlocal : Int? = null
}
