/*
 * A name and value pair; GetDocumentResponse fills one per named JSON entry.
 */
package com.cylezo.cylezo.api.response.kyc

class DocumentWithKey {
    var name = ""
    var value = ""
}
