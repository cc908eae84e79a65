/*
 * Same fields as DocumentDetail, but the strings are non-null and each defaults to empty.
 */
package com.cylezo.cylezo.api.response.kyc

class DocumentDetail2 {
    var name = ""
    var number = ""
    var imageUrl = ""
    var documentType = ""
    var documentValue = ""
}
