package com.microsoft.clarity.ko

import android.content.SharedPreferences
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of the app menu call: the menu ("data") is kept in the preferences under "menu" so
 * that the more-options screen can be built without waiting for the network.
 */
class AppMenuResponse(private val sharedPreferences: SharedPreferences) : BaseResponseParser() {
    var success: Boolean = false

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = AppMenuResponse(sharedPreferences)
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                result.success = json.optBoolean("success")
                json.opt("data")?.takeIf { it != JSONObject.NULL }?.let {
                    sharedPreferences.edit().putString("menu", it.toString()).apply()
                }
            } catch (e: Exception) {
                // An unreadable body keeps the stored menu.
            }
        }
        return result
    }
}
