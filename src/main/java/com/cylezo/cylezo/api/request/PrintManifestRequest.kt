package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** Body of the print-manifest call: the orders of the manifest. */
class PrintManifestRequest {
    @SerializedName("order_ids")
    var orderIds: ArrayList<Long> = ArrayList()
}
