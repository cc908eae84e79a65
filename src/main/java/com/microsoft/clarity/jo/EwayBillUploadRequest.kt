package com.microsoft.clarity.jo

import java.io.File

/** E-way bill upload of one shipment: the bill and invoice files (multipart) and their details. */
class EwayBillUploadRequest {
    var shipmentId: Long = 0
    var eway_bill_number: Long? = null
    var use_cylezo_invoice: Boolean = false
    var eway_bill: File? = null
    var eway_bill_file_name: String? = null
    var eway_bill_invoice: File? = null
    var eway_bill_invoice_file_name: String? = null
}
