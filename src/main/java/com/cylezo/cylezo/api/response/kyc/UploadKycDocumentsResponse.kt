/*
 * Gson fills documentsUrl from the JSON field document_url; it stays null when absent.
 */
package com.cylezo.cylezo.api.response.kyc

import com.google.gson.annotations.SerializedName

class UploadKycDocumentsResponse {
    @SerializedName("document_url")
    var documentsUrl: String? = null
}
