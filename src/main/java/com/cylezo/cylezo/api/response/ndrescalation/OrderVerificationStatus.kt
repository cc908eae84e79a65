/*
 * Gson model of an order's verification flag and time, defaulting to 0 and empty.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.google.gson.annotations.SerializedName

class OrderVerificationStatus (
    @SerializedName("order_verified") var orderVerified: Int =  0,
    @SerializedName("order_verified_at") var orderVerifiedAt: String =""
)
