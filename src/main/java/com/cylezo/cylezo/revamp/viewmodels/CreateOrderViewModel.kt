/*
 * Supports the order-creation screens by holding their shared form state in LiveData and handing
 * most network actions to the injected repositories. The shared state covers the selected country,
 * customer, pickup address and courier, the pending order request and a loader flag. For network
 * calls, each method returns the repository's LiveData, which the screen observes, and the view
 * model keeps no copy of the result. Local Room data feeds the pickers: courier logos load at
 * construction and channels load on request. Product and category searches post cached rows first,
 * then post remote suggestions and write them back to the cache. The paged RTO address list is
 * driven by setSearchQuery, which must store the pickup id before it changes the query, and
 * onCleared cancels both private coroutine scopes.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.microsoft.clarity.jo.QuickShipOrderRequest as CourierOption
import com.microsoft.clarity.jo.OrderTagsRequest as OrderTagRequest
import com.microsoft.clarity.jo.AssignAwbRequest
import com.microsoft.clarity.jo.PickupAddressEditRequest as PickupEditRequest
import com.microsoft.clarity.responses.CreateOrderResponse as ReturnOrderResponse
import com.microsoft.clarity.responses.AddressLookupResponse
import com.cylezo.cylezo.api.response.CustomerListResponse as CustomerSearchResponse
import com.microsoft.clarity.ko.ApiStatusResponse as ApiError
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.ko.y4 as ProductResponse
import com.microsoft.clarity.ro.CompanyProfileRepository as CompanyDetailsRepository
import com.microsoft.clarity.ro.OrderActionsRepository as RepositoryFilter
import com.microsoft.clarity.ro.SellerSettingsRepository as SettingRepository
import com.cylezo.cylezo.api.request.AddPickupAddressRequest
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.api.request.EditPickupAddressRequest
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.request.PickupMapData
import com.cylezo.cylezo.api.request.PickupRequest
import com.cylezo.cylezo.api.request.ReasssignRequest
import com.cylezo.cylezo.api.request.VerifyAdressOtpChangeNumberRequest
import com.cylezo.cylezo.api.request.customer_phonebook.AddCustomerRequestWithLocation
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.AddPickupAddressResponse
import com.cylezo.cylezo.api.response.CustomerDetailResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.InvoiceResponse
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.api.response.SingleReassignManifestResponse
import com.cylezo.cylezo.api.response.customer_phonebook.CustomerAddResponse
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightResponse
import com.cylezo.cylezo.revamp.repository.AddressRepository
import com.cylezo.cylezo.revamp.repository.CouponRepository
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.revamp.repository.RtoAddressListingRepositoryImpl
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.category.ProductCategoryHistoryDao
import com.cylezo.cylezo.room.courier.ChannelTable
import com.cylezo.cylezo.room.courier.CourierTable
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Application goes only to AndroidViewModel. Every other constructor argument is kept as a private
 * property and used as a data source: three repositories are used through one- or two-letter
 * methods, plus Room, SharedPreferences and the category history DAO.
 */
