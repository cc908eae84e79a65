package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName

/** The pickup of a manifest: the agent who picked it up, the seller's signature and a note. */
class PickUpResponse(
    @SerializedName("data") val data: PickUpData = PickUpData()
) {
    class PickUpData(
        @SerializedName("name") val name: String? = null,
        @SerializedName("mobile") val mobile: String? = null,
        @SerializedName("signature_url") val signature_url: String? = null,
        @SerializedName("pickup_note") val pickup_note: String? = null
    )
}
