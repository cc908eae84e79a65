/*
 * Gson serializes these three mutable fields under the annotated keys, and each starts as an empty
 * string, never null.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** Body of the email/password sign-in. */
class LoginRequest {
    @SerializedName("email")
    var email: String = ""

    @SerializedName("password")
    var password: String = ""

    @SerializedName("device_id")
    var deviceId: String = ""
}
