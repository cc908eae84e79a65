/*
 * Verification outcome: account status text and the name from "registered_name"; both null when
 * absent.
 */
package com.cylezo.cylezo.api.response.accountsettings

import com.google.gson.annotations.SerializedName

class ResultsVerification {
    @SerializedName("account_status")
    var accountStatus: String? = null

    @SerializedName("registered_name")
    var registered: String? = null
}
