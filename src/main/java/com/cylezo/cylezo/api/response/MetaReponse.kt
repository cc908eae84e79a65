/*
 * Serializable page metadata: total items, current page and last page, null when absent from the
 * JSON.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MetaReponse : Serializable {

    @SerializedName("total")
    val total: Int? = null

    @SerializedName("current_page")
    val current_page: Int?=null

    @SerializedName("last_page")
    val last_page: Int?=null
}
