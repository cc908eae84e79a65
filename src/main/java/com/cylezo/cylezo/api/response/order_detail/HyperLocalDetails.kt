/*
 * Holds the rider, timing, location and rate details of an order's hyperlocal delivery, filled
 * from JSON through the @SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair and must handle the fields
 * in the same order with the same markers: a presence int before the nullable rider details and
 * the nullable collect-shipping flag, and a count before the rate breakdown list. Adding or
 * reordering a field means changing both methods together, or every later read takes bytes meant
 * for another field.
 */
package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HyperLocalDetails(
    @SerializedName("rider_details") var riderDetails : RiderDetails? = null,
    @SerializedName("eta") var eta : String = "",
    @SerializedName("etd")var etd : String = "",
    @SerializedName("delivery_lat") var deliveryLat : String = "",
    @SerializedName("delivery_long") var deliveryLong : String = "",
    @SerializedName("rates_breakdown") var ratesBreakdown : List<RatesBreakdown> = emptyList(),
    @SerializedName("rates") var rates : String = "",
    @SerializedName("awb") var awb : String = "",
    @SerializedName("collect_shipping_fees") var collectShippingFee : Boolean? = null,
    @SerializedName("final_delivery_time")var finalDeliveryTime : String="",

    @SerializedName("sr_courier_name")var srCourierName : String? = "",
    @SerializedName("is_sr_recommended")
    var isSrRecommended : Boolean = false,
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 marker comes before the rider details so the reader knows whether nested
        // RiderDetails data follows; without it a null could not be told apart from the next
        // field.
        if (riderDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            riderDetails!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(eta)
        parcel.writeString(etd)
        parcel.writeString(deliveryLat)
        parcel.writeString(deliveryLong)
        // The list is written as its size followed by each entry's own fields, so two entries
        // write 2, then name and value twice; createFromParcel uses that size to know how many
        // entries to rebuild.
        parcel.writeInt(ratesBreakdown.size)

        for(item in ratesBreakdown){
            item.writeToParcel(parcel,flags)
        }

        parcel.writeString(rates)
        parcel.writeString(awb)

        // Three states are stored in two ints: null writes only 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (collectShippingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (collectShippingFee == true) 1 else 0)
        }

        parcel.writeString(finalDeliveryTime)
        parcel.writeString(srCourierName)
        parcel.writeInt(if(isSrRecommended) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<HyperLocalDetails> {
        override fun createFromParcel(parcel: Parcel): HyperLocalDetails {
            val isArrivingIsNull=parcel.readInt() == 0
            val riderDetails:RiderDetails? = if (isArrivingIsNull) {
                null
            } else {
                RiderDetails.CREATOR.createFromParcel(parcel)
            }

            val eta = parcel.readString().orEmpty()
            val etd = parcel.readString().orEmpty()
            val deliveryLat = parcel.readString().orEmpty()
            val deliveryLong = parcel.readString().orEmpty()

            val ratesBreakdownSize = parcel.readInt()
            val ratesBreakdown = ArrayList<RatesBreakdown>(ratesBreakdownSize)

            for(i in 0 until  ratesBreakdownSize) {
                val ratesBreakdownResult = RatesBreakdown.CREATOR.createFromParcel(parcel)
                ratesBreakdown.add(ratesBreakdownResult)
            }

            val rates = parcel.readString().orEmpty()
            val awb = parcel.readString().orEmpty()

            // read boolean: a null flag (0 - null), then the value (0 - false, else true)
            val cSFIsNull= parcel.readInt() == 0
            val collectShippingFee:Boolean?=if(cSFIsNull) null else parcel.readInt() != 0

            val finalDTime = parcel.readString().orEmpty()
            // The courier name is not passed through orEmpty, so a null written for it comes back
            // as null, matching its nullable field.
            val courierName = parcel.readString()
            val isSRRecommended = parcel.readInt() != 0

            return HyperLocalDetails(
                riderDetails,
                eta,
                etd,
                deliveryLat,
                deliveryLong,
                ratesBreakdown,
                rates,
                awb,
                collectShippingFee,
                finalDTime,
                courierName,
                isSRRecommended
            )
        }

        override fun newArray(size: Int): Array<HyperLocalDetails?> {
            return arrayOfNulls(size)
        }
    }
}
