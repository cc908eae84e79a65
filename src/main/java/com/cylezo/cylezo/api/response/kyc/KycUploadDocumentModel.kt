/*
 * Collects the fields of a KYC upload for Gson, with each JSON key matching its property name, and
 * checks whether each of two documents is filled in. The two upload-input checks apply one shared
 * rule to an optional key and image URIs.
 */
package com.cylezo.cylezo.api.response.kyc

import com.google.gson.annotations.SerializedName

class KycUploadDocumentModel {

    @SerializedName("company_type")
    var company_type: String? = null

    @SerializedName("selfie_image")
    var selfie_image: String? = null

    @SerializedName("document_1_type")
    var document_1_type: String? = null

    @SerializedName("document_1_doc_name")
    var document_1_doc_name: String? = null

    @SerializedName("document_1_value")
    var document_1_value: String? = null

    @SerializedName("document_1_name")
    var document_1_name: String? = null

    @SerializedName("document_1_front")
    var document_1_front: String? = null

    @SerializedName("document_1_back")
    var document_1_back: String? = null

    @SerializedName("document_2_type")
    var document_2_type: String? = null

    @SerializedName("document_2_value")
    var document_2_value: String? = null

    @SerializedName("document_2_name")
    var document_2_name: String? = null

    @SerializedName("document_2_front")
    var document_2_front: String? = null

    @SerializedName("document_2_back")
    var document_2_back: String? = null

    /**
     * Unlike the other fields, kyc_type is an Int and starts at 2 rather than null.
     */
    @SerializedName("kyc_type")
    var kyc_type: Int? = 2

    /**
     * Complete means type, value, name and front image are all non-null and non-empty; the back
     * image and document_1_doc_name are not checked.
     */
    fun isDocument1Complete(): Boolean{
        return !document_1_type.isNullOrEmpty() && !document_1_value.isNullOrEmpty() && !document_1_name.isNullOrEmpty() && !document_1_front.isNullOrEmpty()
    }

    fun isUploadInputValid(key: DocumentWithKey?, imageUri1: String, imageUri2: String): Boolean {
        // A given key must carry a name; only the first image is required
        if (key?.name.isNullOrEmpty() && key != null) {
            return false
        }
        return imageUri1.isNotEmpty()
    }

    /**
     * Applies the same rule as isDocument1Complete to the second document's fields.
     */
    fun isDocument2Complete(): Boolean{
        return !document_2_type.isNullOrEmpty() && !document_2_value.isNullOrEmpty() && !document_2_name.isNullOrEmpty() && !document_2_front.isNullOrEmpty()
    }

    fun isUploadInputComplete(key: DocumentWithKey?, imageUri1: String, imageUri2: String): Boolean {
        // A given key must carry a name; only the first image is required
        if (key?.name.isNullOrEmpty() && key != null) {
            return false
        }
        return imageUri1.isNotEmpty()
    }
}
