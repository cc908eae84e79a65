package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Deactivation reasons of a feature. */
data class r7(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data()
) {
    data class Data(
        @SerializedName("deactivation_reasons") var deactivation_reasons: ArrayList<String> = ArrayList()
    )
}
