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
import com.cylezo.cylezo.api.response.InvoiceResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody

/**
 * Order actions shared by the order screens: courier rates of an order (p domestic by order,
 * s quick ship, y international), pincode lookups (z international, C domestic), invoices (i, j),
 * labels (k), manifests (n) and cancellations (f orders, g shipments).
 */
class k(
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
        NetworkCall<ResponseBody?>(null).execute(
            api.getInternationalPincodeDetails(e.PINCODE_LOOKUP_KEY, countryIso, pincode)
        )

    /** The place of an Indian pincode. */
    fun C(pincode: String): MutableLiveData<Resource<AddressLookupResponse?>> =
        NetworkCall<AddressLookupResponse?>(null).execute(
            api.getPincodeDetails(e.PINCODE_LOOKUP_KEY, pincode)
        )

    fun f(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(api.cancelOrders(request))

    fun g(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(api.cancelShipments(request))

    fun i(request: GenerateInvoiceRequest): MutableLiveData<Resource<InvoiceResponse?>> =
        NetworkCall<InvoiceResponse?>(null).execute(api.generateInvoiceNew(request))

    fun j(request: GenerateInternationalInvoiceRequest): MutableLiveData<Resource<InvoiceResponse?>> =
        NetworkCall<InvoiceResponse?>(null).execute(api.generateInternationalInvoice(request))

    fun k(request: GenerateLabelRequest): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(api.generateLabelNew(request))

    fun n(request: GenerateManifestRequest): MutableLiveData<Resource<GenerateManifestResponse>> =
        NetworkCall<GenerateManifestResponse>(null).execute(api.generateManifest(request))
}
