package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply to an account type (prepaid / postpaid remittance) change. */
data class n5(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data(),
    @SerializedName("error") var error: ErrorBody = ErrorBody()
) {
    data class Data(
        @SerializedName("account_type_history") var account_type_history: History = History()
    )

    data class History(
        @SerializedName("account_type") var account_type: String = ""
    )
    data class ErrorBody(
        @SerializedName("message") var message: String = ""
    )
}
