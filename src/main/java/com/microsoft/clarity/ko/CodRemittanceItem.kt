package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/**
 * One COD remittance in the COD reconciliation list: when it was created, its CRF id and bank UTR,
 * the amounts (recharge, reversal, remitted, deductions, payable), the account it went to, and
 * its status.
 */
data class CodRemittanceItem(
    @SerializedName("created_at") val created_at: Long,
    @SerializedName("crf_id") val crf_id: String,
    @SerializedName("utr") val utr: String?,
    @SerializedName("recharge_value") val recharge_value: String?,
    @SerializedName("reversal_value") val reversal_value: String?,
    @SerializedName("remitted_value") val remitted_value: String?,
    @SerializedName("deduction_value") val deduction_value: String?,
    @SerializedName("cod_payble") val cod_payble: String?,
    @SerializedName("account_type") val account_type: String,
    @SerializedName("maintained_balance_limit") val maintained_balance_limit: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("remarks") val remarks: String?,
)
