/*
 * Turns an OkHttp order-detail response body into an OrderDetailResponse that holds a Data and an
 * NDRMeta, and lets the result pass between Android components as a Parcelable. parser() reads the
 * body text once and parses it with org.json. It then fills meta and data field by field, hands
 * nested objects such as products, shipments, addresses and insurance to Gson, and builds an
 * ExtraInfo that is attached at the end. Missing keys fall back to defaults instead of failing,
 * and most nested steps have their own try block so one bad section leaves the rest filled.
 * writeToParcel and the Parcel constructor must handle data and meta in the same order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.microsoft.clarity.xp.ApiPayloadParser
import com.cylezo.cylezo.api.response.ExtraInfo
import com.cylezo.cylezo.api.response.OrderMetaData
import com.cylezo.cylezo.api.response.order_detail.AwbData
import com.cylezo.cylezo.api.response.order_detail.HyperLocalDetails
import com.cylezo.cylezo.api.response.order_detail.PackageImages
import com.cylezo.cylezo.api.response.order_detail.PackageImagesDeserializer
import com.cylezo.cylezo.api.response.order_detail.PickupAddress
import com.cylezo.cylezo.api.response.order_detail.Shipments
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts both as the parser, through the BaseResponseParser override, and as the parsed result;
 * parser() fills a fresh instance rather than this one.
 */
class OrderDetailResponse() : BaseResponseParser(), Parcelable {
    /**
     * The SerializedName keys describe the JSON shape for Gson; parser() itself reads these
     * sections by hand.
     */
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("meta")
    var meta: NDRMeta? = null

    /**
     * Reads data first and meta second, the same order writeToParcel writes them; changing one
     * order without the other would unparcel the wrong type into each field.
     */
    constructor(parcel: Parcel) : this() {
        data = parcel.readParcelable(Data::class.java.classLoader)
        meta = parcel.readParcelable(NDRMeta::class.java.classLoader)
    }

