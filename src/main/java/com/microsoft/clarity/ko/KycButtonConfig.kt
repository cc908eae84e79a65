package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** KYC verify-button texts read from remote config. */
data class KycButtonConfig(
    @SerializedName("button_kyc_text") var buttonKycText: String? = null,
    @SerializedName("kyc_button_disclaimer") var kycButtonDisclaimer: String? = null
)
