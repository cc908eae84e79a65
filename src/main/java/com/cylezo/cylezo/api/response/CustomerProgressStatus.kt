/*
 * Value holder pairing a progress code with a message to show. equals and hashCode compare both
 * fields, so two instances built with the same code and text count as equal.
 */
package com.cylezo.cylezo.api.response

class CustomerProgressStatus(
    val progressStatus : Int = 0 ,
    val msgTosShow : String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerProgressStatus) return false

        if (progressStatus != other.progressStatus) return false
        if (msgTosShow != other.msgTosShow) return false

        return true
    }

    /**
     * Example: code 2 with an empty message gives 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = progressStatus
        result = 31 * result + msgTosShow.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerProgressStatus(progressStatus=$progressStatus, msgTosShow=$msgTosShow)"
    }


}
