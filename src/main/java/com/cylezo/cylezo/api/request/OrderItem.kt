package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** One product line of an order sent to the server (OrderRequest.orderItems). */
class OrderItem {
    @SerializedName("name") var name: String? = null
    @SerializedName("sku") var sku: String? = null
    @SerializedName("units") var units: Int = 0
    @SerializedName("selling_price") var sellingPrice: String? = null
    @SerializedName("discount") var discount: String? = null
    @SerializedName("tax") var tax: String? = null
    @SerializedName("hsn") var hsn: String? = null
}
