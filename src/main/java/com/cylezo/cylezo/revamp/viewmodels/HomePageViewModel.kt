package com.cylezo.cylezo.revamp.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlin.coroutines.cancellation.CancellationException
import com.google.gson.JsonElement
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.jo.WalletRechargeRequest
import com.microsoft.clarity.jo.RemittancePlanRequest
import com.microsoft.clarity.jo.CourierServiceabilityRequest
import com.microsoft.clarity.responses.PlanDetailResponse
import com.microsoft.clarity.oo.GlobalSearchQueryData
import com.microsoft.clarity.un.PageJson
import com.microsoft.clarity.xp.PreferencesStore
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.api.request.courier.SetCourierPriorityRequest
import com.cylezo.cylezo.api.response.courier.CourierPrioritySettingResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.ActivatePlanResponse
import com.cylezo.cylezo.revamp.apiModels.response.EarlyCodReasonResponse
import com.cylezo.cylezo.revamp.apiModels.response.UploadLogoResponse
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.repository.CouponRepository
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The signed-in home's view model, shared by the home screens and the wallet, profile, early-COD,
 * courier-priority and global-search screens. Each call returns the repository's LiveData of that
 * request, so a screen observes only the request it started.
 */
class HomePageViewModel(
    private val repository: HomePageRepository,
    private val db: CylezoRoomDb,
    private val suspendService: SuspendService,
    private val service: CyleZoService,
    private val utilities: AppUtilities,
    private val sharedPreferencesHelper: SharedPreferences,
    private val sharedPreferencesCustom: PreferencesStore,
    private val couponRepository: CouponRepository
) : ViewModel() {

    /** Set to true when the notification badge must be refreshed. */
    private val flagLiveData = MutableLiveData<Boolean>()

    fun getFlagLiveData(): MutableLiveData<Boolean> = flagLiveData

    /** The order type the create-order sheet opens on; the sheet clears it after use. */
    val preSelectOrderType = MutableLiveData<CreateOrderDialog.CreateOrderPreSelectOrderType?>()

    // ---- wallet ----

    /** Recharge options (minimum amount and presets) of the wallet or the hyperlocal wallet. */
    fun getWalletBalance(isHyperlocal: Int?): MutableLiveData<Resource<ResponseBody>> =
        repository.getRechargeList(isHyperlocal)

    /** Starts a wallet recharge; the answer carries the payment page. */
    fun postCourierRequest(
        authToken: String,
        request: WalletRechargeRequest,
        isHyperLocal: Int?
    ): MutableLiveData<Resource<ResponseBody>> =
        repository.getRechargePage2(authToken, request, isHyperLocal)

    /** Confirms the latest recharge with the server once the payment page reports success. */
    fun verifyRecharge(authToken: String, couponType: String): MutableLiveData<Resource<ResponseBody>> =
        repository.getLastRechargeDetail(authToken, couponType)

    /** Brings the wallet statement up to date before the balance is read again. */
    fun getProcessedJson(): MutableLiveData<Resource<JsonElement>> = repository.getStatementSync()

    /** The wallet balance as raw JSON. */
    fun getJsonData(): MutableLiveData<Resource<JsonElement>> = repository.fetchWalletBalance()

    // ---- account ----

    /** Deactivates the seller's account; each read sends the request again. */
    val walletLimit: MutableLiveData<Resource<ResponseBody>>
        get() = repository.deactivateUser()

    /** The company details; each read fetches them again. */
    val balanceDetails: MutableLiveData<Resource<ResponseBody>>
        get() = repository.getCompanyDetail()

    fun uploadLogo(body: MultipartBody.Part): MutableLiveData<Resource<UploadLogoResponse>> =
        repository.uploadLogo(body)

    /** Saves the profile form (name, email, website). */
    fun postMapRequest(map: HashMap<String, RequestBody>): MutableLiveData<Resource<ResponseBody>> =
        repository.saveProfile(map)

    /** Saves the GST and invoice settings. */
    fun postMap(map: HashMap<String, RequestBody>): MutableLiveData<Resource<ResponseBody>> =
        repository.saveGst(map)

    /** The seller's active sales channels (the raw list is the ko.y extra's data). */
    fun getActiveChannels(): MutableLiveData<Resource<ResponseBody>> = repository.getActiveChannels()

    /** The seller's profile (whether KYC is mandatory for her among it). */
    fun getProfileDetails() = repository.getProfileDetails()

    fun getCourierPriority(): MutableLiveData<Resource<CourierPrioritySettingResponse>> =
        repository.getCourierPriority()

    fun setCourierPriority(request: SetCourierPriorityRequest): MutableLiveData<Resource<CourierPrioritySettingResponse>> =
        repository.setCourierPriority(request)

    // ---- early COD ----

    fun getEarlyCodReasons(): MutableLiveData<Resource<EarlyCodReasonResponse>> =
        repository.getEarlyCodCancelReasons()

    /** The COD remittance plans of the seller. */
    fun getCourierList(): MutableLiveData<Resource<ArrayList<PlanDetailResponse>>> = repository.getPlanDetails()

    fun activatePlan(request: RemittancePlanRequest): MutableLiveData<Resource<ActivatePlanResponse>> =
        repository.activatePlan(request)

    fun deletePlanRequest(request: RemittancePlanRequest): MutableLiveData<Resource<Void>> =
        repository.deActivatePlan(request)

    // ---- hyperlocal couriers ----

    /** Couriers serving a pickup and delivery point; the extra carries the parsed courier list. */
    fun getAvailableCouriers(request: CourierServiceabilityRequest): MutableLiveData<Resource<ResponseBody>> =
        repository.checkPickupDeliveryAddressServiceability(request)

    // ---- barcode scan ----

    /**
     * A scanned code looked up as the scanner's result (Constants.SCAN_REQUEST_CODE): the global search's
     * order of that AWB or channel order id opens its detail, else the seller's manifest of that id; null: neither.
     */
    fun lookUpScan(code: String): LiveData<Intent?> = liveData {
        try {
            val found = suspendService.globalSearchWithType(1, 10, "", code).body()?.data
            val byAwb = found?.awb?.firstOrNull { it.awb.equals(code, true) }
            val byOrder = found?.channelOrderId?.firstOrNull { it.channelOrderId.equals(code, true) }
            val orderId = byAwb?.orderId ?: byOrder?.id?.toLongOrNull()
            emit(when {
                orderId != null -> Intent(Constants.ACTION_OPEN_ORDER_DETAIL).putExtra("order_detail_bundle",
                    bundleOf("order_id" to orderId, "channel_order_id" to if (byAwb == null) byOrder?.channelOrderId else ""))
                PageJson.items(suspendService.getManifestList(1, 1, null, null, code, null, null, null).body()?.data,
                    PickupEscalationData::class.java).isNotEmpty() ->
                    Intent(Constants.ACTION_OPEN_MANIFEST).putExtra("manifest_bundle", bundleOf("manifest_id_for_search" to code))
                else -> null
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(null)
        }
    }

    // ---- global search ----

    private val searchQuery = MutableLiveData<GlobalSearchQueryData>()

    /** Results of the latest search, kept across configuration changes. */
    val searchResultsLiveData: LiveData<PagingData<GlobalSearchFragment.GlobalSearchAdapterModel>> =
        searchQuery.switchMap { query ->
            repository.getGlobalSearchData(query).cachedIn(viewModelScope)
        }

    /** The full result saved while a show-more list is displayed. */
    private var searchResult: PagingData<GlobalSearchFragment.GlobalSearchAdapterModel>? = null

    fun search(query: String) {
        searchQuery.value = GlobalSearchQueryData(query)
    }

    /** Searches one section only (the show-more list of that section). */
    fun searchWithType(query: String, showMoreType: GlobalSearchFragment.ShowMoreType) {
        searchQuery.value = GlobalSearchQueryData(query, showMoreType)
    }

    fun setSearchResult(result: PagingData<GlobalSearchFragment.GlobalSearchAdapterModel>) {
        searchResult = result
    }

    fun getSearchResult(): PagingData<GlobalSearchFragment.GlobalSearchAdapterModel>? = searchResult

    /** The section name of a show-more list, as its header reads. */
    fun getSearchTypeLabel(showMoreType: GlobalSearchFragment.ShowMoreType): String {
        return when (showMoreType) {
            GlobalSearchFragment.ShowMoreType.AllShowMore -> "Orders"
            GlobalSearchFragment.ShowMoreType.TrackingShowMore -> "Shipment Tracking"
            GlobalSearchFragment.ShowMoreType.ShipmentsShowMore -> "Shipments"
            GlobalSearchFragment.ShowMoreType.CustomersShowMore -> "Customers"
            GlobalSearchFragment.ShowMoreType.OrdersShowMore -> "Orders"
        }
    }
}
