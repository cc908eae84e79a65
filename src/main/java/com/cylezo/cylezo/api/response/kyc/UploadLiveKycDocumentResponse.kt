/*
 * Parses the reply to a live KYC document upload into a new UploadLiveKycDocumentResponse, reading
 * message, success, final_save, status and the two document flags.
 */
package com.cylezo.cylezo.api.response.kyc

import android.util.Log
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject

class UploadLiveKycDocumentResponse : BaseResponseParser() {
    var success: Boolean = false
    /**
     * null means the response had no such key; when the key is present, true or false is read from
     * it.
     */
    var document1: Boolean? = null
    var document2: Boolean? = null
    var status: Int = 0
    var finalSave: Boolean = false
    var errorMessage: String = ""
    var message: String = ""
    override fun parser(obj: Any?, headers: ArrayList<Any>?): Any {


        val response = UploadLiveKycDocumentResponse()
        (obj as? b0)?.let {
            try {
                val obj = JSONObject(it.string())

                response.message = obj.optString("message")
                response.success = obj.optBoolean("success")
                response.finalSave = obj.optBoolean("final_save")
                response.status = obj.optInt("status")

                // has() is true even for a JSON null value, and optBoolean then gives false, so
                // such a value shows up as false rather than null.
                if (obj.has("document_1"))
                    response.document1 = obj.optBoolean("document_1")
                else
                    response.document1 = null

                if (obj.has("document_2"))
                    response.document2 = obj.optBoolean("document_2")
                else
                    response.document2 = null

            } catch (ex: java.lang.Exception) {
                // On failure the exception is only logged, and the partly filled response is still
                // returned.
                Log.e("exc", ex.toString())
            }
        }
        return response
    }

}
