/*
 * Customer request body that pairs the phonebook address fields with coordinates; every
 * constructor parameter is required and non-null, and each is serialized under its SerializedName
 * key.
 */
package com.cylezo.cylezo.api.request.customer_phonebook

import com.google.gson.annotations.SerializedName

class AddCustomerRequestWithLocation(
    @SerializedName("fname") var fname: String,
    @SerializedName("lname") var lname: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("alternate_phone") var alternatePhone: String,
    @SerializedName("email") var email: String,
    @SerializedName("address1") var address1: String,
    @SerializedName("address2") var address2: String,
    @SerializedName("pincode") var pincode: String,
    @SerializedName("city") var city: String,
    @SerializedName("state") var state: String,
    @SerializedName("country") var country: String,
    @SerializedName("customer_latitude") var latitude: String,
    @SerializedName("customer_longitude") var longitude: String
)
