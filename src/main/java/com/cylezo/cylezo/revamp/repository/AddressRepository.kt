/*
 * Serves pickup and delivery addresses, customers, orders, package types, products, tags, coupons
 * of company details and pincodes, mostly through one-shot network requests plus one paged
 * customer list. Each request method asks CyleZoService for a call object and passes it to execute
 * on a NetworkCall built for that invocation alone, then returns the MutableLiveData that execute
 * gives back. The repository holds only its two injected services and keeps no mutable state
 * between calls. getCustomerList instead builds a Pager whose sources read through the
 * SuspendService held here.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.microsoft.clarity.ao.DeliveryAddressRequest
import com.microsoft.clarity.ao.UpdateDeliveryAddressRequest
import com.microsoft.clarity.bo.DeliveryAddressResponse
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.jo.AssignAwbRequest
import com.microsoft.clarity.jo.QuickShipOrderRequest as CourierOption
import com.microsoft.clarity.jo.OrderTagsRequest
import com.microsoft.clarity.jo.PickupAddressEditRequest
import com.microsoft.clarity.ko.AddPackageTypeResponse
import com.microsoft.clarity.ko.ApiStatusResponse as ApiError2
import com.cylezo.cylezo.api.response.CustomerListResponse as CustomerSearchResponse
import com.microsoft.clarity.ko.OrderResponse
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.ko.PackageTypeResponse
import com.microsoft.clarity.ko.PickupRequestResponse
import com.microsoft.clarity.ko.ProductSuggestion
import com.microsoft.clarity.ko.ReturnReasonsResponse
import com.microsoft.clarity.lo.CurrenciesResponse
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.microsoft.clarity.un.CustomerListPagingSource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.request.AddPickupAddressRequest
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.EditPickupAddressRequest
import com.cylezo.cylezo.api.request.PickupRequest
import com.cylezo.cylezo.api.request.ReasssignRequest
import com.cylezo.cylezo.api.request.VerifyAdressOtpChangeNumberRequest
import com.cylezo.cylezo.api.request.customer_phonebook.AddCustomerRequestWithLocation
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.AddPickupAddressResponse
import com.cylezo.cylezo.api.response.CustomerDetailResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.api.response.SingleReassignManifestResponse
import com.cylezo.cylezo.api.response.customer_phonebook.CustomerAddResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightResponse
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.service.CyleZoService

/**
 * Repository that builds one call on CyleZoService per operation and runs it through a fresh
 * NetworkCall, which returns the result as an r wrapping a Resource; the SuspendService is kept
 * for paging sources.
 */
