package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Changes the payment method (COD / prepaid) of an order. */
class PaymentMethodRequest {
    @SerializedName("order_id")
    var orderId: Long = 0

    @SerializedName("payment_method")
    var paymentMethod: String = ""
}
