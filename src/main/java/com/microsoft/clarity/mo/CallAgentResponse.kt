package com.microsoft.clarity.mo

import com.google.gson.annotations.SerializedName

/** Reply to a call-an-agent request; [data] tells whether the call was scheduled for later. */
data class CallAgentResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(@SerializedName("is_scheduled") private val isScheduled: Boolean = false) {
        /** True when the agent will call back later rather than now. */
        fun a(): Boolean = isScheduled
    }
}
