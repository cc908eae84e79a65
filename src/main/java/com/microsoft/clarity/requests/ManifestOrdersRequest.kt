package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Query of the orders ready for a manifest. */
open class ManifestOrdersRequest(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("per_page") val perPage: Int? = null
)
