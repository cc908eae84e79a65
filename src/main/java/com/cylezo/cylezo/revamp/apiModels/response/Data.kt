/*
 * Holds one order as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName annotation. It implements Parcelable, so an order can be written to a Parcel and
 * rebuilt from it. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that order and passes them to the constructor by
 * position, so any field added, removed or reordered must change the constructor, writeToParcel
 * and createFromParcel together. Helper methods derive the customer's first and last name and a
 * one-line delivery address from the stored customer fields.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.ExtraInfo
import com.cylezo.cylezo.api.response.order_detail.AwbData
import com.cylezo.cylezo.api.response.order_detail.PickupAddress
import com.cylezo.cylezo.api.response.order_detail.Shipments

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use; a key missing from the JSON keeps its default, while an explicit JSON null
 * replaces it, even for returnPickupData, pickupAddress and sellerRequest. Properties without
 * Expose, such as currency and countryCode, are skipped when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. edd, rtoPrediction and pickupBookedDate have no
 * SerializedName, so Gson matches them by field name. errors is Transient, so Gson ignores it, but
 * the Parcel still carries it.
 */
class Data(
    @Expose @SerializedName("id") var id: Long? = 0L,
    @Expose @SerializedName("channel_id") var channelId: Int? = 0,
    @Expose @SerializedName("channel_name") var channelName: String? = "",
    @Expose @SerializedName("base_channel_code") var baseChannelCode: String? = "",
    @Expose @SerializedName("is_international") var international: Int? = 0,
    @Expose @SerializedName("channel_order_id") var channelOrderId: String? = "",
    @Expose @SerializedName("customer_name") var customerName: String? = "",
    @Expose @SerializedName("customer_email") var customerEmail: String? = "",
    @Expose @SerializedName("reseller_name") var resellerName: String? = "",
    @Expose @SerializedName("customer_phone") var customerPhone: String? = "",
    @Expose @SerializedName("customer_address") var customerAddress: String? = "",
    @Expose @SerializedName("customer_address_2") var customerAddress2: String? = "",
    @Expose @SerializedName("customer_city") var customerCity: String? = "",
    @Expose @SerializedName("customer_state") var customerState: String? = "",
    @Expose @SerializedName("customer_pincode") var customerPincode: String? = "",
    @Expose @SerializedName("customer_country") var customerCountry: String? = "",
    @SerializedName("currency") var currency: String? = "",
    @SerializedName("country_code") var countryCode: String? = "",
    @SerializedName("customer_latitude") var customerLatitude: Double? = 0.0,
    @SerializedName("customer_longitude") var customerLongitude: Double? = 0.0,
    @Expose @SerializedName("state_code") var stateCode: String? = "",
    @Expose @SerializedName("payment_status") var paymentStatus: String? = "",
    @Expose @SerializedName("pickup_code") var pickupCode: String? = "",
    @Expose @SerializedName("pickup_location") var pickupLocation: String? = "",
    @Expose @SerializedName("pickup_location_id") var pickupLocationId: Int = 0,
    @Expose @SerializedName("delivery_code") var deliveryCode: String? = "",
    @Expose @SerializedName("total") var total: String? = "",
    @Expose @SerializedName("net_total") var netTotal: String? = "",
    @Expose @SerializedName("other_charges") var otherCharges: String? = "",
    @Expose @SerializedName("other_discounts") var otherDiscounts: String? = "",
    @Expose @SerializedName("giftwrap_charges") var giftwrapCharges: String? = "",
    @Expose @SerializedName("expedited") var expedited: Int? = 0,
    @Expose @SerializedName("sla") var sla: String? = "",
    @Expose @SerializedName("cod") var cod: Int? = 0,
    @Expose @SerializedName("discount") var discount: String? = "",
    @Expose @SerializedName("tax") var tax: String? = "",
    @Expose @SerializedName("status") var status: String? = "",
    @Expose @SerializedName("status_code") var statusCode: Int? = 0,
    @Expose @SerializedName("payment_method") var paymentMethod: String? = "",
    @Expose @SerializedName("purpose_of_shipment") var purposeOfShipment: Int? = null,
    @Expose @SerializedName("channel_created_at") var channelCreatedAt: String? = "",
    @Expose @SerializedName("created_at") var createdAt: String? = "",
    @Expose @SerializedName("order_date") var orderDate: String? = "",
    @Expose @SerializedName("updated_at") var updatedAt: String? = "",
    @Expose @SerializedName("products") var products: ArrayList<Product>? = arrayListOf(),
    @Expose @SerializedName("shipments") var shipments: Shipments? = null,
    @Expose @SerializedName("awb_data") var awbData: AwbData? = null,
    @Expose @SerializedName("order_insurance") var orderInsurance: OrderInsurance? = null,
    @Expose @SerializedName("return_pickup_data") var returnPickupData: ReturnPickupData? = ReturnPickupData(),
    @Expose @SerializedName("billing_name") var billingName: String? = "",
    @Expose @SerializedName("billing_email") var billingEmail: String? = "",
    @Expose @SerializedName("billing_phone") var billingPhone: String? = "",
    @Expose @SerializedName("billing_alternate_phone") var billingAlternatePhone: String? = "",
    @Expose @SerializedName("billing_address") var billingAddress: String? = "",
    @Expose @SerializedName("billing_address_2") var billingAddress2: String? = "",
    @Expose @SerializedName("billing_state_name") var billingStateName: String? = "",
    @Expose @SerializedName("billing_country_name") var billingCountryName: String? = "",
    @Expose @SerializedName("billing_pincode") var billingPincode: String? = "",
    @Expose @SerializedName("isd_code") var isdCode: String? = "",
    @Expose @SerializedName("billing_city") var billingCity: String? = "",
    @Expose @SerializedName("is_blackbox_seller") var isBlackBoxSeller: Boolean = false,
    @Expose @SerializedName("pickup_address") var pickupAddress: PickupAddress? = PickupAddress(),
    @SerializedName("seller_request") var sellerRequest: SellerRequest? = SellerRequest(),
    var edd: String? = "",
    var rtoPrediction: String? = "",
    var pickupBookedDate: String? = "",
    @Expose @SerializedName("allow_return") var allowReturn: Int? = 0,
    @Expose @SerializedName("is_return") var isReturn: Int? = 0,
    @Expose @SerializedName("others") var others: Others = Others(),
    @SerializedName("shipping_is_billing") var shippingIsBilling: Int? = 1,
    @SerializedName("is_incomplete") var isIncomplete: Int = 0,
    @SerializedName("rto_delivered_date") var rtoDeliveredDate: String? = "",
    @SerializedName("rto_initiated_date") var rtoInitiatedAt: String = "",
    @SerializedName("is_order_verified") var isOrderVerified: Int = 0,
    @SerializedName("extra_info") var extraInfo: ExtraInfo = ExtraInfo(),
    @SerializedName("order_tag") var orderTag: ArrayList<String>? = null,
    @SerializedName("invoice_no") var invoiceNo: String? = null,
    @Transient var errors: ArrayList<String> = arrayListOf()
) : Parcelable {
    // paymentMethod is lowercased before the comparison, so "COD" and "Cod" both give true, and a
    // null paymentMethod gives false. The separate cod Int field is not consulted.
    fun isCod() = paymentMethod?.lowercase() == "cod"

    // Nullable Int, Long and Double values get a presence flag before the value, so the reader can
    // tell null apart from 0. writeString and writeStringList accept null themselves and need no
    // flag. Non-null properties such as pickupLocationId, isIncomplete and others are written
    // bare, and createFromParcel must read them without a flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id = 42 writes the Int 1 and then the Long 42; id = null writes only the Int 0,
        // and the reader then skips readLong.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        channelId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(channelName)
        parcel.writeString(baseChannelCode)

        international?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(channelOrderId)
        parcel.writeString(customerName)
        parcel.writeString(customerEmail)
        parcel.writeString(resellerName)
        parcel.writeString(customerPhone)
        parcel.writeString(customerAddress)
        parcel.writeString(customerAddress2)
        parcel.writeString(customerCity)
        parcel.writeString(customerState)
        parcel.writeString(customerPincode)
        parcel.writeString(customerCountry)
        parcel.writeString(currency)
        parcel.writeString(countryCode)

        // The flag is written with writeInt even for the Double, so the reader must call readInt
        // and then readDouble, never readDouble alone.
        customerLatitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        customerLongitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(stateCode)
        parcel.writeString(paymentStatus)
        parcel.writeString(pickupCode)
        parcel.writeString(pickupLocation)
        // pickupLocationId is a non-null Int, so it is written without a flag, unlike its
        // neighbours expedited and cod.
        parcel.writeInt(pickupLocationId)
        parcel.writeString(deliveryCode)
        parcel.writeString(total)
        parcel.writeString(netTotal)
        parcel.writeString(otherCharges)
        parcel.writeString(otherDiscounts)
        parcel.writeString(giftwrapCharges)

        expedited?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(sla)

        cod?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(discount)
        parcel.writeString(tax)
        parcel.writeString(status)

        statusCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(paymentMethod)

        purposeOfShipment?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(channelCreatedAt)
        parcel.writeString(createdAt)
        parcel.writeString(orderDate)
        parcel.writeString(updatedAt)

        // Writes a flag, then the count, then each product's bytes inline through its own
        // writeToParcel, with no class name. Two products write 1, 2, product one, product two. An
        // empty list writes 1, 0. A null list writes only 0, so null and empty survive the round
        // trip as different values.
        products?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { product -> product.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        // shipments is written inline after its flag, so the reader must call Shipments.CREATOR
        // directly rather than readParcelable.
        shipments?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // writeParcelable records the class name and marks null itself, so awbData needs no flag
        // of its own; createFromParcel reads it back with readParcelable.
        parcel.writeParcelable(awbData, flags)

        orderInsurance?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // returnPickupData defaults to a new instance, but a JSON null can clear it, which is why
        // it still gets a presence flag.
        returnPickupData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(billingName)
        parcel.writeString(billingEmail)
        parcel.writeString(billingPhone)
        parcel.writeString(billingAlternatePhone)
        parcel.writeString(billingAddress)
        parcel.writeString(billingAddress2)
        parcel.writeString(billingStateName)
        parcel.writeString(billingCountryName)
        parcel.writeString(billingPincode)
        parcel.writeString(isdCode)
        parcel.writeString(billingCity)
        // The Boolean is stored as 1 or 0, and the reader turns any non-zero Int back into true.
        parcel.writeInt(if (isBlackBoxSeller) 1 else 0)
        // pickupAddress is written the same way as awbData, with writeParcelable handling null.
        parcel.writeParcelable(pickupAddress, flags)

        sellerRequest?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(edd)
        parcel.writeString(rtoPrediction)
        parcel.writeString(pickupBookedDate)

        allowReturn?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        isReturn?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // others is non-null, so its bytes follow directly with no flag, and the reader calls
        // Others.CREATOR unconditionally.
        others.writeToParcel(parcel, flags)

        // shippingIsBilling defaults to 1, but it is nullable, so it is flagged like the other
        // optional Ints.
        shippingIsBilling?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(isIncomplete)
        parcel.writeString(rtoDeliveredDate)
        // rtoInitiatedAt is a non-null String. The reader applies !! to it, which holds because
        // writing a non-null String always gives a non-null String back.
        parcel.writeString(rtoInitiatedAt)
        parcel.writeInt(isOrderVerified)
        // extraInfo is non-null, so readParcelable's result is forced with !! on the read side.
        parcel.writeParcelable(extraInfo, flags)
        // A null orderTag reads back as null from createStringArrayList, not as an empty list.
        parcel.writeStringList(orderTag)
        parcel.writeString(invoiceNo)
        // errors is written last, so it must stay the last constructor argument read by
        // createFromParcel.
        parcel.writeStringList(errors)
    }

    // Returns 0 because none of the written fields contain file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin generate the static CREATOR field that
    // Android looks up when it rebuilds a Parcelable.
    companion object CREATOR : Parcelable.Creator<Data> {
        // Reads the fields in the same order and format as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) = Data(
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A flag of 0 means products was null when written, so null is passed and the
                // count is never read.
                if (it == 0) null else {
                    // The count is read before any product, so exactly that many Product records
                    // are consumed and the next field starts at the right position.
                    val size = parcel.readInt()
                    ArrayList<Product>(size).apply {
                        // Products are read with Product.CREATOR directly because writeToParcel
                        // wrote them inline, with no class name for readParcelable to use.
                        repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            parcel.readInt().let { if (it == 0) null else Shipments.CREATOR.createFromParcel(parcel) },
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readInt().let { if (it == 0) null else OrderInsurance.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else ReturnPickupData.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readInt().let { if (it == 0) null else SellerRequest.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            Others.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readParcelable<ExtraInfo>(Data::class.java.classLoader)!!,
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<Data>(size)
    }

    // Splits on single spaces and keeps the first piece: "Ravi Kumar Singh" gives "Ravi". split
    // always returns at least one element, so first() cannot throw. A null name gives "", and a
    // leading space gives "" as well.
    fun getCustomerFirstName(): String {
        return customerName?.split(" ")?.first().orEmpty()
    }

    // Drops the first space-separated piece and rejoins the rest with single spaces: "Ravi Kumar
    // Singh" gives "Kumar Singh", and a single word or a null name gives "". Repeated spaces leave
    // empty pieces, so "Ravi  Kumar" gives " Kumar".
    fun getCustomerLastName() = customerName?.split(" ").orEmpty().drop(1).joinToString(" ")

    // Joins the non-blank address parts. customerAddress2, city and state are prefixed with ", "
    // and pincode with " - ", but
    // only once something has already been appended. Example: address "12 MG Road", city "Pune",
    // pincode "411001" gives "12 MG Road, Pune - 411001". With every part blank the result is "".
    fun getDeliveryCompleteAddress() = buildString {
        // Each part is appended as stored, without trimming, so surrounding spaces in a part stay
        // in the result.
        if (customerAddress.isNullOrBlank().not()) {
            append(customerAddress)
        }
        if (customerAddress2.isNullOrBlank().not()) {
            // Only non-blank parts are ever appended, so the builder is blank exactly when nothing
            // has been added yet; this check is what keeps a separator from leading the result.
            if (isBlank().not()) {
                append(", ")
            }
            append(customerAddress2)
        }

        if (customerCity.isNullOrBlank().not()) {
            if (isBlank().not()) {
                append(", ")
            }
            append(customerCity)
        }
        if (customerState.isNullOrBlank().not()) {
            if (isBlank().not()) {
                append(", ")
            }
            append(customerState)
        }
        // Pincode takes " - " instead of ", ", so with only a state and a pincode the result is
        // "State - 411001".
        if (customerPincode.isNullOrBlank().not()) {
            if (isBlank().not()) {
                append(" - ")
            }
            append(customerPincode)
        }
    }
}
