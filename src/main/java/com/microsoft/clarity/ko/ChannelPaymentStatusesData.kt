package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Payment statuses offered by the channel, for the payment-status mapping. */
data class ChannelPaymentStatusesData(
    @SerializedName("prepaid") var prepaid: List<String> = emptyList(),
    @SerializedName("cod") var cod: List<String> = emptyList()
)
