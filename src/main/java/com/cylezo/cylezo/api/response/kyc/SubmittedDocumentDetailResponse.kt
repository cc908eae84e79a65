/*
 * Parses a submitted-document response body into a new SubmittedDocumentDetailResponse. success
 * comes from the top level, and the data object fills two document slots plus optional Aadhaar and
 * GSTIN details. An absent document is marked by null. Aadhaar and GSTIN details are replaced only
 * when their number is non-empty; otherwise the fields keep the empty instances they start with.
 */
package com.cylezo.cylezo.api.response.kyc

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONException
import org.json.JSONObject

/**
 * data, dataGstin and dataAadhaar start as empty instances, so a caller sees non-null defaults
 * when the response lacks them.
 */
class SubmittedDocumentDetailResponse : BaseResponseParser() {
    var success: Boolean = false
    var data: DocumentDetails? = DocumentDetails()
    var dataGstin: GstinDocumentDetails? = GstinDocumentDetails()
    var dataAadhaar: AadhaarDocumentDetails? = AadhaarDocumentDetails()
    override fun parser(p0: Any?, p1: ArrayList<Any>?): Any {
        val submitResponse = SubmittedDocumentDetailResponse()
        (p0 as? b0)?.let {
            try {
                var stringData = it.string()
                if (stringData == null) {
                    stringData = ""
                }
                // An empty or non-JSON body throws JSONException here; it is caught below and
                // leaves every default in place.
                val obj = JSONObject(stringData)
                submitResponse.success = obj.optBoolean("success")
                if (obj.optJSONObject("data") != null) {
                    val data = obj.optJSONObject("data")
                    if (data?.optJSONObject("document_1") != null) {
                        val document1 = data.optJSONObject("document_1")
                        // These writes land only if the DocumentDetails instance already holds a
                        // non-null document1; the ?. calls skip them otherwise.
                        submitResponse.data?.document1?.documentType =
                            document1?.optString("document_type")
                        submitResponse.data?.document1?.documentValue =
                            document1?.optString("document_value")
                        submitResponse.data?.document1?.imageUrl = document1?.optString("image_url")
                        submitResponse.data?.document1?.name = document1?.optString("name")
                        submitResponse.data?.document1?.number = document1?.optString("number")
                    } else {
                        // A missing document_1 is reported as null, letting callers tell an absent
                        // document from one with empty fields.
                        submitResponse.data?.document1 = null
                    }
                    if (data?.optJSONObject("document_2") != null) {
                        val document2 = data.optJSONObject("document_2")
                        submitResponse.data?.document2?.documentType =
                            document2?.optString("document_type")
                        submitResponse.data?.document2?.documentValue =
                            document2?.optString("document_value")
                        submitResponse.data?.document2?.imageUrl = document2?.optString("image_url")
                        submitResponse.data?.document2?.name = document2?.optString("name")
                        submitResponse.data?.document2?.number = document2?.optString("number")
                    } else {
                        submitResponse.data?.document2 = null
                    }
                    // The Aadhaar and GSTIN checks are independent, so one response can fill both;
                    // optString returns an empty string for a missing key, which fails this test.
                    if (data?.optString("aadhaar_number")?.isNotEmpty() == true) {
                        val aadhaarDataObj = AadhaarDocumentDetails()
                        aadhaarDataObj.aadhaarNumber = data.optString("aadhaar_number")
                        aadhaarDataObj.name = data.optString("name")
                        submitResponse.dataAadhaar = aadhaarDataObj
                    }

                    if (data?.optString("gstin")?.isNotEmpty() == true) {
                        val gstinObject = GstinDocumentDetails()
                        gstinObject.businessName = data.optString("business_name")
                        gstinObject.gstinNUmber = data.optString("gstin")
                        submitResponse.dataGstin = gstinObject
                    }
                }

            } catch (e: JSONException) {
            }
        }
        // Only JSONException is caught; an error from reading the body itself propagates out of
        // parser instead of returning a result.
        return submitResponse
    }
}
