/*
 * Holds a submission result: success flag, message, and face and name attempt counts, keyed by the
 * snake_case names in SerializedName.
 */
package com.cylezo.cylezo.api.response.kyc

import com.google.gson.annotations.SerializedName

class FinalSubmitResponse {
    @SerializedName("success") var success = false

    @SerializedName("face_attempts") var faceAttempts = 0

    @SerializedName("name_attempts") var nameAttempts = 0

    @SerializedName("message") var message = ""
}
