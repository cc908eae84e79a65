package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply to a Shopify channel update. */
data class ShopifyChannelUpdateResponse(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null
)
