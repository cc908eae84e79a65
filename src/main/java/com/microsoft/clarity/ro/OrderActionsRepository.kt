/*
 * Wraps the order and shipment API calls the order screens need: courier rate queries, pincode
 * lookups, invoice, label and manifest generation, manifest printing and cancellations. Each
 * method builds a new NetworkCall and hands it the service call. It returns the MutableLiveData
 * that execute yields. The constructor argument is either null or a parser object whose result
 * goes along with the payload. Two sets of names reach the same endpoints: the short names declare
 * nullable payload types and the long names non-null ones. Only w() has a parsing step of its own,
 * HyperLocalCouriersParser, which fills missing courier rates from rates the caller already holds.
 */
package com.microsoft.clarity.ro

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.responses.AddressLookupResponse
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.request.GenerateManifestResponse
import com.cylezo.cylezo.api.request.PrintManifestRequest
import com.cylezo.cylezo.api.response.manifest.PrintManifestResponse
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.InvoiceResponse
import com.cylezo.cylezo.api.response.LabelResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody

/**
 * Order actions shared by the order screens: courier rates of an order (p domestic by order,
 * s quick ship, y international), pincode lookups (z international, C domestic), invoices (i, j),
 * labels (k), manifests (n) and cancellations (f orders, g shipments).
 */
