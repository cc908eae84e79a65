/*
 * Gson model for a postcode lookup reply that is also Parcelable, so a parsed result can be passed
 * between Android components.
 */
package com.cylezo.cylezo.api.response.postcode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostalCodeResponse(@field:SerializedName("success") var success: Boolean = false,
                                             @field:SerializedName("message") var message: String = "",
                                             @field:SerializedName("postcode_details") var postCodeDetails: PostCodeDetails = PostCodeDetails()) :
    Parcelable {

    @Parcelize
    class PostCodeDetails(@field:SerializedName("postcode") var postcode: String = "",
        @field:SerializedName("locality") var locality: List<String> = ArrayList(),
        @field:SerializedName("city") var city: String = "",
        @field:SerializedName("state") var state: String = "",
        @field:SerializedName("state_code") var stateCode: String? = null,
        @field:SerializedName("latitude") var latitude: String = "",
        @field:SerializedName("longitude") var longitude: String = "",
        @field:SerializedName("country") var country: String = "") : Parcelable
}
