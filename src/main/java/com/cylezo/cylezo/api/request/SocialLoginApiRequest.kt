/*
 * Sends an ID token and a device id; device_id lacks @Expose, so a Gson built to serialize only
 * @Expose fields leaves it out.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialLoginApiRequest {
    @Expose
    @SerializedName("id_token")
    var id_token: String? = null

    @SerializedName("device_id")
    var deviceId: String = ""
}
