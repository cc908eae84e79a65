/*
 * Bundles a company's profile, bank, tax, invoice, billing and shipping details as a Gson body,
 * with every key given through @SerializedName. The class implements Parcelable, but writeToParcel
 * and CREATOR pass only a marker int, so a copy rebuilt from a parcel holds default values in
 * every field. toString lists every field, labelled with its JSON key.
 */
package com.cylezo.cylezo.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompanyDetailsRequest : Parcelable {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("website")
    var website: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("logo")
    var logo: String? = null
    @SerializedName("bank_account_number")
    var bankAccountNumber: String? = null
    @SerializedName("bank_account_type")
    var bankAccountType: String? = null
    @SerializedName("bank_ifsc_code")
    var bankIfscCode: String? = null
    @SerializedName("beneficiary_name")
    var beneficiaryName: String? = null
    @SerializedName("canceled_cheque")
    var canceledCheque: String? = null
    @SerializedName("pan")
    var pan: String? = null
    @SerializedName("tin")
    var tin: String? = null
    @SerializedName("cst")
    var cst: String? = null
    @SerializedName("cin")
    var cin: String? = null
    @SerializedName("invoice_prefix")
    var invoicePrefix: String? = null
    @SerializedName("invoice_serial")
    var invoiceSerial: String? = null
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
    /**
     * shippingIsBilling is a nullable Int rather than a Boolean, so it stays null until set and is
     * sent as a number.
     */
    @SerializedName("shipping_is_billing")
    var shippingIsBilling: Int? = null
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
    @SerializedName("page")
    var page: String? = null
    @SerializedName("gst")
    var gst: String? = null
    @SerializedName("digital_sign")
    var digital_sign: String? = null
    /**
     * invoice_type and the hide flag below are non-null, with defaults 0 and false, so unlike the
     * nullable fields above they always hold a value.
     */
    @SerializedName("invoice_type")
    var invoice_type : Int = 0
    @SerializedName(value = "hide_consignee_contact_number_in_invoice")
    var hideConsigneeContactNumberInInvoice: Boolean = false

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one placeholder 1 and no field data; createFromParcel must read exactly this one int,
     * so the two sides have to change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Joins each property after a label taken from its JSON key, and a null property prints as the
     * text null. For example, a blank instance starts with "name: null, website: null".
     */
    override fun toString(): String {
        val s = "name: " + this.name +
                ", website: " + this.website + ", email: " + this.email + ", logo " + this.logo +
                ", bank_account_number " + this.bankAccountNumber + ", bank_account_type: " +
                this.bankAccountType + ", bank_ifsc_code: " + this.bankIfscCode +
                ", beneficiary_name: " + this.beneficiaryName +
                ", canceled_cheque: " + this.canceledCheque +
                ", pan: " + this.pan + ", tin: " + this.tin + ", cst: " + this.cst +
                ", cin: " + this.cin + ", invoice_prefix: " + this.invoicePrefix +
                ", invoice_serial: " + this.invoiceSerial +
                ", billing_address: " + this.billingAddress +
                ", billing_address_2: " + this.billingAddress2 + ", billing_city: " + this.billingCity +
                ", billing_state: " + this.billingState +
                ", billing_country: " + this.billingCountry +
                ", billing_pin_code: " + this.billingPinCode + ", billing_phone: " + this.billingPhone +
                ", shipping_is_billing: " + this.shippingIsBilling +
                ", shipping_address: " + this.shippingAddress +
                ", shipping_address_2: " + this.shippingAddress2 +
                ", shipping_city: " + this.shippingCity + ", shipping_state: " + this.shippingState +
                ", shipping_country: " + this.shippingCountry +
                ", shipping_pin_code: " + this.shippingPinCode +
                ", shipping_phone: " + this.shippingPhone +
                ", page: " + this.page + ", gst: " + this.gst +
                ", digital_sign: " + this.digital_sign +
                ", invoice_type: " + this.invoice_type +
                ", hide_consignee_contact_number_in_invoice: " + this.hideConsigneeContactNumberInInvoice
        return s
    }

    companion object CREATOR : Parcelable.Creator<CompanyDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): CompanyDetailsRequest {
            // Only a marker int is written; no field values travel through the parcel
            parcel.readInt()
            // A fresh instance is returned whatever the marker's value, so every nullable field is
            // null, invoice_type is 0 and the hide flag is false.
            return CompanyDetailsRequest()
        }

        /**
         * Lets Android allocate typed arrays of this class; each slot starts null.
         */
        override fun newArray(size: Int): Array<CompanyDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
