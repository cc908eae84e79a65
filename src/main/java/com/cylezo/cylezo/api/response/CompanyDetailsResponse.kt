/*
 * Turns an HTTP response body that holds a company's profile into a CompanyDetailsResponse.
 * parser() reads the body text and takes its "data" object. It copies each key by hand into a new
 * Data, then passes only the nested kyc_details object to Gson to build a KycDetails. The result
 * goes into a new CompanyDetailsResponse, and the instance parser() is called on is left
 * unchanged. When "data" is absent, Data is still created: text fields become "", Int fields and
 * two Booleans fall back to 0 or false, and the other Booleans, beneficiaryName and
 * actualKYCDetails stay null.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject

/**
 * An instance acts both as the parser, through parser(), and as the parsed result, and data is set
 * only on the object that parser() returns.
 */
class CompanyDetailsResponse:BaseResponseParser() {
    @SerializedName("data")
    var data: Data? = null

    /**
     * Returns a result whose data stays null when responseData is not an OkHttp ResponseBody;
     * otherwise data is always set. A body that is not a JSON object makes the JSONObject
     * constructor throw JSONException, which is not caught here.
     */
    override fun parser(responseData: Any?, innerResponse: ArrayList<Any?>?): Any {
        val response = CompanyDetailsResponse()
        if(responseData !is b0) return response
        // string() reads the whole body and closes it, so no caller can read the same body again
        // after this.
        val jsonObject = JSONObject(responseData.string())
        // optJSONObject gives null when "data" is missing or is not an object, for example "data":
        // [], and each obj?. below then falls through to its fallback.
        val obj = jsonObject.optJSONObject("data")
        response.data = Data()
        // optString already gives "" for a missing key, so this ?: "" and the ones like it below
        // only take effect when obj is null.
        response.data?.name = obj?.optString("name")?:""
        response.data?.logo = obj?.optString("logo")?:""
        response.data?.website = obj?.optString("website")?:""
        response.data?.couponCode = obj?.optString("coupon_code")?:""
        // A missing key gives false, but with no ?: default a missing data object leaves null;
        // shippingIsBilling and hyperlocalEnable follow the same rule.
        response.data?.couponApplied = obj?.optBoolean("coupon_applied")
        response.data?.email = obj?.optString("email")?:""
        response.data?.pan = obj?.optString("pan")?:""
        // optString reads a JSON null (a value the seller never set) as the text "null", so a null
        // CIN, invoice prefix or serial becomes "" like a missing key.
        response.data?.cin = obj?.takeUnless { it.isNull("cin") }?.optString("cin")?:""
        response.data?.cst = obj?.optString("cst")?:""
        response.data?.tin = obj?.optString("tin")?:""
        response.data?.gst = obj?.optString("gst")?:""
        response.data?.invoiceTerms = obj?.optString("invoice_terms")?:""
        response.data?.invoicePrefix = obj?.takeUnless { it.isNull("invoice_prefix") }?.optString("invoice_prefix")?:""
        response.data?.invoiceSerial = obj?.takeUnless { it.isNull("invoice_serial") }?.optString("invoice_serial")?:""
        response.data?.manifestPrefix = obj?.optString("manifest_prefix")?:""
        response.data?.manifestSerial = obj?.optString("manifest_serial")?:""
        response.data?.billingAddress = obj?.optString("billing_address")?:""
        response.data?.billingAddress2 = obj?.optString("billing_address_2")?:""
        response.data?.billingCity = obj?.optString("billing_city")?:""
        response.data?.billingState = obj?.optString("billing_state")?:""
        response.data?.billingCountry = obj?.optString("billing_country")?:""
        response.data?.billingPinCode = obj?.optString("billing_pin_code")?:""
        response.data?.billingPhone = obj?.optString("billing_phone")?:""
        response.data?.shippingIsBilling = obj?.optBoolean("shipping_is_billing")
        response.data?.bankAccountNumber = obj?.optString("bank_account_number")?:""
        response.data?.bankAccountType = obj?.optString("bank_account_type")?:""
        response.data?.bankIfscCode = obj?.optString("bank_ifsc_code")?:""
        // Unlike the fields around it, this has no ?: "", so it is null when the data object is
        // missing.
        response.data?.beneficiaryName = obj?.optString("beneficiary_name")
        response.data?.bankBranchName = obj?.optString("bank_branch_name")?:""
        response.data?.bankName = obj?.optString("bank_name")?:""
        // optInt gives 0 for a missing key and ?: 0 covers a missing data object, so the value is
        // 0 in both cases.
        response.data?.labelGenerateType = obj?.optInt("label_generate_type")?:0
        // A missing or empty array leaves the list empty.
        // Only the first element is kept; any later ones are dropped.
        val canceledChequeArray = obj?.optJSONArray("canceled_cheque")

        val canceledChequeList = ArrayList<String>()
        // A missing array yields no entry
        canceledChequeArray?.opt(0)?.let { canceledChequeList.add(it.toString()) }
        // canceledCheque and digitalSign are always assigned, possibly as empty lists, so neither
        // is null after parser().
        response.data?.canceledCheque = canceledChequeList
        val digitalSignArray = obj?.optJSONArray("digital_sign")
        val digitalSignList = ArrayList<String>()
        // Same rule as canceled_cheque: at most one entry, and none when the array is missing or
        // empty.
        digitalSignArray?.opt(0)?.let { digitalSignList.add(it.toString()) }
        response.data?.digitalSign = digitalSignList
        response.data?.shippingAddress = obj?.optString("shipping_address")?:""
        response.data?.shippingAddress2 = obj?.optString("shipping_address_2")?:""
        response.data?.shippingCity = obj?.optString("shipping_city")?:""
        response.data?.shippingState = obj?.optString("shipping_state")?:""
        response.data?.shippingCountry = obj?.optString("shipping_country")?:""
        response.data?.shippingPinCode = obj?.optString("shipping_pin_code")?:""
        response.data?.shippingPhone = obj?.optString("shipping_phone")?:""
        response.data?.shippingAddressStatus = obj?.optInt("shipping_address_status")?:0
        // The explicit 0 is the same as optInt's own default, and ?: 0 only covers a missing data
        // object, so these Int fields are never null after parser().
        response.data?.editableBankDetails = obj?.optInt("editable_bank_details",0)?: 0
        response.data?.bankVerificationStatus = obj?.optInt("bank_verification_status",0)?: 0
        response.data?.pennyDropTransactionCount = obj?.optInt("penny_drop_transaction_count",0)?: 0
        response.data?.pennyDrop = obj?.optInt("is_penny_drop", 0)?: 0
        response.data?.bankVerificationRejectionReason = obj?.optString("bank_verification_rejection_reason")?: ""
        response.data?.kycRejectionReason = obj?.optString("kyc_rejection_reason")?: ""
        // Unlike couponApplied, these two Booleans read false, not null, when the data object is
        // missing.
        response.data?.uploadCheque = obj?.optBoolean("upload_cheque", false)?: false
        response.data?.hideConsigneeContactNumberInInvoice = obj?.optBoolean("hide_consignee_contact_number_in_invoice", false)?: false
        // optLong gives 0 for a missing key and ?: 0L covers a missing data object, so channelId
        // is 0, never null, after parser().
        response.data?.channelId = obj?.optLong("channel_id", 0)?: 0L
        response.data?.hyperlocalEnable = obj?.optBoolean("hyperlocal_enable")
        try {
            response.data?.actualKYCDetails = KycDetails()
            val kycDetails = obj?.optJSONObject("kyc_details")
            // kycDetails is nullable, and Kotlin's toString() on null yields "null", which Gson
            // parses to null; a missing kyc_details therefore leaves actualKYCDetails null without
            // throwing.
            response.data?.actualKYCDetails = Gson().fromJson(kycDetails.toString(),KycDetails::class.java)
        }catch(e: Throwable){
            response.data?.actualKYCDetails = null
        }
        return response
    }

