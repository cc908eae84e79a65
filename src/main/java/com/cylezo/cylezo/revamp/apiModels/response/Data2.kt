/*
 * Holds one order record, as Gson parses it from JSON, and carries it between Android components
 * through a Parcel. Gson matches JSON keys to properties by their SerializedName values. The
 * Parcel constructor reads values in the same order that writeToParcel writes them, so any added,
 * removed or reordered property must change in both places. Each nullable number, the product list
 * and the shipments object are written after an int flag: 0 means null and 1 means a value
 * follows.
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
 * Every constructor parameter has a default, so Kotlin also creates a no-argument constructor on
 * the JVM. Properties without SerializedName, such as edd and extraInfo, are still parcelled but
 * take no key from JSON.
 */
class Data2(
	@Expose
	@field:SerializedName("id")
	var id: Long? = 0,
	@Expose
	@SerializedName("channel_id")
	var channelId: Int? = 0,
	@Expose
	@SerializedName("channel_name")
	var channelName: String? = "",
	@Expose
	@SerializedName("base_channel_code")
	var baseChannelCode: String? = "",
	@Expose
	@SerializedName("channel_order_id")
	var channelOrderId: String? = "",
	@Expose
	@SerializedName("customer_name")
	var customerName: String? = "",
	@Expose
	@SerializedName("customer_email")
	var customerEmail: String? = "",
	@Expose
	@SerializedName("reseller_name")
	var resellerName: String? = "",
	@Expose
	@SerializedName("customer_phone")
	var customerPhone: String? = "",
	@Expose
	@SerializedName("customer_address")
	var customerAddress: String? = "",
	@Expose
	@SerializedName("customer_address_2")
	var customerAddress2: String? = "",
	@Expose
	@SerializedName("customer_city")
	var customerCity: String? = "",
	@Expose
	@SerializedName("customer_state")
	var customerState: String? = "",
	@Expose
	@SerializedName("customer_pincode")
	var customerPincode: String? = "",
	@Expose
	@SerializedName("customer_country")
	var customerCountry: String? = "",
	@SerializedName("customer_latitude")
	var customerLatitude: Double? = 0.0,
	@SerializedName("customer_longitude")
	var customerLongitude: Double? = 0.0,
	@Expose
	@SerializedName("state_code")
	var stateCode: String? = "",
	@Expose
	@SerializedName("payment_status")
	var paymentStatus: String? = "",
	@Expose
	@SerializedName("pickup_code")
	var pickupCode: String? = "",
	@Expose
	@SerializedName("pickup_location")
	var pickupLocation: String? = "",
	@Expose
	@SerializedName("pickup_location_id")
	var pickupLocationId: Int = 0,
	@Expose
	@SerializedName("delivery_code")
	var deliveryCode: String? = "",
	@Expose
	@SerializedName("total")
	var total: String? = "",
	@Expose
	@SerializedName("net_total")
	var netTotal: String? = "",
	@Expose
	@SerializedName("other_charges")
	var otherCharges: String? = "",
	@Expose
	@SerializedName("other_discounts")
	var otherDiscounts: String? = "",
	@Expose
	@SerializedName("giftwrap_charges")
	var giftwrapCharges: String? = "",
	@Expose
	@SerializedName("expedited")
	var expedited: Int? = 0,
	@Expose
	@SerializedName("sla")
	var sla: String? = "",
	@Expose
	@SerializedName("cod")
	var cod: Int? = 0,
	@Expose
	@SerializedName("discount")
	var discount: String? = "",
	@Expose
	@SerializedName("tax")
	var tax: String? = "",
	@Expose
	@SerializedName("status")
	var status: String? = "",
	@Expose
	@SerializedName("status_code")
	var statusCode: Int? = 0,
	@Expose
	@SerializedName("payment_method")
	var paymentMethod: String? = "",
	@Expose
	@SerializedName("channel_created_at")
	var channelCreatedAt: String? = "",
	@Expose
	@SerializedName("created_at")
	var createdAt: String? = "",
	@Expose
	@SerializedName("order_date")
	var orderDate: String? = "",
	@Expose
	@SerializedName("updated_at")
	var updatedAt: String? = "",
	@Expose
	@SerializedName("products")
	var products: ArrayList<Product>? = ArrayList(),
	@Expose
	@SerializedName("shipments")
	var shipments: Shipments? = null,
	@Expose
	@SerializedName("awb_data")
	var awbData: AwbData? = null,
	@Expose
	@SerializedName("billing_alternate_phone")
	var billingAlternatePhone: String? = "",
	@Expose
	@SerializedName("is_blackbox_seller")
	var isBlackBoxSeller: Boolean = false,
	@Expose
	@SerializedName("pickup_address")
	var pickupAddress: PickupAddress? = PickupAddress(),
	var edd: String? = "",
	@Expose
	@SerializedName("allow_return")
	var allowReturn: Int? = 0,
	@Expose
	@SerializedName("is_return")
	var isReturn: Int? = 0,
	@Expose
	@SerializedName("others")
	var others: Others = Others(),
	@SerializedName("shipping_is_billing")
	var shippingIsBilling: Int = 0,
	var extraInfo: ExtraInfo = ExtraInfo()
) : Parcelable {
	// Rebuilds the object by reading the Parcel positionally, so each argument must match the type
	// and order written by writeToParcel. For a flagged value, the flag int is read first and the
	// payload only when the flag is non-zero. For example, a null id is written as a single 0,
	// which is read back as null without consuming a long.
	constructor(parcel: Parcel) : this(
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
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
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let {
			// A zero flag means products was null when written, not empty. An empty list arrives
			// as flag 1 and size 0, and that rebuilds an empty ArrayList.
			if (it == 0) {
				null
			} else {
				// The size is read before any product bodies. Two products, for example, arrive as
				// 1, 2, then two Product bodies back to back.
				val size = parcel.readInt()
				val list = ArrayList<Product>(size)
				list.apply {
					repeat(size) {
						// The products were written without class names, so Product.CREATOR must
						// parse each body directly, in list order.
						add(Product.CREATOR.createFromParcel(parcel))
					}
				}
			}
		},
		parcel.readInt().let { if (it == 0) null else Shipments.CREATOR.createFromParcel(parcel) },
		parcel.readParcelable(Data2::class.java.classLoader),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readParcelable(Data2::class.java.classLoader),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		Others.CREATOR.createFromParcel(parcel),
		parcel.readInt(),
		parcel.readParcelable(Data2::class.java.classLoader)!!,
	) {
	}

	// Returns 0 to report that the parcelled contents include no special objects such as file
	// descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Writes every property in constructor order. Plain strings go straight through writeString,
	// which accepts null; readString returns that null on the other side.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			// Flag pattern: 1 followed by the long when id is set, or a lone 0 when it is null.
			// This matches the readInt check at the start of the constructor.
			id?.let {
				writeInt(1)
				writeLong(it)
			} ?: run {
				writeInt(0)
			}

			channelId?.let {
				writeInt(1)
				writeInt(it)
			} ?: run {
				writeInt(0)
			}

			writeString(channelName)
			writeString(baseChannelCode)
			writeString(channelOrderId)
			writeString(customerName)
			writeString(customerEmail)
			writeString(resellerName)
			writeString(customerPhone)
			writeString(customerAddress)
			writeString(customerAddress2)
			writeString(customerCity)
			writeString(customerState)
			writeString(customerPincode)
			writeString(customerCountry)

			customerLatitude?.let {
				writeInt(1)
				writeDouble(it)
			} ?: run {
				writeInt(0)
			}

			customerLongitude?.let {
				writeInt(1)
				writeDouble(it)
			} ?: run {
				writeInt(0)
			}

			writeString(stateCode)
			writeString(paymentStatus)
			writeString(pickupCode)
			writeString(pickupLocation)
			// pickupLocationId is non-null, so it is written without a flag and read back with a
			// plain readInt.
			writeInt(pickupLocationId)
			writeString(deliveryCode)
			writeString(total)
			writeString(netTotal)
			writeString(otherCharges)
			writeString(otherDiscounts)
			writeString(giftwrapCharges)

			// expedited, cod, statusCode, allowReturn and isReturn all use this same nullable-Int
			// flag layout.
			expedited?.let {
				writeInt(1)
				writeInt(it)
			} ?: run {
				writeInt(0)
			}

			writeString(sla)

			cod?.let {
				writeInt(1)
				writeInt(it)
			} ?: run {
				writeInt(0)
			}

			writeString(discount)
			writeString(tax)
			writeString(status)

			statusCode?.let {
				writeInt(1)
				writeInt(it)
			} ?: run {
				writeInt(0)
			}

			writeString(paymentMethod)
			writeString(channelCreatedAt)
			writeString(createdAt)
			writeString(orderDate)
			writeString(updatedAt)

			// The list is written as flag, count, then each Product's own body with no class name.
			// The reader must therefore use Product.CREATOR rather than readParcelable.
			products?.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach {
					it.writeToParcel(this, flags)
				}
			} ?: run {
				writeInt(0)
			}

			// Like products, shipments is written as a bare body after its flag. It is read back
			// through Shipments.CREATOR, not readParcelable.
			shipments?.let {
				writeInt(1)
				it.writeToParcel(this, flags)
			} ?: run {
				writeInt(0)
			}

			// writeParcelable stores the class name along with the body and handles null itself,
			// which is why the reader uses readParcelable with a class loader here.
			writeParcelable(awbData, flags)
			writeString(billingAlternatePhone)
			// Stored as 1 or 0. The reader treats any non-zero int as true.
			writeInt(if (isBlackBoxSeller) 1 else 0)
			writeParcelable(pickupAddress, flags)
			writeString(edd)

			allowReturn?.let {
				writeInt(1)
				writeInt(it)
			} ?: run {
				writeInt(0)
			}

			isReturn?.let {
				writeInt(1)
				writeInt(it)
			} ?: run {
				writeInt(0)
			}

			// others is non-null, so its body follows directly with no flag. The constructor calls
			// Others.CREATOR.createFromParcel unconditionally.
			others.writeToParcel(this, flags)
			writeInt(shippingIsBilling)
			// Written with writeParcelable. The constructor reads it back and asserts it is
			// non-null with !!, matching this non-null property.
			writeParcelable(extraInfo, flags)
		}
	}

	// Android finds the CREATOR as a static field when it unparcels Data2, and JvmField exposes it
	// as that field.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Data2> = object : Parcelable.Creator<Data2> {
			override fun createFromParcel(parcel: Parcel): Data2 {
				return Data2(parcel)
			}

			// Returns an array of the requested size in which every slot is null.
			override fun newArray(size: Int): Array<Data2?> {
				return arrayOfNulls(size)
			}
		}
	}
}
