package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One COD remittance row of the COD reconciliation list (CRF id, UTR, amounts, status). */
data class CodReconciliationItem(
    @SerializedName("crf_id") val crf_id: String? = null,
    @SerializedName("utr") val utr: String? = null,
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("cod_payble") val cod_payble: String? = null,
    @SerializedName("recharge_value") val recharge_value: String? = null,
    @SerializedName("reversal_value") val reversal_value: String? = null,
    @SerializedName("deduction_value") val deduction_value: String? = null,
    @SerializedName("remitted_value") val remitted_value: String? = null,
    @SerializedName("maintained_balance_limit") val maintained_balance_limit: String? = null,
    @SerializedName("account_type") val account_type: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("remarks") val remarks: String? = null
)
