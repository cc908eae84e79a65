/*
 * Holds a Gson-parsed pickup payload, made Parcelable by the Parcelize plugin. When Gson is set to
 * need @Expose, only the marked fields are read.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
@Parcelize
class PickupAddress(
    @Expose
    @SerializedName("allow_more")
    var  allowMore: String? = null,

    @Expose
    @SerializedName("is_blackbox_seller")
    var is_blackbox_seller: Boolean? = false,

    @Expose
    @SerializedName("company_name")
    var  company_name: String? = null,

    @Expose
    @SerializedName("shipping_address")
    var  shippingAddress: List<ShippingAddress>? = null,
) : Parcelable
