/*
 * Mutable KYC record holding status codes, a final-save flag, two optional DocumentDetail2
 * documents that start null, and string metadata defaulting to empty.
 */
package com.cylezo.cylezo.api.response.kyc

class KycDetail {
    var status = 0
    var kycType = 0
    var finalSave = false
    var document1: DocumentDetail2? = null
    var document2: DocumentDetail2? = null
    var submittedOn = ""
    var verifiedAt = ""
    var rejectionMessage = ""
    var modifiedBy = ""
    var remarks = ""
    var companyType = ""
    var selfieImage = ""
}
