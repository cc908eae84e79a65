/*
 * One e-way bill record whose fields are all vals defaulting to empty or false.
 */
package com.cylezo.cylezo.revamp.models

class EwayHistory {
    val uploaded_by =""
    val eway_bill_url =""
    val eway_bill_date =""
    val eway_bill_number =""
    val eway_bill_invoice =""
    val is_rto = false
}