class AddressRepository(
    private val api: CyleZoService,
    private val service: SuspendService
) {

    fun createPickupRequest(pickupRequest: PickupRequest): MutableLiveData<Resource<ResponseBody>> {
        // The constructor gets a new PickupRequestResponse while the declared result stays raw
        // ResponseBody; the same pairing appears for return reasons, customer adds, package types
        // and currencies, whereas the other methods pass null or no argument.
        val networkCall = NetworkCall<ResponseBody>(PickupRequestResponse())
        val apiCall = api.pickupRequest(pickupRequest)
        return networkCall.execute(apiCall)
    }

    /**
     * Uses the same ReasssignRequest type as reassignManifest but calls a different endpoint and
     * yields the raw body instead of a parsed SingleReassignManifestResponse.
     */
    fun reassignAwb(request: ReasssignRequest): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>()

        val apiCall = api.reassignAWB(request)

        return networkCall.execute(apiCall)

    }

    fun reassignManifest(request: ReasssignRequest): MutableLiveData<Resource<SingleReassignManifestResponse>> {

        val networkCall = NetworkCall<SingleReassignManifestResponse>()
        val apiCall = api.reassignManifest(request)
        return networkCall.execute(apiCall)

    }

    /**
     * The JsonObject is forwarded unchanged, so the caller decides its field names; the reply is
     * kept untyped as a JsonElement.
     */
    fun resetPassword(data: JsonObject): MutableLiveData<Resource<JsonElement>> {

        val networkCall = NetworkCall<JsonElement>(null)

        val apiCall = api.resetPassword(data)

        return networkCall.execute(apiCall)

    }

    /**
     * Takes no arguments, so this method does not choose which pickup address the request applies
     * to; verifyPickupAddressOtp below sends the matching check.
     */
    fun resendPickupAddressOtp(): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>(null)

        val apiCall = api.resendVerifyPickupAddressOtp()

        return networkCall.execute(apiCall)

    }

    fun getReturnReasons(): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>(ReturnReasonsResponse())

        val returnReasons = api.getReturnReasons()

        return networkCall.execute(returnReasons)

    }

    /**
     * ApiError2 is an import alias of ApiStatusResponse, so this method and the other ApiError2
     * methods are typed on that status response, not on a separate error type.
     */
    fun updateAddressPhoneNumber(reques: AddressPhoneEditRequest): MutableLiveData<Resource<ApiError2>> {

        val networkCall = NetworkCall<ApiError2>(null)

        val apiCall = api.updateAddressPhoneNumber(reques)

        return networkCall.execute(apiCall)

    }

    fun setCompanyDetails(request: CompanyDetailsRequest): MutableLiveData<Resource<JsonElement>> {

        val networkCall = NetworkCall<JsonElement>()

        val apiCall = api.setCompanyDetails(request)

        return networkCall.execute(apiCall)

    }

    /**
     * The result type is Any, so observers must cast the payload themselves; shipmentId travels
     * beside the body to pick the shipment.
     */
    fun updateDeliveryAddress(
        request: UpdateDeliveryAddressRequest,
        shipmentId: String
    ): MutableLiveData<Resource<Any>> {

        val networkCall = NetworkCall<Any>()

        val apiCall = api.updateDeliveryAddress(request, shipmentId)

        return networkCall.execute(apiCall)

    }

    /**
     * Both ids go to the service ahead of the body; the constructor gets a CustomerAddResponse, as
     * in addNewCustomer, while the result stays raw ResponseBody.
     */
    fun updateExistingCustomerAddress(
        customerId: String,
        addressId: String,
        request: AddCustomerRequestWithLocation
    ): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>(CustomerAddResponse())

        val apiCall = api.updateExistingCustomerAddress(customerId, addressId,request)

        return networkCall.execute(apiCall)


    }

    fun verifyPickupAddressOtp(request: VerifyAdressOtpChangeNumberRequest): MutableLiveData<Resource<ApiError2>> {

        val networkCall = NetworkCall<ApiError2>(null)

        val apiCall = api.verifyPickupAddressOtp(request)

        return networkCall.execute(apiCall)

    }

    fun addNewCustomer(request: AddNewCustomerRequest): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>(CustomerAddResponse())

        val apiCall = api.addNewCustomer(request)

        return networkCall.execute(apiCall)


    }

    /**
     * Unlike addNewCustomer, this method is typed on CustomerAddResponse directly and passes null
     * to NetworkCall, so the two customer-add paths deliver different payload types to their
     * observers.
     */
    fun addExistingCustomerAddress(request: AddCustomerRequestWithLocation) : MutableLiveData<Resource<CustomerAddResponse>> {

        val networkCall = NetworkCall<CustomerAddResponse>(null)

        val apiCall = api.addExistingCustomerAddress(request)

        return networkCall.execute(apiCall)

    }

    fun addNewDeliveryAddress(body: DeliveryAddressRequest): MutableLiveData<Resource<DeliveryAddressResponse>> {

        val networkCall = NetworkCall<DeliveryAddressResponse>(null)

        val apiCall = api.addNewDeliveryAddress(body)

        return networkCall.execute(apiCall)

    }

    fun addNewAddress(body: AddPickupAddressRequest): MutableLiveData<Resource<AddPickupAddressResponse>> {

        val networkCall = NetworkCall<AddPickupAddressResponse>(null)

        val apiCall = api.addNewAddress(body)

        return networkCall.execute(apiCall)

    }

    /**
     * CourierOption is an import alias of QuickShipOrderRequest; the created order comes back
     * parsed as OrderResponse.
     */
    fun createOrder(request: CourierOption): MutableLiveData<Resource<OrderResponse>> {

        val networkCall = NetworkCall<OrderResponse>(null)

        val apiCall = api.createOrder(request)

        return networkCall.execute(apiCall)

    }

    fun addNewPackageType(
        partMap: Map<String, RequestBody>,
        bodySku: RequestBody?,
        body: Array<MultipartBody.Part>
    ): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>(AddPackageTypeResponse())

        // The service takes the file parts before the optional sku body, so the argument order
        // here differs from this method's own parameter order; bodySku may be null.
        val apiCall = api.addNewPackageType(partMap, body, bodySku)

        return networkCall.execute(apiCall)

    }

    /**
     * Same multipart pattern as addNewPackageType but without a sku part, and the result is parsed
     * into OrderResponse instead of raw ResponseBody.
     */
    fun addReturnOrder(
        partMap: Map<String, RequestBody>,
        body: Array<MultipartBody.Part>
    ): MutableLiveData<Resource<OrderResponse>> {

        val networkCall = NetworkCall<OrderResponse>(null)

        val apiCall = api.addReturnOrder(partMap, body)

        return networkCall.execute(apiCall)

    }

    fun addUpdateOrderTags(
        request: OrderTagsRequest
    ): MutableLiveData<Resource<ApiError2>> {

        val networkCall = NetworkCall<ApiError2>(null)

        val apiCall = api.addUpdateOrderTags(request)

        return networkCall.execute(apiCall)

    }

    fun assignAwbAndCourier(request: AssignAwbRequest): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>()

        val apiCall = api.assignAWBAndCourier(request)

        return networkCall.execute(apiCall)

    }

    fun activeInactiveAddress(request: AddressActiveInactiveRequest): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>()

        val apiCall = api.activeInactiveAddress(request)

        return networkCall.execute(apiCall)

    }

    fun editPickupAddress(request: PickupAddressEditRequest): MutableLiveData<Resource<ApiError2>> {

        val networkCall = NetworkCall<ApiError2>()

        val apiCall = api.editPickupAddress(request)

        return networkCall.execute(apiCall)

    }

    fun editPickupAddressDetails(request: EditPickupAddressRequest): MutableLiveData<Resource<ApiError2>> {

        val networkCall = NetworkCall<ApiError2>()

        // Calls the editPickupAddress overload that takes EditPickupAddressRequest; Kotlin picks
        // it by argument type, so both edit methods reach the service through the same name.
        val apiCall = api.editPickupAddress(request)

        return networkCall.execute(apiCall)

    }

    fun getCompanyDetail(): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>()

        val apiCall = api.getCompanyDetail()

        return networkCall.execute(apiCall)

    }

    fun getCurrencies(): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>(CurrenciesResponse())

        val apiCall = api.getCurrencies()

        return networkCall.execute(apiCall)

    }

    /**
     * Fetches a single page per call with the given page and perPage values and no Pager, unlike
     * getCustomerList, so the caller tracks the page number.
     */
    fun getDropdownCustomers(
        filter: String,
        page: Int,
        perPage: Int
    ): MutableLiveData<Resource<CustomerSearchResponse>> {

        val networkCall = NetworkCall<CustomerSearchResponse>(null)

        val apiCall = api.getDropdownCustomers(filter, page, perPage)

        return networkCall.execute(apiCall)

    }

    fun getCustomerDetail(customerId: String): MutableLiveData<Resource<CustomerDetailResponse>> {

        val networkCall = NetworkCall<CustomerDetailResponse>(null)

        val apiCall = api.getCustomerDetail(customerId)

        return networkCall.execute(apiCall)

    }

    fun getCustomerList(filter: String?): LiveData<PagingData<CustomerListData>> {

        // Ten items per page and on the first load (the library default would load three pages
        // first), the next page starts loading when within one item of the end, and no null
        // placeholders stand in for unloaded rows.
        val pagerConfig = PagingConfig(pageSize = 10, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 10)

        // The null initial key lets the paging source choose its first page.
        val pager = Pager(pagerConfig, null
        ) {

            // A new source is built on every invocation because Paging cannot reuse an invalidated
            // PagingSource; filter is captured once, so a different filter needs a new call to
            // getCustomerList.
            CustomerListPagingSource(getSuspendService(), filter)

        }

        // Each call makes its own Pager, so observers of an earlier LiveData keep receiving pages
        // for the earlier filter.
        return pager.liveData

    }

    fun getAddressesForCustomer(id: String): MutableLiveData<Resource<ArrayList<IndividualAddress>>> {

        val networkCall = NetworkCall<ArrayList<IndividualAddress>>(null)

        val apiCall = api.getAddressesForCustomer(id)

        return networkCall.execute(apiCall)

    }

    fun getPackageTypes(productIds: String): MutableLiveData<Resource<ResponseBody>> {

        val networkCall = NetworkCall<ResponseBody>(PackageTypeResponse())

        // Wraps the ids in square brackets before sending, so "4,9" becomes "[4,9]" and callers
        // pass the ids without brackets.
        val apiCall = api.getPackageTypes("[$productIds]")

        return networkCall.execute(apiCall)

    }

    /**
     * Both suggestion methods forward the caller's HashMap unchanged and receive a parsed list
     * rather than a raw body.
     */
    fun getProductCategorySuggestion(
        filter: HashMap<String, String>
    ): MutableLiveData<Resource<ArrayList<ProductCategorySuggestionResponse>>> {

        val networkCall = NetworkCall<ArrayList<ProductCategorySuggestionResponse>>(null)

        val apiCall = api.getProductCategorySuggestion(filter)

        return networkCall.execute(apiCall)

    }

    fun getProductSuggestions(query: HashMap<String, String>): MutableLiveData<Resource<ArrayList<ProductSuggestion>>> {

        val networkCall = NetworkCall<ArrayList<ProductSuggestion>>(null)

        val apiCall = api.getProductSuggestions(query)

        return networkCall.execute(apiCall)

    }

    fun getProductWeight(productId: String): MutableLiveData<Resource<ProductWeightResponse>> {

        val networkCall = NetworkCall<ProductWeightResponse>(null)

        val apiCall = api.getProductWeight(productId)

        return networkCall.execute(apiCall)

    }

    /**
     * Public accessor, so paging sources built here or elsewhere read through the same injected
     * instance.
     */
    fun getSuspendService(): SuspendService {
        return service
    }

    fun getShippingAddresses(): MutableLiveData<Resource<ActivePickupAddressList>> {

        val networkCall = NetworkCall<ActivePickupAddressList>(null)
        val apiCall = api.getShippingAddresses()
        return networkCall.execute(apiCall)

    }

    fun getTags(): MutableLiveData<Resource<OrderTagResponse>> {

        val networkCall = NetworkCall<OrderTagResponse>(null)
        val apiCall = api.getTags()
        return networkCall.execute(apiCall)

    }

    fun lookupPincode(pincode: String): MutableLiveData<Resource<JsonElement>> {

        val networkCall = NetworkCall<JsonElement>()
        // A fixed string literal is sent as the first argument, ahead of the caller's pincode, and
        // the reply is kept as an untyped JsonElement.
        val apiCall = api.lookupPincode("PINCODE_LOOKUP_TOKEN_PLACEHOLDER", pincode)
        return networkCall.execute(apiCall)

    }

}
