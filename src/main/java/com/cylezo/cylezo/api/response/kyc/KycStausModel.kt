/*
 * Holds a KYC record as nullable fields: up to two documents with front and back images, a selfie,
 * the review outcome and who verified it.
 */
package com.cylezo.cylezo.api.response.kyc

/**
 * Every property is a nullable var, so any field may be missing and callers must check for null.
 */
data class KycStausModel(
    var kyc_type: String?,
    var document_1_front: String?,
    var document_1_back: String?,
    var document_1_value: String?,
    var document_1_type: String?,
    var document_2_front: String?,
    var document_2_back: String?,
    var document_2_value: String?,
    var document_2_type: String?,
    var document_1_name: String?,
    var document_2_name: String?,
    var selfie_image: String?,
    var company_type: String?,
    var rejection_reason: String?,
    var remarks: String?,
    var status: Int?,
    var modified_by: String?,
    var verified_at: String?
)
