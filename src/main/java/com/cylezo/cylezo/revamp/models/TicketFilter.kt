/*
 * A mutable set of ticket query criteria; unset fields default to null, empty or zero.
 */
package com.cylezo.cylezo.revamp.models

class TicketFilter {
    var from: String? = null
    var to: String? = null
    var status: String = ""
    var freshdeskId: Long = 0
    var categoryId: Int = 0
    var showTicketType: String  = ""
}
