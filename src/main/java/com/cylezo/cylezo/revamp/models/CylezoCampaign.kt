/*
 * Holds a campaign URL with first-touch and last-touch UTM fields and a referrer, and reads single
 * query parameters from that URL when asked.
 */
package com.cylezo.cylezo.revamp.models

import android.net.Uri
import com.cylezo.cylezo.revamp.utility.ignoreException

data class CylezoCampaign(
    var completeCampaignUrl: String?,
    var lastUtmSource: String? = "",
    var lastUtmMedium: String? = "",
    var lastUtmCampaignName: String? = "",
    var lastUtmContent: String? = "",
    var firstUtmSource: String? = "",
    var firstUtmMedium: String? = "",
    var firstUtmCampaignName: String? = "",
    var firstUtmContent: String? = "",
    var referrer: String? = ""
) {

    fun getQueryParamValue(query: String): String {
        return try {
            // A null URL or a missing parameter gives an empty string instead of null.
            completeCampaignUrl?.let { Uri.parse(it).getQueryParameter(query) }.orEmpty()
        } catch (e: NullPointerException) {
            e.ignoreException()
            ""
        }
    }
}
