/*
 * Gson model for kam contact details: name, email, phone with extension, tier, and a
 * can_create_ticket flag that arrives as a string.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KamDetailResponse {
    @SerializedName("kam_name")
    @Expose
    var kam_name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("extension")
    @Expose
    var extension: String? = null

    @SerializedName("tier")
    @Expose
    var tier: String? = null

    @SerializedName("can_create_ticket")
    @Expose
    var can_create_ticket: String? = null
}
