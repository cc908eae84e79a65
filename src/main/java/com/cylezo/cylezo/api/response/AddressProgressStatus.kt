/*
 * Immutable pair of an integer progress status and a message to show, with equality, hashing and
 * toString all based on those two values.
 */
package com.cylezo.cylezo.api.response

class AddressProgressStatus(
    val progressStatus:Int=0,
    val msgTosShow:String="",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressProgressStatus) return false

        if (progressStatus != other.progressStatus) return false
        if (msgTosShow != other.msgTosShow) return false

        return true
    }

    /**
     * Combines the status with the message's hash using a multiplier of 31, covering the same two
     * fields that equals checks. Equal instances therefore always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = progressStatus
        result = 31 * result + msgTosShow.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressProgressStatus(progressStatus=$progressStatus, msgTosShow=$msgTosShow)"
    }
}