    /**
     * Holds one company's profile. As a Kotlin inner class, each instance keeps a reference to its
     * enclosing CompanyDetailsResponse. After parser() each String field is non-null whenever the
     * data object exists, since optString never gives null.
     */
    inner class Data {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("logo")
        var logo: String? = null

        @SerializedName("website")
        var website: String? = null

        @SerializedName("coupon_code")
        var couponCode: String? = null

        @SerializedName("coupon_applied")
        var couponApplied: Boolean? = null

        @SerializedName("email")
        var email: String? = null

        @SerializedName("pan")
        var pan: String? = null

        @SerializedName("tin")
        var tin: String? = null

        @SerializedName("cst")
        var cst: String? = null

        @SerializedName("cin")
        var cin: String? = null

        @SerializedName("gst")
        var gst: String? = null

        @SerializedName("invoice_terms")
        var invoiceTerms: String? = null

        @SerializedName("invoice_prefix")
        var invoicePrefix: String? = null

        @SerializedName("invoice_serial")
        var invoiceSerial: String? = null

        @SerializedName("invoice_type")
        var invoice_type: Int = 0

        @SerializedName("manifest_prefix")
        var manifestPrefix: String? = null

        @SerializedName("manifest_serial")
        var manifestSerial: String? = null

        @SerializedName("billing_address")
        var billingAddress: String? = null

        @SerializedName("billing_address_2")
        var billingAddress2: String? = null

        @SerializedName("billing_city")
        var billingCity: String? = null

        @SerializedName("billing_state")
        var billingState: String? = null

        @SerializedName("billing_country")
        var billingCountry: String? = null

        @SerializedName("billing_pin_code")
        var billingPinCode: String? = null

        @SerializedName("billing_phone")
        var billingPhone: String? = null

        @SerializedName("shipping_is_billing")
        var shippingIsBilling: Boolean? = null

        @SerializedName("bank_account_number")
        var bankAccountNumber: String? = null

        @SerializedName("bank_account_type")
        var bankAccountType: String? = null

        @SerializedName("bank_ifsc_code")
        var bankIfscCode: String? = null

        @SerializedName("beneficiary_name")
        var beneficiaryName: String? = null

        @SerializedName("bank_branch_name")
        var bankBranchName: String? = null

        @SerializedName("bank_name")
        var bankName: String? = null

        @SerializedName("label_generate_type")
        var labelGenerateType: Int? = null

        /**
         * After parser() this holds at most one element, the first of the array.
         */
        @SerializedName("canceled_cheque")
        var canceledCheque: List<String>? = null

        @SerializedName("digital_sign")
        var digitalSign: List<String>? = null

        @SerializedName("shipping_address")
        var shippingAddress: String? = null

        @SerializedName("shipping_address_2")
        var shippingAddress2: String? = null

        @SerializedName("shipping_city")
        var shippingCity: String? = null

        @SerializedName("shipping_state")
        var shippingState: String? = null

        @SerializedName("shipping_country")
        var shippingCountry: String? = null

        @SerializedName("shipping_pin_code")
        var shippingPinCode: String? = null

        @SerializedName("shipping_phone")
        var shippingPhone: String? = null

        @SerializedName("shipping_address_status")
        var shippingAddressStatus: Int? = null

        @SerializedName("editable_bank_details")
        var editableBankDetails: Int? = null

        @SerializedName("bank_verification_status")
        var bankVerificationStatus: Int? = null

        /**
         * A non-null Int that defaults to 0, and parser() also writes 0 when the key or the data
         * object is missing.
         */
        @SerializedName("penny_drop_transaction_count")
        var pennyDropTransactionCount: Int = 0

        @SerializedName("is_penny_drop")
        var pennyDrop: Int = 0

        /**
         * Defaults to "" rather than null. This only matters for a Data built outside parser(),
         * because parser() always overwrites it.
         */
        @SerializedName("bank_verification_rejection_reason")
        var bankVerificationRejectionReason: String? = ""

        @SerializedName("kyc_rejection_reason")
        var kycRejectionReason: String? = null

        @SerializedName("kyc_details")
        var actualKYCDetails: KycDetails? = null

        @SerializedName("upload_cheque")
        var uploadCheque: Boolean? = false

        @SerializedName("hide_consignee_contact_number_in_invoice")
        var hideConsigneeContactNumberInInvoice : Boolean? = false

        @SerializedName("channel_id")
        var channelId: Long? = null

        @SerializedName("hyperlocal_enable")
        var hyperlocalEnable: Boolean? = null
    }

