/*
 * Gson reads the path key into path, which stays null if the key is absent.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class ImageAddResponse {
    @SerializedName("path")
    val path: String? = null
}
