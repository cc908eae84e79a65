/*
 * Attribute block of that element: a name plus the list read from the JSON "value" key.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class SingleLineEditTextWithHeadingAttr(
    var name: String,
    @SerializedName("value")
    var valueWithHeading: ArrayList<SingleLineEditeTextWithHeadingAttrValue> = ArrayList()
)
