package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Saved package types of the seller. */
class c4 {
    @SerializedName("data")
    var packageList: ArrayList<b4>? = null
}
