/*
 * Maps a JSON list under "data" of status entries, each pairing a name with a numeric id; both
 * stay null when absent.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusResponse {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    inner class Datum {
        @SerializedName("status_name")
        @Expose
        var statusName: String? = null

        @SerializedName("status_id")
        @Expose
        var statusId: Int? = null
    }
}