class CreateOrderViewModel(
    private val repository: AddressRepository,
    private val rtoRepository: RtoAddressListingRepositoryImpl,
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val repositoryFilter: RepositoryFilter,
    private val settingRepository: SettingRepository,
    private val db: CylezoRoomDb,
    private val productCategoryHistoryDao: ProductCategoryHistoryDao,
    private val companyDetailsRepository: CompanyDetailsRepository,
    private val homePageRepository: HomePageRepository,
    private val couponRepository: CouponRepository
) : AndroidViewModel(application) {

    companion object {
        /**
         * Preference key read by isInsuranceEnabled. A missing key reads as false.
         */
        private const val INSURANCE_SETTINGS = "INSURANCE_SETTINGS"
    }

    /**
     * Pickup id that the shippingAddresses switchMap reads each time the query changes. It is a
     * plain var and nothing observes it, so assigning it alone does not reload the list.
     */
    private var selectedId: Int? = null
    /**
     * Holds null from the start, so shippingAddresses emits once it gains an observer, using a
     * null query and whatever selectedId is set at that time.
     */
    private val searchQueryData = MutableLiveData<String?>(null)

    private val channelsData = MutableLiveData<List<ChannelTable>>()
    /**
     * This getter, like the others in this pattern, returns the same mutable object as its backing
     * field, so screens can both observe it and write to it directly.
     */
    val channelList: MutableLiveData<List<ChannelTable>>
        get() = channelsData

    /**
     * Written only through setCountryList in this class.
     */
    private val countryListData = MutableLiveData<ArrayList<Country>>()
    val countryList: MutableLiveData<ArrayList<Country>>
        get() = countryListData

    /**
     * Filled asynchronously by getCourierFromId and set on the main thread.
     */
    private val selectedCourierData = MutableLiveData<CourierTable>()
    val selectedCourier: MutableLiveData<CourierTable>
        get() = selectedCourierData

    /**
     * Filled at construction by getAllCourierLogo. The courierListData() function near the end
     * returns this same object.
     */
    private val courierListData = MutableLiveData<List<CourierTable>>()
    val courierList: MutableLiveData<List<CourierTable>>
        get() = courierListData

    /**
     * Set by setAddressSelection, which always stores a new ArrayList rather than the caller's
     * list.
     */
    private val addressListData = MutableLiveData<ArrayList<IndividualAddress>>()
    val addressList: MutableLiveData<ArrayList<IndividualAddress>>
        get() = addressListData

    /**
     * Every new query value builds a fresh paging stream from rtoRepository, and switchMap drops
     * the previous stream. cachedIn ties the paged data to viewModelScope, so the loaded pages
     * outlive a configuration change and end when the view model is cleared.
     */
    val shippingAddresses: LiveData<PagingData<ShippingAddress>> = searchQueryData.switchMap {
        rtoRepository.getRtoAddressList(it, pickupId = selectedId).cachedIn(viewModelScope)
    }

    private val mapProgressData = MutableLiveData<PickupMapData.ProgressStatus>()
    val mapProgress: MutableLiveData<PickupMapData.ProgressStatus>
        get() = mapProgressData

    /**
     * Written only through setPickupAddressList in this class.
     */
    private val pickupAddressListData = MutableLiveData<ArrayList<ActivePickupAddressResponse>>()
    val pickupAddressList: MutableLiveData<ArrayList<ActivePickupAddressResponse>>
        get() = pickupAddressListData

    private val categorySuggestionsData =
        MutableLiveData<ArrayList<ProductCategorySuggestionResponse>>()
    /**
     * searchProductCategory fills this first with local matches or history, then with remote
     * results when the query is long enough.
     */
    val categorySuggestions: MutableLiveData<ArrayList<ProductCategorySuggestionResponse>>
        get() = categorySuggestionsData

    private val productSuggestionsData = MutableLiveData<ArrayList<ProductResponse>>()
    /**
     * searchProduct fills this first with cached products, then with remote suggestions when the
     * query is long enough.
     */
    val productSuggestions: MutableLiveData<ArrayList<ProductResponse>>
        get() = productSuggestionsData

    private val selectedCountryData = MutableLiveData<Country>()
    val selectedCountry: MutableLiveData<Country>
        get() = selectedCountryData

    private val selectedCustomerData = MutableLiveData<CustomerListData>()
    val selectedCustomer: MutableLiveData<CustomerListData>
        get() = selectedCustomerData

    private val selectedPickupAddressData = MutableLiveData<ActivePickupAddressResponse>()
    val selectedPickupAddress: MutableLiveData<ActivePickupAddressResponse>
        get() = selectedPickupAddressData

    /**
     * Starts at 0. No method shown here changes it, so screens set it through the getter.
     */
    private val pageNumberData = MutableLiveData(0)
    val pageNumber: MutableLiveData<Int>
        get() = pageNumberData

    private val showLoaderData = MutableLiveData(false)
    /**
     * Starts false. loadingData() returns this same object.
     */
    val showLoader: MutableLiveData<Boolean>
        get() = showLoaderData

    private val orderRequestData = MutableLiveData<CourierOption?>()
    /**
     * Nullable, so updateOrderRequest(null) clears the pending request for every observer.
     */
    val orderRequest: MutableLiveData<CourierOption?>
        get() = orderRequestData

    /**
     * Because this is a SupervisorJob, a failure in one coroutine launched on coroutineScope does
     * not cancel the others.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * IO scope used by getAllCourierLogo and getCourierFromId for their Room reads.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    /**
     * Used to assign LiveData values on the main thread after IO work. It is not a child of
     * viewModelJob, so onCleared has to cancel it separately.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    private val toggleData = MutableLiveData<Boolean?>(null)
    private val checkFlagData = MutableLiveData<Boolean?>(null)
    private val refreshData = MutableLiveData<Boolean?>(null)
    private val hasChangedData = MutableLiveData<Boolean?>(null)
    private val pickupProgressData = MutableLiveData<PickupMapData.ProgressStatus>()
    private val addPickupAddressResponseData = MutableLiveData<AddPickupAddressResponse>()
    private val jsonObjectData = MutableLiveData<JsonObject>()
    private val sheetMessageData = MutableLiveData<Pair<String, Boolean>>()
    private val errorMessageData = MutableLiveData<Pair<String, Boolean>>()

    init {
        // Loads logos immediately, so courierList already holds the Room contents when the first
        // screen observes it.
        getAllCourierLogo()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling viewModelJob stops pending IO reads on coroutineScope. viewModelScope is
        // cancelled by the framework itself.
        viewModelJob.cancel()
        mainScope.cancel()
    }

    /**
     * Reads on the IO scope, then switches to mainScope to assign the value. setValue must run on
     * the main thread, unlike the postValue used in getChannels.
     */
    fun getAllCourierLogo() {
        coroutineScope.launch {
            val courierList = db.dao().getAllCourierLogo()
            mainScope.launch {
                courierListData.value = courierList
            }
        }
    }

    fun updateAddressPhoneNumber(reques: AddressPhoneEditRequest): MutableLiveData<Resource<ApiError>> {
        // Passes the request unchanged to the repository and returns its LiveData.
        return repository.updateAddressPhoneNumber(reques)
    }

    /**
     * Reads preferences synchronously on every call, so a changed setting takes effect without
     * recreating the view model.
     */
    fun isInsuranceEnabled() = sharedPreferences.getBoolean(INSURANCE_SETTINGS, false)

    fun updateOrderRequest(addOrderRequest: CourierOption?) {
        // Uses setValue, so callers must be on the main thread.
        orderRequestData.value = addOrderRequest
    }

    /**
     * deliveryCountryCode defaults to 1, and length and breadth default to null. In the call to
     * repositoryFilter.p, deliveryCountryCode is passed after deliveryPostcode, not in its
     * position here. The other values keep their relative order.
     */
    fun getOrderPricing(
        orderID: String,
        netTotal: String,
        selectedCountryId: Int,
        selectedState: Int,
        isCod: String,
        deliveryCountryCode: Int = 1,
        selectedCity: Double,
        pickupPostcode: String,
        deliveryPostcode: String,
        length: Int? = null,
        breadth: Int? = null,
    ): MutableLiveData<Resource<ResponseBody?>> =
        repositoryFilter.p(
            orderID,
            netTotal,
            selectedCountryId,
            selectedState,
            isCod,
            selectedCity,
            pickupPostcode,
            deliveryPostcode,
            deliveryCountryCode,
            length,
            breadth
        )

    /**
     * Named save here but forwards to repository.setCompanyDetails, returning its LiveData.
     */
    fun saveCompanyDetails(request: CompanyDetailsRequest): MutableLiveData<Resource<JsonElement>> {
        return repository.setCompanyDetails(request)
    }

    fun setCountryList(list: ArrayList<Country>) {
        // setValue, so this must run on the main thread.
        countryListData.value = list
    }

    /**
     * Takes the same first eight values as getOrderPricing, plus height, volWeight and the
     * customer's city and state, with dimensions as Double. All fifteen go to repositoryFilter.s,
     * and deliveryCountryCode moves from sixth to last place.
     */
    fun getShippingRateForDelivery(
        orderID: String,
        netTotal: String,
        selectedCountryId: Int,
        selectedState: Int,
        isCod: String,
        deliveryCountryCode: Int,
        selectedCity: Double,
        pickupPostcode: String,
        deliveryPostcode: String,
        length: Double,
        breadth: Double,
        height: Double,
        volWeight: Int,
        customerCity: String,
        customerState: String
    ): MutableLiveData<Resource<ResponseBody?>> =
        repositoryFilter.s(
            orderID,
            netTotal,
            selectedCountryId,
            selectedState,
            isCod,
            selectedCity,
            pickupPostcode,
            deliveryPostcode,
            length,
            breadth,
            height,
            volWeight,
            customerCity,
            customerState,
            deliveryCountryCode
        )

    fun setPickupAddressList(list: ArrayList<ActivePickupAddressResponse>) {
        // setValue, so this must run on the main thread.
        pickupAddressListData.value = list
    }

    /**
     * Reads channels on IO inside viewModelScope and publishes with postValue, which is allowed
     * off the main thread. A pending read ends when the view model is cleared.
     */
    fun getChannels() {
        viewModelScope.launch(Dispatchers.IO) {
            val channels = db.channelDao().getAllChannels()
            channelsData.postValue(channels)
        }
    }

    fun setSelectedCountry(country: Country?) {
        // A null country clears the selection for observers.
        selectedCountryData.value = country
    }

    /**
     * The selection updates immediately on the calling main thread. The Room work follows on IO:
     * the customer row is deleted and reinserted, then deleteMoreThanFifteen runs. The insert
     * comes first, so the trim sees the new row. A null customer clears the selection and leaves
     * the database untouched.
     */
    fun setSelectedCustomer(customer: CustomerListData?) {
        selectedCustomerData.value = customer
        viewModelScope.launch(Dispatchers.IO) {
            if (customer != null) {
                db.customerDao().deleteAndInsertCustomer(customer)
                db.customerDao().deleteMoreThanFifteen()
            }
        }
    }

    fun getAddressData(): MutableLiveData<Resource<ResponseBody>> {
        // Despite its name, this returns repository.getCompanyDetail()'s LiveData.
        return repository.getCompanyDetail()
    }

    /**
     * Either argument may be null, and a null argument leaves the matching stored value as it was.
     * The address list is copied into a new ArrayList, so later adds or removes on the caller's
     * list do not change addressList. The elements themselves are shared.
     */
    fun setAddressSelection(customer: CustomerListData?, address: ArrayList<IndividualAddress>?) {
        if (customer != null) selectedCustomerData.value = customer
        if (address != null) addressListData.value = ArrayList(address)
    }

    fun setSelectedPickupAddress(address: ActivePickupAddressResponse?) {
        // setValue, so this must run on the main thread. Null clears the selection.
        selectedPickupAddressData.value = address
    }

    fun getCompanyDetails(): MutableLiveData<Resource<JsonElement?>> {
        // getCountries further down returns this same companyDetailsRepository.b() call.
        return companyDetailsRepository.b()
    }

    fun verifyPickupAddressOtp(request: VerifyAdressOtpChangeNumberRequest): MutableLiveData<Resource<ApiError>> {
        return repository.verifyPickupAddressOtp(request)
    }

    fun updateExistingCustomerAddress(
        customerId: String,
        addressId: String,
        request: AddCustomerRequestWithLocation
    ): MutableLiveData<Resource<ResponseBody>> {
        // Both ids travel apart from the request body and are passed through unchanged.
        return repository.updateExistingCustomerAddress(customerId, addressId, request)
    }

    /**
     * Follows the same IO-then-main pattern as getAllCourierLogo, storing whatever the DAO returns
     * for this id in selectedCourier. Each call overwrites the previous selection.
     */
    fun getCourierFromId(id: Long) {
        coroutineScope.launch {
            val courierLogo = db.dao().getCourierLogoFromId(id)
            mainScope.launch {
                selectedCourierData.value = courierLogo
            }
        }
    }

    fun getCurrencies(): MutableLiveData<Resource<ResponseBody>> {
        return repository.getCurrencies()
    }

    /**
     * With no arguments, this asks for page 1 with an empty filter and 15 entries per page.
     */
    fun getDropdownCustomers(filter: String = "", page: Int = 1, perPage: Int = 15): MutableLiveData<Resource<CustomerSearchResponse>> {
        return repository.getDropdownCustomers(filter, page, perPage)
    }

    fun getCustomerDetail(customerId: String): MutableLiveData<Resource<CustomerDetailResponse>> {
        // Passes customerId through and returns the repository's LiveData.
        return repository.getCustomerDetail(customerId)
    }

    /**
     * Builds a new CourierOption rather than changing the argument, so the input request stays as
     * it is. Fields are assigned one by one from the input, with the shipment and assignment
     * fields reset further down.
     */
    fun buildOrderRequest(addOrderRequest: CourierOption): CourierOption {
        return CourierOption().apply {
            orderId = addOrderRequest.orderId
            billingIsdCode = addOrderRequest.billingIsdCode
            orderDate = addOrderRequest.orderDate
            channelId = addOrderRequest.channelId
            billingCustomerName = addOrderRequest.billingCustomerName
            billingLastName = addOrderRequest.billingLastName
            billingAddress = addOrderRequest.billingAddress
            billingAddress2 = addOrderRequest.billingAddress2
            billingCity = addOrderRequest.billingCity
            billingState = addOrderRequest.billingState
            billingCountry = addOrderRequest.billingCountry
            billingPincode = addOrderRequest.billingPincode
            billingEmail = addOrderRequest.billingEmail
            billingPHone = addOrderRequest.billingPHone
            billingAlternatePhone = addOrderRequest.billingAlternatePhone
            landmark = addOrderRequest.landmark
            latitude = addOrderRequest.latitude
            longitude = addOrderRequest.longitude
            shippingIsBilling = addOrderRequest.shippingIsBilling
            shippingCustomerName = addOrderRequest.shippingCustomerName
            shippingLastName = addOrderRequest.shippingLastName
            shippingAddress = addOrderRequest.shippingAddress
            shippingAddress2 = addOrderRequest.shippingAddress2
            shippingCity = addOrderRequest.shippingCity
            shippingState = addOrderRequest.shippingState
            shippingCountry = addOrderRequest.shippingCountry
            shippingPincode = addOrderRequest.shippingPincode
            shippingEmail = addOrderRequest.shippingEmail
            productCategory = addOrderRequest.productCategory
            shippingPhone = addOrderRequest.shippingPhone
            orderItems = addOrderRequest.orderItems
            paymentMethod = addOrderRequest.paymentMethod
            shippingCHarges = addOrderRequest.shippingCHarges
            giftwrapCHarges = addOrderRequest.giftwrapCHarges
            transactionCHarges = addOrderRequest.transactionCHarges
            totalDiscount = addOrderRequest.totalDiscount
            subTotal = addOrderRequest.subTotal
            deadWeight = addOrderRequest.deadWeight
            length = addOrderRequest.length
            breadth = addOrderRequest.breadth
            height = addOrderRequest.height
            pickupLocationId = addOrderRequest.pickupLocationId
            pickupLocation = addOrderRequest.pickupLocation
            resellerName = addOrderRequest.resellerName
            customerGstin = addOrderRequest.customerGstin
            companyName = addOrderRequest.companyName
            // The value from the input's c() goes through setOrderRevamp rather than a property
            // assignment.
            setOrderRevamp(addOrderRequest.c())
            ewayBillNo = addOrderRequest.ewayBillNo
            packageTYpe = addOrderRequest.packageTYpe
            orderType = addOrderRequest.orderType
            orderTag = addOrderRequest.orderTag
            // From here the courier, volumetric weight, packaging price model, pickup address and
            // customer address are set to null, shipmentId to 0 and awbAssigned to false. The copy
            // therefore carries none of those values from the input.
            courier = null
            volWeight = null
            packagingPriceModel = null
            pickupAddress = null
            shipmentId = 0
            awbAssigned = false
            customerAddress = null
            // After the reset, the remaining fields, from insurance through channelInvoiceNo, are
            // again copied from the input.
            insuranceApplicable = addOrderRequest.insuranceApplicable
            purposeOfShipment = addOrderRequest.purposeOfShipment
            currency = addOrderRequest.currency
            commodity = addOrderRequest.commodity
            mies = addOrderRequest.mies
            igstPaymentStatus = addOrderRequest.igstPaymentStatus
            igstAmount = addOrderRequest.igstAmount
            eori = addOrderRequest.eori
            ioss = addOrderRequest.ioss
            termsOfInvoice = addOrderRequest.termsOfInvoice
            channelInvoiceNo = addOrderRequest.channelInvoiceNo
        }
    }

    /**
     * pickupCountryId is taken fifth here but passed last to repositoryFilter.y. pickupStateId is
     * a Double, and the delivery country is a String here, unlike the Int ids used by the other
     * rate methods.
     */
    fun getShippingRateForCountry(
        orderID: String,
        netTotal: String,
        countryId: Int,
        stateId: Int,
        isCod: String,
        pickupCountryId: Int,
        pickupStateId: Double,
        pickupPostcode: String,
        deliveryCountry: String,
        length: Double,
        breadth: Double,
        height: Double,
        volWeight: Int,
        customerCity: String,
        customerState: String
    ): MutableLiveData<Resource<ResponseBody?>> =
        repositoryFilter.y(
            orderID,
            netTotal,
            countryId,
            stateId,
            isCod,
            pickupStateId,
            pickupPostcode,
            deliveryCountry,
            length,
            breadth,
            height,
            volWeight,
            customerCity,
            customerState,
            pickupCountryId
        )

    /**
     * Passes the country ISO and pincode straight to repositoryFilter.z.
     */
    fun getCountryPincodeDetails(
        countryIso: String,
        pincode: String
    ): MutableLiveData<Resource<ResponseBody?>> {
        return repositoryFilter.z(countryIso, pincode)
    }

    fun getInternationalKycStatus(): MutableLiveData<Resource<ResponseBody>> = homePageRepository.getInternationalKycStatus()

    /**
     * The auth token comes from the caller and is not read from preferences here.
     */
    fun getLastRechargeDetail(
        authToken: String,
        couponType: String
        ): MutableLiveData<Resource<ResponseBody>> {
        return homePageRepository.getLastRechargeDetail(
            authToken,
            couponType
        )
    }

    fun getPackageTypes(productIds: String): MutableLiveData<Resource<ResponseBody>> {
        // productIds is one String passed through unchanged.
        return repository.getPackageTypes(productIds)
    }

    fun getPincodeDetails(pincode: String): MutableLiveData<Resource<AddressLookupResponse?>> {
        // Looks the pincode up through repositoryFilter.C. lookupPincode, further down, goes
        // through repository.lookupPincode instead and returns a JsonElement.
        return repositoryFilter.C(pincode)
    }

    fun getProductWeight(productId: String): MutableLiveData<Resource<ProductWeightResponse>> {
        return repository.getProductWeight(productId)
    }

    fun addNewCustomer(request: AddNewCustomerRequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.addNewCustomer(request)
    }

    fun addExistingCustomerAddress(request: AddCustomerRequestWithLocation): MutableLiveData<Resource<CustomerAddResponse>> {
        return repository.addExistingCustomerAddress(request)
    }

    /**
     * The text parts, the optional internalPackaging body and the multipart array are forwarded
     * unchanged. A null internalPackaging is passed on as null.
     */
    fun addNewPackageType(
        partMap: Map<String, RequestBody>,
        internalPackaging: RequestBody?,
        body: Array<MultipartBody.Part>
    ): MutableLiveData<Resource<ResponseBody>> {
        return repository.addNewPackageType(partMap, internalPackaging, body)
    }

    fun getActivePickupAddresses(): MutableLiveData<Resource<ActivePickupAddressList>> {
        // Despite its name, this returns repository.getShippingAddresses().
        return repository.getShippingAddresses()
    }

    fun addNewAddress(body: AddPickupAddressRequest): MutableLiveData<Resource<AddPickupAddressResponse>> {
        return repository.addNewAddress(body)
    }

    /**
     * ReturnOrderResponse is the alias imported for CreateOrderResponse, so this shares its result
     * type with createOrder.
     */
    fun addReturnOrder(
        partMap: Map<String, RequestBody>,
        body: Array<MultipartBody.Part>
    ): MutableLiveData<Resource<ReturnOrderResponse>> {
        return repository.addReturnOrder(partMap, body)
    }

    /**
     * Builds a new list and never changes data. Example: suppose that after filtering and sorting
     * the list is [A, B, C], and only C's address1 and pincode match the order. At i = 2, C swaps
     * with A, giving [C, B, A], so after a swap the rest is no longer in sorted order.
     */
    fun sortAddresses(
        data: ArrayList<IndividualAddress>,
        showAll: Boolean,
        pincode: String?,
        order: OrderDetailResponse?
    ): ArrayList<IndividualAddress> {
        val filteredList: ArrayList<IndividualAddress> = arrayListOf()
        // An empty or null pincode turns off filtering, just as showAll does.
        if (showAll || pincode.isNullOrEmpty()) {
            filteredList.addAll(data)
        } else {
            for (item in data) {
                // Only exact string matches on pincode are kept.
                if (item.pincode == pincode) filteredList.add(item)
            }
        }

        // Sorts in place by IndividualAddress's natural ordering.
        filteredList.sort()
        val size = filteredList.size
        // Moves the address matching the order's customer address to the top
        for (i in 0 until size) {
            // Every later match is swapped into index 0, so with several matches the last one ends
            // up first. When order or its data is null, only entries whose address1 and pincode
            // are both null can match. The i != 0 check skips swapping the first entry with
            // itself.
            if (filteredList[i].address1 == order?.data?.customerAddress &&
                filteredList[i].pincode == order?.data?.customerPincode &&
                i != 0
            ) {
                val temp = filteredList[i]
                filteredList[i] = filteredList[0]
                filteredList[0] = temp
            }
        }

        return filteredList
    }

    fun addUpdateOrderTags(request: OrderTagRequest): MutableLiveData<Resource<ApiError>> {
        return repository.addUpdateOrderTags(request)
    }

    fun getStatementSync(): MutableLiveData<Resource<JsonElement>> {
        return homePageRepository.getStatementSync()
    }

    fun assignAwbAndCourier(request: AssignAwbRequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.assignAwbAndCourier(request)
    }

    fun getTags(): MutableLiveData<Resource<OrderTagResponse>> {
        return repository.getTags()
    }

    /**
     * On IO, checks by id whether the category is already in history. If it is,
     * deleteAndInsertCategory replaces the whole history row; otherwise the id, name and code are
     * inserted as separate values. Both paths store the same toHistory() conversion.
     */
    fun cacheSelectedProductCategory(productCategorySuggestionResponse: ProductCategorySuggestionResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val isExist =
                productCategoryHistoryDao.isCategoryExist(productCategorySuggestionResponse.id)

            val cacheProductCategorySuggestionResponse =
                productCategorySuggestionResponse.toHistory()
            if (isExist) {
                productCategoryHistoryDao.deleteAndInsertCategory(cacheProductCategorySuggestionResponse)
            } else {
                productCategoryHistoryDao.insertListCategoryHistory(
                    id = cacheProductCategorySuggestionResponse.id,
                    categoryName = cacheProductCategorySuggestionResponse.categoryName,
                    categoryCode = cacheProductCategorySuggestionResponse.categoryCode
                )
            }
        }
    }

    fun getWalletBalance(): MutableLiveData<Resource<WalletBalanceResponse>> {
        return homePageRepository.getWalletBalance()
    }

    fun activeInactiveAddress(request: AddressActiveInactiveRequest): MutableLiveData<Resource<ResponseBody>> {
        // Passes the request to the repository and returns its ResponseBody LiveData.
        return repository.activeInactiveAddress(request)
    }

    /**
     * Returns the same companyDetailsRepository.b() call as getCompanyDetails.
     */
    fun getCountries(): MutableLiveData<Resource<JsonElement?>> = companyDetailsRepository.b()

    /** Results of order creation, for the quick-ship screen that observes them. */
    private val createOrderResponseData = MutableLiveData<Resource<ReturnOrderResponse>>()
    fun getCreateOrderResponse(): MutableLiveData<Resource<ReturnOrderResponse>> = createOrderResponseData

    fun getCountryDetails(countryId: String): MutableLiveData<Resource<JsonElement?>> {
        // Passes countryId straight to companyDetailsRepository.c.
        return companyDetailsRepository.c(countryId)
    }

    fun checkCouponValidity(couponValidity: CouponValidity): MutableLiveData<Resource<JsonObject>> =
        couponRepository.checkCouponValidity(couponValidity)

    fun lookupPincode(pincode: String): MutableLiveData<Resource<JsonElement>> {
        return repository.lookupPincode(pincode)
    }

    fun getCompanySettings(): MutableLiveData<Resource<ResponseBody?>> {
        // The company id is read from preferences on each call. orEmpty ensures a non-null String
        // reaches settingRepository.b.
        val userCompanyId = sharedPreferences.getString("user_company_id", "").orEmpty()
        return settingRepository.b(userCompanyId)
    }

    fun reassignAwb(request: ReasssignRequest): MutableLiveData<Resource<ResponseBody>> =
        repository.reassignAwb(request)

    /**
     * The caller observes the returned LiveData directly; this method does not touch
     * createOrderResponseData.
     */
    fun createOrder(request: CourierOption): MutableLiveData<Resource<ReturnOrderResponse>> =
        repository.createOrder(request)


    /**
     * Takes the same ReasssignRequest type as reassignAwb but returns a typed manifest response.
     */
    fun reassignManifest(request: ReasssignRequest): MutableLiveData<Resource<SingleReassignManifestResponse>> =
        repository.reassignManifest(request)

    fun editPickupAddress(request: PickupEditRequest): MutableLiveData<Resource<ApiError>> {
        return repository.editPickupAddress(request)
    }

    fun createPickupRequest(pickupPrequest: PickupRequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.createPickupRequest(pickupPrequest)
    }

    fun editPickupAddressDetails(request: EditPickupAddressRequest): MutableLiveData<Resource<ApiError>> {
        return repository.editPickupAddressDetails(request)
    }

    fun resetPassword(data: JsonObject): MutableLiveData<Resource<JsonElement>> {
        return repository.resetPassword(data)
    }

    fun generateInternationalInvoice(request: GenerateInternationalInvoiceRequest): MutableLiveData<Resource<InvoiceResponse?>> {
        // Passes the request to repositoryFilter.j, returning a LiveData of nullable
        // InvoiceResponse.
        return repositoryFilter.j(request)
    }

    fun resendPickupAddressOtp(): MutableLiveData<Resource<ResponseBody>> {
        return repository.resendPickupAddressOtp()
    }

    fun generateInvoice(request: GenerateInvoiceRequest) : MutableLiveData<Resource<InvoiceResponse?>>  {
        // Passes the request to repositoryFilter.i; the result type matches
        // generateInternationalInvoice.
        return repositoryFilter.i(request)
    }

    fun getReturnReasons(): MutableLiveData<Resource<ResponseBody>> {
        return repository.getReturnReasons()
    }

    fun generateLabel(request: GenerateLabelRequest) : MutableLiveData<Resource<ResponseBody?>>? {
        // Both the returned LiveData and its data may be null, so callers must check before
        // observing.
        return repositoryFilter.k(request)
    }

    /**
     * For a non-empty query, cached matches are posted first. An empty or null local result posts
     * nothing, so the earlier suggestions stay. An empty query posts every cached product instead.
     */
    fun searchProduct(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list: ArrayList<ProductResponse>
            if (query.isNotEmpty()) {
                val productListDb = db.productDao().searchProduct(query)
                list = arrayListOf()
                if (!productListDb.isNullOrEmpty()) {
                    list.addAll(productListDb)
                    productSuggestionsData.postValue(list)
                }
                // Only queries of four or more characters go to the network: "shoe" qualifies,
                // "tee" does not.
                if (query.length > 3) {
                    val hashMap = hashMapOf<String, String>()
                    hashMap["query"] = query
                    // observeForever has to be registered on the main thread, so the remote call
                    // is made from a Main child of this IO coroutine.
                    launch(Dispatchers.Main) {
                        repository.getProductSuggestions(hashMap).observeForever {
                            when (it.status) {
                                Resource.Status.LOADING -> {}
                                // Loading and failure states are ignored, so a failed remote
                                // search leaves the local results on screen.
                                Resource.Status.ERROR, Resource.Status.FAILURE, Resource.Status.PROGRESS_UPDATE -> {}
                                Resource.Status.SUCCESS -> {
                                    val data = it.data
                                    if (data != null) {
                                        // Remote results replace the cached list for observers and
                                        // are then written to Room on IO, so later searches can
                                        // find them locally.
                                        productSuggestionsData.postValue(data)
                                        viewModelScope.launch(Dispatchers.IO) {
                                            db.productDao().insertProduct(data)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val productListDb = db.productDao().getAllProduct()
                list = arrayListOf()
                if (!productListDb.isNullOrEmpty()) {
                    list.addAll(productListDb)
                    productSuggestionsData.postValue(list)
                }
            }
        }
    }

    /**
     * Unlike searchProduct, the local result is posted even when it is empty, so an unmatched
     * query clears the old suggestions at once. An empty query shows the history kept by
     * cacheSelectedProductCategory instead of the full table.
     */
    fun searchProductCategory(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list: ArrayList<ProductCategorySuggestionResponse>
            if (query.isNotEmpty()) {
                val suggestedProductCategoryDb = db.productDao().searchProductCategories(query)
                list = arrayListOf()
                list.addAll(suggestedProductCategoryDb)
                categorySuggestionsData.postValue(list)

                // Same rule as searchProduct: four or more characters also trigger a remote
                // lookup.
                if (query.length > 3) {
                    val hashMap = hashMapOf<String, String>()
                    hashMap["query"] = query
                    launch(Dispatchers.Main) {
                        // Registered from a Main child coroutine because observeForever has to be
                        // called on the main thread.
                        repository.getProductCategorySuggestion(hashMap).observeForever {
                            when (it.status) {
                                Resource.Status.LOADING -> {}
                                Resource.Status.ERROR, Resource.Status.FAILURE, Resource.Status.PROGRESS_UPDATE -> {}
                                Resource.Status.SUCCESS -> {
                                    val data = it.data
                                    if (data != null) {
                                        // Remote categories replace the local ones for observers
                                        // and are then cached in Room on IO.
                                        categorySuggestionsData.postValue(data)
                                        viewModelScope.launch(Dispatchers.IO) {
                                            db.productDao().insertProductCategories(data)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // History rows are mapped back to the suggestion type the screen expects.
                val suggestedProductCategoryDb = productCategoryHistoryDao.getAllCategoryHistory().map {
                    it.toProductCategoryResponse()
                }
                list = arrayListOf()
                if (suggestedProductCategoryDb.isNotEmpty()) {
                    list.addAll(suggestedProductCategoryDb)
                    categorySuggestionsData.postValue(list)
                } else {
                    // Adds nothing. This branch posts an empty list, so the picker clears when
                    // there is no history.
                    list.addAll(listOf())
                    categorySuggestionsData.postValue(list)
                }
            }
        }
    }

    fun getAddressesForCustomer(id: String): MutableLiveData<Resource<ArrayList<IndividualAddress>>> {
        // Passes the customer id through and returns the repository's address list LiveData.
        return repository.getAddressesForCustomer(id)
    }

    fun setSearchQuery(query: String?, selectedId: Int?) {
        // Setting the query triggers the switchMap in shippingAddresses, and that switchMap reads
        // this.selectedId, so the id is stored first.
        this.selectedId = selectedId
        searchQueryData.value = query
    }

    // The courier tabs (all, air, surface) share these through the activity-scoped view model.
    private val courierCount = MutableLiveData<Int>()
    /**
     * Returns courierCount, which has no initial value and is not written anywhere in this class.
     */
    fun courierCountData(): MutableLiveData<Int> = courierCount
    /**
     * Same object as the courierList property, so writes through either one reach the same
     * observers.
     */
    fun courierListData(): MutableLiveData<List<CourierTable>> = courierListData
    /**
     * Same object as showLoader.
     */
    fun loadingData(): MutableLiveData<Boolean> = showLoaderData
}
