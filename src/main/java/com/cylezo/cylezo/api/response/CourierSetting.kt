/*
 * A Gson model for one courier setting. It keeps the activation date and newest date as raw
 * strings. Two getters parse those strings in "yyyy-MM-dd" form on each access and return null
 * when parsing fails. toString uses both getters.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CourierSetting {
    @SerializedName("id")
    var id = 0

    @SerializedName("base_courier_id")
    var baseCourierId = 0

    @SerializedName("type")
    var type = 0

    @SerializedName("status")
    var status = 0

    @SerializedName("service_type")
    var serviceTYpe = 0

    @SerializedName("mode")
    var mode = 0

    @SerializedName("is_hyperlocal")
    var is_hyperlocal = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("master_company")
    var masterCompany = ""

    @SerializedName("realtime_tracking")
    var realtime_tracking = ""

    @SerializedName("delivery_boy_contact")
    var delivery_boy_contact = ""

    @SerializedName("pod_available")
    var pod_available = ""

    @SerializedName("call_before_delivery")
    var call_before_delivery = ""

    @SerializedName("activated_date")
    var activated_date = ""

    @SerializedName("newest_date")
    var newest_date = ""

    @SerializedName("shipment_count")
    var shipment_count = ""
    val activatedDate: Date?
        get() {
            // A new formatter is made on every access. SimpleDateFormat is lenient by default, so
            // day or month values out of range roll over instead of failing.
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            var date: Date? = null
            try {
                // A blank or badly formed string throws ParseException, which leaves the result
                // null.
                date = inputFormat.parse(activated_date)
            } catch (ignored: ParseException) {

            } catch (ignored: NullPointerException) {

            }
            return date
        }
    val newestDate: Date?
        get() {
            // This follows the same parsing rules as activatedDate.
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            var date: Date? = null
            try {
                date = inputFormat.parse(newest_date)
            } catch (ignored: ParseException) {

            } catch (ignored: NullPointerException) {
            }
            return date
        }

    override fun toString(): String {
        // Each call parses both dates again, and an unparseable date prints as "null".
        return "Id: " + id + ", Name: " + name + ", Activation Date: " + activatedDate + ", Newest Date: " + newestDate
    }
}
