/*
 * Gson-mapped support request body with the customer's phone, two address lines, a reason and a
 * shipment id, each nullable and defaulting to null.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class SupportCustomerData(
    @SerializedName("customer_phone")
    var customerPhone:String?=null,

    @SerializedName("address_1")
    var address1:String?=null,

    @SerializedName("address_2")
    var address2:String?=null,

    @SerializedName("reason")
    var reason:String?=null,

    @SerializedName("shipment_id")
    var shipmentId:Long?=null

        )