    /**
     * Any input that is not an okhttp3 ResponseBody (imported as b0) comes back as a response with
     * an empty Data and a null meta. The method never returns null.
     */
    override fun parser(`object`: Any?, errorList: ArrayList<Any?>?): Any {
        val orderDetailResponse = OrderDetailResponse()
        // Data is created up front so every data!! below is non-null, even when the body has no
        // "data" object.
        orderDetailResponse.data = Data()
        if (`object` is b0) {
            try {
                val extraInfo = ExtraInfo()
                val body = `object`
                // string() consumes the body, and a body can be read only once, so the text is
                // kept in responseString and reused later for the PackageImages pass.
                val responseString = body!!.string()
                val myJson = JSONObject(responseString)
                // jsonData is null when "data" is missing or is not an object; every read below
                // checks it and uses null or a fixed default in that case.
                val jsonData = myJson.optJSONObject("data")
                try {
                    orderDetailResponse.meta =
                        Gson().fromJson(myJson.optJSONObject("meta").toString(), NDRMeta::class.java)
                } catch (e: Exception) {
                }
                try {
                    orderDetailResponse.meta =
                        Gson().fromJson(myJson.optJSONObject("meta").toString(), NDRMeta::class.java)
                } catch (e: java.lang.Exception) {
                    Log.e("orderDetailResponseMeta", e.toString())
                }
                val objMeta = myJson.optJSONObject("meta")
                // From here meta is a new NDRMeta whose fields come only from objMeta. A missing
                // "meta" gives pickupId 0L, false for both flags and empty strings for the two
                // text fields.
                orderDetailResponse.meta = NDRMeta()
                try {
                    orderDetailResponse.meta!!.pickupId =
                        if (objMeta == null) 0L else objMeta.optLong("pickup_id")
                } catch (e: java.lang.Exception) {
                    orderDetailResponse.meta?.pickupId = 0L
                }
                orderDetailResponse.meta!!.ndrEscalationAvailable =
                    if (objMeta == null) false else objMeta.optBoolean("ndr_escalation_available")
                orderDetailResponse.meta!!.ndrEscalationStatus =
                    if (objMeta == null) "" else objMeta.optString("ndr_escalation_status")
                orderDetailResponse.meta!!.sellerId =
                    if (objMeta == null) "" else objMeta.optString("seller_id")
                orderDetailResponse.meta!!.pickupEscalate =
                    if (objMeta == null) false else objMeta.optBoolean("pickup_escalate")
                // With objMeta or its hyperlocal_details absent, the safe-call chain turns into
                // the text "null", and Gson maps that to a null HyperLocalDetails.
                orderDetailResponse.meta!!.hyperLocalDetails =
                    Gson().fromJson(
                        objMeta?.optJSONObject("hyperlocal_details").toString(),
                        HyperLocalDetails::class.java
                    )
                // While jsonData exists, optString gives "" for a missing key rather than null, so
                // a blank string here means the key was absent or empty.
                orderDetailResponse.data!!.customerCity =
                    if (jsonData == null) null else jsonData.optString("customer_city")
                orderDetailResponse.data!!.id =
                    if (jsonData == null) null else jsonData.optLong("id")
                orderDetailResponse.data!!.channelOrderId =
                    if (jsonData == null) null else jsonData.optString("channel_order_id")
                orderDetailResponse.data!!.resellerName =
                    if (jsonData == null) null else jsonData.optString("reseller_name")
                orderDetailResponse.data!!.channelName =
                    if (jsonData == null) null else jsonData.optString("channel_name")
                orderDetailResponse.data!!.baseChannelCode =
                    if (jsonData == null) null else jsonData.optString("base_channel_code")
                // The explicit defaults matter: a missing is_international reads as 0 and a
                // missing purpose_of_shipment reads as 2, while plain optInt and optLong calls
                // give 0.
                orderDetailResponse.data!!.international =
                    if (jsonData == null) null else jsonData.optInt("is_international", 0)
                orderDetailResponse.data!!.channelId =
                    if (jsonData == null) null else jsonData.optInt("channel_id")
                orderDetailResponse.data!!.customerName =
                    if (jsonData == null) null else jsonData.optString("customer_name")
                orderDetailResponse.data!!.customerEmail =
                    if (jsonData == null) null else jsonData.optString("customer_email")
                orderDetailResponse.data!!.customerAddress =
                    if (jsonData == null) null else jsonData.optString("customer_address")
                orderDetailResponse.data!!.customerAddress2 =
                    if (jsonData == null) null else jsonData.optString("customer_address_2")
                orderDetailResponse.data!!.customerCountry =
                    if (jsonData == null) null else jsonData.optString("customer_country")
                orderDetailResponse.data!!.countryCode =
                    if (jsonData == null) null else jsonData.optString("country_code")
                orderDetailResponse.data!!.currency =
                    if (jsonData == null) null else jsonData.optString("currency")
                orderDetailResponse.data!!.customerPhone =
                    if (jsonData == null) null else jsonData.optString("customer_phone")
                orderDetailResponse.data!!.allowReturn =
                    if (jsonData == null) null else jsonData.optInt("allow_return")
                orderDetailResponse.data!!.billingAlternatePhone =
                    if (jsonData == null) null else jsonData.optString("billing_alternate_phone")
                orderDetailResponse.data!!.customerPincode =
                    if (jsonData == null) null else jsonData.optString("customer_pincode")
                orderDetailResponse.data!!.customerState =
                    if (jsonData == null) null else jsonData.optString("customer_state")
                orderDetailResponse.data!!.stateCode =
                    if (jsonData == null) null else jsonData.optString("state_code")
                orderDetailResponse.data!!.paymentStatus =
                    if (jsonData == null) null else jsonData.optString("payment_status")
                orderDetailResponse.data!!.pickupCode =
                    if (jsonData == null) null else jsonData.optString("pickup_code")
                orderDetailResponse.data!!.isIncomplete =
                    if (jsonData == null) 0 else jsonData.optInt("is_incomplete")
                // optInt already returns 0 for a missing or non-numeric value, so pickupLocationId
                // is 0 in both failure paths.
                try {
                    orderDetailResponse.data!!.pickupLocationId =
                        if (jsonData == null) 0 else jsonData.optInt("pickup_location_id")
                } catch (exception: java.lang.Exception) {
                    orderDetailResponse.data!!.pickupLocationId = 0
                }
                orderDetailResponse.data!!.pickupLocation =
                    if (jsonData == null) null else jsonData.optString("pickup_location")
                orderDetailResponse.data!!.deliveryCode =
                    if (jsonData == null) null else jsonData.optString("delivery_code")
                orderDetailResponse.data!!.total =
                    if (jsonData == null) null else jsonData.optString("total")
                orderDetailResponse.data!!.netTotal =
                    if (jsonData == null) null else jsonData.optString("net_total")
                orderDetailResponse.data!!.otherCharges =
                    if (jsonData == null) null else jsonData.optString("other_charges")
                orderDetailResponse.data!!.otherDiscounts =
                    if (jsonData == null) null else jsonData.optString("other_discounts")
                orderDetailResponse.data!!.giftwrapCharges =
                    if (jsonData == null) null else jsonData.optString("giftwrap_charges")
                orderDetailResponse.data!!.expedited =
                    if (jsonData == null) null else jsonData.optInt("expedited")
                orderDetailResponse.data!!.sla =
                    if (jsonData == null) null else jsonData.optString("sla")
                orderDetailResponse.data!!.cod =
                    if (jsonData == null) null else jsonData.optInt("cod")
                orderDetailResponse.data!!.discount =
                    if (jsonData == null) null else jsonData.optString("discount")
                orderDetailResponse.data!!.tax =
                    if (jsonData == null) null else jsonData.optString("tax")
                orderDetailResponse.data!!.status =
                    if (jsonData == null) null else jsonData.optString("status")
                orderDetailResponse.data!!.statusCode =
                    if (jsonData == null) null else jsonData.optInt("status_code")
                orderDetailResponse.data!!.paymentMethod =
                    if (jsonData == null) null else jsonData.optString("payment_method")
                orderDetailResponse.data!!.purposeOfShipment =
                    if (jsonData == null) null else jsonData.optInt("purpose_of_shipment", 2)
                orderDetailResponse.data!!.billingName =
                    if (jsonData == null) null else jsonData.optString("billing_name")
                orderDetailResponse.data!!.billingEmail =
                    if (jsonData == null) null else jsonData.optString("billing_email")
                orderDetailResponse.data!!.billingPhone =
                    if (jsonData == null) null else jsonData.optString("billing_phone")
                orderDetailResponse.data!!.billingAddress =
                    if (jsonData == null) null else jsonData.optString("billing_address")
                orderDetailResponse.data!!.billingAddress2 =
                    if (jsonData == null) null else jsonData.optString("billing_address_2")
                orderDetailResponse.data!!.billingStateName =
                    if (jsonData == null) null else jsonData.optString("billing_state_name")
                orderDetailResponse.data!!.billingCountryName =
                    if (jsonData == null) null else jsonData.optString("billing_country_name")
                orderDetailResponse.data!!.billingPincode =
                    if (jsonData == null) null else jsonData.optString("billing_pincode")
                orderDetailResponse.data!!.isdCode =
                    if (jsonData == null) null else jsonData.optString("isd_code")
                orderDetailResponse.data!!.billingCity =
                    if (jsonData == null) null else jsonData.optString("billing_city")
                orderDetailResponse.data!!.channelCreatedAt =
                    if (jsonData == null) null else jsonData.optString("channel_created_at")
                orderDetailResponse.data!!.createdAt =
                    if (jsonData == null) null else jsonData.optString("created_at")
                orderDetailResponse.data!!.invoiceNo =
                    if (jsonData == null) null else jsonData.optString("invoice_no")
                // shippingIsBilling defaults to 1 both when jsonData is null and when the key is
                // missing. For example, a body without shipping_is_billing gives 1, not 0.
                orderDetailResponse.data!!.shippingIsBilling =
                    if (jsonData == null) 1 else jsonData.optInt("shipping_is_billing", 1)
                orderDetailResponse.data!!.updatedAt =
                    if (jsonData == null) null else jsonData.optString("updated_at")
                // orderTag stays as Data left it unless the key exists. If order_tag exists but is
                // not an array, tagCount is 0 and the list stays empty. If getString fails
                // partway, the error is logged and the tags already added are kept.
                if (jsonData != null && jsonData.has("order_tag")) {
                    orderDetailResponse.data!!.orderTag = ArrayList()
                    try {
                        val jsonArrayTag = jsonData.optJSONArray("order_tag")
                        val tagCount = jsonArrayTag?.length() ?: 0
                        for (i in 0 until tagCount) {
                            jsonArrayTag?.let {
                                orderDetailResponse.data!!.orderTag?.add(it.getString(i))
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("order_tag", e.toString())
                    }
                }
                orderDetailResponse.data!!.isOrderVerified =
                    if (jsonData == null) 0 else jsonData.optInt("is_order_verified")

                //Products
                var productData: JSONArray? = if (jsonData == null) null else jsonData.optJSONArray("products")

                // A missing or non-array "products" gives a count of 0 and no loop.
                val productCount = productData?.length() ?: 0
                for (i in 0 until productCount) {
                    // An element that is not an object makes productObj null; its text becomes
                    // "null" and Gson yields null for that slot.
                    val productObj = productData?.optJSONObject(i)
                    val product = Gson().fromJson<Product>(
                        productObj.toString(),
                        Product::class.java
                    )
                    // The safe call means products only receives items if Data starts the list as
                    // non-null.
                    orderDetailResponse.data!!.products?.add(product)
                }

                //Shipments
                orderDetailResponse.data!!.shipments = Gson().fromJson(
                    jsonData?.optJSONObject("shipments").toString(),
                    Shipments::class.java
                )
                orderDetailResponse.data!!.awbData = Gson().fromJson(
                    jsonData?.optJSONObject("awb_data").toString(),
                    AwbData::class.java
                )
                orderDetailResponse.data!!.orderInsurance = Gson().fromJson(
                    jsonData?.optJSONObject("order_insurance").toString(),
                    OrderInsurance::class.java
                )
                // others is only assigned when the key exists, so otherwise it keeps whatever Data
                // starts with.
                if (jsonData?.has("others") == true) {
                    orderDetailResponse.data!!.others = Gson().fromJson(jsonData.optJSONObject("others").toString(),
                        Others::class.java
                    )
                }
                // A Gson failure on return_pickup_data, pickup_address or seller_request clears
                // only that field, and parsing goes on.
                try {
                    orderDetailResponse.data!!.returnPickupData = Gson().fromJson(
                        jsonData?.optJSONObject("return_pickup_data").toString(),
                        ReturnPickupData::class.java
                    )
                } catch (e: java.lang.Exception) {
                    orderDetailResponse.data?.returnPickupData = null
                }
                orderDetailResponse.data?.isBlackBoxSeller = if (jsonData == null) false else jsonData.optBoolean("is_blackbox_seller")
                try{
                    orderDetailResponse.data?.pickupAddress = Gson().fromJson(
                        jsonData?.optJSONObject("pickup_address").toString(),
                        PickupAddress::class.java
                    )
                }catch (e:java.lang.Exception){
                    orderDetailResponse.data?.pickupAddress = null
                }
                try{
                    orderDetailResponse.data?.sellerRequest = Gson().fromJson(
                        jsonData?.optJSONObject("seller_request").toString(),
                        SellerRequest::class.java
                    )
                }catch (e:java.lang.Exception){
                    orderDetailResponse.data?.sellerRequest = null
                }
                orderDetailResponse.data?.isReturn = if(jsonData == null) 0 else jsonData.optInt("is_return")
                try{
                    // The custom deserializer receives the whole response text, not just "data",
                    // so it is the deserializer that decides where the images sit in the JSON.
                    val gson = GsonBuilder()
                        .registerTypeAdapter(PackageImages::class.java, PackageImagesDeserializer())
                        .create()
                    val response = gson.fromJson(responseString, PackageImages::class.java)
                    // The images are dropped when shipments is null, because of the safe call. A
                    // parse failure is logged and leaves packageImages untouched.
                    orderDetailResponse.data?.shipments?.packageImages = response
                }catch (e:java.lang.Exception){
                    Log.e("packageImages",e.toString())
                }
                // getInt throws when order_type is missing or not numeric, and the catch turns
                // that into "". When extra_info itself is absent, the chain yields a null Int
                // whose toString() is the text "null". Example: order_type 3 gives "3".
                try {
                    extraInfo.orderType =
                        jsonData?.optJSONObject("extra_info")?.getInt("order_type").toString()
                } catch (e: java.lang.Exception) {
                    extraInfo.orderType = ""
                }
                try {
                    try {
                        // Without extra_info the !! throws; without latitude getDouble throws.
                        // Both land in the catch and give 0.0, and longitude below works the same
                        // way.
                        extraInfo.latitude =
                            jsonData?.optJSONObject("extra_info")?.getDouble("latitude")!!
                    } catch (e: java.lang.Exception) {
                        extraInfo.latitude = 0.0
                    }
                    try {
                        extraInfo.longitude =
                            jsonData?.optJSONObject("extra_info")?.getDouble("longitude")!!
                    } catch (e: java.lang.Exception) {
                        extraInfo.longitude = 0.0
                    }
                    try {
                        // These optString reads give null when extra_info is missing and "" when
                        // only the key is missing.
                        extraInfo.igstPaymentStatus =
                            jsonData?.optJSONObject("extra_info")?.optString("igstPaymentStatus")
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        extraInfo.termInvoice =
                            jsonData?.optJSONObject("extra_info")?.optString("termInvoice")
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        extraInfo.ioss =
                            jsonData?.optJSONObject("extra_info")?.optString("ioss")
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        extraInfo.igstAmount =
                            jsonData?.optJSONObject("extra_info")?.optString("igst_amount")
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        extraInfo.eori =
                            jsonData?.optJSONObject("extra_info")?.optString("eori")
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        // orderMetaData is set only when extra_info contains an order_metadata
                        // object.
                        if (jsonData == null) null else  jsonData.optJSONObject("extra_info")?.let { extraInfoOpt ->
                            val extraInfoJSON =
                                extraInfoOpt.optJSONObject("order_metadata")
                            if (extraInfoJSON != null) {
                                extraInfo.orderMetaData = OrderMetaData().apply {
                                    // insuranceOpt is true if is_insurance_opt is boolean true, or
                                    // its text form is "1" (a numeric 1 prints as "1"), or
                                    // extra_info's insurace_opted_at_order_creation key, spelled
                                    // as written, is true.
                                    this.insuranceOpt =
                                        extraInfoJSON.optBoolean(
                                            "is_insurance_opt"
                                        ) || extraInfoJSON.optString(
                                            "is_insurance_opt"
                                        ) == "1" ||
                                                extraInfoOpt.optBoolean(
                                                    "insurace_opted_at_order_creation"
                                                ) == true
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                } catch (e: java.lang.Exception) {
                    // If this catch is reached, the response is returned before errors and
                    // extraInfo are attached.
                    Log.e("error", e.toString())
                    return orderDetailResponse
                }
                // The raw "errors" value, or null when data is missing, is handed to
                // ApiPayloadParser.a.f, and the result is stored on data.
                orderDetailResponse.data!!.errors =
                    ApiPayloadParser.a.f(if (jsonData == null) null else  jsonData.opt("errors"))
                // extraInfo is attached only on this path, after all of its fields have been read.
                orderDetailResponse.data!!.extraInfo = extraInfo
                return orderDetailResponse
            } catch (e: Exception) {
                // A body that cannot be read or is not a JSON object lands here. The method then
                // returns the response with whatever was set before the failure, for example an
                // empty Data and a null meta when the text is not JSON.
                Log.e("error",e.toString())
            }
        }
        return orderDetailResponse
    }

    /**
     * Returns 0 because neither field is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here, data then meta, must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        parcel.writeParcelable(meta, flags)
    }

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Android looks
     * up to rebuild this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
            return OrderDetailResponse(parcel)
        }

        /**
         * Android uses this to size arrays of this type; the slots start as null and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<OrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
