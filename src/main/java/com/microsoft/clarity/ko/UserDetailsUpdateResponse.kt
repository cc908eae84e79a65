package com.microsoft.clarity.ko

import android.content.SharedPreferences
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of the user-details refresh: the user's details in "data" are written to the
 * preferences under the keys the screens read (user_first_name, user_last_name, user_email,
 * user_mobile, user_company_name, user_company_id). Keys missing from the answer are left as they
 * are.
 */
class UserDetailsUpdateResponse(private val sharedPreferences: SharedPreferences) : BaseResponseParser() {
    var success: Boolean = false

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = UserDetailsUpdateResponse(sharedPreferences)
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                result.success = json.optBoolean("success")
                val data = json.optJSONObject("data")
                if (data != null) {
                    val editor = sharedPreferences.edit()
                    for ((key, field) in listOf(
                        "user_first_name" to "first_name",
                        "user_last_name" to "last_name",
                        "user_email" to "email",
                        "user_mobile" to "mobile",
                        "user_company_name" to "company_name",
                        "user_company_id" to "company_id"
                    )) {
                        if (data.has(field) && !data.isNull(field)) {
                            editor.putString(key, data.optString(field))
                        }
                    }
                    editor.apply()
                }
            } catch (e: Exception) {
                // An unreadable body leaves the stored details unchanged.
            }
        }
        return result
    }
}
