/*
 * Wraps a data list of wallet history entries, and reading data before Gson sets it throws.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RechargeLogMainResponse {
    @SerializedName("data")
    @Expose
lateinit var data:List<WalletHistoryLogResponse>

}
