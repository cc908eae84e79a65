package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The seller's account details as returned after an update ("user" of AccountDetailResponse). */
data class AccountUserData(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("first_name") val first_name: String? = null,
    @SerializedName("last_name") val last_name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String? = null
) : Serializable
