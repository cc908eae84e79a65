/*
 * Mutable holder for one document's name, number, image URL, type and value.
 */
package com.cylezo.cylezo.api.response.kyc

class DocumentDetail {
    var name: String? = ""
    var number: String? = ""
    var imageUrl: String? = ""
    var documentType: String? = ""
    var documentValue: String? = ""
}
