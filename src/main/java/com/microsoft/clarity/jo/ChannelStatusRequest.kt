package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Channel status change body (PATCH /v1/app/channels/{id}/status/change). */
data class ChannelStatusRequest(@SerializedName("status") var status: Int)
