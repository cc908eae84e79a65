/*
 * Holds one order's return record, filled from JSON by Gson through the @Expose and
 * @SerializedName annotations, and made Parcelable so it can be passed between Android components.
 * writeToParcel writes every field in one fixed order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two must change together. Nullable numbers and the two nested
 * objects handled by their own creators are preceded by a presence flag, 0 for null and 1 for a
 * value that follows. Strings and awbData carry their own null handling, so they get no flag.
 */
package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.revamp.apiModels.response.ReturnPickupData
import com.cylezo.cylezo.revamp.apiModels.response.Product

/**
 * Every property is mutable and nullable except blackBoxSeller, which is a plain Boolean. edd has
 * no Gson annotations, so whether JSON fills it depends on how the Gson instance is configured.
 */
class ReturnData(
    @field:Expose
    @field:SerializedName("id")
    var id: Long?,
    @field:Expose
    @field:SerializedName("channel_id")
    var channelId: Int?,
    @field:Expose
    @field:SerializedName("channel_name")
    var channelName: String?,
    @field:Expose
    @field:SerializedName("base_channel_code")
    var baseChannelCode: String?,
    @field:Expose
    @field:SerializedName("channel_order_id")
    var channelOrderId: String?,
    @field:Expose
    @field:SerializedName("customer_name")
    var customerName: String?,
    @field:Expose
    @field:SerializedName("customer_email")
    var customerEmail: String?,
    @field:Expose
    @field:SerializedName("reseller_name")
    var resellerName: String?,
    @field:Expose
    @field:SerializedName("customer_phone")
    var customerPhone: String?,
    @field:Expose
    @field:SerializedName("customer_address")
    var customerAddress: String?,
    @field:Expose
    @field:SerializedName("customer_address_2")
    var customerAddress2: String?,
    @field:Expose
    @field:SerializedName("customer_city")
    var customerCity: String?,
    @field:Expose
    @field:SerializedName("customer_state")
    var customerState: String?,
    @field:Expose
    @field:SerializedName("customer_pincode")
    var customerPincode: String?,
    @field:Expose
    @field:SerializedName("customer_country")
    var customerCountry: String?,
    @field:Expose
    @field:SerializedName("state_code")
    var stateCode: String?,
    @field:Expose
    @field:SerializedName("payment_status")
    var paymentStatus: String?,
    @field:Expose
    @field:SerializedName("pickup_code")
    var pickupCode: String?,
    @field:Expose
    @field:SerializedName("pickup_location")
    var pickupLocation: String?,
    @field:Expose
    @field:SerializedName("delivery_code")
    var deliveryCode: String?,
    @field:Expose
    @field:SerializedName("total")
    var total: String?,
    @field:Expose
    @field:SerializedName("net_total")
    var netTotal: String?,
    @field:Expose
    @field:SerializedName("other_charges")
    var otherCharges: String?,
    @field:Expose
    @field:SerializedName("other_discounts")
    var otherDiscounts: String?,
    @field:Expose
    @field:SerializedName("giftwrap_charges")
    var giftwrapCharges: String?,
    @field:Expose
    @field:SerializedName("expedited")
    var expedited: Int?,
    @field:Expose
    @field:SerializedName("sla")
    var sla: String?,
    @field:Expose
    @field:SerializedName("cod")
    var cod: Int?,
    @field:Expose
    @field:SerializedName("discount")
    var discount: String?,
    @field:Expose
    @field:SerializedName("tax")
    var tax: String?,
    @field:Expose
    @field:SerializedName("status")
    var status: String?,
    @field:Expose
    @field:SerializedName("status_code")
    var statusCode: Int?,
    @field:Expose
    @field:SerializedName("payment_method")
    var paymentMethod: String?,
    @field:Expose
    @field:SerializedName("channel_created_at")
    var channelCreatedAt: String?,
    @field:Expose
    @field:SerializedName("created_at")
    var createdAt: String?,
    @field:Expose
    @field:SerializedName("order_date")
    var orderDate: String?,
    @field:Expose
    @field:SerializedName("updated_at")
    var updatedAt: String?,
    @field:Expose
    @field:SerializedName("products")
    var products: List<Product>?,
    @field:Expose
    @field:SerializedName("shipments")
    var shipments: Shipments?,
    @field:Expose
    @field:SerializedName("awb_data")
    var awbData: AwbData?,
    @field:Expose
    @field:SerializedName("return_pickup_data")
    var returnPickupData: ReturnPickupData?,
    @field:Expose
    @field:SerializedName("billing_alternate_phone")
    var billingAlternatePhone: String?,
    @field:Expose
    @field:SerializedName("is_blackbox_seller")
    var blackBoxSeller: Boolean,
    var edd: String?,
    @field:Expose
    @field:SerializedName("allow_return")
    var allowReturn: Int?,
    @field:Expose
    @field:SerializedName("is_return")
    var isReturn: Int?
    ) : Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The output is a flat sequence with no field names, so position alone identifies each value.
    // For example, id = null writes only the int 0, while id = 42 writes the int 1 followed by the
    // long 42. The flags value i is passed on unchanged to the nested objects and the product
    // Parcelables.
    override fun writeToParcel(dest: Parcel, i: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        // Int fields use the same flag-then-value pattern as id. The reader checks the flag before
        // it reads a value, so the flag can never be skipped.
        if (channelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(channelId!!)
        }
        // Strings are written without a flag because Parcel.writeString encodes null itself and
        // readString returns it as null.
        dest.writeString(channelName)
        dest.writeString(baseChannelCode)
        dest.writeString(channelOrderId)
        dest.writeString(customerName)
        dest.writeString(customerEmail)
        dest.writeString(resellerName)
        dest.writeString(customerPhone)
        dest.writeString(customerAddress)
        dest.writeString(customerAddress2)
        dest.writeString(customerCity)
        dest.writeString(customerState)
        dest.writeString(customerPincode)
        dest.writeString(customerCountry)
        dest.writeString(stateCode)
        dest.writeString(paymentStatus)
        dest.writeString(pickupCode)
        dest.writeString(pickupLocation)
        dest.writeString(deliveryCode)
        dest.writeString(total)
        dest.writeString(netTotal)
        dest.writeString(otherCharges)
        dest.writeString(otherDiscounts)
        dest.writeString(giftwrapCharges)
        if (expedited == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expedited!!)
        }
        dest.writeString(sla)
        if (cod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cod!!)
        }
        dest.writeString(discount)
        dest.writeString(tax)
        dest.writeString(status)
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode!!)
        }
        dest.writeString(paymentMethod)
        dest.writeString(channelCreatedAt)
        dest.writeString(createdAt)
        dest.writeString(orderDate)
        dest.writeString(updatedAt)
        // The layout is the flag, then the list size, then each product through writeParcelable,
        // which records the class name before the contents. For example, two products write 1, 2,
        // product0, product1, and an empty list writes 1, 0.
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products!!.size)
            for (v in products!!) {
                dest.writeParcelable(v, i)
            }
        }
        // Shipments are written inline through their own writeToParcel with no class name. The
        // reader must therefore call Shipments.CREATOR directly rather than readParcelable.
        if (shipments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shipments!!.writeToParcel(dest, i)
        }
        // writeParcelable writes its own null marker and class name, so awbData needs no separate
        // flag. It is read back with readParcelable.
        dest.writeParcelable(awbData, i)
        // This is read back with ReturnPickupData.CREATOR, in the same inline style as shipments.
        if (returnPickupData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            returnPickupData!!.writeToParcel(dest, i)
        }
        dest.writeString(billingAlternatePhone)
        // The Boolean travels as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (blackBoxSeller) 1 else 0)
        dest.writeString(edd)
        if (allowReturn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allowReturn!!)
        }
        if (isReturn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isReturn!!)
        }
    }

    // Kotlin evaluates named arguments in the order they appear at the call site, not in
    // constructor order. The order of the lines below is therefore the read order and must mirror
    // writeToParcel. Moving a line would shift every later read, even though each name would still
    // bind to the right parameter. Each flagged read consumes the flag first, so a 0 yields null
    // without consuming a value.
    class Creator : Parcelable.Creator<ReturnData> {
        override fun createFromParcel(parcel: Parcel): ReturnData {
            return ReturnData(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                channelId = if (parcel.readInt() == 0) null else parcel.readInt(),
                channelName = parcel.readString(),
                baseChannelCode = parcel.readString(),
                channelOrderId = parcel.readString(),
                customerName = parcel.readString(),
                customerEmail = parcel.readString(),
                resellerName = parcel.readString(),
                customerPhone = parcel.readString(),
                customerAddress = parcel.readString(),
                customerAddress2 = parcel.readString(),
                customerCity = parcel.readString(),
                customerState = parcel.readString(),
                customerPincode = parcel.readString(),
                customerCountry = parcel.readString(),
                stateCode = parcel.readString(),
                paymentStatus = parcel.readString(),
                pickupCode = parcel.readString(),
                pickupLocation = parcel.readString(),
                deliveryCode = parcel.readString(),
                total = parcel.readString(),
                netTotal = parcel.readString(),
                otherCharges = parcel.readString(),
                otherDiscounts = parcel.readString(),
                giftwrapCharges = parcel.readString(),
                expedited = if (parcel.readInt() == 0) null else parcel.readInt(),
                sla = parcel.readString(),
                cod = if (parcel.readInt() == 0) null else parcel.readInt(),
                discount = parcel.readString(),
                tax = parcel.readString(),
                status = parcel.readString(),
                statusCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                paymentMethod = parcel.readString(),
                channelCreatedAt = parcel.readString(),
                createdAt = parcel.readString(),
                orderDate = parcel.readString(),
                updatedAt = parcel.readString(),
                products = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    val items: ArrayList<Product?> = ArrayList<Product?>(size)
                    // The class loader lets readParcelable resolve the class name that
                    // writeParcelable stored for each product.
                    val classLoader = ReturnData::class.java.classLoader
                    // Exactly size entries are read, matching the count written before the items,
                    // so the parcel position lands on the shipments flag afterwards.
                    for (i in 0 until size) {
                        items.add(parcel.readParcelable(classLoader))
                    }
                    // The list is built as ArrayList<Product?> because readParcelable returns a
                    // nullable value. The cast to List<Product> is unchecked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    items as List<Product>
                },
                shipments = if (parcel.readInt() == 0) null else Shipments.CREATOR.createFromParcel(parcel),
                awbData = parcel.readParcelable(ReturnData::class.java.classLoader),
                returnPickupData = if (parcel.readInt() == 0) null else ReturnPickupData.CREATOR.createFromParcel(parcel),
                billingAlternatePhone = parcel.readString(),
                blackBoxSeller = parcel.readInt() != 0,
                edd = parcel.readString(),
                allowReturn = if (parcel.readInt() == 0) null else parcel.readInt(),
                isReturn = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Supplies typed arrays for the Parcelable framework. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<ReturnData?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static field named CREATOR by reflection when it unparcels this type.
    // @JvmField exposes the companion property as that static field instead of as a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnData> = Creator()
    }
}
