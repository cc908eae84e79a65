/*
 * Holds two nullable counts that Gson fills from the keys shown. A count stays null when its key
 * is absent.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NdrCountResponse(
        @SerializedName("actRequird_count")
        val actionRequired: Int? = null,
        @SerializedName("actRequested_count")
        val actionRequested: Int? = null):Serializable
