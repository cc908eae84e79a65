/*
 * Backs the hyperlocal delivery screens: it holds their shared state in LiveData fields, passes
 * most network calls through to the home page, address and order-actions repositories, and keeps
 * the Room tables for the pickup address, package types and cancellation reasons matched to server
 * results. Package types and cancellation reasons load cache-first: the table is read on ioScope
 * and posted, then a network result replaces both the LiveData and the table. A screen must call
 * initializeViewModel to start the pickup address load, its server refresh and the profile
 * observer. onCleared detaches the profile observer when it is active and cancels viewModelJob and
 * mainScope.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.bo.AddressServiceabilityResponse
import com.microsoft.clarity.bo.HyperLocalPackageTypesResponse
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.jo.HyperLocalCourierRatesRequest
import com.microsoft.clarity.jo.CourierServiceabilityRequest
import com.microsoft.clarity.ko.PickupAddressPayload
import com.microsoft.clarity.ro.OrderActionsRepository
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.api.request.AddPickupAddressRequest
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.api.request.EditPickupAddressRequest
import com.cylezo.cylezo.api.request.SoftAssignCourierRequest
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.api.response.plans.AllPlansResponse
import com.cylezo.cylezo.api.response.profile.ProfileResponse
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import com.cylezo.cylezo.model.ShippingType
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates
import com.cylezo.cylezo.revamp.models.OneSignalNotificationData
import com.cylezo.cylezo.revamp.repository.AddressRepository
import com.cylezo.cylezo.revamp.repository.CouponRepository
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All eight dependencies come in through the constructor. sharedPreferencesHelper takes the wallet
 * and plan keys directly through its editor, while sharedPreferencesCustom is only used through
 * c().
 */
