/*
 * A support node's heading, sub-heading, selectable values and optional flow name, read by Gson
 * from snake_case and hyphenated JSON keys.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SupportDropdownAttrValue(
    var heading:String,
    @SerializedName("sub-heading") var subHeading:String,
    @SerializedName("dropdown_values") var dropdownValues:ArrayList<SupportDropdownValue>,
    @SerializedName("flow_name") var flowName:String?
)
