package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ko.ReturnReasonItem

/** Reasons a seller can give when creating a return order. */
class ReturnReasonResponse {
    @SerializedName("data")
    var data: ArrayList<ReturnReasonItem> = ArrayList()
}
