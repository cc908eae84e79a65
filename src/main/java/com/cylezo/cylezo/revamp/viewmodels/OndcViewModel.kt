/*
 * ViewModel for the ONDC product screens. It keeps a paged product list driven by a query
 * LiveData: requestProducts posts a new query, and a switchMap swaps in the repository's paged
 * stream for it. The readiness checks for logo, KYC and pickup address read SharedPreferences
 * after a short delay on a main-thread scope. Product, image and category network calls pass
 * straight through to HomePageRepository and return its LiveData. Category lookups read and
 * replace rows through the Room DAO. uiScope and ioScope share viewModelJob, which onCleared
 * cancels.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.microsoft.clarity.utils.ScreenUtils
import com.microsoft.clarity.oo.OndcProductQuery
import com.microsoft.clarity.extensions.isAtLeastOneDynamic
import com.cylezo.cylezo.api.request.OndcEnableDisableProductRequest
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.models.OndcCategoryData
import com.cylezo.cylezo.revamp.models.OndcProduct
import com.cylezo.cylezo.revamp.models.convertToOndcCategoryTable
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.ondc.OndcCategoryTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import kotlin.coroutines.CoroutineContext

class OndcViewModel(
    private val repository: HomePageRepository,
    private val utilities: ScreenUtils,
    private val sharedPreferencesHelper: SharedPreferences,
    private val db: CylezoRoomDb
) : ViewModel() {

    /**
     * Parent of both custom scopes, so cancelling it in onCleared also stops pending delays and
     * DAO work started through uiScope or ioScope; viewModelScope is separate and is not tied to
     * this job.
     */
    private val viewModelJob = Job()
    /**
     * Coroutines launched here run on the main thread, so setting .value inside them is allowed.
     */
    private val uiScope = CoroutineScope(createCoroutineContext())
    private val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    val kycFlag: MutableLiveData<Boolean?> = MutableLiveData(null)
    val logoFlag: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * Seeded with page 1, limit 15 and source "all", so ondcProducts loads a first page as soon as
     * it is observed, without any call to requestProducts.
     */
    private val requestFlow = MutableLiveData(createRequest())

    // orderBy is not forwarded; the query keeps its own default for that field
    private fun createRequest(
        page: Int = 1,
        limit: Int? = 15,
        category: String? = null,
        subCategory: String? = null,
        search: String? = null,
        source: String? = "all",
        orderBy: String? = null
    ): OndcProductQuery = OndcProductQuery(page, limit, category, subCategory, search, source)

    /**
     * Each new query replaces the previous paged stream. cachedIn(viewModelScope) shares the pages
     * already loaded with later collectors instead of fetching them again.
     */
    val ondcProducts: LiveData<PagingData<OndcProduct>> =
        requestFlow.switchMap {
            repository.getOndcProducts(it)
                .cachedIn(viewModelScope)
        }

    private fun createCoroutineContext(): CoroutineContext = viewModelJob + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    val filterItems = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val appliedFilters = MutableLiveData<FilterAppliedData>()

    private val categories = MutableLiveData<List<OndcCategoryTable>>()
    val categoryData = MutableLiveData<OndcCategoryData>()

    /**
     * Each call builds a fresh LiveData that first emits loading, then after 300 ms success(true)
     * if the stored logo string is non-blank. A missing key falls back to "", giving
     * success(false); no error state is ever emitted.
     */
    fun isCompanyLogoAddedLiveData(): MutableLiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        data.value = Resource.loading()
        uiScope.launch {
            delay(300)
            data.value = if (sharedPreferencesHelper.getString(
                    "user_store_logo", ""
                )?.isNotBlank() == true
            ) Resource.success(true) else Resource.success(false)
        }
        return data
    }

    fun isKycDoneLiveData(): MutableLiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        data.value = Resource.loading()
        uiScope.launch {
            delay(300)
            data.value = if (isKycDone()) Resource.success(true) else Resource.success(false)
        }
        return data
    }

    /**
     * True when "kyc_status" (default 0) equals any of the four listed steps, or when
     * "is_kyc_mandate" is false or absent. For example, status 0 with no mandate flag stored
     * yields true.
     */
    fun isKycDone() =
        sharedPreferencesHelper.getInt("kyc_status", 0) == KycViewModel.stepTwo ||
            sharedPreferencesHelper.getInt("kyc_status", 0) == KycViewModel.stepFive ||
            sharedPreferencesHelper.getInt("kyc_status", 0) == KycViewModel.stepSix ||
            sharedPreferencesHelper.getInt("kyc_status", 0) == KycViewModel.stepSeven ||
            !sharedPreferencesHelper.getBoolean("is_kyc_mandate", false)

    fun isPickupAddressAddedLiveData(): MutableLiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        data.value = Resource.loading()
        uiScope.launch {
            delay(300)
            // The result depends only on the isAtLeastOneDynamic extension applied to these same
            // preferences.
            data.value = if (getPreferences().isAtLeastOneDynamic)
                Resource.success(true) else Resource.success(false)
        }
        return data
    }

    fun isOndcProductAddedLiveData(): MutableLiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        data.value = Resource.loading()
        uiScope.launch {
            delay(300)
            // Emits success(false) after the delay no matter what data exists.
            data.value = Resource.success(false)
        }
        return data
    }

    fun submitForm(request: HashMap<String, Any>): MutableLiveData<Resource<ResponseBody>> {
        return repository.updateOndcProduct(request)
    }

    fun getPreferences(): SharedPreferences {
        return sharedPreferencesHelper
    }

    fun uploadParts(body: Array<MultipartBody.Part>): MutableLiveData<Resource<ResponseBody>> {
        return repository.uploadProductImages(body)
    }

    fun postRequest(request: HashMap<String, Any>): MutableLiveData<Resource<ResponseBody>> {
        return repository.addOndcProduct(request)
    }

    fun fetchByCategory(
        category: String,
        subCategory: String
    ): MutableLiveData<Resource<ResponseBody>> {
        return repository.getDynamicProductBasedOnCategory(category, subCategory)
    }

    fun toggleProductStatus(request: OndcEnableDisableProductRequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.enableDisableOndcProduct(request)
    }

    /**
     * Runs the DAO lookup on the main-dispatcher scope. When no row matches, categoryData is left
     * unchanged and no value is emitted.
     */
    fun getCategoryByName(categoryName: String) {
        uiScope.launch {
            val dbData = db.ondcDao().getCategoryUrlByName(categoryName)
            if (dbData != null) {
                // Subcategories are stored as one comma-joined string, so "a,b" becomes ["a",
                // "b"]. An empty string becomes a list with one empty entry.
                val ondcCategoryData = OndcCategoryData(
                    dbData.id,
                    dbData.categoryName,
                    dbData.categoryIcon,
                    ArrayList(dbData.subcategories.split(","))
                )
                // postValue queues the update for the main thread, so it is valid from this IO
                // coroutine.
                ioScope.launch {
                    categoryData.postValue(ondcCategoryData)
                }
            }
        }
    }

    fun updateProductVariant(
        productId: String,
        variantId: String
    ): MutableLiveData<Resource<ResponseBody>> {
        return repository.getOndcProduct(productId, variantId)
    }

    fun fetchAllProducts(): MutableLiveData<Resource<ResponseBody>> {
        return repository.getOndcProductCategory()
    }

    fun requestProducts(
        page: Int,
        limit: Int?,
        category: String?,
        subCategory: String?,
        search: String?,
        source: String?,
        orderBy: String?
    ) {
        // postValue lets this run from any thread. If several queries are posted before the main
        // thread handles them, only the last one reaches the switchMap and triggers a new paged
        // stream.
        requestFlow.postValue(
            createRequest(
                page,
                limit,
                category,
                subCategory,
                search,
                source,
                orderBy
            )
        )
    }

    /**
     * Replaces the whole filter list each time. The codes 0, 1 and 2 pair with the pending,
     * approved and rejected labels. Setting .value means this must be called on the main thread.
     */
    fun loadStatusFilters() {
        val local = ArrayList<ShipmentFilterItem>()
        local.add(ShipmentFilterItem("ONDC Pending", 0))
        local.add(ShipmentFilterItem("ONDC Approved", 1))
        local.add(ShipmentFilterItem("ONDC Rejected", 2))
        filterItems.value = local
    }

    /**
     * The DAO deletes the stored categories and inserts the converted list. The work runs on
     * uiScope, so it is cancelled if the ViewModel is cleared first.
     */
    fun insertCategories(categoryList: ArrayList<OndcCategoryData>) {
        uiScope.launch {
            db.ondcDao()
                .deleteAndInsertCategories(categoryList.convertToOndcCategoryTable())
        }
    }
}
