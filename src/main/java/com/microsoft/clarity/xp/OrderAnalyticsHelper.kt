package com.microsoft.clarity.xp

import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse

/** Order helpers for analytics. */
object OrderAnalyticsHelper {
    /** Order type of [orderDetail]: "return", "international" or "forward"; "" when unknown. */
    fun b(orderDetail: OrderDetailResponse?): String {
        val data = orderDetail?.data ?: return ""
        return when {
            data.isReturn == 1 -> "return"
            data.international == 1 -> "international"
            else -> "forward"
        }
    }
}
