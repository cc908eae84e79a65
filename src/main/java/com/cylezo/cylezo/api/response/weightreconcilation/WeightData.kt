/*
 * Carries one shipment's weight-discrepancy record as Gson reads it, mostly as nullable strings.
 * The numeric getters parse a string field on every read and fall back to zero when the field is
 * null or not a number. excessWeightChargedDouble and weightDifference subtract those parsed
 * values, so a bad field silently counts as zero. formatDate reads none of the fields and converts
 * whatever timestamp string it is passed.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeightData {
    @SerializedName("sku")
    @Expose
    var sku: List<String?>? = null

    @SerializedName("days_left")
    @Expose
    var daysLeft: String? = null

    @SerializedName("products")
    @Expose
    var products: List<Product>? = null

    @SerializedName("order_total")
    @Expose
    var orderTotal: String? = null

    @SerializedName("channel_name")
    @Expose
    var channelName: String? = null

    @SerializedName("base_channel_code")
    @Expose
    var baseChannelCode: String? = null

    /**
     * This is a primitive boolean, so a JSON null leaves it false; it is not set to null, unlike
     * imageUpload.
     */
    @SerializedName("has_courier_images")
    @Expose
    var hasCourierImages: Boolean = false

    @SerializedName("shipment_images")
    @Expose
    var shipmentImages: List<String?>? = null

    @SerializedName("transaction_id")
    @Expose
    var transactionId: String? = null

    @SerializedName("order_id")
    @Expose
    var orderId: Long? = null

    @SerializedName("channel_order_id")
    @Expose
    var channelOrderId: String? = null

    @SerializedName("awb_code")
    @Expose
    var awbCode: String? = null

    /**
     * Typed Any?, so Gson accepts any JSON type here and yields a String, Double, Boolean, List or
     * Map.
     */
    @SerializedName("return_awb_code")
    @Expose
    var returnAwbCode: Any? = null

    @SerializedName("courier_name")
    @Expose
    var courierName: String? = null

    @SerializedName("entered_weight")
    @Expose
    var enteredWeight: String? = null

    @SerializedName("charged_weight")
    @Expose
    var chargedWeight: String? = null

    @SerializedName("is_charge_deducted")
    @Expose
    var chargeDeducted: Long? = null

    @SerializedName("entered_dimensions")
    @Expose
    var enteredDimensions: String? = null

    @SerializedName("charged_dimensions")
    @Expose
    var chargedDimensions: String? = null

    @SerializedName("initial_amount_charged")
    @Expose
    var initialAmountCharged: String? = null

    @SerializedName("final_amount_charged")
    @Expose
    var finalAmountCharged: String? = null

    @SerializedName("bill")
    @Expose
    var bill: String? = null

    @SerializedName("volumetric_weight")
    @Expose
    var volumetricWeight: String? = null

    @SerializedName("charged_volumetric_weight")
    @Expose
    var chargedVolumetricWeight: String? = null

    @SerializedName("applied_weight")
    @Expose
    var appliedWeight: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("discrepancy_raised_on")
    @Expose
    var discrepancyRaisedOn: String? = null

    @SerializedName("weight_dispute_status")
    @Expose
    var weightDisputeStatus: Int? = null

    @SerializedName("weight_escalation_status")
    @Expose
    var weightEscalationStatus: Int? = null

    @SerializedName("weight_escalation")
    @Expose
    var weightEscalation: String? = null

    @SerializedName("weight_escalation_button")
    @Expose
    var weightEscalationButton: Int? = null

    @SerializedName("escalation_count")
    @Expose
    var escalationCount: Int? = null

    @SerializedName("weight_dispute")
    @Expose
    var weightDispute: String? = null

    /**
     * Boxed Boolean?, so a JSON null replaces the false default.
     */
    @SerializedName("image_upload")
    @Expose
    var imageUpload: Boolean? = false

    // Returns "Today", "Yesterday" or the date as "dd MMM, yyyy"; the input itself if it can't be parsed
    fun formatDate(data: String): String = if (data.isEmpty().not())
        {
        // today and yesterday come from the device clock and default time zone on each call;
        // add(DATE, -1) rolls month and year over correctly.
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
         }
        var retVal = data.toString()
        val locale = Locale.ENGLISH
        // The input must start in this shape; parse reads only the prefix it needs, so trailing
        // text is ignored.
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", locale)
        val targetFormat = SimpleDateFormat("dd MMM, yyyy", locale)
        try {
            val d: Date? = sourceFormat.parse(data)
            if (d != null) {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = d.time
                }
                // A date matches only when both year and day-of-year match. On day 1 of a year,
                // yesterday is the previous year's last day, so the second test compares against
                // yesterday's year, not today's.
                retVal = if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR))
                    "Today"
                else if(yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    yesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR))
                    "Yesterday"
                else
                    targetFormat.format(d)
            }
        } catch (e: ParseException) { e.ignoreException() }
        retVal
        } else ""

    val appliedWeightDouble: Double get() {

        var asDouble = 0.0
        try {
            asDouble = "$appliedWeight".toDouble()
        } catch (e: IllegalArgumentException) {
         }
        return asDouble
    }

    val chargedWeightDouble: Double get() {

        var asDouble = 0.0
        try {
            asDouble = "$chargedWeight".toDouble()
        } catch (e: IllegalArgumentException) {
         }
        return asDouble
    }
    val enteredWeightDouble: Double get() {

        var asDouble = 0.0
        try {
            asDouble = "$enteredWeight".toDouble()
        } catch (e: IllegalArgumentException) {
         }
        return asDouble
    }

    /**
     * The amount parsers follow the same rule: "120.50" gives 120.5 and "Rs120" gives 0.0.
     */
    fun getFinalAmountChargedDouble(): Double {

        var asDouble = 0.0
        try {
            asDouble = "$finalAmountCharged".toDouble()
        } catch (e: IllegalArgumentException) {
         }
        return asDouble
    }

    fun getInitialAmountChargedDouble(): Double {

        var asDouble = 0.0
        try {
            asDouble = "$initialAmountCharged".toDouble()
        } catch (e: IllegalArgumentException) {
         }
        return asDouble
    }

    /**
     * For example, a final of "150" and an initial of "100" give 50.0; a missing final gives
     * -100.0 because it counts as zero.
     */
    val excessWeightChargedDouble get() = getFinalAmountChargedDouble() - getInitialAmountChargedDouble()

     /**
      * For example, a charged weight of "0.75" minus an applied weight of "0.5" gives 0.25; the
      * result can be negative.
      */
     val weightDifference get() = chargedWeightDouble - appliedWeightDouble

     /**
      * "3" gives 3, while "-2", "3.5", null or non-numeric text all give 0, the last two via the
      * caught NumberFormatException.
      */
     val nonNegativeDaysLeft: Int get() {

         var asInt = 0
         try {
             if ((daysLeft?.toInt() ?: 0) >=0){
             asInt = daysLeft?.toInt() ?: 0
           }
         } catch (e: NumberFormatException) {
         }
         return asInt
    }
}
