package com.microsoft.clarity.lo

import com.google.gson.annotations.SerializedName

/** Plain API result: a status flag and, on failure, an error message. */
class a {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("error")
    var error: Error = Error()

    class Error {
        @SerializedName("message")
        var message: String = ""
    }
}
