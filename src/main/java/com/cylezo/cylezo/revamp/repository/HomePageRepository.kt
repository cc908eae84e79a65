/*
 * Repository behind the home and related screens: most methods wrap one service call in
 * `NetworkCall(...).execute(...)` and hand back the resulting LiveData of `Resource` results,
 * sometimes with a payload object given to `NetworkCall`. Three lists (global search, manifests,
 * ONDC products) are built with `Pager` and exposed as `LiveData<PagingData>`, with a fresh paging
 * source created on each invalidation. Walkthrough GIF pages are read from `walkthroughDao`; when
 * the table has no "order" pages, a network fetch tags and inserts them in the background. A
 * separate flag, "order_gifs_loaded", is watched through a preference listener that publishes into
 * `orderGifsLoaded` and removes itself once the condition is met. `observeOrderGifsLoaded` must
 * run before that listener can fire, because it is what assigns the listener field.
 */
package com.cylezo.cylezo.revamp.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.preference.PreferenceManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cylezo.cylezo.api.request.OndcEnableDisableProductRequest
import com.cylezo.cylezo.api.request.SoftAssignCourierRequest
import com.cylezo.cylezo.api.request.courier.SetCourierPriorityRequest
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.api.response.DeactivateUserResponse
import com.cylezo.cylezo.api.response.KamDetailResponse
import com.cylezo.cylezo.api.response.OndcProductEnableDisableResponse
import com.cylezo.cylezo.api.response.courier.CourierPrioritySettingResponse
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.api.response.profile.ProfileResponse
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.ActivatePlanResponse
import com.cylezo.cylezo.revamp.apiModels.response.AvailableCourierResponse
import com.cylezo.cylezo.revamp.apiModels.response.DelayedOrderResponse
import com.cylezo.cylezo.revamp.apiModels.response.EarlyCodReasonResponse
import com.cylezo.cylezo.revamp.apiModels.response.NdrCountResponse
import com.cylezo.cylezo.revamp.apiModels.response.NewProcessedOrderResponse
import com.cylezo.cylezo.revamp.apiModels.response.OrderShipmentGifsResponse
import com.cylezo.cylezo.revamp.apiModels.response.PickUpResponse
import com.cylezo.cylezo.revamp.apiModels.response.PickupDelayedOrderCountResponse
import com.cylezo.cylezo.revamp.apiModels.response.UploadLogoResponse
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.revamp.datasource.GlobalSearchDataSource
import com.cylezo.cylezo.revamp.datasource.OndcProductDataSource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.models.OndcAddProductResponse
import com.cylezo.cylezo.revamp.models.OndcCategoryResponse
import com.cylezo.cylezo.revamp.models.OndcDynamicViewCategoryResponse
import com.cylezo.cylezo.revamp.models.OndcProduct
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao
import com.cylezo.cylezo.service.CyleZoService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import kotlin.coroutines.CoroutineContext

/**
 * `suspendApi` is used only by the paging sources, while `api` feeds every `NetworkCall`.
 * `sharedPreferencesHelper` supplies the company id and user token and is passed to some payloads;
 * `observeOrderGifsLoaded` reads the default preferences of the context it is given instead.
 */
class HomePageRepository(private val api: CyleZoService, private val suspendApi: SuspendService, val walkthroughDao: OrderShipmentWalkthroughDao,private val sharedPreferencesHelper: SharedPreferences) {
    /**
     * One LiveData shared by every call to observeOrderGifsLoaded; it gets the initial flag read
     * and any later value posted by the listener.
     */
    private val orderGifsLoaded = MutableLiveData<Boolean>()
    /**
     * Assigned in observeOrderGifsLoaded and read back by onOrderGifsPreferenceChanged to
     * unregister, so it must be set first. Android's preferences keep only a weak reference to
     * listeners, so holding it in this field keeps it alive. Each call replaces the field, so the
     * callback can only remove the most recent listener.
     */
    private lateinit var preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    /**
     * Shared by the global search PagingConfig and the GlobalSearchDataSource constructor, so both
     * get the same value (10).
     */
    private var pageSize = 10

    /**
     * Runs for every preference change, so it filters on the key first; a null key is ignored. It
     * posts only when the flag is true and "order_walkthrough_show" is 0, a missing key also
     * counting as 0, and then unregisters, so it posts at most once per registration. Example:
     * flag true with show count 2 posts nothing and keeps listening; flag true with count 0 posts
     * true and stops.
     */
    private fun onOrderGifsPreferenceChanged(prefs: SharedPreferences, key: String?) {
        Log.d("HomePageRepo", "getOrderGifsLoaded1")
        if ("order_gifs_loaded" == key) {
            Log.d("HomePageRepo", "getOrderGifsLoaded2")
            val isLoaded = prefs.getBoolean("order_gifs_loaded", false)
            if(isLoaded && prefs.getInt("order_walkthrough_show", 0) == 0) {
                Log.d("HomePageRepo", "getOrderGifsLoaded3")
                orderGifsLoaded.postValue(isLoaded)
                prefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
            }
        }
    }


