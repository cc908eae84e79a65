/*
 * One dropdown option, with a key, display text and optional integer ids from hide_subnodes.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SupportDropdownValue(
    var key:String,
    var value:String,
    @SerializedName("hide_subnodes") var hideSubnodes:ArrayList<Int>?
){
    /**
     * Returns value alone, instead of the data-class field dump.
     */
    override fun toString(): String {
        return value;
    }
}
