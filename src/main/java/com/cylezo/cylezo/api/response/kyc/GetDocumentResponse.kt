/*
 * Builds a list of DocumentWithKey from the "data" array of a JSON response body, keeping the
 * array's order. parser fills and returns a new GetDocumentResponse and never changes the list of
 * the instance it is called on.
 */
package com.cylezo.cylezo.api.response.kyc

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject
import android.util.Log

class GetDocumentResponse : BaseResponseParser() {
    /**
     * Starts empty and is filled only on the instance that parser returns.
     */
    val documentsTypeArray = ArrayList<DocumentWithKey>()

    override fun parser(`object`: Any?, argument: java.util.ArrayList<Any?>?): Any {
        val response = GetDocumentResponse();
        // Any Throwable, including malformed JSON, is logged and not rethrown. The caller then gets whatever
        // entries were added before the failure.
        try {
            if (`object` == null) return response;
            if (`object` is b0) {
                val data = `object` as b0?;
                val `object` =
                    JSONObject(data!!.string());
                // optJSONArray gives null when "data" is missing or is not an array, which leaves
                // the list empty.
                val array = `object`.optJSONArray("data");
                if (array != null) {
                    for (i in 0 until array.length()) {
                        val object1 = array.optJSONObject(i);
                        // Entries without a "name" key are skipped, and a missing "value" becomes
                        // an empty string. For example, [{"name":"A","value":"1"},{"value":"2"}]
                        // yields one entry, A/1.
                        if (object1.has("name")) {
                            val documentWithKey = DocumentWithKey();
                            documentWithKey.name = object1.optString("name");
                            documentWithKey.value = object1.optString("value");
                            response.documentsTypeArray.add(documentWithKey);
                        }
                    }
                }
            }

        } catch (ignore: Throwable) {
            Log.e("GetDocumentResponse", "Failed to parse document list", ignore)
        }
        return response;
    }
}