class HyperLocalHomePageViewModel(
    private val repository: HomePageRepository,
    private val addressRepository: AddressRepository,
    private val repositoryFilter: OrderActionsRepository,
    private val db: CylezoRoomDb,
    private val utilities: AppUtilities,
    private val sharedPreferencesHelper: SharedPreferences,
    private val sharedPreferencesCustom: PreferencesStore,
    private val couponRepository: CouponRepository
) : ViewModel() {
    val shouldShowLoader = MutableLiveData<Boolean>()
    val isSuccessState = MutableLiveData<Boolean>()
    val courierLogoData = MutableLiveData<List<CourierTable>>()
    /**
     * A plain var rather than LiveData, so setting it notifies no observer; screens have to read
     * it themselves.
     */
    var selectedPickupText = ""
    val isAddressSelected = MutableLiveData<Boolean>()
    /**
     * Parent job of ioScope; cancelling it in onCleared cancels every coroutine started through
     * ioScope.
     */
    private val viewModelJob = Job()
    /**
     * Runs on the IO dispatcher, so code launched here must use postValue, not setValue, to change
     * LiveData.
     */
    private val ioScope = CoroutineScope(createViewModelContext())
    /**
     * Not a child of viewModelJob, so onCleared has to cancel it separately; getAllCourierLogo
     * uses it to return to the main thread.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Guard for initializeViewModel; it is private and never reset, so the initial loads run at
     * most once per view model instance.
     */
    private val isLoaded = MutableLiveData<Boolean>()
    /**
     * Filled from the first cached pickup row only while it is still null; see
     * getSelectedPickupAddress.
     */
    val selectedPickupAddressLiveData = MutableLiveData<ShippingAddress>()
    val deliveryAddressLiveData = MutableLiveData<DeliveryAddressItemResponse>()
    /**
     * Receives the server's primary pickup address, but only when its status is one that
     * handlePickupAddressUpdate keeps.
     */
    val pickupAddressLiveData = MutableLiveData<ShippingAddress>()
    val packageTypeLiveData = MutableLiveData<ArrayList<HyperLocalPackageData>>()
    val cancelReasonLiveData =MutableLiveData<ArrayList<BookingCancellationReasonData>>()
    val selectedPackageTypeLiveData = MutableLiveData<HyperLocalPackageData>()
    val shippingTypeLiveData = MutableLiveData<ShippingType>()
    private val intentLiveData = MutableLiveData<Intent>()
    val isRefreshing = MutableLiveData<Boolean?>(null)
    val oneSignalNotificationLiveData = MutableLiveData<OneSignalNotificationData?>()

    // One-shot signals between the hyperlocal screens: a screen posts true, the observer acts and
    // clears the value back to null so a re-attached observer does not act again.
    val deliveryAddressSaved = MutableLiveData<Boolean?>()
    val pickupAddressSaved = MutableLiveData<Boolean?>()
    val refreshSignal = MutableLiveData<Boolean?>()
    val addressRefreshEvent = MutableLiveData<Boolean?>()
    val walletRefreshTrigger = MutableLiveData<Boolean?>()
    val rechargeCompleted = MutableLiveData<Boolean?>()
    val walletRecharged = MutableLiveData<Boolean?>()

    /** Set to true when the notification badge must be refreshed. */
    private val flagLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the same mutable instance, so callers can both observe and post to the badge flag.
     */
    fun getFlagLiveData(): MutableLiveData<Boolean> = flagLiveData

    /** The order the courier choice is made for; cleared once the order is created. */
    val selectedOrder = MutableLiveData<com.microsoft.clarity.jo.QuickShipOrderRequest?>()

    /** The latest text typed in the home's global search box. */
    val globalSearchQuery = MutableLiveData<String>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun updateGlobalSearchQuery(query: String) {
        globalSearchQuery.value = query
    }

    /** Status of the wallet recharge that the recharge-status dialog reports on. */
    val rechargeStatus = MutableLiveData<Resource<ResponseBody>>()

    /**
     * Loads, once per view model, the pickup address saved for hyperlocal orders (then refreshes
     * it from the server) and keeps the assured-profile flags in the preferences up to date.
     */
    fun initializeViewModel() {
        // Check and set both happen on the main thread before any work starts, so a second call
        // returns here and does not register a second profile observer.
        if (isLoaded.value == true) return
        isLoaded.value = true
        getSelectedPickupAddress()
        updatePickupAddressInDB()
        // The LiveData is kept in a field so that onCleared can detach assuredProfileObserver from
        // it. observeForever is used because no LifecycleOwner is available here.
        assuredProfileLiveData = repository.getProfileDetails().also {
            it.observeForever(assuredProfileObserver)
        }
    }

    // assign courier
    val assignCourierLiveData = MutableLiveData<Resource<ResponseBody>>()
    /**
     * Stays null until initializeViewModel runs; removeAssuredProfileObserver relies on the safe
     * call for that case.
     */
    private var assuredProfileLiveData: MutableLiveData<Resource<ProfileResponse>>? = null
    private var allPlansLiveData: MutableLiveData<Resource<AllPlansResponse>>? = null

    /**
     * Only SUCCESS acts. Each call passes the result of c(), a key and a profile value. The two
     * flags compare with == true, so a missing body or null field yields false, while the plan
     * name is passed on even when null.
     */
    private val assuredProfileObserver = Observer<Resource<ProfileResponse>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val preferences = sharedPreferencesCustom.c()
                PreferencesStore.a(
                    preferences,
                    "is_black_box_user",
                    it.data?.data?.isBlackBoxSeller == true
                )
                PreferencesStore.a(
                    preferences,
                    "is_kyc_mandate",
                    it.data?.data?.isKycMandate == true
                )
                PreferencesStore.a(
                    preferences,
                    "user-plan-name",
                    it.data?.data?.plan
                )
            }
            Resource.Status.FAILURE -> {}
            Resource.Status.ERROR -> {}
            Resource.Status.LOADING -> {}
            Resource.Status.PROGRESS_UPDATE -> {}
        }
    }

    private val allPlansObserver = Observer<Resource<AllPlansResponse>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                try {
                    it.data?.let { response ->
                        response.data.firstOrNull { mDatum ->
                            mDatum.isActive
                        }?.apply {
                            PreferencesStore.a(sharedPreferencesHelper, "user_plan_id", id.toString())
                            PreferencesStore.a(
                                sharedPreferencesHelper,
                                "is_weight_dispute",
                                restrictions.weightDispute == 1
                            )
                        }
                    }
                } catch (e: Exception){
                    e.ignoreException()
                }
            }

            Resource.Status.FAILURE -> {
                FirebaseCrashlytics.getInstance().recordException(Throwable("ApiError: getAllPlans" + it.error?.errorMessage))
            }
            Resource.Status.ERROR -> {
                FirebaseCrashlytics.getInstance().recordException(Throwable("ApiError: getAllPlans" + it.error?.errorMessage))
            }
            Resource.Status.LOADING -> {}
            Resource.Status.PROGRESS_UPDATE -> {}
        }
    }

    /**
     * Pass-through; the caller observes the returned result.
     */
    fun editPickupAddressDetails(
        request: EditPickupAddressRequest
    ) = addressRepository.editPickupAddressDetails(request)

    fun enableHyperLocalCourier() {
        repository.enableHyperLocalCourier().observeForever {
            onEnableCourierResult(it)
        }
    }

    private fun onEnableCourierResult(it: Resource<*>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {}
            Resource.Status.ERROR, Resource.Status.FAILURE -> {}
            else -> {}
        }
    }

    fun assignDriver(shipmentId: String) =
        repository.assignDriver(shipmentId)

    /**
     * The table is read first on ioScope, then the decision is made on the main thread. Trace:
     * with 3 cached reasons and forceRefresh false, onComplete runs once and no request is made.
     * With an empty cache, the network is always asked. With cached rows and forceRefresh true,
     * onComplete runs here and again when the network result arrives.
     */
    fun fetchAndSaveBookingCancelReason(
        lifeCycleOwner: LifecycleOwner,
        onComplete: () -> Unit = {},
        forceRefresh: Boolean = true
    ) {
        ioScope.launch {
            // The DAO call is made synchronously, so it stays inside the IO coroutine and posts
            // its rows instead of setting them.
            getAllCancellationReasonFromDB()

            withContext(Dispatchers.Main) {
                if (!cancelReasonLiveData.value.isNullOrEmpty())
                      onComplete.invoke()
                if (forceRefresh || cancelReasonLiveData.value.isNullOrEmpty()) {
                    observeBookingCancelReasons(lifeCycleOwner, onComplete)
                }
            }
        }
    }

    /**
     * 1) Immediately load cached data
     * 2) If forcing network or we have no cached data, fetch fresh data
     * @param onComplete a callback function to execute after completing the fetch/save operation
     * @param forceRefresh a flag to determine whether to force a data refresh from the server
     */
    fun fetchAndSaveHyperLocalPackageType(
        onComplete: () -> Unit = {},forceRefresh: Boolean = true
    ) {
        // Same cache-first order as fetchAndSaveBookingCancelReason, but the network fetch is not
        // tied to a LifecycleOwner.
        ioScope.launch {
            getAllPackagesTypeListFromDB()

            withContext(Dispatchers.Main) {
                if (!packageTypeLiveData.value.isNullOrEmpty())
                       onComplete.invoke()
                if (forceRefresh || packageTypeLiveData.value.isNullOrEmpty()) {
                      fetchPackageTypeList(onComplete)
                }
            }
        }
    }

    private fun observeBookingCancelReasons(
        lifeCycleOwner: LifecycleOwner,
        onComplete: () -> Unit
    ) {
        // Bound to lifeCycleOwner, so a result arriving after the owner is destroyed is not
        // delivered and onComplete does not run for it.
        repository.getBookingCancellationApi().observe(lifeCycleOwner) {
            handleBookingCancelReasonsResult(it, onComplete)
        }
    }

    private fun handleBookingCancelReasonsResult(
        resource: Resource<*>,
        onComplete: () -> Unit
    ) {
        when {
            resource.status == Resource.Status.SUCCESS -> {
                // If extra is not this response type, neither the LiveData nor the table changes,
                // but onComplete still runs. The list from b() is copied twice, so the LiveData
                // and the table write each get their own ArrayList.
                val data = resource.extra as? com.microsoft.clarity.bo.BookingCancellationReasonsResponse
                data?.let {
                    cancelReasonLiveData.postValue(ArrayList(it.b()))
                    deleteAndInsertBookingCancellationReason(ArrayList(it.b()))
                }
                onComplete.invoke()
            }
            // LOADING and other statuses match no branch, so onComplete waits for a final status.
            resource.status == Resource.Status.ERROR ||
                    resource.status == Resource.Status.FAILURE -> {
                // cancelReasonLiveData value remains unchanged
                onComplete.invoke()
            }
        }
    }

    /**
     * The DAO read runs on ioScope. The result is then handed to mainScope because courierLogoData
     * is set with setValue.
     */
    fun getAllCourierLogo() {
        ioScope.launch {
            val courierDataList = db.dao().getAllCourierLogo()
            mainScope.launch {
                courierLogoData.value = courierDataList
            }
        }
    }

    fun getDeliveryAddress(addressId: String) =
        repository.getDeliveryAddress(addressId)

    fun getHyperLocalFaqData() =
        repository.getHyperLocalFaqData()

    /**
     * While the last result posted to assignCourierLiveData is LOADING, a new call returns here,
     * so a repeated tap does not start a second assignment.
     */
    fun assignCourier(
        request: HyperLocalCourierRatesRequest,
        courierArrayForSelectedPickupAndDeliveryLocation: Array<CourierWithIdAndRates>
    ) {
        if (assignCourierLiveData.value?.status == Resource.Status.LOADING) {
            return
        }
        repositoryFilter.w(
            request,
            courierArrayForSelectedPickupAndDeliveryLocation
        ).observeForever {
            handleAssignCourierResult(it)
        }
    }

    /**
     * postValue lets this run from any thread; posts made in quick succession may reach observers
     * only as the latest value.
     */
    private fun handleAssignCourierResult(resource: Resource<ResponseBody>) {
        assignCourierLiveData.postValue(resource)
    }

    fun getLastRechargeDetail(
        authToken: String,
        couponType: String
    ) = repository.getLastRechargeDetail(authToken, couponType)

    fun getDirections(
        originLatLng: String,
        destinationLatLng: String,
        apiKey: String
    ) = repository.getDirectionsFromOla(originLatLng, destinationLatLng, apiKey)

    fun getProfileDetails() = repository.getProfileDetails()

    fun getRiderData(shipmentId: String) =
        repository.getRiderData(shipmentId)

    /**
     * Collects the cached pickup rows on the main thread for as long as viewModelScope lives.
     * Trace: the table emits an empty list, then [A], then [B]: A is posted and B is skipped,
     * because the value is no longer null.
     */
    fun getSelectedPickupAddress() {
        viewModelScope.launch {
            val selectdPickupAddressAsFlow = withContext(Dispatchers.IO) {
                db.hyperLocalPickupAddressDao().getAllPickupAddress()
            }
            withContext(Dispatchers.Main) {
                selectdPickupAddressAsFlow.collect { pickupAddress ->
                    if (selectedPickupAddressLiveData.value != null) {
                        return@collect
                    }
                    if (pickupAddress.isNotEmpty()) {
                        // Only the first row is used; any further rows in the same emission are
                        // ignored.
                        selectedPickupAddressLiveData.postValue(pickupAddress[0].toDto())
                    }
                }
            }
        }
    }

    fun addNewDeliveryAddress(body: com.microsoft.clarity.ao.DeliveryAddressRequest) =
        addressRepository.addNewDeliveryAddress(body)


    fun updateDeliveryAddress(request: com.microsoft.clarity.ao.UpdateDeliveryAddressRequest, shipmentId: String)
            = addressRepository.updateDeliveryAddress(request, shipmentId)

    fun getStatementSync() = repository.getStatementSync()

    fun addNewAddress(body: AddPickupAddressRequest) =
        addressRepository.addNewAddress(body)

    fun checkPickupDeliveryServiceability(request: CourierServiceabilityRequest) =
        repository.checkPickupDeliveryAddressServiceability(
            request
        )

    fun cancelOrder(request: CancelOrderRequest) =
        repositoryFilter.f(request)

    /**
     * Replaces the cached pickup row through ioScope. getSelectedPickupAddress does not pick up
     * the new row if a selection is already set.
     */
    fun saveSelectedAddressInDb(pickupAddress: ShippingAddress) {
        ioScope.launch {
            db.hyperLocalPickupAddressDao().deleteTableAndInsertPickupAddress(pickupAddress.toHyperLocalEntity())
        }
    }

    /**
     * The callback receives a success flag and a message. LOADING results do not call it, so the
     * caller may see one call per final status that the repository emits.
     */
    fun checkAddressServiceability(key: String, value: String, onCompleted: (success: Boolean, message: String) -> Unit) {
        repository.checkIfAddressIsServiceableOrNot(key, value).observeForever {
            handleActionResult(onCompleted, it)
        }
    }

    private fun handleActionResult(onCompleted: (success: Boolean, message: String) -> Unit, resource: Resource<*>) {
        when {
            (resource.status == Resource.Status.SUCCESS) -> {
                // A SUCCESS whose extra is not an AddressServiceabilityResponse is reported as a
                // failure with the resolved error text. A null response message becomes an empty
                // string.
                if (resource.extra is AddressServiceabilityResponse) {
                    onCompleted(
                        (resource.extra as AddressServiceabilityResponse).success,
                        (resource.extra as AddressServiceabilityResponse).message ?: ""
                    )
                } else {
                    onCompleted(false, resolveErrorMessage(resource))
                }
            }
            (resource.status == Resource.Status.ERROR) || (resource.status == Resource.Status.FAILURE) -> {
                onCompleted(false, resolveErrorMessage(resource))
            }
        }
    }

    /**
     * Prefers errorMessage; a blank one falls back to error.message, and a null result at either
     * step falls back to CommonMessages.a(). Example: errorMessage " " with message "Timeout"
     * gives "Timeout", while a null errorMessage skips message entirely.
     */
    private fun resolveErrorMessage(resource: Resource<*>): String {
        return resource.error?.errorMessage?.let {
            if (it.isBlank()) resource.error?.message else it
        } ?: CommonMessages.a()
    }

    /**
     * Bound to the owner's lifecycle. onCompleted runs only on SUCCESS, so on an error the caller
     * is not called back at all.
     */
    fun fetchWalletBalance(lifeCycleOwner: LifecycleOwner, onCompleted: () -> Unit) {
        repository.getWalletBalance().observe(lifeCycleOwner) {
            handleWalletBalanceResult(it, onCompleted)
        }
    }

    private fun handleWalletBalanceResult(resource: Resource<WalletBalanceResponse>, onCompleted: () -> Unit) {
        if (resource.status == Resource.Status.SUCCESS) {
            val editor = sharedPreferencesHelper.edit()
            // A missing amount is stored as the text "null", because calling toString on a null
            // value gives that string.
            editor.putString("wallet_balance", resource.data?.data?.response?.balanceAmount.toString())
            editor.putString("usable_balance", resource.data?.data?.response?.usableAmount.toString())
            editor.putString("amount_on_hold", resource.data?.data?.response?.onholdAmount.toString())
            editor.putString("available_limit", resource.data?.data?.response?.availableLimit.toString())
            // apply updates the in-memory preferences at once and writes to disk later, so reads
            // inside onCompleted already see the new balances.
            editor.apply()
            onCompleted.invoke()
        }
    }

    /**
     * Waits for the first non-empty emission of the pickup table, then asks the server for that
     * row's id. If the table never gets a row, the coroutine stays suspended until viewModelScope
     * is cancelled.
     */
    fun updatePickupAddressInDB() {
        viewModelScope.launch {
            val selectdPickupAddressAsFlow = withContext(Dispatchers.IO) {
                db.hyperLocalPickupAddressDao().getAllPickupAddress()
            }

            val pickupAddress = selectdPickupAddressAsFlow.first { it.isNotEmpty() }
            repository.getPickupAddressById((pickupAddress[0].id).toString())
                .observeForever {
                    // Here this is the scope of the launch above, which handlePickupAddressUpdate
                    // cancels once a pickup payload arrives.
                    handlePickupAddressUpdate(it, this)
                }
        }
    }

    /**
     * Trace: a primary address with status 2 is posted to pickupAddressLiveData. Status 0 or a
     * null address clears the cached table instead. A SUCCESS whose extra is not a
     * PickupAddressPayload changes nothing and leaves the scope alive.
     */
    private fun handlePickupAddressUpdate(it: Resource<*>, scope: CoroutineScope) {
        when {
            (it.status == Resource.Status.SUCCESS) -> {
                if (it.extra is PickupAddressPayload) {
                    val pickupAddress =
                        (it.extra as PickupAddressPayload).primaryAddress
                    // Only addresses with status -1, 1 or 2 are kept; any other clears the cached pickup address
                    if (pickupAddress != null && (pickupAddress.status == -1 || pickupAddress.status == 1 || pickupAddress.status == 2)) {
                        pickupAddressLiveData.postValue(pickupAddress)
                    } else {
                        // Launched on viewModelScope rather than on the passed scope, so the
                        // cancel on the next line cannot stop the delete.
                        viewModelScope.launch(Dispatchers.IO) {
                            db.hyperLocalPickupAddressDao().deletePickupAddressTable()
                        }
                    }
                    scope.cancel()
                }
            }

            (it.status == Resource.Status.ERROR) || (it.status == Resource.Status.FAILURE) -> {}
        }
    }

    /**
     * Combines viewModelJob with the IO dispatcher, so ioScope work both runs off the main thread
     * and ends with the view model.
     */
    private fun createViewModelContext(): CoroutineContext {
        return viewModelJob + Dispatchers.IO
    }

    /**
     * Each call registers a new permanent observer on a fresh repository LiveData.
     */
    private fun fetchPackageTypeList(onComplete:()->Unit){
        repository.getHyperLocalPackageTypeList().observeForever {
           handlePackageTypeResult(it,onComplete)
        }
    }

    private fun handlePackageTypeResult(it: Resource<*>,onComplete:()->Unit){
        when {
            it.status == Resource.Status.SUCCESS -> {
                // Unlike the cancellation reasons, the list from b() is posted and stored without
                // copying, so the LiveData and the table write share one list.
                val data = it.extra as? HyperLocalPackageTypesResponse
                // Update packageTypeLiveData with newly fetched data
                data?.let { response ->
                    packageTypeLiveData.postValue(response.b())
                    deleteAndInsertPackageType(response.b())
                }
                onComplete.invoke()
            }
            it.status == Resource.Status.ERROR ||
                    it.status == Resource.Status.FAILURE -> {
                // packageTypeLiveData value remains unchanged
                onComplete.invoke()
            }
        }
    }

    /**
     * The DAO call is made synchronously and the result is posted, so this must run off the main
     * thread; its only caller runs it inside ioScope.
     */
    private fun getAllPackagesTypeListFromDB() {
        val allPackages = db.hyperLocalPackageTypeDao().getAllHyperLocalPackage()
        packageTypeLiveData.postValue(ArrayList(allPackages))
    }

    /**
     * Same pattern as getAllPackagesTypeListFromDB, and also called only from inside ioScope.
     */
    private fun getAllCancellationReasonFromDB() {
        val allCancellationReasons = db.hyperLocalBookingCancelReasonDao().getAllCancellationReason()
        cancelReasonLiveData.postValue(ArrayList(allCancellationReasons))
    }

    /**
     * The delete and insert run one after the other in a single coroutine, so the new rows are
     * written only after the old table is emptied.
     */
    fun deleteAndInsertPackageType(packageTypeList: ArrayList<HyperLocalPackageData>) {
        ioScope.launch {
            db.hyperLocalPackageTypeDao().deleteHyperLocalPackageTable()
            db.hyperLocalPackageTypeDao().insertHyperLocalPackageType(packageTypeList)
        }
    }

    /**
     * Same delete-then-insert order as deleteAndInsertPackageType, for the cancellation reasons
     * table.
     */
    fun deleteAndInsertBookingCancellationReason(reasonArrayList: ArrayList<BookingCancellationReasonData>) {
        ioScope.launch {
            db.hyperLocalBookingCancelReasonDao().deleteBookingCancelReasonTable()
            db.hyperLocalBookingCancelReasonDao().insertBookingCancellationReason(reasonArrayList)
        }
    }

    fun softAssignCourier(request: SoftAssignCourierRequest) =
        repository.softAssignAwb(request)

    /**
     * Observers are detached before the scopes are cancelled. Cancelling viewModelJob stops
     * pending ioScope table writes; viewModelScope is cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        removeAllPlansObserver()
        removeAssuredProfileObserver()
        viewModelJob.cancel()
        mainScope.cancel()
    }

    private fun removeAllPlansObserver() {
        if (allPlansLiveData?.hasActiveObservers() == true) {
            allPlansLiveData?.removeObserver(allPlansObserver)
        }
    }

    /**
     * An observer added with observeForever counts as active, so this check holds while
     * assuredProfileObserver is registered. It fails when initializeViewModel never ran.
     */
    private fun removeAssuredProfileObserver() {
        if (assuredProfileLiveData?.hasActiveObservers() == true) {
            assuredProfileLiveData?.removeObserver(assuredProfileObserver)
        }
    }
}
