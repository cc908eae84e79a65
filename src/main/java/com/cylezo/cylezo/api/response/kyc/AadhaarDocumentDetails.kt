/*
 * Holds a name and Aadhaar number pair, both nullable and defaulting to empty.
 */
package com.cylezo.cylezo.api.response.kyc

class AadhaarDocumentDetails {
    var name: String? = ""
    var aadhaarNumber: String? = ""
}
