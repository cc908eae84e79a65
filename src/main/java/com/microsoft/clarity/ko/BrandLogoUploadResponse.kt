package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply to a brand logo upload. */
data class BrandLogoUploadResponse(
    @SerializedName("brand_logo_url") var brandLogoUrl: String? = null
)
