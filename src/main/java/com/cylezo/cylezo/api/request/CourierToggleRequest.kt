/*
 * Gson body holding two nullable Ints, courier_type and is_web, both exposed and null until set.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CourierToggleRequest {
    @SerializedName("courier_type")
    @Expose
    var courier_type: Int? = null

    @SerializedName("is_web")
    @Expose
    var is_web: Int? = null
}
