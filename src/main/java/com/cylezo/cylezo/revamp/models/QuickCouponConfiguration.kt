/*
 * Coupon settings read from JSON; when a key is absent, the id list stays empty and enabledForAll
 * stays true.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName

data class QuickCouponConfiguration(
    @SerializedName("company_ids")
    var companyIds: List<Long> = emptyList(),
    @SerializedName("enabled_for_all")
    var enabledForAll: Boolean = true,
)
