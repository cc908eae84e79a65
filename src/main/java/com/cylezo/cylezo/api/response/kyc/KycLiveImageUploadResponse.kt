/*
 * Holds a success flag, message, image URL, and flags for selfie, Aadhaar, GST and manual image,
 * keyed by SerializedName. manualFlow is the only nullable Boolean among the flags.
 */
package com.cylezo.cylezo.api.response.kyc

import com.google.gson.annotations.SerializedName

class KycLiveImageUploadResponse {
    @SerializedName("success") var success = false

    @SerializedName("image") var imageURl: String? = ""

    @SerializedName("selfie_enable") var selfieEnable = false

    @SerializedName("message") var message: String? = ""
    @SerializedName("aadhaar_enable") var aadharEnable = false
    @SerializedName("gst_enable") var gstEnable = false

    @SerializedName("manual_image") var manualImage = false

    @SerializedName("is_manual") var manualFlow: Boolean? = false

}
