package com.microsoft.clarity.ko

import com.cylezo.cylezo.revamp.apiModels.response.SupportSearchTicketData
import com.google.gson.annotations.SerializedName

/** Result of the support search by AWB or ticket id: the matching tickets and shipments. */
data class SupportTicketSearchResponse(
    @SerializedName("data") val data: ArrayList<SupportSearchTicketData> = arrayListOf()
)
