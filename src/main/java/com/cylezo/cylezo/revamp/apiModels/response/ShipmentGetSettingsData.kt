/*
 * Carries shipment settings that Gson fills from the JSON keys in the annotations, and passes them
 * between Android components as a Parcelable. writeToParcel flattens the fields into a fixed
 * sequence, and the private Parcel constructor reads that same sequence back; the CREATOR
 * companion is the entry point Android calls to rebuild the object. Both sides must list the
 * fields in the same order, because a parcel stores no field names.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. JSON that omits a
 * key therefore leaves that field false, zero, an empty FbsSettings or an empty list.
 */
class ShipmentGetSettingsData(
    @SerializedName("send_customer_email")  var send_customer_email: Boolean = false,
    @SerializedName("send_customer_sms")  var send_customer_sms: Boolean = false,
    @SerializedName("display_price_on_label")  var display_price_on_label: Boolean = false,
    @SerializedName("display_number_on_label")  var display_number_on_label: Boolean = false,
    @SerializedName("display_address_on_label") var display_address_on_label: Boolean = false,
    @SerializedName("label_generate_type") var label_generate_type: Int = 0,
    @SerializedName("hide_product_name_on_label")  var hide_product_name_on_label: Boolean = false,
    @SerializedName("allow_multiship") var allow_multiship: Boolean = false,
    @SerializedName("mps") var mps: Boolean = false,
    @SerializedName("allow_fbs") var allow_fbs: Boolean = false,
    @SerializedName("fbs_settings") var fbs_settings: FbsSettings = FbsSettings(),
    @SerializedName("allow_cod_verification") var allow_cod_verification: Boolean = false,
    @SerializedName("allow_prepaid_verification") var allow_prepaid_verification: Boolean = false,
    @SerializedName("allow_change_payment_mode") var allow_change_payment_mode: Boolean = false,
    @SerializedName("allow_auto_shipment_insurance") var allow_auto_shipment_insurance: Boolean = false,
    @SerializedName("pod_type") var pod_type: Boolean = false,
    @SerializedName("auto_secure_disable_reasons") var autoSecureDisableReasons: MutableList<String>? = ArrayList()
): Parcelable {
    // Reads values by position. Each Boolean comes back from an int where any nonzero value means
    // true, so a written 1 restores true and a written 0 restores false.
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        FbsSettings.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (send_customer_email) 1 else 0)
        parcel.writeInt(if (send_customer_sms) 1 else 0)
        parcel.writeInt(if (display_price_on_label) 1 else 0)
        parcel.writeInt(if (display_number_on_label) 1 else 0)
        parcel.writeInt(if (display_address_on_label) 1 else 0)
        parcel.writeInt(label_generate_type)
        parcel.writeInt(if (hide_product_name_on_label) 1 else 0)
        parcel.writeInt(if (allow_multiship) 1 else 0)
        parcel.writeInt(if (mps) 1 else 0)
        parcel.writeInt(if (allow_fbs) 1 else 0)
        // The nested settings write their own bytes inline here with no null marker, and the
        // constructor hands the parcel to FbsSettings.CREATOR at the same position, so moving this
        // call shifts every later field.
        fbs_settings.writeToParcel(parcel, flags)
        parcel.writeInt(if (allow_cod_verification) 1 else 0)
        parcel.writeInt(if (allow_prepaid_verification) 1 else 0)
        parcel.writeInt(if (allow_change_payment_mode) 1 else 0)
        parcel.writeInt(if (allow_auto_shipment_insurance) 1 else 0)
        parcel.writeInt(if (pod_type) 1 else 0)
        // A null list is written as a length of -1, and createStringArrayList turns that back into
        // null, so null and empty stay distinct.
        parcel.writeStringList(autoSecureDisableReasons)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR produces the static field that Android looks up by reflection
    // when unparceling.
    companion object CREATOR : Parcelable.Creator<ShipmentGetSettingsData> {
        override fun createFromParcel(parcel: Parcel): ShipmentGetSettingsData {
            return ShipmentGetSettingsData(parcel)
        }

        override fun newArray(size: Int): Array<ShipmentGetSettingsData?> {
            return arrayOfNulls(size)
        }
    }
}
