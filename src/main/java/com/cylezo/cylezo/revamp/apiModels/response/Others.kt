/*
 * Carries an order's billing, package and shipping details plus its line items, which Gson maps
 * from the JSON keys shown, and is Parcelable for passing between Android components.
 * writeToParcel writes twenty-two strings and two ints in declaration order, then the item list.
 * The Parcel constructor reads them back in that same order and hands each item to OrderListItem's
 * CREATOR. Any change to the fields must be made in both places.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Others(
    @SerializedName("weight")
    var weight: String= "",
    @SerializedName("quantity")
    var quantity: Int= 0,
    @SerializedName("buyer_psid")
    var buyerPsid: String? = null,
    @SerializedName("dimensions")
    var dimensions: String="",
    @SerializedName("billing_city")
    var billingCity: String? = "",
    @SerializedName("billing_name")
    var billingName: String="",
    @SerializedName("company_name")
    var companyName: String? = "",
    @SerializedName("billing_email")
    var billingEmail: String? = "",
    @SerializedName("billing_phone")
    var billingPhone: String="",
    @SerializedName("billing_state")
    var billingState: String? = "",
    @SerializedName("currency_code")
    var currencyCode: String? = "",
    @SerializedName("package_count")
    var packageCount: Int= 0,
    @SerializedName("reseller_name")
    var resellerName: String? = "",
    @SerializedName("customer_gstin")
    var customerGstin: String? = "",
    @SerializedName("billing_address")
    var billingAddress: String= "",
    @SerializedName("billing_country")
    var billingCountry: String= "",
    @SerializedName("billing_pincode")
    var billingPincode: String? = "",
    @SerializedName("billing_isd_code")
    var billingIsdCode: String? = "",
    @SerializedName("eway_bill_number")
    var ewayBillNUmber: String= "",
    @SerializedName("shipping_charges")
    var shippingCHarges: String? = "",
    @SerializedName("billing_address_2")
    var billingAddress2: String? = "",
    @SerializedName("billing_alternate_phone")
    var billingAlternatePhone: String? = "",
    @SerializedName("mies")
    var mies: String? = "",
    @SerializedName("commodity")
    var commodity: String? = "",
    @SerializedName("order_items")
    var orderItems: List<OrderListItem>? = emptyList()
) : Parcelable {
    // Reads in writeToParcel's order. Each !! read lines up with a property declared non-null,
    // which writeToParcel writes as a non-null string.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // null marker, then item count, then the items themselves
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each item reads its own seven strings from the Parcel, so the items must be read in
            // sequence right after the count.
            OrderListItem.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    // A two-item list ends the stream as 1, 2, then fourteen strings. An empty list writes 1, 0
    // and reads back as an empty list, while null writes just 0 and reads back as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weight)
        parcel.writeInt(quantity)
        parcel.writeString(buyerPsid)
        parcel.writeString(dimensions)
        parcel.writeString(billingCity)
        parcel.writeString(billingName)
        parcel.writeString(companyName)
        parcel.writeString(billingEmail)
        parcel.writeString(billingPhone)
        parcel.writeString(billingState)
        parcel.writeString(currencyCode)
        parcel.writeInt(packageCount)
        parcel.writeString(resellerName)
        parcel.writeString(customerGstin)
        parcel.writeString(billingAddress)
        parcel.writeString(billingCountry)
        parcel.writeString(billingPincode)
        parcel.writeString(billingIsdCode)
        parcel.writeString(ewayBillNUmber)
        parcel.writeString(shippingCHarges)
        parcel.writeString(billingAddress2)
        parcel.writeString(billingAlternatePhone)
        parcel.writeString(mies)
        parcel.writeString(commodity)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null below.
        val items = orderItems
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // Items are written inline rather than with writeParcelable, so no class name
                // comes before them, which matches the constructor calling OrderListItem.CREATOR
                // directly.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    // Android uses this companion to rebuild Others objects and arrays from a Parcel.
    companion object CREATOR : Parcelable.Creator<Others> {
        override fun createFromParcel(parcel: Parcel): Others {
            return Others(parcel)
        }

        override fun newArray(size: Int): Array<Others?> {
            return arrayOfNulls(size)
        }
    }
}
