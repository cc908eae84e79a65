/*
 * Holds one courier option as parsed from a JSON API response by Gson and passed between Android
 * components as a Parcelable. Gson fills the fields by their serialized names, while flags such as
 * expanded, selected and recommended also hold screen state that callers set through the paired
 * setters. The parcel constructor reads values in exactly the order writeToParcel writes them, so
 * the two must change together. Performance scores are stored as received and rounded to one
 * decimal place by the shared round helper each time they are read.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class Courier() : Parcelable {
    @SerializedName("is_hyperlocal")
    @Expose
    private var isHyperlocal: Boolean? = null

    @Expose
    @SerializedName("rating")
    var rating: Double = 0.0

    @Expose
    @SerializedName("delivery_performance")
    var deliveryPerformance: Double = 0.0
        get() = round(field, 1)

    @Expose
    @SerializedName("rate")
    var rate: Double? = null


    @Expose
    @SerializedName("rto_performance")
    var rtoPerformance: Double = 0.0
        get() = round(field, 1)


    @Expose
    @SerializedName("pickup_performance")
    var pickupPerformance: Double = 0.0
        get() = round(field, 1)


    @Expose
    @SerializedName("tracking_performance")
    var trackingPerformance: Double = 0.0
        get() = round(field, 1)


    @Expose
    @SerializedName("weight_cases")
    var weightCases: Double = 0.0
        get() = round(field, 1)


    @SerializedName("cutoff_time")
    var cutOffTime: String? = ""


    @SerializedName("coverage_charges")
    var coverageCharges: Double? = 0.0


    @Expose
    @SerializedName("courier_company_id")
    var courierCompanyId: Int = 0


    /**
     * Has no serialized name, so it is never filled from JSON; it stays -1 until a caller sets it,
     * and it is carried through the parcel.
     */
    var courierRank: Int = -1


    @Expose
    @SerializedName("courier_name")
    var courierName: String? = null


    @Expose
    @SerializedName("is_surface")
    private var surface: Boolean? = null
    fun isSurface(): Boolean? {
        return surface
    }

    fun setSurface(surface: Boolean?) {
        this.surface = surface
    }

    @Expose
    @SerializedName("note")
    var note: String? = null


    @Expose
    @SerializedName("entry_tax")
    var entryTax: Int? = null


    @Expose
    @SerializedName("etd")
    var etc: String? = null


    @Expose
    @SerializedName("min_weight")
    var minWeight: String? = null


    @Expose
    @SerializedName("rto_charges")
    var rtoCharges: String? = null


    @Expose
    @SerializedName("isExpanded")
    private var expanded: Boolean = false
    fun isExpanded(): Boolean {
        return expanded
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }


    @Expose
    @SerializedName("freight_charge")
    var freightCharge: Double? = null


    @Expose
    @SerializedName("cod_charges")
    var codCharges: Double? = null


    @Expose
    @SerializedName("realtime_tracking")
    var realtimeTracking: String? = null


    @Expose
    @SerializedName("delivery_boy_contact")
    var deliveryBoyContact: String? = null


    @Expose
    @SerializedName("pod_available")
    var podAvailable: String? = null


    @Expose
    @SerializedName("call_before_delivery")
    var callBeforeDelivery: String? = null


    @Expose
    @SerializedName("pickup_availability")
    var pickupAvailability: Int = 0


    @SerializedName("isRecommended")
    private var recommended = false
    fun isRecommended(): Boolean {
        return recommended
    }

    fun setRecommended(recommended: Boolean) {
        this.recommended = recommended
    }

    @SerializedName("isSelected")
    private var selected = false
    fun isSelected(): Boolean {
        return selected
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }


    @Expose
    @SerializedName("mode")
    var mode: Int? = null


    @Expose
    @SerializedName("description")
    var description: String? = null


    @SerializedName("is_international")
    var international: Int? = null


    @SerializedName("estimated_delivery_days")
    var estimatedDeliveryDays: String? = null


    @SerializedName("etd_hours")
    var etdHours: Int? = null


    @SerializedName("secure_shipment_disabled")
    var secureShipmentDisabled: Boolean = false

    /**
     * Reads values in the same order writeToParcel writes them, so a field added to only one side
     * shifts every later read. Fields not written there, such as rating, rate, the performance
     * scores, the hyperlocal flag and cut-off time, come back at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        with(parcel) {
            // Matches the writeValue call on the writing side; the hard cast works because the
            // field is non-nullable and so never written as null.
            courierCompanyId = readValue(Int::class.java.classLoader) as Int
            courierName = readString()
            surface = readValue(Boolean::class.java.classLoader) as? Boolean
            note = readString()
            entryTax = readValue(Int::class.java.classLoader) as? Int
            etc = readString()
            minWeight = readString()
            rtoCharges = readString()
            expanded = readByte() != 0.toByte()
            // writeToParcel turns a null freight or COD charge into 0.0, so a null value comes
            // back as 0.0 rather than null.
            freightCharge = readDouble()
            codCharges = readDouble()
            realtimeTracking = readString()
            deliveryBoyContact = readString()
            podAvailable = readString()
            callBeforeDelivery = readString()
            pickupAvailability = readInt()
            recommended = readByte() != 0.toByte()
            selected = readByte() != 0.toByte()
            courierRank = readInt()
            coverageCharges = readDouble()
            // The same holds for mode, international and etdHours: a null written as 0 reads back
            // as 0.
            mode = readInt()
            description = readString()
            international = readInt()
            estimatedDeliveryDays = readString()
            etdHours = readInt()
            secureShipmentDisabled = readValue(Boolean::class.java.classLoader) as Boolean
        }
    }

    fun setRating(rating: Int) {
        this.rating = rating.toDouble()
    }

    fun setHyperlocal(hyperlocal: Boolean?) {
        isHyperlocal = hyperlocal
    }

    fun isHyperlocal(): Boolean? {
        // Reports a missing value as false, so callers never get null even though the return type
        // allows it.
        return isHyperlocal ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toCourierWithIdAndRates(): CourierWithIdAndRates {
        // Widens the id to Long and sends a null rate as 0.0.
        return CourierWithIdAndRates(courierCompanyId.toLong(), rate ?: 0.0)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeValue(courierCompanyId)
            writeString(courierName)
            // writeValue keeps null, so surface and entryTax round-trip as null, unlike the
            // nullable numbers written with writeDouble or writeInt below.
            writeValue(surface)
            writeString(note)
            writeValue(entryTax)
            writeString(etc)
            writeString(minWeight)
            writeString(rtoCharges)
            writeByte(if (expanded) 1 else 0)
            writeDouble(freightCharge ?: 0.0)
            writeDouble(codCharges ?: 0.0)
            writeString(realtimeTracking)
            writeString(deliveryBoyContact)
            writeString(podAvailable)
            writeString(callBeforeDelivery)
            writeInt(pickupAvailability)
            writeByte(if (recommended) 1 else 0)
            writeByte(if (selected) 1 else 0)
            writeInt(courierRank)
            writeDouble(coverageCharges ?: 0.0)
            writeInt(mode ?: 0)
            writeString(description)
            writeInt(international ?: 0)
            writeString(estimatedDeliveryDays)
            writeInt(etdHours ?: 0)
            writeValue(secureShipmentDisabled)
        }
    }

    companion object CREATOR : Parcelable.Creator<Courier> {
        override fun createFromParcel(parcel: Parcel): Courier = Courier(parcel)

        override fun newArray(size: Int): Array<Courier?> = arrayOfNulls(size)

        fun round(value: Double, places: Int): Double {
            // Goes through the decimal string rather than the raw double so the value rounds as
            // printed: 2.35 becomes 2.4 with HALF_UP, where the binary value just below 2.35 would
            // give 2.3.
            return BigDecimal(value.toString())
                .setScale(places, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        }
    }
}
