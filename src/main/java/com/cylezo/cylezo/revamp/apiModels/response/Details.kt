/*
 * Gson model of six optional strings; it is Serializable so it can go into a Bundle or Intent, and
 * any key missing from the JSON leaves its field null.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Details : Serializable{
    @SerializedName("awbs")
    val awbs:String? = null
    @SerializedName("name")
    val name:String? = null
    @SerializedName("mobile")
    val mobile:String? = null
    @SerializedName("manifest_id")
    val manifest_id:String? = null
    @SerializedName("pickup_note")
    val pickup_note:String? = null
    @SerializedName("signature_url")
    val signature_url:String? = null


}