    /**
     * withContext waits for the child started by async before returning, so the Deferred handed
     * back has already completed and the caller's await does not suspend again.
     */
    private suspend fun fetchWalkthroughGifsFromDbAsync(): Deferred<Boolean> = withContext(Dispatchers.IO) {
        async { walkthroughDao.isPagesExist("order") }
    }


    /**
     * The observer has no lifecycle owner, so the result is handled even when no screen is
     * observing and the observer stays attached after the call ends.
     */
    private fun fetchWalkthroughGifsFromNetwork() {
        NetworkCall<OrderShipmentGifsResponse>(null).execute(api.orderShipmentGifs).observeForever { resource ->
            handleOrderShipmentGifsResource(resource)
        }
    }

    /**
     * Only SUCCESS is acted on; any other status leaves the table untouched, so a later
     * getOrderShipmentWalkthroughGifs call still sees no pages and requests them again. Pages are
     * tagged "order" or "shipment" before insertion so getAllWalkPages(pageType) can tell the two
     * lists apart; a null list is skipped.
     */
    private fun handleOrderShipmentGifsResource(resource: Resource<OrderShipmentGifsResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val orderWalkThroughGifs = resource.data?.data?.orderCreation
                val shipWalkThroughGifs = resource.data?.data?.shipmentCreation
                // Tagging and both inserts run in a new scope on the IO dispatcher, off the thread
                // that delivers the observer callback, and the tags are set before either insert.
                CoroutineScope(getCoroutineContext()).launch {
                    orderWalkThroughGifs?.forEach { page -> page.type = "order" }
                    shipWalkThroughGifs?.forEach { page -> page.type = "shipment" }
                    orderWalkThroughGifs?.let { walkthroughDao.insertWalkThroughPages(it) }
                    shipWalkThroughGifs?.let { walkthroughDao.insertWalkThroughPages(it) }
                }
            }
            else -> { }
        }
    }



    /**
     * Page size and initial load are both pageSize (10). With prefetchDistance 1, the next page is
     * requested when the user is within one item of the end. Placeholders are off, so the list
     * only ever holds loaded items.
     */
    private fun createGlobalSearchPagingConfig(): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = pageSize
        )
    }
    /**
     * Fixed at 15 items per page and for the first load; used by the manifest and ONDC product
     * lists.
     */
    private fun createDefaultPagingConfig(): PagingConfig {
        return PagingConfig(
            pageSize = 15,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = 15
        )
    }
    /**
     * The same pageSize value goes to both the config and the data source.
     */
    fun getGlobalSearchData (globalSearchQueryData: com.microsoft.clarity.oo.GlobalSearchQueryData): LiveData<PagingData<GlobalSearchFragment.GlobalSearchAdapterModel>> {
        // The lambda builds a new data source instance each time. Paging expects a fresh
        // PagingSource after invalidation, so a refresh gets its own instance.
        return Pager(createGlobalSearchPagingConfig(), null) { GlobalSearchDataSource(globalSearchQueryData,pageSize,suspendApi) }.liveData
    }

    /**
     * Unlike most methods here, this uses the no-argument NetworkCall constructor rather than
     * passing null.
     */
    fun getHomeBannerData() = NetworkCall<com.microsoft.clarity.responses.HomeBannerResponse>().execute(api.homeBanner)
    fun getHomeDetails() = NetworkCall<com.microsoft.clarity.responses.HomeDetailsResponse>(null).execute(api.homeDetails)
    fun getHyperLocalFaqData(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.bo.HyperLocalSupportListResponse()).execute(api.hyperLocalFaqData)
    }

    fun getHyperLocalPackageTypeList(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.bo.HyperLocalPackageTypesResponse()).execute(api.hyperLocalPackageTypeList)
    }

    fun getInternationalKycStatus(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(null).execute(api.internationalKycStatus)
    }

    fun getKamDetails(): MutableLiveData<Resource<KamDetailResponse>> {
        return NetworkCall<KamDetailResponse>(null).execute(api.kamDetails)
    }

    fun getLastRechargeDetail(authToken: String, couponType: String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(null).execute(api.getLastRechargeDetail(couponType))
    }

    /**
     * As with global search, the factory lambda builds a new ManifestPagingSource per invalidation
     * from the same query object, using the 15-item default config.
     */
    fun getManifestListData(manifestQueryData: com.microsoft.clarity.oo.ManifestQueryData): LiveData<PagingData<PickupEscalationData>> {
        return Pager(createDefaultPagingConfig(), null) { com.microsoft.clarity.oo.ManifestPagingSource(manifestQueryData,suspendApi) }.liveData
    }

    fun getNdrCount(): MutableLiveData<Resource<NdrCountResponse>> {
        return NetworkCall<NdrCountResponse>(null).execute(api.ndrCount)
    }

    fun getNewOrderProcessed(): MutableLiveData<Resource<ArrayList<NewProcessedOrderResponse>>> {
        return NetworkCall<ArrayList<NewProcessedOrderResponse>>(null).execute(api.newOrderProcessed)
    }

    /**
     * The API key is passed straight through to the endpoint with the two coordinate strings and
     * is not kept by the repository.
     */
    fun getDirectionsFromOla(originLatLng: String, destLatLng: String, apiKey: String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.DirectionsPayload()).execute(api.getDirectionsFromOla(originLatLng, destLatLng, apiKey))
    }


    fun getOndcProduct(productId: String,variantId: String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.OndcProductDetailPayload()).execute(api.getOndcProduct(productId,variantId))
    }

    fun getOndcProductCategory(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(OndcCategoryResponse()).execute(api.ondcProductCategory)
    }

    /**
     * A new OndcProductDataSource is created per invalidation with the same query object, so a
     * refresh reruns that query from the start.
     */
    fun getOndcProducts(ondcProductQueryData: com.microsoft.clarity.oo.OndcProductQuery) : LiveData<PagingData<OndcProduct>>{
        return Pager(createDefaultPagingConfig(), null) { OndcProductDataSource(ondcProductQueryData, 1,suspendApi) }.liveData
    }

    /**
     * The current flag is posted before the listener is registered, so observers get a value even
     * if the preference never changes again; postValue delivers it asynchronously on the main
     * thread. Each call registers a new listener and returns the same shared LiveData.
     */
    fun observeOrderGifsLoaded(applicationContext: Context): LiveData<Boolean> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        orderGifsLoaded.postValue(prefs.getBoolean("order_gifs_loaded",false))
        Log.d("HomePageRepo", "getOrderGifsLoaded")
         // The lambda's own prefs parameter shadows the outer one, so the handler reads from
         // whichever preferences instance reported the change.
         preferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefs, key -> // This listener will be called when the value changes
                onOrderGifsPreferenceChanged(prefs, key)
            }
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        return orderGifsLoaded
    }

    /**
     * Waits for the existence check on IO, starts a background network fetch only when no "order"
     * pages are stored, and returns the DAO LiveData at once without waiting for that fetch. A
     * null or blank pageType selects every page regardless of type; otherwise only pages tagged
     * with that exact type are returned.
     */
    suspend fun getOrderShipmentWalkthroughGifs(pageType: String?): LiveData<List<WalkThroughPage>> {

        val isGifsLoadedFromDbAsync = fetchWalkthroughGifsFromDbAsync()
        val isPagesExistInDb = isGifsLoadedFromDbAsync.await()
        if (!isPagesExistInDb) {
            fetchWalkthroughGifsFromNetwork()
        }

        return if (pageType.isNullOrBlank()) {
            walkthroughDao.getAllWalkPagesWithoutType()
        } else {
            walkthroughDao.getAllWalkPages(pageType)
        }
    }


    fun getPickUpDetails(manifestId: String) = NetworkCall<PickUpResponse>(null).execute(api.getPickUpDetails(manifestId))
    fun getPickupAddressById(addressId: String): MutableLiveData<Resource<ResponseBody>> {
        // A missing company id becomes an empty string and is sent to the endpoint as is.
        val companyId = sharedPreferencesHelper.getString("user_company_id", "")
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.PickupAddressPayload()).execute(api.getPickupAddressById(companyId,addressId))
    }

    fun getPickupDelayedOrdersCount(): MutableLiveData<Resource<PickupDelayedOrderCountResponse>> {
        return NetworkCall<PickupDelayedOrderCountResponse>(null).execute(api.pickupDelayedOrdersCount)
    }

    fun getPlanDetails(): MutableLiveData<Resource<ArrayList<com.microsoft.clarity.responses.PlanDetailResponse>>> {
        return NetworkCall<ArrayList<com.microsoft.clarity.responses.PlanDetailResponse>>(null).execute(api.planDetails)
    }

    fun getProfileDetails(): MutableLiveData<Resource<ProfileResponse>> {
        return NetworkCall<ProfileResponse>(null).execute(api.profileDetails)
    }

    fun getRechargeList(isHyperLocal: Int?): MutableLiveData<Resource<ResponseBody>> {
                // The same nullable isHyperLocal value goes to both the response payload and the
                // request, so both see the same mode.
                return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.RechargeOptionsResponse(isHyperLocal)).execute(api.getRechargeList(isHyperLocal))
    }
    fun getRechargePage2(authToken: String, request: com.microsoft.clarity.jo.WalletRechargeRequest,isHyperLocal: Int?) = NetworkCall<ResponseBody>(null).execute(api.getRechargePage2(request, isHyperLocal))
    /**
     * Pairs with deActivatePlan, which takes the same request type but gets no typed body back.
     */
    fun activatePlan(request: com.microsoft.clarity.jo.RemittancePlanRequest) = NetworkCall<ActivatePlanResponse>(null).execute(api.activatePlan(request))
    fun getRefreshToken(token: String) = NetworkCall<com.microsoft.clarity.ko.ApiStatusResponse>(null).execute(api.getRefreshToken(token))
    fun addOndcProduct(request : HashMap<String,Any>): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(OndcAddProductResponse()).execute(api.addOndcProduct(request))
    }
    fun getDashboardData(url: String,startDate: String,endDate: String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.DashboardDataPayload()).execute(api.getDashboardData(url,startDate, endDate))
    }
    fun assignDriver(shipmentId : String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.bo.AssignDriverResponse()).execute(api.assignDriver(shipmentId))
    }
    fun getStatementSync() = NetworkCall<JsonElement>(null).execute(api.statementSync)
    fun callBuyer(request: com.microsoft.clarity.jo.BuyerCallRequest) = NetworkCall<ResponseBody>(com.microsoft.clarity.ko.CallBuyerPayload()).execute(api.callBuyer(request))

    /**
     * Always the IO dispatcher; handleOrderShipmentGifsResource uses it for its database inserts.
     */
    fun getCoroutineContext(): CoroutineContext {
        return Dispatchers.IO
    }

    fun checkIfAddressIsServiceableOrNot(key: String,value : String): MutableLiveData<Resource<ResponseBody>> {
        // Builds a one-entry map from the given key and value, so exactly one field is sent per
        // check.
        return NetworkCall<ResponseBody>(com.microsoft.clarity.bo.AddressServiceabilityResponse()).execute(api.checkIfAddressIsServiceableOrNot(mutableMapOf(Pair(key, value))))
    }

    fun getWalletBalance() = NetworkCall<WalletBalanceResponse>(null).execute(api.walletBalance)


    /**
     * Typed as Void, so no response body is parsed; callers can only react to the status.
     */
    fun deActivatePlan(request: com.microsoft.clarity.jo.RemittancePlanRequest) = NetworkCall<Void>(null).execute(api.deActivatePlan(request))

    fun deactivateUser(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(DeactivateUserResponse()).execute(api.deactivateUser())
    }

    fun getRiderData(shipmentId : String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.bo.RiderDataResponse()).execute(api.getRiderData(shipmentId))
    }

    fun getDynamicProductBasedOnCategory(category: String , subCategory: String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(OndcDynamicViewCategoryResponse()).execute(api.dynamicProductBasedOnCategory(category,subCategory))
    }
    fun enableDisableOndcProduct(request : OndcEnableDisableProductRequest): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(OndcProductEnableDisableResponse()).execute(api.enableDisableOndcProduct(request))
    }

    fun checkPickupDeliveryAddressServiceability(request : com.microsoft.clarity.jo.CourierServiceabilityRequest): MutableLiveData<Resource<ResponseBody>> {
        // The arguments are passed in the order the service method declares them, so the two must
        // stay in step. skip_courier_rules is sent as 1 when true and 0 when false.
        return NetworkCall<ResponseBody>(AvailableCourierResponse()).execute(api.pickupDeliveryAddressServiceabilityCheck(request.pickupPostcode, request.deliveryPostcode, request.weight, request.cod, request.declaredValue,request.length,request.breadth,request.height,request.c(),request.a(),request.b(),request.lat_from,request.long_from,request.lat_to,request.long_to,
            if(request.skip_courier_rules) 1 else 0))
    }

    fun enableHyperLocalCourier() = NetworkCall<ResponseBody>(null).execute(api.enableHyperLocalCourier())
    fun saveGst(map: HashMap<String, RequestBody>) = NetworkCall<ResponseBody>(null).execute(api.saveGst(map))
    fun getEarlyCodCancelReasons() = NetworkCall<EarlyCodReasonResponse>(null).execute(api.earlyCodCancelReasons)
    /**
     * The shared preferences instance is handed to the payload object along with the menu call.
     */
    fun getMenu() = NetworkCall<ResponseBody>(com.microsoft.clarity.ko.AppMenuResponse(sharedPreferencesHelper)).execute(api.menu)
    fun fetchWalletBalance(): MutableLiveData<Resource<JsonElement>> {
        return NetworkCall<JsonElement>(null).execute(api.fetchWalletBalance())
    }
    fun saveProfile(map: HashMap<String, RequestBody>) = NetworkCall<ResponseBody>(null).execute(api.saveProfile(map))

    fun getAccountIsPrepaidOrPostpaid(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.AccountTypeResponse()).execute(api.getAccountIsPrepaidOrPostpaid())
    }

    fun saveSignature(mBody: MultipartBody.Part,map: HashMap<String, RequestBody>) = NetworkCall<ResponseBody>(com.microsoft.clarity.ko.SaveSignaturePayload()).execute(api.saveSignature(mBody, map))
    fun getActiveChannels() = NetworkCall<ResponseBody>(com.microsoft.clarity.ko.ActiveChannelsPayload()).execute(api.activeChannels)
    /**
     * Uses the no-argument NetworkCall constructor; getCourierPriority below reads the same
     * CourierPrioritySettingResponse type.
     */
    fun setCourierPriority(request: SetCourierPriorityRequest) = NetworkCall<CourierPrioritySettingResponse>().execute(api.setCourierPriority(request))
    fun getBookingCancellationApi() = NetworkCall<ResponseBody>(com.microsoft.clarity.bo.BookingCancellationReasonsResponse()).execute(api.bookingCancellationApi)


    fun softAssignAwb(request : SoftAssignCourierRequest) = NetworkCall<ResponseBody>(com.microsoft.clarity.bo.SoftAssignAwbResponse()).execute(api.softAssignAwb(request))
    fun getCompanyDetail() = NetworkCall<ResponseBody>(CompanyDetailsResponse()).execute(api.companyDetail)
    /**
     * The request object is sent unchanged, and the reply is kept as a raw JsonElement.
     */
    fun storeUTM(jsonObject: JsonObject) = NetworkCall<JsonElement>().execute(api.storeUTM(jsonObject))
    fun getShipmentSettings(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.ShipmentSettingsResponse()).execute(api.shipmentSettings)
    }
    fun updateOndcProduct(request : HashMap<String,Any>): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(OndcAddProductResponse()).execute(api.updateOndcProduct(request))
    }
    fun updateUserDetail(): MutableLiveData<Resource<ResponseBody>> {
        // A missing token becomes an empty string and is still sent; the same preferences instance
        // is also given to the payload.
        val userToken = sharedPreferencesHelper.getString("user_token", "")
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.UserDetailsUpdateResponse(sharedPreferencesHelper)).execute(api.updateUserDetail(userToken))
    }
    fun getCourierList2(): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.AppCourierListResponse()).execute(api.courierList2)
    }
    fun uploadLogo(mBody: MultipartBody.Part) = NetworkCall<UploadLogoResponse>(null).execute(api.uploadLogo(mBody))
    fun getCourierPriority() = NetworkCall<CourierPrioritySettingResponse>().execute(api.courierPriority)
    fun uploadProductImages(body: Array<MultipartBody.Part>): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.bo.UploadProductImagesResponse()).execute(api.uploadProductImages(body))
    }
    /**
     * isWeb defaults to 0, so existing callers that omit it send 0.
     */
    fun getDashboardWeighData(url: String,startDate: String,endDate: String,isWeb: Int = 0): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.WeightDiscrepancyCountsResponse()).execute(api.getDashboardWeighData(url,startDate, endDate, isWeb))
    }
    fun verifyOrder(request : com.microsoft.clarity.jo.VerifyCodOrdersRequest): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(com.microsoft.clarity.ko.VerifyCodOrdersResponse()).execute(api.verifyOrder(request))

    }
    fun getDelayedOrder() = NetworkCall<DelayedOrderResponse>(null).execute(api.delayedOrder)
    /**
     * The address comes back as a raw JsonElement, so callers must read its fields themselves.
     */
    fun getDeliveryAddress(deliveryAddressId: String): MutableLiveData<Resource<JsonElement>> {
        return NetworkCall<JsonElement>(null).execute(api.getDeliveryAddress(deliveryAddressId))
    }
}
