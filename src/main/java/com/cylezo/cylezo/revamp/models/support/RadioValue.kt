/*
 * Pairs an optional heading with the radio options Gson reads from radio_group.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class RadioValue(
    var heading: String?,
    @SerializedName("radio_group")
    var radioGroupList: List<RadioItemValue>
)
