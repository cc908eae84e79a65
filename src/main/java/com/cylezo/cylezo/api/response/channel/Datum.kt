/*
 * Carries one channel's sync details, read by Gson from snake_case keys, and lets them pass
 * between Android components through a Parcel. writeToParcel and the CREATOR's createFromParcel
 * must follow the same field order: the id, two strings, four nullable ints, then three more
 * strings. A change to one side must be mirrored in the other, or every later read shifts and gets
 * the wrong value.
 */
package com.cylezo.cylezo.api.response.channel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Datum(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("status_code")
    var statusCode: Int? = 0,
    @SerializedName("connection")
    var connection: Int? = null,
    @SerializedName("orders_sync")
    var ordersSync: Int? = null,
    @SerializedName("inventory_sync")
    var inventorySync: Int? = null,
    @SerializedName("orders_synced_on")
    var ordersSyncedOn: String? = "",
    @SerializedName("inventory_synced_on")
    var inventorySyncedOn: String? = "",
    @SerializedName("base_channel_code")
    var baseChannelCode: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(status)
        // Nullable ints are written as a presence flag followed by the value
        val statusCode = statusCode
        if (statusCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(statusCode)
        }
        val connection = connection
        if (connection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(connection)
        }
        val ordersSync = ordersSync
        if (ordersSync == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ordersSync)
        }
        val inventorySync = inventorySync
        if (inventorySync == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inventorySync)
        }
        out.writeString(ordersSyncedOn)
        out.writeString(inventorySyncedOn)
        out.writeString(baseChannelCode)
    }

    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            // Kotlin evaluates arguments left to right, so each nullable int reads its flag first
            // and reads a value only when the flag is not 0. For example, a null connection is
            // written as just 0 and comes back as null without using up a value.
            return Datum(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the Parcelable machinery to allocate typed arrays when it rebuilds arrays of
         * this class.
         */
        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }
}
