/*
 * Holds the pickup address part of a delivery escalation response as Gson binds it. Each property
 * takes the JSON key named in its SerializedName annotation, so a Kotlin name can differ from the
 * wire name, as address2 reads address_2.
 */
package com.cylezo.cylezo.api.response.delivery_escalation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call. A
 * key missing from the JSON keeps its empty or zero default, while a key sent as null sets the
 * property to null. The Any-typed fields take whatever JSON value arrives.
 */
class PickupAddressDetail(
    @SerializedName("address") var address: String? = "",
    @SerializedName("address_2") var address2: String? = "",
    @SerializedName("address_type") var addressType: Any? = Any(),
    @SerializedName("city") var city: String? = "",
    @SerializedName("company_id") var companyId: Int? = 0,
    @SerializedName("country") var country: String? = "",
    @SerializedName("created_at") var createdAt: String? = "",
    @SerializedName("email") var email: String? = "",
    @SerializedName("id") var id: Long? = 0L,
    @SerializedName("lat") var lat: String? = "",
    @SerializedName("long") var long: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("phone") var phone: String? = "",
    @SerializedName("phone_verified") var phoneVerified: Int? = 0,
    @SerializedName("pickup_code") var pickupCode: String? = "",
    @SerializedName("pin_code") var pinCode: String? = "",
    @SerializedName("rto_address_id") var rtoAddressId: Int? = 0,
    @SerializedName("state") var state: String? = "",
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("updated_at") var updatedAt: String? = "",
    @SerializedName("updated_on") var updatedOn: String? = "",
    @SerializedName("warehouse_code") var warehouseCode: Any? = Any()
)
