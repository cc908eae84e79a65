/*
 * Parses a data list of passbook categories, each a name paired with an integer value.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class PassbookCategoryResponse {

    @SerializedName("data")
    var data: List<PassbookCategoryData>? = null

    inner class PassbookCategoryData {

        @SerializedName("name")
        var name: String? = null

        @SerializedName("value")
        var value: Int? = null
    }
}
