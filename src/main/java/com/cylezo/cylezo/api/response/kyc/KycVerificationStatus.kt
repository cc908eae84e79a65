/*
 * Turns a KYC status response body into a KycVerificationStatus. parser reads the OkHttp
 * ResponseBody once as JSON and fills the feature flags, the two step-1 verification entries and
 * two saved-detail records. It returns a new instance rather than filling the one it was called
 * on. Saved details under key "1" become kycCompany and those under "2" become kycIndividual, each
 * read the same way field by field. The submission date is passed on with two date patterns only
 * when its text has exactly one dot. Any exception while reading goes to ignoreException, so
 * callers get the fields set before the failure and defaults for the rest.
 */
package com.cylezo.cylezo.api.response.kyc

import com.microsoft.clarity.dq.ServerDateHelper
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

/**
 * Each field keeps its default when the response lacks the key or parsing stops early; parser
 * fills these on a new instance, not on the one it is called on.
 */
class KycVerificationStatus : BaseResponseParser() {
    var selfieEnabled: Boolean = false
    var manualFlow: Boolean = false
    var step1Verified: Step1Verification = Step1Verification()
    var manualImage: Boolean = false
    var aadharEnable: Boolean = false
    var gstEnable: Boolean = false
    var kycCompany: KycDetail? = null
    var kycIndividual: KycDetail? = null
    var liveDocumentUploadDisabled: Boolean? = null
    /**
     * Returns a fresh KycVerificationStatus with every default when obj is not a ResponseBody, so
     * callers always get a non-null result; headers is not read.
     */
    override fun parser(obj: Any?, headers: ArrayList<Any>?): Any {

        val kycStatus = KycVerificationStatus()
        (obj as? b0)?.let {
            // ResponseBody.string() reads and consumes the body, so a given body can be parsed
            // only once; a body that is not a JSON object throws here and leaves every field at
            // its default.
            try {
                val obj = JSONObject(it.string())
                // optBoolean yields false both for a missing key and for a value it cannot read as
                // a boolean, so false here does not tell the two apart.
                kycStatus.selfieEnabled = obj.optBoolean("selfie_enable")
                kycStatus.manualFlow = obj.optBoolean("is_manual")
                kycStatus.step1Verified = Step1Verification()
                // Either kyc entry may be absent; the matching KycStatus then keeps its defaults
                // instead of becoming null.
                val step1Verification = obj.optJSONObject("step_1_verification")
                val kyc1 = step1Verification?.optJSONObject("kyc_1")
                val kyc2 = step1Verification?.optJSONObject("kyc_2")

                kyc1?.let {
                    kycStatus.step1Verified.kyc1Status.image = it.optString("image")
                    kycStatus.step1Verified.kyc1Status.verified = it.optBoolean("verified")
                    kycStatus.step1Verified.kyc1Status.imageType = it.optString("image_type")
                    // Only the first entry reads company_type; kyc2Status never gets one from this
                    // parser.
                    kycStatus.step1Verified.kyc1Status.companyType = it.optString("company_type")
                }

                kyc2?.let {
                    kycStatus.step1Verified.kyc2Status.image = it.optString("image")
                    kycStatus.step1Verified.kyc2Status.verified = it.optBoolean("verified")
                    kycStatus.step1Verified.kyc2Status.imageType = it.optString("image_type")
                }
                kycStatus.manualImage = obj.optBoolean("manual_image")
                kycStatus.aadharEnable = obj.optBoolean("aadhaar_enable")
                kycStatus.gstEnable = obj.optBoolean("gst_enable")

                // Inside apply, kycCompany and kycIndividual are this status's properties; both
                // are assigned even when kyc_saved_details is missing, as KycDetail objects
                // holding empty strings, false and zero.
                kycStatus.apply {
                    val mainObj = obj.optJSONObject("kyc_saved_details")
                    val jsonObjOne = mainObj?.optJSONObject("1")
                    val jsonObjTwo = mainObj?.optJSONObject("2")

                    // Within this block, names such as document1, status and submittedOn refer to
                    // the new KycDetail, not to the outer response.
                    kycCompany = KycDetail().apply {

                        val doc1 = jsonObjOne?.optJSONObject("document_1")
                        val document1Obj = DocumentDetail2().apply {
                            // The ?: fallbacks apply only when the document object itself is
                            // missing; for a missing key inside a present object, optString
                            // already gives an empty string.
                            documentType = doc1?.optString("document_type") ?: ""
                            documentValue = doc1?.optString("document_value") ?: ""
                            imageUrl = doc1?.optString("image_url") ?: ""
                            name = doc1?.optString("name") ?: ""
                            number = doc1?.optString("number") ?: ""
                        }

                        val doc2 = jsonObjOne?.optJSONObject("document_2")
                        val document2Obj = DocumentDetail2().apply {
                            documentType = doc2?.optString("document_type") ?: ""
                            documentValue = doc2?.optString("document_value") ?: ""
                            imageUrl = doc2?.optString("image_url") ?: ""
                            name = doc2?.optString("name") ?: ""
                            number = doc2?.optString("number") ?: ""
                        }

                        document1 = document1Obj
                        document2 = document2Obj
                        companyType = jsonObjOne?.optString("company_type") ?: ""
                        finalSave = jsonObjOne?.optBoolean("final_save") ?: false
                        // optInt turns a missing or non-numeric value into 0, so 0 cannot be told
                        // apart from an absent kyc_type or status.
                        kycType = jsonObjOne?.optInt("kyc_type") ?: 0
                        status = jsonObjOne?.optInt("status") ?: 0
                        modifiedBy = jsonObjOne?.optString("modified_by") ?: ""
                        verifiedAt = jsonObjOne?.optString("verified_at") ?: ""
                        // The JSON key is rejection_reason while the field is rejectionMessage.
                        rejectionMessage = jsonObjOne?.optString("rejection_reason") ?: ""
                        remarks = jsonObjOne?.optString("remarks") ?: ""
                        selfieImage = jsonObjOne?.optString("selfie_image") ?: ""

                        val jsonObjectSubmittedOne = jsonObjOne?.optJSONObject("submitted_on")

                        submittedOn =
                            jsonObjectSubmittedOne?.optString("date") ?: ""
                        // Drop the fractional seconds before reformatting the date
                        val splitter = submittedOn.split(".")
                        // Only a value with exactly one dot is passed on. An empty date splits
                        // into one part and stays empty, and text with no dot or with two dots is
                        // kept as sent.
                        if (splitter.size == 2) {
                            submittedOn = ServerDateHelper.b(
                                splitter[0],
                                "yyyy-MM-dd HH:mm:ss",
                                "dd-MMM-yyyy"
                            )
                        }
                    }

                    // Same reading as kycCompany, applied to the object under key "2"; a change to
                    // one block has to be copied to the other to keep the two records alike.
                    kycIndividual = KycDetail().apply {
                        val doc1 = jsonObjTwo?.optJSONObject("document_1")
                        val document1Obj = DocumentDetail2().apply {
                            documentType = doc1?.optString("document_type") ?: ""
                            documentValue = doc1?.optString("document_value") ?: ""
                            imageUrl = doc1?.optString("image_url") ?: ""
                            name = doc1?.optString("name") ?: ""
                            number = doc1?.optString("number") ?: ""
                        }

                        val doc2 = jsonObjTwo?.optJSONObject("document_2")
                        val document2Obj = DocumentDetail2().apply {
                            documentType = doc2?.optString("document_type") ?: ""
                            documentValue = doc2?.optString("document_value") ?: ""
                            imageUrl = doc2?.optString("image_url") ?: ""
                            name = doc2?.optString("name") ?: ""
                            number = doc2?.optString("number") ?: ""
                        }

                        document1 = document1Obj
                        document2 = document2Obj
                        companyType = jsonObjTwo?.optString("company_type") ?: ""
                        finalSave = jsonObjTwo?.optBoolean("final_save") ?: false
                        kycType = jsonObjTwo?.optInt("kyc_type") ?: 0
                        status = jsonObjTwo?.optInt("status") ?: 0
                        modifiedBy = jsonObjTwo?.optString("modified_by") ?: ""
                        verifiedAt = jsonObjTwo?.optString("verified_at") ?: ""
                        rejectionMessage = jsonObjTwo?.optString("rejection_reason") ?: ""
                        remarks = jsonObjTwo?.optString("remarks") ?: ""
                        selfieImage = jsonObjTwo?.optString("selfie_image") ?: ""

                        val jsonObjectSubmittedTwo = jsonObjTwo?.optJSONObject("submitted_on")

                        submittedOn =
                            jsonObjectSubmittedTwo?.optString("date") ?: ""
                        // Same one-dot rule as for the company record.
                        val splitter = submittedOn.split(".")
                        if (splitter.size == 2) {
                            submittedOn = ServerDateHelper.b(
                                splitter[0],
                                "yyyy-MM-dd HH:mm:ss",
                                "dd-MMM-yyyy"
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                // Fields set before the exception stay set and the rest keep their defaults; the
                // object is still returned below.
                ex.ignoreException()
            }
        }
        return kycStatus
    }
}
