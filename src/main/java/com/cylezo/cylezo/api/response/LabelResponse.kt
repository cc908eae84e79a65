/*
 * Parses a label-creation reply from an OkHttp body into a new LabelResponse whose data holds the
 * created flag, one label URL and a response text.
 */
package com.cylezo.cylezo.api.response

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class LabelResponse : BaseResponseParser() {
    var data = LabelData()

    override fun parser(responseBody: Any?, parameters: ArrayList<Any?>?): Any {
        // This new instance is returned even when the body is not a ResponseBody or parsing fails,
        // leaving defaults or partly filled fields.
        val parsedCopy = LabelResponse()

        if (responseBody is b0) {
            try {
                // string() reads and consumes the body, so it can be read only once.
                val responseBodyString = responseBody.string()

                val rootJsonObject = JSONObject(responseBodyString)

                // optInt gives 0 when the key is missing or not numeric.
                parsedCopy.data.labelCreated = rootJsonObject.optInt("label_created")

                // Sometimes 'label_url' is an Array, sometimes String
                if (rootJsonObject.has("label_url")) {
                    // An empty array or a JSON null leaves labelUrl null; any other value is taken
                    // as text via optString.
                    if (rootJsonObject.get("label_url") is JSONArray) {
                        val jsonArray = rootJsonObject.getJSONArray("label_url")
                        if (jsonArray.length() > 0) {
                            // Just read the first URL
                            parsedCopy.data.labelUrl = jsonArray.getString(0)
                        }
                    } else if (!rootJsonObject.isNull("label_url")) {
                        parsedCopy.data.labelUrl = rootJsonObject.optString("label_url")
                    }
                }

                // Finally read 'response'
                parsedCopy.data.response = rootJsonObject.optString("response")

            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return parsedCopy
    }
}
