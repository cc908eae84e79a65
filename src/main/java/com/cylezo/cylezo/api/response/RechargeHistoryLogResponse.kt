/*
 * Turns a raw recharge history HTTP body into a list of recharge entries plus paging meta. parser
 * reads the body as JSON and uses Gson to convert each element of the data array, and the meta
 * object, into the nested types. It returns a new instance holding them. Inside this class, the
 * nested Pagination and Links types take the place of the top-level types with the same names.
 */
package com.cylezo.cylezo.api.response

import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.cylezo.cylezo.revamp.utility.formatNumber
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

class RechargeHistoryLogResponse : BaseResponseParser() {

    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    var data: ArrayList<RechargeData> = arrayListOf()


    /**
     * Returns a new instance, not this one. If result is not a ResponseBody, the instance is
     * empty. If parsing throws midway, the entries already added stay and meta may be left null.
     */
    override fun parser(result: Any?, errorData: ArrayList<Any>?): Any {
        var dataValues = RechargeHistoryLogResponse()

        if (result is b0) {

            try {

                //create jsonObject of whole response string
                val jsonRootObject = JSONObject(result.string())
                //get array by tag
                val jsonArray = jsonRootObject.optJSONArray("data")
                // optJSONArray gives null when data is missing or is not an array, which leaves
                // the list empty.
                if (jsonArray != null) {
                    val len = jsonArray.length()
                    //iterate all objects and get objects in array one by one
                    for (i in 0 until len) {
                        //get json object from array
                        val jsonObject = jsonArray.getJSONObject(i)
                        val orderData =
                            Gson().fromJson(jsonObject.toString(), RechargeData::class.java)
                        dataValues.data.add(orderData)
                    }
                }
                // meta stays null unless the body holds a meta object.
                val jsonMetaObject = jsonRootObject.optJSONObject("meta")
                if (jsonMetaObject != null) {
                    dataValues.meta =
                        Gson().fromJson(jsonMetaObject.toString(), Meta::class.java)
                }
            } catch (ex: Exception) {
                ex.ignoreException()
                Log.e("order", ex.toString())
            }
        }
        return dataValues
    }




    class RechargeData {
        @SerializedName("transaction_id")
        @Expose
        var transactionId: String = ""

        /**
         * status stays -1 unless the JSON supplies a value.
         */
        @SerializedName("status")
        @Expose
        var status: Int = -1

        @SerializedName("amount")
        @Expose
        var amount: String = ""

        @SerializedName("remarks")
        @Expose
        var remarks: String = ""

        @SerializedName("transaction_date")
        @Expose
        var transactionDate: String = ""

        fun getFormattedAmount():String{
            return "\u20b9 ${amount.formatNumber()}"
        }
    }

    class Meta{
        @SerializedName("pagination")
        @Expose
        var pagination: Pagination? = null
    }

    /**
     * per_page is read as a string here, while the other paging fields are Ints.
     */
    class Pagination{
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

    class Links {
        @SerializedName("previous")
        @Expose
        var previous: String? = null

        @SerializedName("next")
        @Expose
        var next: String? = null
    }
}
