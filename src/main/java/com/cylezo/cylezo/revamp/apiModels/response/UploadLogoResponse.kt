/*
 * Holds the uploaded logo URL from "logo_url"; code outside the class can only read it.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UploadLogoResponse : Serializable  {
    @SerializedName("logo_url")
    var logo_url: String? = null
        private set
}
