package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Package dimensions (cm) and weight (kg) of an order (POST /v1/orders/save/{orderId}). */
class PackageDimensionsRequest {
    @SerializedName("length")
    var length: Double = 0.0

    @SerializedName("breadth")
    var breadth: Double = 0.0

    @SerializedName("height")
    var height: Double = 0.0

    @SerializedName("weight")
    var weight: Double = 0.0
}
