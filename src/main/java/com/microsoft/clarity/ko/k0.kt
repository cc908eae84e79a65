package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Channel listing response. */
data class k0(
    @SerializedName("data") var data: List<c0> = emptyList()
)
