package com.microsoft.clarity.address

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.revamp.apiModels.response.Meta

/** A page of saved hyperlocal delivery addresses: a() the addresses, b() the paging meta. */
class DeliveryAddressListResponse(
    @SerializedName("data") private val data: ArrayList<DeliveryAddressItemResponse>? = null,
    @SerializedName("meta") private val meta: Meta? = null
) {
    fun a(): ArrayList<DeliveryAddressItemResponse>? = data

    fun b(): Meta? = meta
}
