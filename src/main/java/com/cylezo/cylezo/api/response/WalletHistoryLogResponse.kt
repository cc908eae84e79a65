/*
 * Turns a paged wallet history reply into rows plus paging meta. parser reads the raw response
 * body itself: it builds each WalletHistoryData row field by field from the "data" array and hands
 * only the "meta" object to Gson, so the tags on the row fields are not what fill them here. Each
 * call returns a new WalletHistoryLogResponse, and the instance it is called on is left unchanged.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser as ResponseParser
import okhttp3.ResponseBody
import com.cylezo.cylezo.revamp.utility.formatNumber
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

class WalletHistoryLogResponse() : ResponseParser() {
    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    var data = ArrayList<WalletHistoryData>()

    class Meta() {
        @SerializedName("pagination")
        @Expose
        var pagination: Pagination? = null
    }

    class Pagination() {
        @SerializedName("per_page")
        @Expose
        var per_page: String? = null

        @SerializedName("current_page")
        @Expose
        var current_page: Int? = null

        @SerializedName("last_page")
        @Expose
        var last_page: Int? = null

        @SerializedName("from")
        @Expose
        var from: Int? = null

        @SerializedName("to")
        @Expose
        var to: Int? = null

        @SerializedName("links")
        @Expose
        var links: Links? = null
    }

    class Links() {
        @SerializedName("previous")
        @Expose
        var previous: String? = null

        @SerializedName("next")
        @Expose
        var next: String? = null
    }

    class WalletHistoryData() {
        @SerializedName("id")
        @Expose
        var id = ""

        @SerializedName("date")
        @Expose
        var date = ""

        @SerializedName("description")
        @Expose
        var description = ""

        @SerializedName("amount")
        @Expose
        var amount = ""

        @SerializedName("relid")
        @Expose
        var relid = ""

        /**
         * Puts the rupee sign and a space before the amount as formatNumber renders it.
         */
        fun getFormattedAmount(): String {
            return "₹ " + amount.formatNumber()
        }
    }

    /**
     * Input that is null or not a ResponseBody yields an empty response with no rows and null
     * meta.
     */
    override fun parser(`object`: Any?, headers: ArrayList<Any?>?): Any? {
        val walletHistoryLogResponse = WalletHistoryLogResponse()
        if (`object` != null && `object` is ResponseBody) {
            try {
                // string() reads the body through, so it can't be read a second time after this.
                val jsonObject = JSONObject(`object`.string())
                val dataArray = jsonObject.optJSONArray("data")
                if (dataArray != null) {
                    for (index in 0 until dataArray.length()) {
                        val jsonData = dataArray.getJSONObject(index)
                        val walletHistoryData = WalletHistoryData()
                        walletHistoryData.id = jsonData.optString("id")
                        walletHistoryData.date = jsonData.optString("date")
                        walletHistoryData.amount = jsonData.optString("amount")
                        walletHistoryData.relid = jsonData.optString("relid")
                        // A description that is JSON null, a number or an object gives an empty
                        // string; only a string value is kept, and a missing key keeps the
                        // default.
                        val opt = jsonData.opt("description")
                        if (opt != null) {
                            walletHistoryData.description = if (opt is String) opt.toString() else ""
                        }
                        walletHistoryLogResponse.data.add(walletHistoryData)
                    }
                }
                val jsonObjectMeta = jsonObject.optJSONObject("meta")
                if (jsonObjectMeta != null) {
                    walletHistoryLogResponse.meta =
                        Gson().fromJson(jsonObjectMeta.toString(), Meta::class.java)
                }
            } catch (e: Exception) {
                // If parsing fails midway, rows added before the error are still returned, and
                // meta stays null when the failure comes before it.
                e.ignoreException()
            }
        }
        return walletHistoryLogResponse
    }
}
