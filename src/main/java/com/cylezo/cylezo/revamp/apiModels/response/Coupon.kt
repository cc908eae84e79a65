/*
 * Holds one coupon as it arrives from the API, with Gson key names on each property, and turns its
 * raw codes into text for display. The text getters branch first on applied_on and then on type.
 * They compare both against the string constants in the nested objects and build sentences from
 * the numeric fields, CurrencyFormatter output and the expiry date formatted by DateFilterHelper.
 * isExpired parses expiry_date with the instance's fixed pattern and compares it with the moment
 * the object was created. The object crosses Android component boundaries as a Parcelable, so
 * writeToParcel and CouponCreator must handle the same fields in the same order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.DateFilterHelper
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every constructor property has a default, so Kotlin also emits a no-argument constructor.
 * equals, hashCode, toString and the parcel methods each cover exactly these constructor
 * properties and none of the body fields.
 */
class Coupon(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("ftr")
    var ftr: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("campaign_name")
    var campaign_name: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("payback_type")
    var payback_type: String = "",
    @SerializedName("coupon_system")
    var coupon_system: String = "",
    @SerializedName("applied_on")
    var applied_on: String = "",
    @SerializedName("applied_on_int")
    var appliedOnInt: Int? = null,
    @SerializedName("company_specific")
    var company_specific: Int = 0,
    @SerializedName("platform")
    var platform: Int = 0,
    @SerializedName("start_date")
    var start_date: String = "",
    @SerializedName("expiry_date")
    var expiry_date: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("coupon_value")
    var coupon_value: Double? = 0.0,
    @SerializedName("maximum_discount")
    var maximum_discount: Int = 0,
    @SerializedName("minimum_recharge_amount")
    var minimum_recharge_amount: Int = 0,
    @SerializedName("recharge_attempt")
    var recharge_attempt: Int = 0,
    @SerializedName("minimum_successful_shipments")
    var minimum_successful_shipments: Long = 0,
    @SerializedName("maximum_successful_shipments")
    var maximum_successful_shipments: Long = 0,
    @SerializedName("coupon_flag")
    var coupon_flag: Int = 0,
    @SerializedName("max_usage_per_client")
    var max_usage_per_client: Int = 0,
    @SerializedName("is_visible")
    var isVisible: Boolean = true,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("short_description")
    @JvmField
    var shortDescription: String? = null
    ) : Parcelable {

    // Set once, when the instance is constructed, and never refreshed. A coupon rebuilt by
    // createFromParcel is a new instance, so it takes the time of unparcelling instead.
    @SerializedName("currentTime")
    private var currentTime: Calendar = Calendar.getInstance()

    // The fixed locale keeps parsing independent of the device's default locale. The pattern needs
    // both a date and a time of day.
    @SerializedName("dateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    // True once the time captured at creation has reached the expiry date; false if the date can't be parsed.
    fun isExpired(): Boolean {
        // The Calendar route lets compareTo work on full date-time values, down to the second,
        // rather than on strings.
        return try {
            val endTime = Calendar.getInstance()
            // Any expiry_date that does not fit the pattern makes parse throw ParseException,
            // including a value with no time part, and control goes to the catch.
            endTime.time = dateFormat.parse(expiry_date)
            // Uses >= 0 so that the exact expiry second already counts as expired: equal instants
            // give 0, and the result is true.
            currentTime.compareTo(endTime) >= 0
        } catch (e: ParseException) {
            e.ignoreException()
            // An unreadable date is treated as still valid, so such coupons are never hidden as
            // expired by this check.
            false
        }
    }

    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Compares only the constructor properties, skipping currentTime and dateFormat. Two coupons
    // parsed from the same JSON at different moments are therefore equal. Keep this list in step
    // with hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coupon) return false
        if (id != other.id) return false
        if (ftr != other.ftr) return false
        if (code != other.code) return false
        if (campaign_name != other.campaign_name) return false
        if (type != other.type) return false
        if (payback_type != other.payback_type) return false
        if (coupon_system != other.coupon_system) return false
        if (applied_on != other.applied_on) return false
        if (appliedOnInt != other.appliedOnInt) return false
        if (company_specific != other.company_specific) return false
        if (platform != other.platform) return false
        if (start_date != other.start_date) return false
        if (expiry_date != other.expiry_date) return false
        if (status != other.status) return false
        if (coupon_value != other.coupon_value) return false
        if (maximum_discount != other.maximum_discount) return false
        if (minimum_recharge_amount != other.minimum_recharge_amount) return false
        if (recharge_attempt != other.recharge_attempt) return false
        if (minimum_successful_shipments != other.minimum_successful_shipments) return false
        if (maximum_successful_shipments != other.maximum_successful_shipments) return false
        if (coupon_flag != other.coupon_flag) return false
        if (max_usage_per_client != other.max_usage_per_client) return false
        if (isVisible != other.isVisible) return false
        if (description != other.description) return false
        if (shortDescription != other.shortDescription) return false

        return true
    }


    // Builds the full two-line description: the offer sentence, then a newline and the formatted
    // expiry date. It chooses the sentence by applied_on first and then by type. A pairing not
    // matched below, including UPGRADE or an unknown type, yields the empty string.
    val couponDesc: String
        get() {
            // These are plain case-sensitive String comparisons, so a server value in different
            // letter case falls through to the final empty result.
            if (applied_on == AppliedOnType.SAAS) {
                if (type == DiscountType.FLAT) {
                    // The angle-bracket markers are literal text in the result. Nothing in this
                    // class replaces them.
                    return "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType +
                            " on upgrading your <plan> plan" +
                                "\nCoupon Expires On: " + expiryDateFormatted
                } else if (type == DiscountType.PERCENTAGE) {
                    return "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " +
                            paybackType +
                            " upto " + maximum_discount +
                            " on upgrading your <plan> plan for <plan_duration>" +
                                "\nCoupon Expires On: " + expiryDateFormatted
                }
            } else if (applied_on == AppliedOnType.RECHARGE) {
                // Recharge text includes the minimum recharge amount. The percentage form also
                // appends the cap from maximum_discount.
                return if (type == DiscountType.FLAT) {
                    "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType +
                            " on a minimum recharge of ₹ " + minimum_recharge_amount +
                                "\nCoupon Expires On: " + expiryDateFormatted
                } else if (type == DiscountType.PERCENTAGE) {
                    "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " + paybackType +
                            " on a minimum recharge of ₹ " + minimum_recharge_amount + " upto " + maximum_discount +
                                "\nCoupon Expires On: " + expiryDateFormatted
                } else ""
            } else if (applied_on == AppliedOnType.SIGNUP) {
                return if (type == DiscountType.FLAT) {
                    "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType +
                            " on signing up with " + platformText +
                                "\nCoupon Expires On: " + expiryDateFormatted
                } else if (type == DiscountType.PERCENTAGE) {
                    "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " + paybackType +
                            " discount upto " + maximum_discount + " on signing up with " + platformText +
                                "\nCoupon Expires On: " + expiryDateFormatted
                } else ""
            } else if (applied_on == AppliedOnType.ORDER) {
                // Names the shipment after the minimum. For example, minimum_successful_shipments
                // = 2 passes 3 to CurrencyFormatter.toOrdinal. The Long is narrowed with toInt
                // before adding 1.
                return if (type == DiscountType.FLAT) {
                    "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType +
                            " on " + CurrencyFormatter.toOrdinal(minimum_successful_shipments.toInt() + 1) + " Shipping!" +
                                "\nCoupon Expires On: " + expiryDateFormatted
                } else if (type == DiscountType.PERCENTAGE) {
                    "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " + paybackType +
                            " discount upto " + maximum_discount + " on " + CurrencyFormatter.toOrdinal(minimum_successful_shipments.toInt() + 1) + " Shipping!" +
                                "\nCoupon Expires On: " + expiryDateFormatted
                } else ""
            }
            // Reached when applied_on matches no branch. It is also reached for SAAS with a type
            // that is neither FLAT nor PERCENTAGE, because that inner if has no else.
            return ""
        }

    // Produces the same sentences as couponDesc for the same applied_on and type pairs, but
    // without the newline and expiry-date suffix.
    val couponDescOneLiner: String
        get() {
            if (applied_on == AppliedOnType.SAAS) {
                if (type == DiscountType.FLAT) {
                    return "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType + " on upgrading your <plan> plan"
                } else if (type == DiscountType.PERCENTAGE) {
                    return "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " + paybackType +
                            " upto " + maximum_discount + " on upgrading your <plan> plan for <plan_duration>"
                }
            } else if (applied_on == AppliedOnType.RECHARGE) {
                return if (type == DiscountType.FLAT) {
                    "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType +
                            " on a minimum recharge of ₹ " + minimum_recharge_amount
                } else if (type == DiscountType.PERCENTAGE) {
                    "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " + paybackType +
                            " on a minimum recharge of ₹ " + minimum_recharge_amount + " upto " + maximum_discount
                } else ""
            } else if (applied_on == AppliedOnType.SIGNUP) {
                return if (type == DiscountType.FLAT) {
                    "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType +
                            " on signing up with " + platformText
                } else if (type == DiscountType.PERCENTAGE) {
                    "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " + paybackType +
                            " discount upto " + maximum_discount + " on signing up with " + platformText
                } else ""
            } else if (applied_on == AppliedOnType.ORDER) {
                return if (type == DiscountType.FLAT) {
                    "Get ₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + " Flat " + paybackType +
                            " on " + CurrencyFormatter.toOrdinal(minimum_successful_shipments.toInt() + 1) + " Shipping!"
                } else if (type == DiscountType.PERCENTAGE) {
                    "Get " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } + "% " + paybackType +
                            " discount upto " + maximum_discount + " on " + CurrencyFormatter.toOrdinal(minimum_successful_shipments.toInt() + 1) + " Shipping!"
                } else ""
            }
            return ""
        }

    // Gives just the amount. For example, a FLAT coupon with coupon_value 50.0 gives "₹ " plus
    // formatNumber(50.0), and PERCENTAGE puts "%" after the formatted number.
    val couponValueOrPercent: String
        get() {
            // For any other type the raw Double is printed through toString with no formatting, so
            // 10.0 stays "10.0".
            return if (type == DiscountType.FLAT) "₹ " + coupon_value?.let { CurrencyFormatter.formatNumber(it) } else if (type == DiscountType.PERCENTAGE) "${coupon_value?.let { CurrencyFormatter.formatNumber(it) }}%" else coupon_value.toString()
        }

    // Returns whatever DateFilterHelper.formatDate gives for the raw string, null included. The
    // description getters concatenate this value directly.
    val expiryDateFormatted: String?
        get() {
            return DateFilterHelper.formatDate(expiry_date)
        }

    val startDateFormatted: String?
        get() {
            return DateFilterHelper.formatDate(start_date)
        }

    // Maps the server codes to labels, so "Instant" becomes "Instant Discount". Unknown codes are
    // shown unchanged.
    val paybackType: String
        get() {
            return when (payback_type) {
                PaybackType.CASHBACK -> "Cashback"
                PaybackType.INSTANT -> "Instant Discount"
                else -> payback_type
            }
        }

    val platformText: String
        get() {
            // Codes 1 to 3 come from PlatformType, and 3 gives the combined label. Any other
            // number is shown as its digits, so 0 gives "0".
            return when (platform) {
                PlatformType.SARAL -> "Saral"
                PlatformType.CYLEZO -> "Cylezo"
                PlatformType.BOTH -> "Cylezo & Saral"
                else -> platform.toString()
            }
        }

    // Builds multi-line terms text. Each line ends in "\n" except the last recharge line. ORDER
    // and any unmatched applied_on give the empty string.
    val tAndCDesc: String
        get() {
            if (applied_on == AppliedOnType.SAAS) {
                // The FLAT and PERCENTAGE variants list the same plan lines. Only the percentage
                // variant adds the closing contact line, and any other type gives "".
                return if (type == DiscountType.FLAT) "This coupon can be applied for a maximum of " + max_usage_per_client + " times\n" +
                        "Applicable on for users on <saas_plan>\n" +
                        "<plan%> on monthly plan\n" +
                        "<plan%> on yearly plan\n" +
                        "<plan%> on half yearly plan\n" +
                        "<plan%> on quarterly plan\n" +
                        "" else if (type == DiscountType.PERCENTAGE) "This coupon can be applied for a maximum of " + max_usage_per_client + " times\n" +
                        "Applicable on for users on <saas_plan>\n" +
                        "<plan%> on monthly plan\n" +
                        "<plan%> on yearly plan\n" + "" +
                        "<plan%> on half yearly plan\n" +
                        "<plan%> on quarterly plan\n" +
                        "Please contact sales number for issues\n" else ""
            } else if (applied_on == AppliedOnType.RECHARGE) {
                // Lists the usage limit, the recharge attempts and both shipment bounds, whatever
                // the value of type.
                return "This coupon can be applied for a maximum of " + max_usage_per_client + " times\n" +
                        "Maximum of " + recharge_attempt + " recharge attempt are permitted\n" +
                        "Should have completed minimum " + minimum_successful_shipments + " Shipments\n" + "" +
                        "Should have completed maximum " + maximum_successful_shipments + " Shipments"

            } else if (applied_on == AppliedOnType.SIGNUP) {
                // For signup only the per-client usage limit is stated.
                return "This coupon can be applied for a maximum of " + max_usage_per_client + " times\n"
            }
            return ""
        }

    // Combines the same fields that equals compares, multiplying by 31 at each step, so equal
    // coupons hash alike. Adding a field to one method means adding it to the other.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + ftr.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + campaign_name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + payback_type.hashCode()
        result = 31 * result + coupon_system.hashCode()
        result = 31 * result + applied_on.hashCode()
        // A null appliedOnInt contributes 0 here, the same as the value 0. equals still tells the
        // two apart, so only the hash collides.
        result = 31 * result + (appliedOnInt ?: 0)
        result = 31 * result + company_specific
        result = 31 * result + platform
        result = 31 * result + start_date.hashCode()
        result = 31 * result + expiry_date.hashCode()
        result = 31 * result + status
        result = 31 * result + (coupon_value?.hashCode() ?: 0)
        result = 31 * result + maximum_discount
        result = 31 * result + minimum_recharge_amount
        result = 31 * result + recharge_attempt
        // The Long hashCode folds the 64-bit count into an Int before it is mixed in.
        result = 31 * result + minimum_successful_shipments.hashCode()
        result = 31 * result + maximum_successful_shipments.hashCode()
        result = 31 * result + coupon_flag
        result = 31 * result + max_usage_per_client
        result = 31 * result + (if (isVisible) 1 else 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Coupon(id=$id, ftr=$ftr, code=$code, campaign_name=$campaign_name, type=$type, payback_type=$payback_type, coupon_system=$coupon_system, applied_on=$applied_on, appliedOnInt=$appliedOnInt, company_specific=$company_specific, platform=$platform, start_date=$start_date, expiry_date=$expiry_date, status=$status, coupon_value=$coupon_value, maximum_discount=$maximum_discount, minimum_recharge_amount=$minimum_recharge_amount, recharge_attempt=$recharge_attempt, minimum_successful_shipments=$minimum_successful_shipments, maximum_successful_shipments=$maximum_successful_shipments, coupon_flag=$coupon_flag, max_usage_per_client=$max_usage_per_client, isVisible=$isVisible, description=$description, shortDescription=$shortDescription)"
    }

    // The payback_type, type and applied_on values are compared against these strings by exact
    // String equality in the getters above.
    object PaybackType {
        var CASHBACK = "Cashback"
        var INSTANT = "Instant"
    }

    object DiscountType {
        var FLAT = "Flat"
        var PERCENTAGE = "Percentage"
    }

    object AppliedOnType {
        var SAAS = "Saas"
        var UPGRADE = "Upgrade"
        var RECHARGE = "Recharge"
        var SIGNUP = "Signup"
        var ORDER = "Orders"
    }

    object VisibilityType {
        var PRIVATE = 0
        var PUBLIC = 1
    }

    // The platform codes that platformText maps to names.
    object PlatformType {
        var CYLEZO = 1
        var SARAL = 2
        var BOTH = 3
    }

    // Falls back to description when shortDescription is null or only whitespace, so "  " yields
    // description. @JvmField on the property stops Kotlin from generating its own getter, so that
    // getter cannot clash with this method on the JVM.
    fun getShortDescription(): String? {
        return if (shortDescription != null && shortDescription?.isBlank() == false)
            shortDescription
        else
            description
    }

    // The write order here is the read order in CouponCreator. Moving, adding or removing any
    // write without the matching read shifts every later field.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(ftr)
        out.writeString(code)
        out.writeString(campaign_name)
        out.writeString(type)
        out.writeString(payback_type)
        out.writeString(coupon_system)
        out.writeString(applied_on)
        // Writes a presence flag before the nullable Int. A value of 5 writes 1 and then 5, while
        // null writes only 0.
        if (appliedOnInt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appliedOnInt!!)
        }
        out.writeInt(company_specific)
        out.writeInt(platform)
        out.writeString(start_date)
        out.writeString(expiry_date)
        out.writeInt(status)
        // Uses the same flag scheme for the nullable Double, so the reader knows whether a double
        // follows.
        if (coupon_value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(coupon_value!!)
        }
        out.writeInt(maximum_discount)
        out.writeInt(minimum_recharge_amount)
        out.writeInt(recharge_attempt)
        out.writeLong(minimum_successful_shipments)
        out.writeLong(maximum_successful_shipments)
        out.writeInt(coupon_flag)
        out.writeInt(max_usage_per_client)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        out.writeInt(if (isVisible) 1 else 0)
        // writeString stores null itself, so the nullable descriptions need no flag.
        out.writeString(description)
        out.writeString(shortDescription)
    }

    // Rebuilds a Coupon from a parcel written by writeToParcel. It is exposed through CREATOR
    // below.
    class CouponCreator : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Kotlin evaluates named arguments in the order they are written, so the reads follow
            // the write sequence exactly. For each nullable number the flag is read first, and the
            // value is read only when the flag is non-zero. The non-null String fields use !!
            // because writeToParcel always wrote a non-null value for them.
            return Coupon(
                id = parcel.readInt(),
                ftr = parcel.readString()!!,
                code = parcel.readString()!!,
                campaign_name = parcel.readString()!!,
                type = parcel.readString()!!,
                payback_type = parcel.readString()!!,
                coupon_system = parcel.readString()!!,
                applied_on = parcel.readString()!!,
                appliedOnInt = if (parcel.readInt() == 0) null else parcel.readInt(),
                company_specific = parcel.readInt(),
                platform = parcel.readInt(),
                start_date = parcel.readString()!!,
                expiry_date = parcel.readString()!!,
                status = parcel.readInt(),
                coupon_value = if (parcel.readInt() == 0) null else parcel.readDouble(),
                maximum_discount = parcel.readInt(),
                minimum_recharge_amount = parcel.readInt(),
                recharge_attempt = parcel.readInt(),
                minimum_successful_shipments = parcel.readLong(),
                maximum_successful_shipments = parcel.readLong(),
                coupon_flag = parcel.readInt(),
                max_usage_per_client = parcel.readInt(),
                isVisible = parcel.readInt() != 0,
                description = parcel.readString(),
                shortDescription = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcelable.Creator contract
         * uses for typed arrays.
         */
        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = CouponCreator()
    }
}
