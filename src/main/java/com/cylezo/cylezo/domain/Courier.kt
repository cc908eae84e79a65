/*
 * A courier option filled from JSON by Gson, with getters that tidy raw values on every read. rate
 * always reads as a String, whether the field holds a number, a string or an object. The
 * performance and weight scores are rounded to one decimal. The nullable flags isSurface and
 * isHyperlocal read as false when unset. Many setters are private, so those values come from
 * deserialization, which writes fields directly; rating can also be set from an Int through
 * setRating.
 */
package com.cylezo.cylezo.domain

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject
import java.math.RoundingMode

class Courier {

    @SerializedName("rate") // rate can be a value or a JSON object
    var rate: Any? = null
        get() = rateToString(field)

    @SerializedName("courier_name")
    var courierName: String? = ""
        

    @SerializedName("cutoff_time")
    var cutOffTime: String? = ""
        

    @SerializedName("etd")
    var estimatedDeliveryDays: String? = null

    @SerializedName("freight_charge")
    var freight_charge : String? = null
        private set

    @SerializedName("cod_charges")
    var cod_charges : String? = null
        private set

    @SerializedName("rto_charges")
    var rto_charges : String? = null
        private set

    /**
     * Read as rounded to one decimal. For example, a stored 2.45 reads as 2.5.
     */
    @SerializedName("weight_cases")
    var weight_cases : Float = 0f
        get() = field.roundToDecimalPlaces(1)
        private set

    @SerializedName("min_weight")
    var min_weight : String? = null
        private set

    @SerializedName("is_surface")
    var isSurface : Boolean? = null
        get() = field ?: false

    @SerializedName("delivery_performance")
    var deliveryPerformance : Float = 0f
        get() = field.roundToDecimalPlaces(1)
        private set

    @SerializedName("pickup_performance")
    var pickup_performance : Float = 0f
        get() = field.roundToDecimalPlaces(1)
        private set

    @SerializedName("rto_performance")
    var rto_performance : Float = 0f
        get() = field.roundToDecimalPlaces(1)
        private set

    @SerializedName("pod_available")
    var pod_available : String? = null
        private set

    @SerializedName("tracking_performance")
    var tracking_performance : Float = 0f
        get() = field.roundToDecimalPlaces(1)
        private set

    @SerializedName("call_before_delivery")
    var call_before_delivery : String? = null
        private set

    @SerializedName("realtime_tracking")
    var realtime_tracking : String? = null
        private set

    @SerializedName("delivery_boy_contact")
    var delivery_boy_contact : String? = null
        private set

    @SerializedName("note")
    var note : String? = null

    var isRecommended = false

    @SerializedName("isExpanded")
    var isExpanded = false

    @SerializedName("entry_tax")
    var entryTax: Int? = null

    @SerializedName("coverage_charges")
    var coverageCharges : Double? = 0.0

    @SerializedName("rating")
    var rating : Double = 0.0
        private set

    /**
     * The property setter is private, so this public overload is the way to set rating from code,
     * converting the Int to a Double. For example, 4 becomes 4.0.
     */
    fun setRating(rating: Int) {
        this.rating = rating.toDouble()
    }

    @SerializedName("pickup_availability")
    var pickupAvailability = 0

    @SerializedName("is_hyperlocal")
    var isHyperlocal: Boolean? = null
        get() = field ?: false

    @SerializedName("courier_company_id")
    var courierCompanyId: Int? = null

    companion object {
        /**
         * A Double returns its toString, so 45.5 gives "45.5", and a String passes through
         * unchanged. Anything else is parsed as JSON object text, and its "rate" key is returned,
         * or "" if that key is missing. A null rate becomes the text "null", which fails to parse,
         * so the catch block returns "".
         */
        fun rateToString(rate: Any?): String {
            if (rate is Double) {
                return rate.toString()
            } else if (rate is String) {
                return rate
            }
            return try {
                val rateObj = JSONObject(rate.toString())
                rateObj.optString("rate")
            } catch (e: Exception) {
                e.ignoreException()
                ""
            }
        }

        fun Float.roundToDecimalPlaces(decimalPlaces: Int): Float {
            // Rounds from the shortest decimal string of the float, so 2.45f is treated as "2.45"
            // and HALF_UP gives 2.5. The result is then converted back to the nearest Float. NaN
            // or infinite values have no decimal form, so toBigDecimal throws for them.
            val bigDecimal = this.toString().toBigDecimal().setScale(decimalPlaces, RoundingMode.HALF_UP)
            return bigDecimal.toFloat()
        }
    }
}
