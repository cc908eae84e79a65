/*
 * Holds the two step-one KYC statuses, both starting as fresh KycStatus objects.
 */
package com.cylezo.cylezo.api.response.kyc

class Step1Verification {
    var kyc1Status: KycStatus = KycStatus()
    var kyc2Status: KycStatus = KycStatus()
}
