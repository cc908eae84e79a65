/*
 * Holds a verified flag plus nullable image, image type and company type strings.
 */
package com.cylezo.cylezo.api.response.kyc

class KycStatus {
    var verified = false
    var image: String? = ""

    var imageType: String? = ""
    var companyType: String? = ""
}