class OrderActionsRepository(
    private val api: CyleZoService,
    private val sharedPreferences: SharedPreferences
) {
    /** Couriers serving an order, by its id and declared value. */
    fun p(
        orderId: String,
        declaredValue: String,
        recommendedVal: Int,
        isReturn: Int,
        cod: String,
        weight: Double,
        pickupPostcode: String,
        deliveryPostcode: String,
        blocked: Int,
        isNewHyperlocal: Int?,
        isOndc: Int?
    ): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(
            api.getCourierServicesByOrder(
                orderId, declaredValue, recommendedVal, isReturn, cod, blocked,
                deliveryPostcode, pickupPostcode, weight, isNewHyperlocal, isOndc
            )
        )

    /** Couriers serving a quick-ship order with its package and buyer place. */
    fun s(
        orderId: String,
        declaredValue: String,
        recommendedVal: Int,
        isReturn: Int,
        cod: String,
        weight: Double,
        pickupPostcode: String,
        deliveryPostcode: String,
        length: Double,
        breadth: Double,
        height: Double,
        pickupAddressId: Int,
        customerCity: String,
        customerState: String,
        blocked: Int
    ): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(
            api.getCourierServicesByOrderQuickShip(
                orderId, declaredValue, recommendedVal, isReturn, cod, blocked,
                deliveryPostcode, pickupPostcode, weight, length, breadth, height,
                pickupAddressId, customerCity, customerState
            )
        )

    /** Couriers serving an international order to deliveryCountry. */
    fun y(
        orderId: String,
        declaredValue: String,
        recommendedVal: Int,
        isReturn: Int,
        cod: String,
        weight: Double,
        pickupPostcode: String,
        deliveryCountry: String,
        length: Double,
        breadth: Double,
        height: Double,
        pickupAddressId: Int,
        customerCity: String,
        customerState: String,
        blocked: Int
    ): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(
            api.getInternationalCourierServices(
                orderId, declaredValue, recommendedVal, isReturn, cod, blocked,
                deliveryCountry, pickupPostcode, weight, length, breadth, height,
                pickupAddressId, customerCity, customerState, 0, 1
            )
        )

    /** The place of a pincode abroad. */
    fun z(countryIso: String, pincode: String): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(com.cylezo.cylezo.api.response.InternationalPincodeResponse()).execute(
            api.getInternationalPincodeDetails(CompanyProfileRepository.PINCODE_LOOKUP_KEY, countryIso, pincode)
        )

    /** The place of an Indian pincode. */
    fun C(pincode: String): MutableLiveData<Resource<AddressLookupResponse?>> =
        NetworkCall<AddressLookupResponse?>(null).execute(
            api.getPincodeDetails(CompanyProfileRepository.PINCODE_LOOKUP_KEY, pincode)
        )

    /**
     * Cancels whole orders. g() takes the same request type but calls the shipment cancel
     * endpoint.
     */
    fun f(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(api.cancelOrders(request))

    /**
     * Cancels shipments rather than orders, using the same CancelOrderRequest as f().
     */
    fun g(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(api.cancelShipments(request))

    /**
     * Generates a domestic invoice with no parser; j() is the international counterpart.
     */
    fun i(request: GenerateInvoiceRequest): MutableLiveData<Resource<InvoiceResponse?>> =
        NetworkCall<InvoiceResponse?>(null).execute(api.generateInvoiceNew(request))

    /**
     * Uses the international invoice endpoint and also passes no parser.
     */
    fun j(request: GenerateInternationalInvoiceRequest): MutableLiveData<Resource<InvoiceResponse?>> =
        NetworkCall<InvoiceResponse?>(null).execute(api.generateInternationalInvoice(request))

    /**
     * Passes LabelResponse as the parser, unlike the invoice and cancel calls, which pass null.
     */
    fun k(request: GenerateLabelRequest): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(LabelResponse()).execute(api.generateLabelNew(request))

    /**
     * generateManifest() delegates here, so both names share this one request path.
     */
    fun n(request: GenerateManifestRequest): MutableLiveData<Resource<GenerateManifestResponse>> =
        NetworkCall<GenerateManifestResponse>(null).execute(api.generateManifest(request))

    // The same actions under the names the order and shipment lists use (FilterRepository).

    fun cancelOrder(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(api.cancelOrders(request))

    /**
     * Same endpoint and request as g(); only the declared payload nullability differs.
     */
    fun cancelShipment(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(api.cancelShipments(request))

    /**
     * Same endpoint as i(), declared with a non-null InvoiceResponse.
     */
    fun generateInvoice(request: GenerateInvoiceRequest): MutableLiveData<Resource<InvoiceResponse>> =
        NetworkCall<InvoiceResponse>(null).execute(api.generateInvoiceNew(request))

    /**
     * Same endpoint as j(), declared with a non-null InvoiceResponse.
     */
    fun generateInternationalInvoice(request: GenerateInternationalInvoiceRequest): MutableLiveData<Resource<InvoiceResponse>> =
        NetworkCall<InvoiceResponse>(null).execute(api.generateInternationalInvoice(request))

    /**
     * Same endpoint and LabelResponse parser as k().
     */
    fun generateLabel(request: GenerateLabelRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(LabelResponse()).execute(api.generateLabelNew(request))

    /**
     * Reuses n() instead of building its own NetworkCall, so it inherits n()'s result type.
     */
    fun generateManifest(request: GenerateManifestRequest): MutableLiveData<Resource<GenerateManifestResponse>> =
        n(request)

    /**
     * Downloads a printable manifest; no short-named method in this class calls this endpoint.
     */
    fun printManifest(request: PrintManifestRequest): MutableLiveData<Resource<PrintManifestResponse>> =
        NetworkCall<PrintManifestResponse>(null).execute(api.downloadManifest(request))

    /** The place of an Indian pincode. */
    fun getPincodeDetails(pincode: String): MutableLiveData<Resource<AddressLookupResponse>> =
        NetworkCall<AddressLookupResponse>(null).execute(api.getPincodeDetails(CompanyProfileRepository.PINCODE_LOOKUP_KEY, pincode))

    /** The place of a pincode abroad: whether the country's postcode is served. */
    fun checkServiceability(countryIso: String, pincode: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(
            api.getInternationalPincodeDetails(CompanyProfileRepository.PINCODE_LOOKUP_KEY, countryIso, pincode)
        )

    /** The seller's active pickup addresses. */
    fun getActivePickupAddresses(): MutableLiveData<Resource<ActivePickupAddressList>> =
        NetworkCall<ActivePickupAddressList>(null).execute(api.getShippingAddresses())

    /**
     * The hyperlocal couriers that can take a parcel between the chosen pickup and delivery
     * places; extra is the parsed answer (ko.w2), each courier without a rate given the one
     * already known for it in knownRates.
     */
    fun w(
        request: com.microsoft.clarity.jo.HyperLocalCourierRatesRequest,
        knownRates: Array<out com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates?>
    ): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(HyperLocalCouriersParser(knownRates))
            .execute(api.getHyperLocalRealTimeServiceability(request))

    /**
     * Used only by w(). It turns the raw hyperlocal serviceability reply into a
     * HyperLocalCourierServiceabilityResponse and fills in courier rates the reply leaves null
     * from knownRates.
     */
    private class HyperLocalCouriersParser(
        private val knownRates: Array<out com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates?>
    ) : com.microsoft.clarity.ho.BaseResponseParser() {
        // Returns null for anything other than a ResponseBody, so no parsed result is produced in
        // that case.
        override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any>?): Any? {
            if (jsonObjectMain !is ResponseBody) return null
            // string() reads the whole OkHttp body, which is one-shot, so the body cannot be read
            // again after this.
            val root = org.json.JSONObject(jsonObjectMain.string())
            // Accepts two reply shapes. For {"data":{...},"status":true}, the inner object is
            // parsed. For {"status":true,...} with no data object, the root itself is parsed.
            val body = root.optJSONObject("data") ?: root
            // couriers are made through their constructor, so the fields Gson skips (@Transient) keep their defaults
            val answer = com.google.gson.GsonBuilder().registerTypeAdapter(com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData::class.java,
                com.google.gson.InstanceCreator { com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData(0, "", null, "", false, emptyList(), 0) }).create()
                .fromJson(body.toString(), com.microsoft.clarity.ko.HyperLocalCourierServiceabilityResponse::class.java)
            // When the parsed object has no status key (for example, the data wrapper), status
            // comes from the root. It reads "status" first, then "success", and defaults to false
            // when both are missing.
            if (!body.has("status")) answer.status = root.optBoolean("status", root.optBoolean("success"))
            // An empty message is filled from the root. optString gives an empty string when the
            // key is missing, so the message then stays empty.
            if (answer.message.isEmpty()) answer.message = root.optString("message")
            // Maps courier company id to rate and drops null entries. With duplicate ids,
            // associate keeps the last one: [{5, A}, null, {5, B}] gives 5 to B. Couriers in both
            // vehicle lists whose rates are null then take the rate for their courierId, or stay
            // null when no id matches.
            val rates = knownRates.filterNotNull().associate { it.courierCompanyId to it.rate }
            (answer.twoWheelerCouriers + answer.threeWheelerCouriers).forEach { courier ->
                if (courier.rates == null) courier.rates = rates[courier.courierId]
            }
            // Returns the response object itself; its courier lists were updated in place.
            return answer
        }
    }
}
