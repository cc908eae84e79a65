/*
 * Gson-mapped page counters that compare by value across total, current_page and last_page, with a
 * matching hash and a readable toString.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class AddressPagination {
    @SerializedName("total")
    var total: Int = 0

    @SerializedName("current_page")
    var current_page: Int = 0

    @SerializedName("last_page")
    var last_page: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressPagination) return false

        if (total != other.total) return false
        if (current_page != other.current_page) return false
        if (last_page != other.last_page) return false

        return true
    }

    /**
     * Mixes the same three fields that equals compares, using a multiplier of 31, so equal objects
     * always hash equal. Example: total 1, current_page 2 and last_page 3 gives (1*31+2)*31+3 =
     * 1026.
     */
    override fun hashCode(): Int {
        var result = total
        result = 31 * result + current_page
        result = 31 * result + last_page
        return result
    }

    override fun toString(): String {
        return "AddressPagination(total=$total, current_page=$current_page, last_page=$last_page)"
    }
}
