/*
 * Gson reads this response body. If the JSON leaves out a key, success stays false and user stays
 * null.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ko.AccountUserData
import java.io.Serializable

class AccountDetailResponse : Serializable{
    @SerializedName("success")
    val success: Boolean = false
    @SerializedName("user")
    val user: AccountUserData? = null
}
