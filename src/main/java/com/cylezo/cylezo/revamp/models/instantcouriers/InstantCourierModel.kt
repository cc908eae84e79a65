package com.cylezo.cylezo.revamp.models.instantcouriers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Holds the instant-courier settings that Gson fills from JSON using the SerializedName keys,
 * while title is matched by its own name. Each time window is a list of hours that the window
 * checks below read by position.
 */
data class InstantCourierModel(
    @SerializedName("courier_ids") val courierIDS: ArrayList<String>,
    @SerializedName("pickup_today_message") val pickupTodayMessage: String,
    @SerializedName("pickup_tomorrow_message") val pickupTomorrowMessage: String,
    @SerializedName("pickup_message") val pickupMessage: String,
    @SerializedName("schedule_today_message") val scheduleTodayMessage: String,
    @SerializedName("schedule_tomorrow_message") val scheduleTomorrowMessage: String,
    @SerializedName("pickup_today_time_window") val pickupTodayTimeWindow: ArrayList<Long>,
    @SerializedName("pickup_tomorrow_time_window") val pickupTomorrowTimeWindow: ArrayList<Long>,
    @SerializedName("pickup_time_window") val pickupTimeWindow: ArrayList<Long>,
    val title: String
) : Parcelable {

    /**
     * Rebuilds the object by reading fields in exactly the order writeToParcel writes them, so any
     * change to one side must be mirrored on the other. The !! calls throw if a null string or
     * list was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<Long>().apply {
            // Each window is read as a count followed by that many longs. A count of 0 gives an
            // empty list, but the window checks need at least two entries.
            val values = parcel.readInt()
            for (i in 0 until values) {
                this.add(parcel.readLong())
            }
        },
        arrayListOf<Long>().apply {
            val values = parcel.readInt()
            for (i in 0 until values) {
                this.add(parcel.readLong())
            }
        },
        arrayListOf<Long>().apply {
            val values = parcel.readInt()
            for (i in 0 until values) {
                this.add(parcel.readLong())
            }
        },
        parcel.readString()!!
    )

    /**
     * Compares the device-local hour (0 to 23) with a half-open range made of the first two
     * entries, and ignores any later entries. For example, the window [9, 18] is true from 09:00
     * through 17:59 and false at 18:00.
     */
    fun isWithinPickupTimeWindow(): Boolean {
        val c = Calendar.getInstance()
        val currentHour = c.get(Calendar.HOUR_OF_DAY)

        val startTime = pickupTimeWindow[0]
        val endTime = pickupTimeWindow[1]
        return startTime <= currentHour && currentHour < endTime
    }

    /**
     * Applies the same half-open hour test to the window for today.
     */
    fun isWithinTodaysTimeWindow(): Boolean {
        val c = Calendar.getInstance()
        val currentHour = c.get(Calendar.HOUR_OF_DAY)

        val startTime = pickupTodayTimeWindow[0]
        val endTime = pickupTodayTimeWindow[1]
        return startTime <= currentHour && currentHour < endTime
    }

    /**
     * Applies the same test to the window for tomorrow, still using the current hour.
     */
    fun isWithinTomorrowsPickupTimeWindow(): Boolean {
        val c = Calendar.getInstance()
        val currentHour = c.get(Calendar.HOUR_OF_DAY)

        val startTime = pickupTomorrowTimeWindow[0]
        val endTime = pickupTomorrowTimeWindow[1]
        return startTime <= currentHour && currentHour < endTime
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each window as its size followed by its values, which is the layout the parcel
     * constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(courierIDS)
        parcel.writeString(pickupTodayMessage)
        parcel.writeString(pickupTomorrowMessage)
        parcel.writeString(pickupMessage)
        parcel.writeString(scheduleTodayMessage)
        parcel.writeString(scheduleTomorrowMessage)
        parcel.writeInt(pickupTodayTimeWindow.size)
        pickupTodayTimeWindow.forEach { parcel.writeLong(it) }
        parcel.writeInt(pickupTomorrowTimeWindow.size)
        pickupTomorrowTimeWindow.forEach { parcel.writeLong(it) }
        parcel.writeInt(pickupTimeWindow.size)
        pickupTimeWindow.forEach { parcel.writeLong(it) }
        parcel.writeString(title)
    }

    /**
     * Named CREATOR so that Android finds the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<InstantCourierModel> {
        override fun createFromParcel(parcel: Parcel): InstantCourierModel {
            return InstantCourierModel(parcel)
        }

        override fun newArray(size: Int): Array<InstantCourierModel?> {
            // Gives the framework an array of nulls to fill in when it unparcels arrays.
            return arrayOfNulls(size)
        }
    }
}
