/*
 * Pairs two DocumentDetail entries, each starting as an empty instance rather than null.
 */
package com.cylezo.cylezo.api.response.kyc

class DocumentDetails {
    var document1: DocumentDetail? = DocumentDetail()
    var document2: DocumentDetail? = DocumentDetail()
}
