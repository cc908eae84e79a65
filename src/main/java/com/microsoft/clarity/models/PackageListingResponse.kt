package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** The seller's saved package types. */
class PackageListingResponse {
    @SerializedName("data")
    var packageList: ArrayList<PackageType> = ArrayList()
}
