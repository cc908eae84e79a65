/*
 * Maps three wallet totals, successful recharges, credits and debits, as nullable doubles left
 * null when the JSON key is missing.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionSummaryResponse {

    @SerializedName("total_successful_recharge")
    @Expose
    var totalSuccessfulRecharge: Double? = null

    @SerializedName("total_sr_credits")
    @Expose
    var totalSrCredits: Double? = null

    @SerializedName("total_sr_debit")
    @Expose
    var totalSrDebit: Double? = null
}
