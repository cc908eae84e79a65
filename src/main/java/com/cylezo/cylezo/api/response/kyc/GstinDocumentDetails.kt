/*
 * Holds a GSTIN number and business name, both nullable and defaulting to empty.
 */
package com.cylezo.cylezo.api.response.kyc

class GstinDocumentDetails {
    var gstinNUmber: String? = ""
    var businessName: String? = ""
}
