package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Reply to an account type (prepaid / postpaid remittance) change. */
data class AccountTypeChangeResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data(),
    @SerializedName("error") var error: ErrorBody = ErrorBody()
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), AccountTypeChangeResponse::class.java) }.getOrNull() }
            ?: AccountTypeChangeResponse()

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