    /**
     * Built only by Gson from the kyc_details object, with fields matched by their SerializedName
     * keys. JSON keys with no matching field are ignored, and fields whose key is absent stay
     * null.
     */
    inner class KycDetails {
	    @SerializedName("id" )
	    var id : Int?    = null

	    @SerializedName("company_id" )
	    var companyId : Int? = null

	    @SerializedName("document_1_name" )
	    var document_1_name : String?= null

	    @SerializedName("document_1_url" )
	    var document_1_url : String?= null

	    @SerializedName("document_1_type" )
	    var document_1_type : String?= null

	    @SerializedName("document_2_name" )
	    var document_2_name : String?= null

	    @SerializedName("document_2_url" )
	    var document_2_url : String?= null

	    @SerializedName("document_2_type" )
	    var document_2_type : String?= null

	    @SerializedName("document_type" )
	    var documentType : String?= null

	    @SerializedName("document_url" )
	    var documentUrl : String?= null

	    @SerializedName("pan_document_url" )
	    var panDocumentUrl : String?= null

	    @SerializedName("reason" )
	    var reason : String?= null

	    @SerializedName("remarks" )
	    var remarks : String?= null

	    @SerializedName("status" )
	    var status : Int?    = null

	    /**
	     * Typed Any, so Gson keeps whatever JSON type arrives: a string stays a String, a number
	     * becomes a Double, an object becomes a map, and JSON null stays null.
	     */
	    @SerializedName("verified_at" )
	    var verifiedAt : Any? = null

	    @SerializedName("created_at" )
	    var createdAt : String?= null

	    @SerializedName("updated_at" )
	    var updatedAt : String?= null
	}
}
