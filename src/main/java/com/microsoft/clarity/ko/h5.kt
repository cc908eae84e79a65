package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** RTO-score deactivation reasons. */
data class h5(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data()
) {
    data class Data(
        @SerializedName("deactivation_reasons") var deactivationReasons: ArrayList<String> = ArrayList()
    )
}
