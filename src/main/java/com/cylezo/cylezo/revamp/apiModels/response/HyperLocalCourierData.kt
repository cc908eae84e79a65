/*
 * Describes one hyperlocal courier offer parsed by Gson, with a list of RatesBreakdown entries
 * plus transient fields that carry defaults. writeToParcel flattens every field, nested entries
 * included, and the Parcel constructor reads them back in the same sequence through the CREATOR
 * companion, so the two must change together. Each list is written as a count followed by that
 * many items.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.order_detail.RatesBreakdown

/**
 * Transient fields are skipped by Gson and may be left null after parsing, but they are still
 * parceled.
 */
data class HyperLocalCourierData(
    @SerializedName("courier_id")
    val courierId: Long,
    @SerializedName("eta")
    val eta: String,
    @Transient
    var rates: Double?,
    @SerializedName("courier_name")
    val courierName: String,
    @SerializedName("is_cylezo_rec")
    val isCylezoRec: Boolean,
    @SerializedName("rates_breakdown")
    val ratesBreakdown: List<RatesBreakdown>,
    @SerializedName("wheel")
    val wheel: Int,
    @Transient
    val combinedIds: List<Long> = emptyList(),
    @Transient
    val combinedEta: String = "",
    @Transient
    val maximumRate: Double = 0.0,
    @Transient
    val combinedRates: String = ""
) : Parcelable {
    /** True when the courier is charged at its maximum rate (a rate was set for it). */
    val isMaxRate: Boolean get() = maximumRate > 0.0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(courierId)
        dest.writeString(eta)
        // A leading 1 or 0 records whether rates is present, since writeDouble cannot store null;
        // for example, rates = 12.5 writes 1 then 12.5, while null writes only 0.
        if(rates == null) dest.writeInt(0) else{
            dest.writeInt(1)
            dest.writeDouble(rates!!)
        }
        dest.writeString(courierName)
        dest.writeInt(if (isCylezoRec) 1 else 0)
        // The count goes first so the reader knows how many RatesBreakdown entries to rebuild.
        dest.writeInt(ratesBreakdown.size)
        ratesBreakdown.forEach{
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(wheel)
        // A null list is written as count 0, and null strings below are written as empty, so the
        // fixed layout and the reader's non-null reads still line up.
        val ids: List<Long>? = combinedIds
        dest.writeInt(ids?.size ?: 0)
        ids?.forEach {
            dest.writeLong(it)
        }
        dest.writeString(combinedEta ?: "")
        dest.writeDouble(maximumRate)
        dest.writeString(combinedRates ?: "")
    }

    companion object CREATOR : Parcelable.Creator<HyperLocalCourierData> {
        override fun createFromParcel(parcel: Parcel): HyperLocalCourierData {
            return HyperLocalCourierData(parcel)
        }

        override fun newArray(size: Int): Array<HyperLocalCourierData?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel:Parcel):this(
        courierId = parcel.readLong(),
        eta = parcel.readString()!!,
        rates = if (parcel.readInt() == 0) null else parcel.readDouble()!!,
        courierName = parcel.readString()!!,
        isCylezoRec = parcel.readInt() != 0,
        ratesBreakdown = buildList {
            // Rebuilds exactly as many RatesBreakdown entries as the stored count, each through
            // its CREATOR reading from the current parcel position.
            val size = parcel.readInt()
            var count = 0
            while (count < size) {
                this.add(RatesBreakdown.CREATOR.createFromParcel(parcel))
                count++
            }
        },
        wheel = parcel.readInt(),
        combinedIds = buildList {
            val size = parcel.readInt()
            var count = 0
            while (count < size) {
                this.add(parcel.readLong())
                count++
            }
        },
        combinedEta = parcel.readString()!!,
        maximumRate = parcel.readDouble(),
        combinedRates = parcel.readString()!!
    )

}
