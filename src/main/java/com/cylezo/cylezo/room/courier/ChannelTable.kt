package com.cylezo.cylezo.room.courier

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = ChannelTable.TABLE_NAME
)
data class ChannelTable (
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Long,

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String,

    @SerializedName("status")
    @ColumnInfo(name = "status")
    var status: String,

    @SerializedName("status_code")
    @ColumnInfo(name = "status_code")
    var statusCode: Int?,

    @SerializedName("connection")
    @ColumnInfo(name = "connection")
    var connection: Int?,

    @SerializedName("orders_sync")
    @ColumnInfo(name = "orders_sync")
    var ordersSync: Int?,

    @SerializedName("inventory_sync")
    @ColumnInfo(name = "inventory_sync")
    var inventorySync: Int?,

    @SerializedName("orders_synced_on")
    @ColumnInfo(name = "orders_synced_on")
    var ordersSyncedOn: String?,

    @SerializedName("inventory_synced_on")
    @ColumnInfo(name = "inventory_synced_on")
    var inventorySyncedOn: String?,

    @SerializedName("base_channel_code")
    @ColumnInfo(name = "base_channel_code")
    var baseChannelCode: String?

) : Parcelable {

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in CREATOR field for field; adding a field means
     * changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeLong(id)
        out.writeString(name)
        out.writeString(status)

        // Handle nullable Int values
        statusCode?.let {
            out.writeInt(1) // Write a flag to indicate non-null value
            out.writeInt(it) // Write the actual non-null Int value
        } ?: run {
            out.writeInt(0) // Write a flag to indicate null value
        }

        connection?.let {
            out.writeInt(1) // Write a flag to indicate non-null value
            out.writeInt(it) // Write the actual non-null Int value
        } ?: run {
            out.writeInt(0) // Write a flag to indicate null value
        }

        ordersSync?.let {
            out.writeInt(1) // Write a flag to indicate non-null value
            out.writeInt(it) // Write the actual non-null Int value
        } ?: run {
            out.writeInt(0) // Write a flag to indicate null value
        }

        inventorySync?.let {
            out.writeInt(1) // Write a flag to indicate non-null value
            out.writeInt(it) // Write the actual non-null Int value
        } ?: run {
            out.writeInt(0) // Write a flag to indicate null value
        }

        // writeString accepts null, so the nullable strings need no flag.
        out.writeString(ordersSyncedOn)
        out.writeString(inventorySyncedOn)
        out.writeString(baseChannelCode)

    }


    companion object {

        const val TABLE_NAME = "channel_table"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelTable> {
            override fun createFromParcel(parcel: Parcel): ChannelTable {
                return ChannelTable(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChannelTable?> {
                return arrayOfNulls(size)
            }
        }
    }

}
