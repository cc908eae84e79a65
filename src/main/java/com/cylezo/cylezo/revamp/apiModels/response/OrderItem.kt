/*
 * Holds one order as the API returns it, filled in by Gson, and carries it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel walk the fields in the
 * same order with matching encodings, so both must change together. Nullable non-string fields use
 * a leading 0/1 presence int. Product, Shipment, Others, PickupAddressDetail and SellerRequest are
 * written inline through their own writeToParcel and rebuilt by their CREATORs; escalation history
 * goes through writeParcelable instead. The remaining members derive values from the stored
 * fields: name parts, a formatted creation date, a COD check and an escalation TicketItem.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.tickets.TicketHistoryItem
import com.microsoft.clarity.tickets.TicketCategory
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.xp.DateHelper
import com.cylezo.cylezo.api.response.delivery_escalation.EscalationHistory
import java.util.Locale

data class OrderItem(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("channel_id")
    var channelId: Long = 0,

    @SerializedName("channel_name")
    var channelName: String = "",

    @SerializedName("base_channel_code")
    var baseChannelCode: String = "",

    @SerializedName("channel_order_id")
    var channelOrderId: String = "",

    @SerializedName("customer_name")
    var customerName: String = "",

    @SerializedName("customer_email")
    var customerEmail: String = "",

    @SerializedName("customer_phone")
    var customerPhone: String = "",

    @SerializedName("customer_address")
    var customerAddress: String = "",

    @SerializedName("customer_address_2")
    var customerAddress2: String = "",

    @SerializedName("customer_city")
    var customerCity: String = "",

    @SerializedName("customer_state")
    var customerState: String = "",

    @SerializedName("customer_pincode")
    var customerPincode: String = "",

    @SerializedName("customer_country")
    var customerCountry: String = "",

    @SerializedName("country_code")
    var countryCode: String = "",

    @SerializedName("customer_latitude")
    var customerLatitude: String? = null,

    @SerializedName("customer_longitude")
    var customerLongitude: String? = null,

    @SerializedName("pickup_location")
    var pickupLocation: String = "",

    @SerializedName("pickup_person_name")
    var pickupPersonName: String = "",

    @SerializedName("pickup_person_email")
    var pickupPersonEmail: String = "",

    @SerializedName("pickup_person_phone")
    var pickupPersonPhone: String = "",

    @SerializedName("pickup_code")
    var pickupCode: String = "",

    @SerializedName("package_instructions")
    var packageInstructions: String? = null,

    @SerializedName("order_type")
    var orderType: String? = null,

    @SerializedName("payment_status")
    var paymentStatus: String = "",

    @SerializedName("total")
    var total: String = "",

    @SerializedName("tax")
    var tax: String = "",

    @SerializedName("sla")
    var sla: String = "",

    @SerializedName("shipping_method")
    var shippingMethod: String = "",

    @SerializedName("expedited")
    var expedited: Int = 0,

    @SerializedName("status")
    var status: String = "",

    @SerializedName("status_code")
    var statusCode: Int = 0,

    @SerializedName("master_status")
    var masterStatus: String = "",

    @SerializedName("payment_method")
    var paymentMethod: String = "",

    @SerializedName("is_international")
    var isInternational: Int = 0,

    @SerializedName("purpose_of_shipment")
    var purposeOfShipment: Int = 0,

    @SerializedName("channel_created_at")
    var channelCreateAt: String = "",

    var shippedAt: String = "",

    var awbLastUpdate: String = "",

    var rtoInitiatedAt: String = "",

    var rtoDeliveredDate: String = "",

    var rtoPincode: String = "",

    @SerializedName("created_at")
    var createdAt: String = "",

    @SerializedName("updated_at")
    var updatedAt: String = "",

    @SerializedName("products")
    var products: ArrayList<Product> = arrayListOf(),

    @SerializedName("shipments")
    var shipments: ArrayList<Shipment> = arrayListOf(),

    @SerializedName("activities")
    var activities: ArrayList<String> = arrayListOf(),

    @SerializedName("allow_return")
    var allowReturn: Int = 0,

    @SerializedName("is_incomplete")
    var isIncomplete: Int = 0,

    @Transient
    var errors: ArrayList<String> = arrayListOf(),

    @SerializedName("pickup_exception_reason")
    var pickupExceptionReason: String? = "",

    @SerializedName("show_escalation_btn")
    var showEscalationBtn: Int = 0,

    @SerializedName("escalation_status")
    var escalationStatus: String = "",

    @SerializedName("pii_removed")
    var piiRemoved: Int = 0,

    var allowMultiship: Boolean = false,

    @SerializedName("re_escalate")
    var reEscalate: Int = 0,

    @SerializedName("others")
    var others: Others? = Others(),

    @SerializedName("pickup_address_detail")
    var pickupAddressDetail: PickupAddressDetail? = null,

    @SerializedName("pickup_address")
    var pickupAddress: PickupAddressDetail? = null,

    var isdCode: String = "",

    var isSelected: Boolean = false,

    @SerializedName("return_reason")
    var returnReason: String = "",

    @SerializedName("shipment_status")
    var shipmentStauts: String = "",

    @SerializedName("is_insurance_opt")
    var isInsuranceOpt: Boolean? = false,

    @SerializedName("show_zero_discrepency")
    var show_zero_discrepency: Boolean? = false,

    @SerializedName("is_package_images_exists")
    var is_package_images_exists: Boolean? = false,

    @SerializedName("seller_request")
    var sellerRequest: SellerRequest? = SellerRequest(),

    @SerializedName("pickup_booked_date")
    var pickupBookedDate: String? = null,

    @SerializedName("is_return")
    var isReturn: Int? = null,

    @SerializedName("pickup_boy_name")
    var pickupBoyName: String? = null,

    @SerializedName("pickup_boy_contact_no")
    var pickupBoyContactNo: String? = null,

    @SerializedName("order_risk")
    var rtoPrediction: String? = null,

    @SerializedName("rto_reason")
    var rtoReason: String? = null,

    @SerializedName("rto_show")
    var rtoShow: Int? = null,

    @SerializedName("rto_escalate")
    var rtoEscalate: Int? = null,

    @SerializedName("rto_re_escalate")
    var rtoReEscalate: Int? = null,

    @SerializedName("rto_escalate_history")
    var rtoEscalateHistory: Int? = null,

    @SerializedName("rto_escalate_status")
    var rtoEscalateStatus: String? = null,

    @SerializedName("rto_edd")
    var rtoEdd: String? = null,

    @SerializedName("escalation_history")
    var escalationHistoryList: List<EscalationHistory>? = arrayListOf(),

    @SerializedName("collect_shipping_fees")
    var collectShippingFee: Boolean? = null,

    var segDate: String = ""
) : Parcelable {

    // The Android Parcelable contract requires a static CREATOR field on the class, so the creator
    // lives in the companion object.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderItem> {
            // Reads fields back in exactly the order writeToParcel wrote them; one missed or extra
            // read shifts every later value. Non-null strings use !!, which holds because
            // writeToParcel only wrote non-null values for them. Nullable boxed fields first read
            // a presence int: 0 means null and nothing else follows, otherwise the value itself is
            // read next.
            override fun createFromParcel(parcel: Parcel) = OrderItem(
                id = parcel.readLong(),
                channelId = parcel.readLong(),
                channelName = parcel.readString()!!,
                baseChannelCode = parcel.readString()!!,
                channelOrderId = parcel.readString()!!,
                customerName = parcel.readString()!!,
                customerEmail = parcel.readString()!!,
                customerPhone = parcel.readString()!!,
                customerAddress = parcel.readString()!!,
                customerAddress2 = parcel.readString()!!,
                customerCity = parcel.readString()!!,
                customerState = parcel.readString()!!,
                customerPincode = parcel.readString()!!,
                customerCountry = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                customerLatitude = parcel.readString(),
                customerLongitude = parcel.readString(),
                pickupLocation = parcel.readString()!!,
                pickupPersonName = parcel.readString()!!,
                pickupPersonEmail = parcel.readString()!!,
                pickupPersonPhone = parcel.readString()!!,
                pickupCode = parcel.readString()!!,
                packageInstructions = parcel.readString(),
                orderType = parcel.readString(),
                paymentStatus = parcel.readString()!!,
                total = parcel.readString()!!,
                tax = parcel.readString()!!,
                sla = parcel.readString()!!,
                shippingMethod = parcel.readString()!!,
                expedited = parcel.readInt(),
                status = parcel.readString()!!,
                statusCode = parcel.readInt(),
                masterStatus = parcel.readString()!!,
                paymentMethod = parcel.readString()!!,
                isInternational = parcel.readInt(),
                purposeOfShipment = parcel.readInt(),
                channelCreateAt = parcel.readString()!!,
                shippedAt = parcel.readString()!!,
                awbLastUpdate = parcel.readString()!!,
                rtoInitiatedAt = parcel.readString()!!,
                rtoDeliveredDate = parcel.readString()!!,
                rtoPincode = parcel.readString()!!,
                createdAt = parcel.readString()!!,
                updatedAt = parcel.readString()!!,
                products = List(parcel.readInt()) {
                    // The count read above comes from products.size written first, and each
                    // Product body follows inline with no class name, so Product.CREATOR must
                    // consume exactly what Product.writeToParcel wrote. For two products the
                    // stream holds 2, then two bodies.
                    Product.CREATOR.createFromParcel(parcel)
                }.toCollection(ArrayList()),
                shipments = List(parcel.readInt()) {
                    // Same count-then-bodies layout as products, using Shipment's own creator.
                    Shipment.CREATOR.createFromParcel(parcel)
                }.toCollection(ArrayList()),
                activities = parcel.createStringArrayList()!!,
                allowReturn = parcel.readInt(),
                isIncomplete = parcel.readInt(),
                errors = parcel.createStringArrayList()!!,
                pickupExceptionReason = parcel.readString(),
                showEscalationBtn = parcel.readInt(),
                escalationStatus = parcel.readString()!!,
                piiRemoved = parcel.readInt(),
                allowMultiship = parcel.readInt() != 0,
                reEscalate = parcel.readInt(),
                others = if (parcel.readInt() == 0) null else Others.CREATOR.createFromParcel(parcel),
                pickupAddressDetail = if (parcel.readInt() == 0) null else PickupAddressDetail.CREATOR.createFromParcel(parcel),
                pickupAddress = if (parcel.readInt() == 0) null else PickupAddressDetail.CREATOR.createFromParcel(parcel),
                isdCode = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,
                returnReason = parcel.readString()!!,
                shipmentStauts = parcel.readString()!!,
                isInsuranceOpt = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                show_zero_discrepency = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                is_package_images_exists = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                sellerRequest = if (parcel.readInt() == 0) null else SellerRequest.CREATOR.createFromParcel(
                    parcel
                ),
                pickupBookedDate = parcel.readString(),
                isReturn = if (parcel.readInt() == 0) null else parcel.readInt(),
                pickupBoyName = parcel.readString(),
                pickupBoyContactNo = parcel.readString(),
                rtoPrediction = parcel.readString(),
                rtoReason = parcel.readString(),
                rtoShow = if (parcel.readInt() == 0) null else parcel.readInt(),
                rtoEscalate = if (parcel.readInt() == 0) null else parcel.readInt(),
                rtoReEscalate = if (parcel.readInt() == 0) null else parcel.readInt(),
                rtoEscalateHistory = if (parcel.readInt() == 0) null else parcel.readInt(),
                rtoEscalateStatus = parcel.readString(),
                rtoEdd = parcel.readString(),
                escalationHistoryList = if (parcel.readInt() == 0) null else List(
                    parcel.readInt()
                ) {
                    // After the presence flag and the count, each element was written with
                    // writeParcelable, which stores the class name before the body; the class
                    // loader passed here is used to resolve that name back to EscalationHistory.
                    parcel.readParcelable<EscalationHistory>(OrderItem::class.java.classLoader)
                }.toCollection(ArrayList()) as List<EscalationHistory>,
                collectShippingFee = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                segDate = parcel.readString()!!
            )

            // Returns an array of the requested size with every slot null; the platform fills it
            // when unparcelling arrays of OrderItem.
            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // split always returns at least one element, even for an empty name, so the first piece is
    // returned; for an empty customerName that piece is "".
    val customerFirstName: String
        get() = customerName.split(" ").firstOrNull() ?: ""

    // Everything after the first space-separated token, joined back with single spaces.
    val customerLastName: String
        get() {
            val parts = customerName.split(" ")
            // For "Jo Ann Lee" the parts are [Jo, Ann, Lee], giving "Ann Lee". A one-word name
            // gives "". A double space, as in "Jo  Lee", yields parts [Jo, "", Lee], so the result
            // is " Lee" with a leading space.
            return if (parts.size > 1) parts.subList(1, parts.size).joinToString(" ") else ""
        }

    // Computed from createdAt on every read; nothing is cached, so changing createdAt changes the
    // result at once.
    val uiCreatedDate: String
        get() = DateHelper.J(createdAt, "dd MMM yyyy, hh:mm a", DateHelper.h())

    // Builds a delivery delay escalation ticket from this order's escalation history.
    fun toEscalationPayload(): TicketItem = TicketItem(
        "",
        0,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        status,
        "",
        "",
        "",
        TicketCategory("", ""),
        false,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        escalationHistoryList?.map {
            // One history item per EscalationHistory entry. Each gets the entry's date passed
            // through DateHelper.c with the two pattern strings, its remark, actor and status. The
            // AWB of the first shipment is included, or "" when there are no shipments, so an
            // order without shipments never indexes out of range. A null history list produces an
            // empty list rather than null.
            TicketHistoryItem(
                DateHelper.c(it.escalationDate, "dd MMM yyyy, hh:mm a", "dd MMM yyyy"),
                "",
                "DELIVERY_DELAY_ESCALATION",
                if (shipments.isEmpty()) "" else shipments[0].awb,
                it.cylezoRemark,
                "",
                listOf(),
                "",
                "",
                it.actionBy,
                it.escalationStatus,
                ""
            )
        } ?: arrayListOf(),
        if (shipments.isEmpty()) "" else shipments[0].pickupId,
        listOf(),
        "DELIVERY_DELAY_ESCALATION",
        ""
    )

    // Case-insensitive exact match: "COD" and "Cod" return true, but values with spaces or extra
    // text such as " cod" do not.
    fun isCod(): Boolean {
        // Locale.ROOT keeps the lowercase mapping independent of the device locale.
        return paymentMethod.lowercase(Locale.ROOT) == "cod"
    }

    // Compares every constructor field, matching the set hashed in hashCode, so equal items always
    // hash alike. All fields are vars, including isSelected, so an item must not be mutated while
    // held in a HashSet or as a HashMap key, or lookups will miss it.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any OrderItem passes this check, since a data class cannot be subclassed.
        if (other !is OrderItem) return false
        // Lists compare element by element through their own equals, so Product, Shipment and
        // EscalationHistory equality decides list equality.
        return id == other.id && channelId == other.channelId && channelName == other.channelName && baseChannelCode == other.baseChannelCode && channelOrderId == other.channelOrderId && customerName == other.customerName && customerEmail == other.customerEmail && customerPhone == other.customerPhone && customerAddress == other.customerAddress && customerAddress2 == other.customerAddress2 && customerCity == other.customerCity && customerState == other.customerState && customerPincode == other.customerPincode && customerCountry == other.customerCountry && countryCode == other.countryCode && customerLatitude == other.customerLatitude && customerLongitude == other.customerLongitude && pickupLocation == other.pickupLocation && pickupPersonName == other.pickupPersonName && pickupPersonEmail == other.pickupPersonEmail && pickupPersonPhone == other.pickupPersonPhone && pickupCode == other.pickupCode && packageInstructions == other.packageInstructions && orderType == other.orderType && paymentStatus == other.paymentStatus && total == other.total && tax == other.tax && sla == other.sla && shippingMethod == other.shippingMethod && expedited == other.expedited && status == other.status && statusCode == other.statusCode && masterStatus == other.masterStatus && paymentMethod == other.paymentMethod && isInternational == other.isInternational && purposeOfShipment == other.purposeOfShipment && channelCreateAt == other.channelCreateAt && shippedAt == other.shippedAt && awbLastUpdate == other.awbLastUpdate && rtoInitiatedAt == other.rtoInitiatedAt && rtoDeliveredDate == other.rtoDeliveredDate && rtoPincode == other.rtoPincode && createdAt == other.createdAt && updatedAt == other.updatedAt && products == other.products && shipments == other.shipments && activities == other.activities && allowReturn == other.allowReturn && isIncomplete == other.isIncomplete && errors == other.errors && pickupExceptionReason == other.pickupExceptionReason && showEscalationBtn == other.showEscalationBtn && escalationStatus == other.escalationStatus && piiRemoved == other.piiRemoved && allowMultiship == other.allowMultiship && reEscalate == other.reEscalate && others == other.others && pickupAddressDetail == other.pickupAddressDetail && pickupAddress == other.pickupAddress && isdCode == other.isdCode && isSelected == other.isSelected && returnReason == other.returnReason && shipmentStauts == other.shipmentStauts && isInsuranceOpt == other.isInsuranceOpt && show_zero_discrepency == other.show_zero_discrepency && is_package_images_exists == other.is_package_images_exists && sellerRequest == other.sellerRequest && pickupBookedDate == other.pickupBookedDate && isReturn == other.isReturn && pickupBoyName == other.pickupBoyName && pickupBoyContactNo == other.pickupBoyContactNo && rtoPrediction == other.rtoPrediction && rtoReason == other.rtoReason && rtoShow == other.rtoShow && rtoEscalate == other.rtoEscalate && rtoReEscalate == other.rtoReEscalate && rtoEscalateHistory == other.rtoEscalateHistory && rtoEscalateStatus == other.rtoEscalateStatus && rtoEdd == other.rtoEdd && escalationHistoryList == other.escalationHistoryList && collectShippingFee == other.collectShippingFee && segDate == other.segDate
    }

    // Folds each field into a running result with the usual multiply-by-31 step, in the same field
    // order as equals. Int fields are added as-is, booleans as 1 or 0, and a null nullable field
    // adds 0.
    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits. For id 5 this is 5, and with channelId 0
        // the next step gives 31 * 5 + 0 = 155.
        var result = id.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + baseChannelCode.hashCode()
        result = 31 * result + channelOrderId.hashCode()
        result = 31 * result + customerName.hashCode()
        result = 31 * result + customerEmail.hashCode()
        result = 31 * result + customerPhone.hashCode()
        result = 31 * result + customerAddress.hashCode()
        result = 31 * result + customerAddress2.hashCode()
        result = 31 * result + customerCity.hashCode()
        result = 31 * result + customerState.hashCode()
        result = 31 * result + customerPincode.hashCode()
        result = 31 * result + customerCountry.hashCode()
        result = 31 * result + countryCode.hashCode()
        // A null latitude contributes 0, so null and a string whose hash is 0 land on the same
        // step value; equals still tells them apart.
        result = 31 * result + (customerLatitude?.hashCode() ?: 0)
        result = 31 * result + (customerLongitude?.hashCode() ?: 0)
        result = 31 * result + pickupLocation.hashCode()
        result = 31 * result + pickupPersonName.hashCode()
        result = 31 * result + pickupPersonEmail.hashCode()
        result = 31 * result + pickupPersonPhone.hashCode()
        result = 31 * result + pickupCode.hashCode()
        result = 31 * result + (packageInstructions?.hashCode() ?: 0)
        result = 31 * result + (orderType?.hashCode() ?: 0)
        result = 31 * result + paymentStatus.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + sla.hashCode()
        result = 31 * result + shippingMethod.hashCode()
        // Int fields need no hashCode call; the value itself is the hash, and overflow simply
        // wraps.
        result = 31 * result + expedited
        result = 31 * result + status.hashCode()
        result = 31 * result + statusCode
        result = 31 * result + masterStatus.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + isInternational
        result = 31 * result + purposeOfShipment
        result = 31 * result + channelCreateAt.hashCode()
        result = 31 * result + shippedAt.hashCode()
        result = 31 * result + awbLastUpdate.hashCode()
        result = 31 * result + rtoInitiatedAt.hashCode()
        result = 31 * result + rtoDeliveredDate.hashCode()
        result = 31 * result + rtoPincode.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + shipments.hashCode()
        result = 31 * result + activities.hashCode()
        result = 31 * result + allowReturn
        result = 31 * result + isIncomplete
        result = 31 * result + errors.hashCode()
        result = 31 * result + (pickupExceptionReason?.hashCode() ?: 0)
        result = 31 * result + showEscalationBtn
        result = 31 * result + escalationStatus.hashCode()
        result = 31 * result + piiRemoved
        // Mapped to 1 or 0 so the boolean contributes a stable int.
        result = 31 * result + (if (allowMultiship) 1 else 0)
        result = 31 * result + reEscalate
        result = 31 * result + (others?.hashCode() ?: 0)
        result = 31 * result + (pickupAddressDetail?.hashCode() ?: 0)
        result = 31 * result + (pickupAddress?.hashCode() ?: 0)
        result = 31 * result + isdCode.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + returnReason.hashCode()
        result = 31 * result + shipmentStauts.hashCode()
        result = 31 * result + (isInsuranceOpt?.hashCode() ?: 0)
        result = 31 * result + (show_zero_discrepency?.hashCode() ?: 0)
        result = 31 * result + (is_package_images_exists?.hashCode() ?: 0)
        result = 31 * result + (sellerRequest?.hashCode() ?: 0)
        result = 31 * result + (pickupBookedDate?.hashCode() ?: 0)
        result = 31 * result + (isReturn?.hashCode() ?: 0)
        result = 31 * result + (pickupBoyName?.hashCode() ?: 0)
        result = 31 * result + (pickupBoyContactNo?.hashCode() ?: 0)
        result = 31 * result + (rtoPrediction?.hashCode() ?: 0)
        result = 31 * result + (rtoReason?.hashCode() ?: 0)
        result = 31 * result + (rtoShow?.hashCode() ?: 0)
        result = 31 * result + (rtoEscalate?.hashCode() ?: 0)
        result = 31 * result + (rtoReEscalate?.hashCode() ?: 0)
        result = 31 * result + (rtoEscalateHistory?.hashCode() ?: 0)
        result = 31 * result + (rtoEscalateStatus?.hashCode() ?: 0)
        result = 31 * result + (rtoEdd?.hashCode() ?: 0)
        result = 31 * result + (escalationHistoryList?.hashCode() ?: 0)
        result = 31 * result + (collectShippingFee?.hashCode() ?: 0)
        result = 31 * result + segDate.hashCode()
        return result
    }

    // 0 means the written contents carry no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the order CREATOR reads them. Non-null strings go straight through
    // writeString; nullable boxed values and nested objects get a presence int first. Adding a
    // field means adding it at the same position in both places.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Longs take 8 bytes here and must be read back with readLong, not readInt.
        dest.writeLong(id)
        dest.writeLong(channelId)
        dest.writeString(channelName)
        dest.writeString(baseChannelCode)
        dest.writeString(channelOrderId)
        dest.writeString(customerName)
        dest.writeString(customerEmail)
        dest.writeString(customerPhone)
        dest.writeString(customerAddress)
        dest.writeString(customerAddress2)
        dest.writeString(customerCity)
        dest.writeString(customerState)
        dest.writeString(customerPincode)
        dest.writeString(customerCountry)
        dest.writeString(countryCode)
        // writeString encodes null itself, so nullable strings need no presence flag and
        // readString returns null for them.
        dest.writeString(customerLatitude)
        dest.writeString(customerLongitude)
        dest.writeString(pickupLocation)
        dest.writeString(pickupPersonName)
        dest.writeString(pickupPersonEmail)
        dest.writeString(pickupPersonPhone)
        dest.writeString(pickupCode)
        dest.writeString(packageInstructions)
        dest.writeString(orderType)
        dest.writeString(paymentStatus)
        dest.writeString(total)
        dest.writeString(tax)
        dest.writeString(sla)
        dest.writeString(shippingMethod)
        dest.writeInt(expedited)
        dest.writeString(status)
        dest.writeInt(statusCode)
        dest.writeString(masterStatus)
        dest.writeString(paymentMethod)
        dest.writeInt(isInternational)
        dest.writeInt(purposeOfShipment)
        dest.writeString(channelCreateAt)
        dest.writeString(shippedAt)
        dest.writeString(awbLastUpdate)
        dest.writeString(rtoInitiatedAt)
        dest.writeString(rtoDeliveredDate)
        dest.writeString(rtoPincode)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        // The size goes first so the reader knows how many Product bodies to read; the bodies
        // carry no class name.
        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(shipments.size)
        shipments.forEach { it.writeToParcel(dest, flags) }
        // writeStringList stores the size and then each string; createStringArrayList rebuilds an
        // ArrayList, and the !! on the read side holds because a non-null list was written.
        dest.writeStringList(activities)
        dest.writeInt(allowReturn)
        dest.writeInt(isIncomplete)
        // Written even though Gson never fills errors, so locally collected errors survive a
        // parcel round trip.
        dest.writeStringList(errors)
        dest.writeString(pickupExceptionReason)
        dest.writeInt(showEscalationBtn)
        dest.writeString(escalationStatus)
        dest.writeInt(piiRemoved)
        // Booleans become 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (allowMultiship) 1 else 0)
        dest.writeInt(reEscalate)
        // Presence flag: 0 alone for null, or 1 followed by the object's body. The reader checks
        // this flag before calling Others.CREATOR.
        if (others == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The null check above already holds, but the safe call is needed because others is a
            // mutable property that Kotlin will not smart-cast.
            others?.writeToParcel(dest, flags)
        }
        if (pickupAddressDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickupAddressDetail?.writeToParcel(dest, flags)
        }
        if (pickupAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickupAddress?.writeToParcel(dest, flags)
        }
        dest.writeString(isdCode)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(returnReason)
        dest.writeString(shipmentStauts)
        // Nullable booleans take two ints: null writes 0 alone, true writes 1 then 1, false writes
        // 1 then 0. The reader maps them back to null, true and false.
        if (isInsuranceOpt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isInsuranceOpt!!) 1 else 0)
        }
        if (show_zero_discrepency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (show_zero_discrepency!!) 1 else 0)
        }
        if (is_package_images_exists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_package_images_exists!!) 1 else 0)
        }
        if (sellerRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sellerRequest?.writeToParcel(dest, flags)
        }
        dest.writeString(pickupBookedDate)
        // Nullable ints follow the same scheme: null writes 0, while 7 writes 1 then 7, so a real
        // 0 value stays distinct from null.
        if (isReturn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isReturn!!)
        }
        dest.writeString(pickupBoyName)
        dest.writeString(pickupBoyContactNo)
        dest.writeString(rtoPrediction)
        dest.writeString(rtoReason)
        if (rtoShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rtoShow!!)
        }
        if (rtoEscalate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rtoEscalate!!)
        }
        if (rtoReEscalate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rtoReEscalate!!)
        }
        if (rtoEscalateHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rtoEscalateHistory!!)
        }
        dest.writeString(rtoEscalateStatus)
        dest.writeString(rtoEdd)
        // Layout is presence flag, then element count, then each element. An empty non-null list
        // writes 1 then 0, so it comes back as an empty list rather than null.
        if (escalationHistoryList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(escalationHistoryList!!.size)
            for (history in escalationHistoryList!!) {
                // Unlike products, each element is written with its class name, which is why the
                // reader passes a class loader to readParcelable.
                dest.writeParcelable(history, flags)
            }
        }
        if (collectShippingFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (collectShippingFee!!) 1 else 0)
        }
        // Last field in the stream; CREATOR reads segDate last as well.
        dest.writeString(segDate)
    }
}
