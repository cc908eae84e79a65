/*
 * Holds a heading, a display type and a list of CheckboxWithEditTextGroup entries; unlike
 * CheckboxAttrValue, displayType is non-null and there is no select-all flag.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CheckboxWithEditTextAttrValue (
 var heading             : String,
 @SerializedName("display_type")
 var displayType         : String,
 @SerializedName("checkbox_group")
 var checkboxGroup       : ArrayList<CheckboxWithEditTextGroup> = arrayListOf(),
)
