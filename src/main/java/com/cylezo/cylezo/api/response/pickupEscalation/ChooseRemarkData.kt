/*
 * Holds a list of remark choices, a selectOne flag defaulting to true, and a time label.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

class ChooseRemarkData {
    var selectOne = true

    var  remarksList = ArrayList<String>()

    var formattedTime = ""
}
