/*
 * Request body listing shipment and order ids for an international invoice, also Parcelable so it
 * can travel in an Android Parcel; writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.cylezo.cylezo.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GenerateInternationalInvoiceRequest(
    @SerializedName("shipment_ids")
    var shipmentIds: List<Long> = listOf(),
    @SerializedName("order_ids")
    var orderIds: List<Long> = listOf()
) : Parcelable {

    // Each list is read as a count followed by that many longs
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { this.add(parcel.readLong()) } } },
        parcel.readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { this.add(parcel.readLong()) } } }
    ) {
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each list as its size followed by its ids, shipments first; for shipmentIds [5, 7]
     * and empty orderIds the stream is 2, 5, 7, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(shipmentIds.size)
        for (id in shipmentIds) out.writeLong(id)
        out.writeInt(orderIds.size)
        for (id in orderIds) out.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<GenerateInternationalInvoiceRequest> {
        override fun createFromParcel(parcel: Parcel): GenerateInternationalInvoiceRequest {
            return GenerateInternationalInvoiceRequest(parcel)
        }

        override fun newArray(size: Int): Array<GenerateInternationalInvoiceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
