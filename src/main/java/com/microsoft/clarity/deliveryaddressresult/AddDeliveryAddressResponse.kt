package com.microsoft.clarity.deliveryaddressresult

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse

/** Answer of saving a new hyperlocal delivery address: the saved address. */
open class AddDeliveryAddressResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: DeliveryAddressItemResponse? = null
)
