package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Shopify store credentials of a channel. */
data class ShopifyStoreCredentials(
    @SerializedName("api_key") var apiKey: String? = null,
    @SerializedName("store_url") var storeUrl: String? = null,
    @SerializedName("api_password") var apiPassword: String? = null,
    @SerializedName("shared_secret") var sharedSecret: String? = null
)
