/*
 * Holds extra order details and makes them Parcelable and readable from JSON. The Parcel
 * constructor and writeToParcel share one field order, which must change in both places together.
 * The nested deserializer builds an instance by hand from a response wrapped as data.extra_info.
 * When extra_info is not an object, it returns an empty instance.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Type

class ExtraInfo() : Parcelable {

    @SerializedName("latitude")
    var latitude: Double = 0.0

    @SerializedName("longitude")
    var longitude: Double = 0.0

    @SerializedName("order_type")
    var orderType: String = ""

    @SerializedName("insurace_opted_at_order_creation")
    var insuranceOptedAtOrderCreation: Boolean? = null

    @SerializedName("order_metadata")
    var orderMetaData: OrderMetaData? = null

    @SerializedName("igstPaymentStatus")
    var igstPaymentStatus: String? = null

    @SerializedName("termInvoice")
    var termInvoice: String? = null

    @SerializedName("ioss")
    var ioss: String? = null

    @SerializedName("igst_amount")
    var igstAmount: String? = null

    @SerializedName("eori")
    var eori: String? = null

    constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        orderType = parcel.readString() ?: ""
        // Only a stored 1 becomes true, and the writer stores 1 only for true, so a null flag
        // comes back as false after a round trip.
        insuranceOptedAtOrderCreation = parcel.readInt() == 1
        // The nested metadata is read with its own class loader, so OrderMetaData must itself be
        // Parcelable.
        orderMetaData = parcel.readParcelable(OrderMetaData::class.java.classLoader)
        igstPaymentStatus = parcel.readString()
        termInvoice = parcel.readString()
        ioss = parcel.readString()
        igstAmount = parcel.readString()
        eori = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(orderType)
        parcel.writeInt(if (insuranceOptedAtOrderCreation == true) 1 else 0)
        parcel.writeParcelable(orderMetaData, flags)
        parcel.writeString(igstPaymentStatus)
        parcel.writeString(termInvoice)
        parcel.writeString(ioss)
        parcel.writeString(igstAmount)
        parcel.writeString(eori)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraInfo> {
        override fun createFromParcel(parcel: Parcel): ExtraInfo {
            return ExtraInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Expects the whole response, not the extra_info object itself; it converts Gson's tree to
     * org.json through its string form, and getJSONObject throws a JSONException when "data" is
     * missing.
     */
    class ExtraInfoDeserializer: JsonDeserializer<ExtraInfo> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ExtraInfo {
            val jsonObject = JSONObject(json.toString())
            val data = jsonObject.getJSONObject("data")
            val input = data.get("extra_info")
             // A null or non-object extra_info falls through to a default instance rather than
             // failing.
             if(input is JSONObject) {
                 val extraInfo = ExtraInfo()
                 with(extraInfo) {
                     // optDouble gives NaN for a missing key, not 0.0, and optString gives an
                     // empty string, so these strings are never null after this step.
                     latitude = input.optDouble("latitude")
                     longitude = input.optDouble("longitude")
                     orderType = input.optString("order_type") ?: ""
                     igstPaymentStatus = input.optString("igstPaymentStatus")
                     termInvoice = input.optString("termInvoice")
                     ioss = input.optString("ioss")
                     igstAmount = input.optString("igst_amount")
                     eori = input.optString("eori")
                 }
                 // insuranceOptedAtOrderCreation and orderMetaData are never set here, so they
                 // stay null in the result.
                 return extraInfo
             }else return ExtraInfo()
        }

    }
}
