/*
 * Reads a JSON object whose entries under the keys "1", "2" and "3" each describe one KYC record,
 * and builds a KycStausModel from each, passing the same eighteen fields in the same order. parser
 * returns a new KycStatusDetailResponse and leaves the receiver untouched. The "2" record goes
 * into kycIndividualObj. kycCompanyStatus gets the "3" record when its kyc_type is set, and the
 * "1" record otherwise. No exception is caught here, so a body that is not a JSON object throws
 * JSONException to the caller.
 */
package com.cylezo.cylezo.api.response.kyc

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject

class KycStatusDetailResponse : BaseResponseParser() {

    /**
     * Set by parser from the "2" entry; it stays null only on the default instance or when the
     * input is not a ResponseBody.
     */
    var kycIndividualObj: KycStausModel? = null
    /**
     * Set by parser to the "3" entry's model, or to the "1" entry's model when "3" has no
     * kyc_type.
     */
    var kycCompanyStatus: KycStausModel ?= null

    override fun parser(
        `object`: Any?,
        argument: java.util.ArrayList<Any?>?
    ): KycStatusDetailResponse {

        val response = KycStatusDetailResponse();

        // Null or non-ResponseBody input returns the instance with both fields null.
        if (`object` == null) return response;
        if (`object` is b0) {
            val responseBody = `object` as b0
            val jsonObject =
                JSONObject(responseBody.string())
            val jsonObjectIndividual =
                jsonObject.optJSONObject("1");
            val jsonObjectCompany =
                jsonObject.optJSONObject("2");
            val jsonObjectCompany2 =
                jsonObject.optJSONObject("3");
            // Arguments are positional, so their order must match KycStausModel's constructor.
            // Inside a present object, optString turns a missing key into an empty string and
            // optInt turns a missing status into 0.
            val kycIndividualStatus = KycStausModel(
                jsonObjectIndividual?.optString("kyc_type"),
                jsonObjectIndividual?.optString("document_1_front"),
                jsonObjectIndividual?.optString("document_1_back"),
                jsonObjectIndividual?.optString("document_1_value"),
                jsonObjectIndividual?.optString("document_1_type"),
                jsonObjectIndividual?.optString("document_2_front"),
                jsonObjectIndividual?.optString("document_2_back"),
                jsonObjectIndividual?.optString("document_2_value"),
                jsonObjectIndividual?.optString("document_2_type"),
                jsonObjectIndividual?.optString("document_1_name"),
                jsonObjectIndividual?.optString("document_2_name"),
                jsonObjectIndividual?.optString("selfie_image"),
                jsonObjectIndividual?.optString("company_type"),
                jsonObjectIndividual?.optString("rejection_reason"),
                jsonObjectIndividual?.optString("remarks"),
                jsonObjectIndividual?.optInt("status"),
                jsonObjectIndividual?.optString("modified_by"),
                jsonObjectIndividual?.optString("verified_at")

            )

            // Built from the "2" entry in exactly the same way as the "1" entry.
            val kycCompainStatus = KycStausModel(
                jsonObjectCompany?.optString("kyc_type"),
                jsonObjectCompany?.optString("document_1_front"),
                jsonObjectCompany?.optString("document_1_back"),
                jsonObjectCompany?.optString("document_1_value"),
                jsonObjectCompany?.optString("document_1_type"),
                jsonObjectCompany?.optString("document_2_front"),
                jsonObjectCompany?.optString("document_2_back"),
                jsonObjectCompany?.optString("document_2_value"),
                jsonObjectCompany?.optString("document_2_type"),
                jsonObjectCompany?.optString("document_1_name"),
                jsonObjectCompany?.optString("document_2_name"),
                jsonObjectCompany?.optString("selfie_image"),
                jsonObjectCompany?.optString("company_type"),
                jsonObjectCompany?.optString("rejection_reason"),
                jsonObjectCompany?.optString("remarks"),
                jsonObjectCompany?.optInt("status"),
                jsonObjectCompany?.optString("modified_by"),
                jsonObjectCompany?.optString("verified_at")

            )
            // The "2" entry's model is what callers read as kycIndividualObj.
            response.kycIndividualObj = kycCompainStatus

            // Built from the "3" entry; its kyc_type decides the choice below.
            val kycCompany2Status = KycStausModel(
                jsonObjectCompany2?.optString("kyc_type"),
                jsonObjectCompany2?.optString("document_1_front"),
                jsonObjectCompany2?.optString("document_1_back"),
                jsonObjectCompany2?.optString("document_1_value"),
                jsonObjectCompany2?.optString("document_1_type"),
                jsonObjectCompany2?.optString("document_2_front"),
                jsonObjectCompany2?.optString("document_2_back"),
                jsonObjectCompany2?.optString("document_2_value"),
                jsonObjectCompany2?.optString("document_2_type"),
                jsonObjectCompany2?.optString("document_1_name"),
                jsonObjectCompany2?.optString("document_2_name"),
                jsonObjectCompany2?.optString("selfie_image"),
                jsonObjectCompany2?.optString("company_type"),
                jsonObjectCompany2?.optString("rejection_reason"),
                jsonObjectCompany2?.optString("remarks"),
                jsonObjectCompany2?.optInt("status"),
                jsonObjectCompany2?.optString("modified_by"),
                jsonObjectCompany2?.optString("verified_at")

            )
            // Falls back to the "1" entry when the "3" entry has no KYC type
            response.kycCompanyStatus = if (!kycCompany2Status.kyc_type.isNullOrEmpty()) {
                // Example: {"3":{"kyc_type":"x"}} picks this model. If "3" is missing, its
                // kyc_type is null; if "3" is present without the key, optString gives an empty
                // string. Both fall through to the next branch.
                kycCompany2Status
            } else if (!kycIndividualStatus.kyc_type.isNullOrEmpty()) {
                // Both remaining branches return the "1" model, so once "3" lacks a kyc_type the
                // "1" model is used whether or not its own kyc_type is set.
                kycIndividualStatus
            } else {
                kycIndividualStatus
            }
        }

        // Returned even when none of the three keys was present, in which case it holds models
        // whose fields are all null.
        return response;
    }
}
