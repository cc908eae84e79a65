package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** HSN code update of order items (POST v1/products/update/hsn). */
class HsnUpdateRequest {
    @SerializedName("data")
    var data: ArrayList<a> = ArrayList()

    /** One order item and its new HSN code. */
    class a {
        @SerializedName("order_id")
        var orderId: String = ""

        @SerializedName("id")
        var id: Long = 0

        @SerializedName("hsn")
        var hsn: String = ""
    }
}
