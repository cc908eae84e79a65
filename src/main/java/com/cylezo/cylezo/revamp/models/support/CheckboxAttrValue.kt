/*
 * Gson model for a checkbox element's settings: a heading, an optional select-all flag, an
 * optional display type and a list of options.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CheckboxAttrValue (
    var heading : String,
    @SerializedName("select_all")
    var selectAll: Boolean?,
    @SerializedName("display_type")
    var displayType : String?,
    @SerializedName("checkbox_group")
    var checkboxGroup : ArrayList<CheckboxGroupListItem>? = arrayListOf())
