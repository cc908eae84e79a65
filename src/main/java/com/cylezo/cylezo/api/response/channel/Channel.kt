/*
 * Wraps the list of channel entries that Gson reads from the JSON "data" array.
 */
package com.cylezo.cylezo.api.response.channel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Channel {
    @SerializedName("data")
    @Expose
    var data: ArrayList<Datum> = ArrayList()
}
