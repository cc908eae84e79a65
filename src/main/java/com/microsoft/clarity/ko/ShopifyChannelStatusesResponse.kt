package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

/** Status lists of a Shopify channel: the app's order statuses and the channel's own. */
data class ShopifyChannelStatusesResponse(
    @SerializedName("order_statuses") var orderStatuses: ArrayList<ChannelStatusMappingItem>? = null,
    @SerializedName("channel_statuses") var channelStatuses: LinkedTreeMap<String, String>? = null,
    @SerializedName("payment_statuses") var paymentStatuses: ChannelPaymentStatusesData? = null,
    @SerializedName("allow_custom_statuses") var allowCustomStatuses: Boolean? = null,
    @SerializedName("allow_os_mapping") var allowOsMapping: Boolean? = null,
    @SerializedName("tag_statuses") var tagStatuses: ArrayList<Any>? = null
)
