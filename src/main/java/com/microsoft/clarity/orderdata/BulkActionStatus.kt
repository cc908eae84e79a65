package com.microsoft.clarity.orderdata

import com.google.gson.annotations.SerializedName

/** Outcome counts of a bulk shipment action. */
class BulkActionStatus(
    @SerializedName("total") var total: Int = 0,
    @SerializedName("success") var success: Int = 0,
    @SerializedName("error") var error: Int = 0,
    @SerializedName("pending") var pending: Int = 0
)
