/*
 * Holds the state and network calls behind the support screens: the categories the user picks
 * from, a stack of visited dynamic form nodes with their submitted data, the ticket-list filter,
 * sort and refresh signals, and analytics events. setCategories fills the category list, and
 * categoryTitles, getSubCategoryTitles, node and the analytics methods then index into it with
 * selectedCategory and selectedSubCategory, so those indices must be set before node or
 * getFormDetails is read. loadFilters builds the status filters, fetches the category filters,
 * waits for both, and only then assembles filterList. getTicketList reads ticketFilter and
 * sortLiveData, fills in defaults, and returns a paged stream. Most other methods pass their
 * arguments to SupportRepository and return its LiveData, and nonNullData only changes the
 * declared type.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.microsoft.clarity.mo.SupportCategory
import com.microsoft.clarity.support.DownloadResponse
import com.microsoft.clarity.support.FilterCategory
import com.microsoft.clarity.support.DynamicResponse
import com.microsoft.clarity.tickets.TicketHistoryItem
import com.microsoft.clarity.mo.SupportSubCategory
import com.microsoft.clarity.mo.SupportCategoryAndNodeRedirection
import com.microsoft.clarity.support.NdrEscalationResponse
import com.microsoft.clarity.support.RtoReattemptResponse
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.request.NodeRequest
import com.microsoft.clarity.request.UpdateTicketRequest
import com.microsoft.clarity.oo.RtoEscalationHistoryBaseResponse
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import com.microsoft.clarity.xp.FormTextHelper
import com.microsoft.clarity.xp.TicketStatusGroups
import com.cylezo.cylezo.api.request.callsupport.HyperlocalCallRequest
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.models.SupportFilter
import com.cylezo.cylezo.revamp.models.TicketFilter
import com.cylezo.cylezo.revamp.models.support.SubmitData
import com.cylezo.cylezo.revamp.repository.SupportRepository
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import com.cylezo.cylezo.revamp.utility.ignoreException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * The Application is reached through getApplication() for the analytics calls; sharedPreferences
 * is read only for the stored user email that the analytics events attach.
 */
class SupportViewModel(
    application: Application,
    private val repository: SupportRepository,
    private val sharedPreferences: SharedPreferences
) : AndroidViewModel(application) {

    /**
     * Filled only by setCategories, top-three categories first and then the others; a position in
     * this list is what selectedCategory, categoryTitles and getSubCategoryTitles all refer to.
     */
    private val categories = mutableListOf<SupportCategory>()
    /**
     * Stack of visited form nodes, each paired with the SubmitData entered on it, or null.
     * setSelectedItem starts a new stack, addSelectedItem pushes, addSubmitData pushes a copy of
     * the top node that carries data, and removeLastSelection pops.
     */
    private val selectedItems = mutableListOf<Pair<DynamicResponse, SubmitData?>>()
    /**
     * -1 means no category is picked, and resetSelection restores it; reading node with -1 throws,
     * while logCreateTicketStep1 catches the error and logs an empty title.
     */
    private var selectedCategory = -1
    /**
     * Set through setSelectedSubCategoryIndex and used together with selectedCategory to reach a
     * SupportSubCategory; -1 means none is picked.
     */
    private var selectedSubCategory = -1
    /**
     * Holds the category filters from the backend; a null result from the repository leaves the
     * earlier value in place.
     */
    private var categoryFilters = MutableLiveData<ArrayList<FilterCategory>?>()
    private var statusFilters = MutableLiveData<ArrayList<FilterCategory>>()
    private var filterList = MutableLiveData<ArrayList<SupportFilter>>()
    /**
     * Null until a filter is set or cleared. setIsFilterApplied posts to it from a background
     * coroutine, so observers receive the new value after the call returns, not during it.
     */
    private var isFilterApplied = MutableLiveData<Boolean?>()
    /**
     * Null means no filter is chosen; getTicketList then falls back to a one-month date range,
     * statuses chosen by tab, and category 0.
     */
    private var ticketFilter = MutableLiveData<TicketFilter?>()
    /**
     * Sort key for the ticket list; while it is null, getTicketList sorts by created_at.
     */
    private var sortLiveData = MutableLiveData<String?>()
    private val detailLiveData = MutableLiveData<SupportCategoryAndNodeRedirection?>()
    /**
     * Kept so that loadFilters can wait for the status list before it builds filterList.
     */
    private var statusFiltersJob: Job? = null

    fun getCategoryFilerList(): MutableLiveData<ArrayList<FilterCategory>?> {
        return categoryFilters
    }

    fun getStatusFilterList(): MutableLiveData<ArrayList<FilterCategory>> {
        return statusFilters
    }

    fun getFilterList(): MutableLiveData<ArrayList<SupportFilter>> {
        return filterList
    }

    /**
     * Status filters are listed in the order TicketStatusGroups.a.c(), TicketStatusGroups.a.a(), then TicketStatusGroups.a.b(). Every entry is
     * built from FormTextHelper.b and FormTextHelper.a of the same status.
     */
    private fun loadStatusFilters() {
        // Each call launches a new job and overwrites this field; an earlier job is not cancelled
        // and can still finish and set statusFilters.
        statusFiltersJob = viewModelScope.launch(Dispatchers.Default) {
            val list = ArrayList<FilterCategory>()
            TicketStatusGroups.a.c().forEach { status ->
                list.add(
                    FilterCategory(
                        status,
                        FormTextHelper.b(status),
                        FormTextHelper.a(status)
                    )
                )
            }
            TicketStatusGroups.a.a().forEach { status ->
                list.add(
                    FilterCategory(
                        status,
                        FormTextHelper.b(status),
                        FormTextHelper.a(status)
                    )
                )
            }
            TicketStatusGroups.a.b().forEach { status ->
                list.add(
                    FilterCategory(
                        status,
                        FormTextHelper.b(status),
                        FormTextHelper.a(status)
                    )
                )
            }
            // Assigning .value on Main makes the list visible as soon as the job completes, and
            // loadFilters relies on this when it joins the job.
            withContext(Dispatchers.Main) { statusFilters.value = list }
        }
    }

    fun loadFilters() {
        // Must come first: it stores the status job in statusFiltersJob, and the next line reads
        // that field.
        loadStatusFilters()
        // Captured in a local variable, so a later loadFilters call that replaces statusFiltersJob
        // does not change which job this coroutine waits for.
        val statusJob = statusFiltersJob
        viewModelScope.launch(Dispatchers.Default) {
            // categories fetch from the backend
            val _categoryFilters = repository.getFilterCategories()
            // On null, the Category section is built from whatever categoryFilters already holds,
            // or is empty if it was never set.
            if (_categoryFilters != null) {
                withContext(Dispatchers.Main) { categoryFilters.value = _categoryFilters }
            }
            // Joining guarantees that statusFilters.value is set before buildFilterList reads it;
            // with no job, it goes straight on.
            statusJob?.join()
            // Runs on Dispatchers.Default, which is why buildFilterList publishes its result with
            // postValue and not with .value.
            buildFilterList()
        }
    }

    /**
     * Always produces three sections in the order Category, Status, Date. The first two use
     * viewType 1 and copy the current filter lists, and Date uses viewType 2 with exactly one
     * placeholder FilterCategory(0, "", "").
     */
    private fun buildFilterList() {
        val list = ArrayList<SupportFilter>()
        val filterCategoryList = SupportFilter().apply {
            filterName = "Category"
            (categoryFilters.value ?: ArrayList()).forEach { subFilterList.add(it) }
            viewType = 1
        }
        list.add(filterCategoryList)

        val filterStatusList = SupportFilter().apply {
            filterName = "Status"
            (statusFilters.value ?: ArrayList()).forEach { subFilterList.add(it) }
            viewType = 1
        }
        list.add(filterStatusList)

        // filter using date view
        val dateList = SupportFilter().apply {
            filterName = "Date"
            viewType = 2
            subFilterList = mutableListOf(
                FilterCategory(0, "", "")
            )
        }
        list.add(dateList)
        // postValue is used because this runs off the main thread; observers get the list on a
        // later main-thread pass.
        filterList.postValue(list)
    }

    fun getTicketFilter(): MutableLiveData<TicketFilter?> {
        return ticketFilter
    }

    fun getIsFilterApplied(): MutableLiveData<Boolean?> {
        return isFilterApplied
    }



    /**
     * The order matches categories, so a title's index is the value to pass to
     * selectedCategoryIndex and getSubCategoryTitles.
     */
    val categoryTitles: List<String>
        get() = categories.map { it.title }

    /**
     * Throws IndexOutOfBoundsException when position is outside categories.
     */
    fun getSubCategoryTitles(position: Int): List<String> {
        return categories[position].sub_categories.map { it.title }
    }

    var selectedCategoryIndex: Int
        get() = selectedCategory
        set(value) {
            selectedCategory = value
        }

    /**
     * Each read starts a new repository fetch and returns a new LiveData. The category id goes in
     * as nodeId and the sub-category id fills the next two NodeRequest arguments, followed by 0, 0
     * and an empty Any. Both indices must point into the lists, and the sub-category entry must be
     * a SupportSubCategory, or the cast throws.
     */
    val node: MutableLiveData<Resource<DynamicResponse>>
        get() = getNodeResource(
            categories[selectedCategory].id,
            (categories[selectedCategory].sub_categories[selectedSubCategory] as SupportSubCategory).id,
            (categories[selectedCategory].sub_categories[selectedSubCategory] as SupportSubCategory).id,
            0, 0, Any()
        )

    /**
     * The result is cachedIn(viewModelScope), so collecting it again reuses the loaded pages for
     * as long as the ViewModel lives.
     */
    fun getTicketList(
        showTicketType: String,
        freshDeskId: String,
        searchValue: String?
    ): LiveData<PagingData<TicketItem>> {
        var from: String? = ticketFilter.value?.from
        var to: String? = ticketFilter.value?.to
        if (from.isNullOrBlank() && to.isNullOrBlank()) {
            // Formats as the year, a three-letter English month name and the day, joined by
            // dashes; Locale.ENGLISH keeps the month names the same on every device.
            val sdf = SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            // Going back one month and forward one day makes the window end today: for example,
            // day 15 of a month gives a start of day 16 of the month before.
            cal.add(Calendar.MONTH, -1)
            cal.add(Calendar.DATE, 1)
            from = sdf.format(cal.getTime())
            // A fresh Calendar is needed because cal was already moved back.
            to = sdf.format(Calendar.getInstance().getTime())
        }

        var status =
            ticketFilter.value?.status
        // With no status chosen, the statuses follow the tab: "closed" uses TicketStatusGroups.a.b(), "open" uses
        // TicketStatusGroups.a.c() then TicketStatusGroups.a.a(), and any other value uses all three groups in the same order as
        // loadStatusFilters.
        if (status.isNullOrBlank()) {
            val statusList = ArrayList<String>()
            // Tab names are matched exactly and with case, so "Closed" falls into the all-groups
            // branch.
            if (showTicketType.equals("closed")) {
                for (status in TicketStatusGroups.a.b()) {
                    statusList.add(FormTextHelper.a(status))
                }
            } else if (showTicketType.equals("open")) {
                for (status in TicketStatusGroups.a.c()) {
                    statusList.add(FormTextHelper.a(status))
                }
                for (status in TicketStatusGroups.a.a()) {
                    statusList.add(FormTextHelper.a(status))
                }
            } else {
                for (status in TicketStatusGroups.a.c()) {
                    statusList.add(FormTextHelper.a(status))
                }
                for (status in TicketStatusGroups.a.a()) {
                    statusList.add(FormTextHelper.a(status))
                }
                for (status in TicketStatusGroups.a.b()) {
                    statusList.add(FormTextHelper.a(status))
                }
            }
            // Statuses go to the repository as one comma-separated string of the FormTextHelper.a values.
            status = java.lang.String.join(",", statusList)
        }

        var category_id = ticketFilter.value?.categoryId
        // A missing category id is sent as 0.
        if (category_id == null) category_id = 0
        val sort = sortLiveData.value ?: "created_at"
        val perPage = 1

        // Every argument is positional, so this order must match the parameter order of
        // SupportRepository.getTicketList.
        return repository.getTicketList(
            freshDeskId,
            from,
            to,
            status,
            category_id,
            perPage.toString(),
            showTicketType,
            sort,
            searchValue
        ).cachedIn(viewModelScope)
    }

    private fun removeLastSelection() {
        // removeLast throws NoSuchElementException when the stack is empty.
        selectedItems.removeLast()
    }

    private fun setIsFilterApplied(isFilterApplied: Boolean) {
        // Observers see the value only after the main thread handles the post, so code that runs
        // right after this call still reads the old value.
        viewModelScope.launch(Dispatchers.Default) { this@SupportViewModel.isFilterApplied.postValue(isFilterApplied) }
    }

    fun clearSelectedItems() {
        // Pops only the top entry of selectedItems; clearAllSelectedItems and resetSelection are
        // the calls that empty it.
        removeLastSelection()
    }

    /**
     * Reads the last selected item; throws if nothing is selected.
     */
    fun requireLastSelection() {
        selectedItems.last()
    }

    fun clearAllSelectedItems() {
        selectedItems.clear()
    }

    fun clearAllSelections() {
        // Both updates are posted from background coroutines, unlike clearTicketFilter, which sets
        // ticketFilter at once on the calling thread.
        viewModelScope.launch(Dispatchers.Default) {
            ticketFilter.postValue(null)
            setIsFilterApplied(false)
        }
    }

    /**
     * Clear all support selections and reset indices.
     */

    fun resetSelection() {
        // Leaves the ticket filter and sort untouched; only the node stack and the two indices are
        // reset.
        selectedItems.clear()
        selectedCategory = -1
        selectedSubCategory = -1
    }

    /**
     * Store fetched categories for further use.
     */
    fun setCategories(data: com.microsoft.clarity.mo.SupportCategoriesData) {
        // Replaces the list instead of appending to it, so a repeated fetch does not add
        // duplicates; stored indices may then point at different categories.
        categories.clear()
        categories.addAll(data.topThreeCategories)
        categories.addAll(data.otherCategories)
    }

    fun setSelectedItem(i: DynamicResponse?) {
        if (i == null) return
        // A non-null node drops the whole previous stack and becomes the only entry; null is
        // ignored and keeps the current stack.
        selectedItems.clear()
        selectedItems.add(Pair(i, null))
    }

    fun addSubmitData(submitData: SubmitData?) {
        if (submitData == null) return
        // Pushes the current top node again, paired with the data, so the stack grows by one and
        // its top now carries the submission. Throws NoSuchElementException when nothing is
        // selected.
        selectedItems.add(Pair(selectedItems.last().first, submitData))
    }

    fun getSelectedItems(): List<Pair<DynamicResponse, SubmitData?>> {
        // Returns the backing list itself and not a copy, so later selection changes show through
        // it.
        return selectedItems
    }

    /**
     * Fetch support categories.
     */
    fun fetchSupportCategories(): MutableLiveData<Resource<com.microsoft.clarity.support.SupportCategoriesResponse>> {
        // nonNullData only recasts the LiveData type; a null body still arrives as null inside the
        // Resource.
        return repository.getSupportCategories().nonNullData()
    }

    fun searchTickets(reference: String): MutableLiveData<Resource<ResponseBody>> {
        return repository.searchSupportTickets(reference).nonNullData()
    }

    fun getTicketDocDownloadUrl(ticketId: String): MutableLiveData<Resource<DownloadResponse>> {
        return repository.getSupportTicketDocDownloadUrl(ticketId).nonNullData()
    }

    fun updateDeliveryDispute(
        supportDocs: MultipartBody.Part?,
        shipmentId: okhttp3.RequestBody,
        remark: okhttp3.RequestBody
    ): MutableLiveData<Resource<com.microsoft.clarity.ko.ApiStatusResponse>> {
        return repository.updateDeliveryDisputeTicket(supportDocs, shipmentId, remark)
    }

    fun getDeliveryDisputeEscalationHistory(shipmentId: String): MutableLiveData<String> {
        // A new LiveData on each call; nothing is posted if the request throws, and an empty
        // string is posted when the body or any nested part is missing.
        val description = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = repository.getDeliveryDisputeEscalationHistory(shipmentId)
                val history = response.body()
                // Takes the remark of the last history entry of the first data item, unlike the
                // RTO history, which takes the first entry.
                description.postValue(
                    history?.data?.firstOrNull()?.history?.lastOrNull()?.remark ?: ""
                )
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
        return description
    }

    fun uploadSheet(
        fileToUpload: MultipartBody.Part,
        type: okhttp3.RequestBody,
        name: okhttp3.RequestBody
    ): MutableLiveData<Resource<com.microsoft.clarity.support.UploadResponse>> {
        return repository.uploadSheet(fileToUpload, type, name)
    }

    fun getRtoDelayEscalationHistory(shipmentId: String): MutableLiveData<String> {
        val description = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = repository.getRtoEscalationHistory(shipmentId)
                val historyResult = response.body() as RtoEscalationHistoryBaseResponse?
                val history = historyResult?.a()
                // Takes the first history entry's remark from what a() returns; any missing level
                // gives an empty string.
                val desc = history?.data?.firstOrNull()?.history?.firstOrNull()?.remark ?: ""
                description.postValue(desc)
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
        return description
    }

    /**
     * Upload support ticket documents.
     */
    fun uploadSupportDocuments(
        imageBody: MultipartBody.Part,
        name: okhttp3.RequestBody
    ): MutableLiveData<Resource<ResponseBody>> {
        return repository.uploadSupportDocuments(imageBody, name)
    }

    /**
     * Upload documents for a ticket update.
     */

    fun uploadUpdateTicketDocuments(
        imageBody: MultipartBody.Part,
        name: okhttp3.RequestBody
    ): MutableLiveData<Resource<com.microsoft.clarity.support.UploadResponse>> {
        return repository.uploadUpdateTicketDocuments(imageBody, name)
    }

    fun updateTicket(updateTicketRequest: UpdateTicketRequest): MutableLiveData<Resource<com.microsoft.clarity.ko.ApiStatusResponse>> {
        return repository.updateSupportTicket(updateTicketRequest)
    }

    fun updateTicketDetails(
        updateTicketRequest: com.microsoft.clarity.request.RtoDelayEscalationRequest
    ): MutableLiveData<Resource<com.microsoft.clarity.ko.ApiStatusResponse>> {
        return repository.updateRtoDelayTicket(updateTicketRequest)
    }

    fun setSelectedSubCategoryIndex(index: Int) {
        selectedSubCategory = index
    }

    /**
     * Fetch node details for specific node id.
     */
    fun getNodeResource(
        nodeId: Int,
        parentNodeId: Int,
        merchantId: Int,
        awd: Int,
        ticketId: Long,
        data: Any
    ): MutableLiveData<Resource<DynamicResponse>> {
        val request = NodeRequest(
            nodeId,
            parentNodeId,
            merchantId,
            awd,
            ticketId,
            data,
        )
        // Each call makes a new request and returns a new LiveData, so repeated calls fetch the
        // node again.
        return repository.fetchNode(request).nonNullData()
    }


    /**
     * Replace the last selection with the given node.
     */
    fun resetSelectionAndSet(i: DynamicResponse?) {
        // Pops the top node and then pushes the given one; with null, only the pop happens and the
        // stack shrinks by one. Throws when the stack is empty.
        removeLastSelection()
        i?.let { addSelectedItem(it) }
    }

    /**
     * Add a node to the selected list.
     */
    fun addSelectedItem(i: DynamicResponse?) {
        if (i == null) return
        // Unlike setSelectedItem, this keeps the existing stack and pushes on top of it.
        selectedItems.add(Pair(i, null))
    }

    /**
     * Dynamic request to support APIs with a parameter map.
     */
    fun getDynamic(
        url: String,
        requestMap: Map<String, Any>
    ): MutableLiveData<Resource<DynamicResponse>> {
        // url is passed on unchanged; only requestRtoReattempt prefixes the base URL.
        return repository.getSupportDynamic(url, requestMap).nonNullData()
    }

    /**
     * Dynamic request to support APIs with a request body.
     */
    fun postDynamic(url: String, request: com.microsoft.clarity.request.DynamicPostRequest): MutableLiveData<Resource<DynamicResponse>> {
        return repository.postSupportDynamic(url, request).nonNullData()
    }

    /**
     * Dynamic request to support APIs.
     */
    fun downloadDynamic(url: String, request: Any): MutableLiveData<Resource<com.microsoft.clarity.support.DynamicDownloadResponse>> {
        return repository.downloadSupportDynamic(url, request).nonNullData()
    }

    fun getDetailLiveData(): MutableLiveData<SupportCategoryAndNodeRedirection?> {
        return this.detailLiveData
    }

    fun requestRtoReattempt(
        url: String,
        params: JSONObject,
        remarks: String
    ): MutableLiveData<Resource<RtoReattemptResponse>> {
        // Copies params into a Gson JsonObject through its JSON text. addProperty replaces keys
        // that already exist, so a comments or action entry in params is overwritten.
        val gson = JsonParser().parse(params.toString()) as JsonObject
        gson.addProperty("comments", remarks)
        gson.addProperty("action", "return")
        // The only request in this class that prefixes Constants.apiBaseUrl and "/v1/"; the cancel
        // and NDR requests pass url as given.
        return repository.supportRtoReattempt(
            Constants.apiBaseUrl + "/v1/" + url, gson
        ).nonNullData()
    }

    fun requestCancelShipment(
        url: String,
        params: JSONObject,
        type: String
    ): MutableLiveData<Resource<com.microsoft.clarity.support.CancelOrderShipmentResponse>> {
        val gson = JsonParser().parse(params.toString()) as JsonObject
        // Overwrites any cancel_type already in params.
        gson.addProperty("cancel_type", type)
        return repository.supportShipmentCancelOrderShipment(url, gson).nonNullData()
    }

    fun requestNdrEscalation(
        url: String,
        params: JSONObject,
        inputKey: String,
        inputText: String
    ): MutableLiveData<Resource<NdrEscalationResponse>> {
        val gson = JsonParser().parse(params.toString()) as JsonObject
        gson.addProperty(inputKey, inputText)
        // Added after inputKey, so an inputKey of "reason" ends up as an empty string.
        gson.addProperty("reason", "")
        return repository.supportNdrEscalation(url, gson).nonNullData()
    }

    fun thirdpartyConnect(
        orderId: Long,
        alternateNumber: String,
        ticketId: Int?
    ): MutableLiveData<Resource<ResponseBody>> {
        return repository.connectAgent(orderId, alternateNumber, ticketId)
    }

    fun getCategories(): MutableList<SupportCategory> {
        // Returns the live backing list, so any change a caller makes to it also changes what node
        // and the title lists read.
        return categories
    }


    /**
     * Fetch order details using AWB number.
     */
    fun getOrderDetailByAwb(
        awb: String,
        lifecycleOwner: LifecycleOwner
    ): MutableLiveData<OrderDetailResponse?> {
        val result = MutableLiveData<OrderDetailResponse?>()
        // viewModelScope runs on the main dispatcher, which is why result.value and observe can be
        // called directly inside this coroutine.
        viewModelScope.launch {
            val rawResponse = repository.globalSearchByAwb(awb)
            // A failed response or a missing body becomes null, which then takes the empty-result
            // branch below.
            val body = if (rawResponse.isSuccessful && rawResponse.body() != null) {
                rawResponse.body()
            } else {
                null
            }

            // A null body, missing data or an empty awb list all post an empty
            // OrderDetailResponse, so the caller always gets a value.
            if (body?.data?.awb.isNullOrEmpty() == true) {
                result.value = OrderDetailResponse()
            } else {
                // Only the first AWB match's order id is used.
                val orderId: Long? = body?.data?.awb?.get(0)?.orderId
                // Observed with the caller's lifecycleOwner, so results stop once that owner is
                // destroyed; each call adds another observer.
                repository.getUserOrderDetailsData(orderId.toString()).observe(
                    lifecycleOwner
                ) { res ->
                    handleOrderDetail(result, res)
                }
            }
        }

        return result
    }

    private fun handleOrderDetail(
        result: MutableLiveData<OrderDetailResponse?>,
        res: Resource<*>
    ) {
        val data = res.extra
        // A SUCCESS whose extra is not an OrderDetailResponse leaves result unchanged, and so does
        // any status other than ERROR or FAILURE.
        if (res.status == Resource.Status.SUCCESS && data is OrderDetailResponse) {
            result.value = data
        } else if (res.status == Resource.Status.ERROR || res.status == Resource.Status.FAILURE) {
            // Posts an empty response on failure, so the caller can stop waiting without having to
            // check for null.
            result.value = OrderDetailResponse()
        }
    }

    fun getSellerMobile(): MutableLiveData<Resource<ResponseBody>> {
        return repository.getSellerMobile().nonNullData()
    }

    fun connectHyperlocal(requestData: HyperlocalCallRequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.connectHyperlocalAgent(requestData)
    }

    fun isXlOrCsvFilePresent(requestMap: MutableMap<String, Any>): Boolean {
        // Substring match on String values only: "report.xlsx" matches through "xls", and any text
        // that merely contains "csv" anywhere also matches. Values that are not Strings are
        // ignored.
        return requestMap.values.any {
            it is String && (it.contains("csv") || it.contains("xls") || it.contains(
                "xlsx"
            ))
        }
    }

    fun getSortLiveData(): MutableLiveData<String?> {
        return sortLiveData
    }

    fun applySort(sort: String) {
        // Posted from a coroutine, so getTicketList called right afterwards may still read the
        // previous sort.
        viewModelScope.launch(Dispatchers.Default) {
            this@SupportViewModel.sortLiveData.postValue(sort)
        }
    }

    fun setTicketFilter(filter: TicketFilter?) {
        // A null filter is stored as an empty TicketFilter and not as null, and the applied flag
        // becomes true; clearTicketFilter is the call that stores null.
        ticketFilter.value = filter ?: TicketFilter()
        setIsFilterApplied(true)
    }

    fun getTicketHistory(
        ticketId: Long,
        displayId: String?,
        createdAt: String?
    ): LiveData<PagingData<TicketHistoryItem>> {
        // Cached in viewModelScope in the same way as getTicketList.
        return repository.getTicketHistory(
            ticketId,
            displayId,
            createdAt
        ).cachedIn(viewModelScope)
    }

    // ================== ANALYTICS ==================
    fun logCreateTicketStep1(isSuccess: Boolean, isAttached: Boolean) {
        // Empty strings are logged when an index is -1 or out of range, or when the entry is not a
        // SupportSubCategory; the exceptions are swallowed.
        var category = ""
        var subCategory = ""
        try {
            category = categories.get(selectedCategory).title
        } catch (e: Exception) {
            ignoreException(e)
        }
        try {
            subCategory = (categories.get(selectedCategory)
                .sub_categories.get(selectedSubCategory) as SupportSubCategory).title
        } catch (e: Exception) {
            ignoreException(e)
        }
        val isSuccessStr: String = if (isSuccess) {
            "yes"
        } else {
            "no"
        }
        val isAttachedStr: String = if (isAttached) {
            "yes"
        } else {
            "no"
        }
        val properties =
            HashMap<String, Any>()
        properties["category"] = category
        properties["sub_category"] = subCategory
        properties["success"] = isSuccessStr
        properties["upload"] = isAttachedStr
        // The same four properties go to logClevertapEvent, logBundleEvent and logBranchEvent, all
        // under the event name create_ticket_step1.
        logClevertapEvent(
            getApplication(),
            properties,
            "create_ticket_step1",
            true
        )
        val bundle = Bundle()
        bundle.putString("category", category)
        bundle.putString("sub_category", subCategory)
        bundle.putString("success", isSuccessStr)
        bundle.putString("upload", isAttachedStr)
        logBundleEvent(getApplication(), bundle, "create_ticket_step1", true)
        val branchProps = HashMap<String, Any>()
        branchProps["category"] = category
        branchProps["sub_category"] = subCategory
        branchProps["success"] = isSuccessStr
        branchProps["upload"] = isAttachedStr
        logBranchEvent(
            getApplication(),
            branchProps,
            "create_ticket_step1", true
        )
    }

    fun logCreateTicketStep1Click(screen: String) {
        // A missing email, or one stored as null, is logged as an empty string.
        val userEmail = sharedPreferences.getString("user_email", "") ?: ""
        val properties = HashMap<String, Any>()
        properties["screen"] = screen
        properties["user_email"] = userEmail
        logClevertapEvent(
            getApplication(),
            properties,
            "clicked_on_call_support", true
        )
        val bundle = Bundle()
        bundle.putString("screen", screen)
        bundle.putString("user_email", userEmail)
        logBundleEvent(
            getApplication(),
            bundle,
            "clicked_on_call_support", true
        )
        val branchProps = HashMap<String, Any>()
        branchProps["screen"] = screen
        branchProps["user_email"] = userEmail
        logBranchEvent(
            getApplication(),
            branchProps,
            "clicked_on_call_support", true
        )
    }

    fun logCreateTicketStep2Popup(type: String) {
        val properties = HashMap<String, Any>()
        properties["type"] = type
        logClevertapEvent(
            getApplication(),
            properties,
            "create_ticket_step2_popup", true
        )
        val bundle = Bundle()
        bundle.putString("type", type)
        logBundleEvent(
            getApplication(),
            bundle,
            "create_ticket_step2_popup", true
        )
        val branchProps = HashMap<String, Any>()
        branchProps["type"] = type
        logBranchEvent(
            getApplication(),
            branchProps,
            "create_ticket_step2_popup", true
        )
    }

    fun logCreateTicketStep3(isSuccess: Boolean, isSubmit: Boolean) {
        val type = if (isSubmit) "submit" else "back"
        // Example: with isSubmit false, the result is type "back" and success "NA", whatever
        // isSuccess is; with isSubmit true and isSuccess false, it is "submit" and "no".
        val isSuccessStr = if (!isSubmit) "NA" else if (isSuccess) "yes" else "no"
        val properties =
            HashMap<String, Any>()
        properties["type"] = type
        properties["success"] = isSuccessStr
        logClevertapEvent(
            getApplication(),
            properties,
            "create_ticket_step3", true
        )
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("success", isSuccessStr)
        logBundleEvent(
            getApplication(),
            bundle,
            "create_ticket_step3", true
        )
        val branchProps = HashMap<String, Any>()
        branchProps["type"] = type
        branchProps["success"] = isSuccessStr
        logBranchEvent(
            getApplication(),
            branchProps,
            "create_ticket_step3", true
        )
    }

    fun logWriteToUs(
        remarks: String,
        typeUpdateClose: String,
        isAttached: Boolean,
        isSuccess: Boolean,
        isEmpty: Boolean
    ) {
        // isEmpty overrides both flags: when it is true, success and upload are both "NA".
        val isSuccessStr = if (isEmpty) "NA" else if (isSuccess) "yes" else "no"
        val isAttachedStr = if (isEmpty) "NA" else if (isAttached) "yes" else "no"
        val userEmail = sharedPreferences.getString("user_email", "") ?: ""
        val properties = HashMap<String, Any>()
        properties["remarks"] = remarks
        properties["user_email"] = userEmail
        properties["type"] = typeUpdateClose
        properties["success"] = isSuccessStr
        properties["upload"] = isAttachedStr
        logClevertapEvent(
            getApplication(),
            properties,
            "clicked_on_write_to_us", true
        )
        val bundle = Bundle()
        bundle.putString("remarks", remarks)
        bundle.putString("user_email", userEmail)
        bundle.putString("type", typeUpdateClose)
        bundle.putString("success", isSuccessStr)
        bundle.putString("upload", isAttachedStr)
        logBundleEvent(
            getApplication(),
            bundle,
            "clicked_on_write_to_us", true
        )
        val branchProps = HashMap<String, Any>()
        branchProps["remarks"] = remarks
        branchProps["user_email"] = userEmail
        branchProps["type"] = typeUpdateClose
        branchProps["success"] = isSuccessStr
        branchProps["upload"] = isAttachedStr
        logBranchEvent(
            getApplication(),
            branchProps,
            "clicked_on_write_to_us", true
        )
    }

    // Node-verification outcome of the last get-node-verify submit: (verified, buyer
    // communication / navigate back).
    private val nodeVerification = MutableLiveData<Pair<Boolean, Boolean>?>()

    // Last ticket-list refresh request: (ticket created, reload).
    private val ticketRefresh = MutableLiveData<Pair<Boolean, Boolean>?>()

    /**
     * The form of the selected category and sub-category (see [node]).
     */
    fun getFormDetails(): MutableLiveData<Resource<DynamicResponse>> = node

    /**
     * True when the submitted form carries buyer communication details (a re-attempt
     * request built by the table's buyer communication rows).
     */
    fun hasBuyerCommunication(requestData: Map<String, Any>): Boolean =
        requestData.toString().contains("re_attempt_date")

    /**
     * True when the submitted step's output holds the inputs of a verification (buyer
     * communication) step, after which the screen goes back once verified.
     */
    fun hasVerificationInputs(output: Map<String, Any>): Boolean = hasBuyerCommunication(output)

    fun updateNodeVerification(isVerified: Boolean, isBuyerComm: Boolean) {
        // Set with .value, so this must be called on the main thread.
        nodeVerification.value = Pair(isVerified, isBuyerComm)
    }

    fun onNodeVerified(isVerified: Boolean, shouldNavigateBack: Boolean) {
        // Stores shouldNavigateBack in the same second slot that updateNodeVerification calls
        // isBuyerComm.
        updateNodeVerification(isVerified, shouldNavigateBack)
    }

    /**
     * Exposed as read-only LiveData, so screens can only change it through the two setters above.
     */
    fun getNodeVerification(): LiveData<Pair<Boolean, Boolean>?> = nodeVerification

    /**
     * Asks the ticket list to load again: with [reload], the filter state is sent again, which
     * restarts the list's loading from the first page (TicketsFragment observes it).
     */
    fun refreshTickets(isTicketCreated: Boolean, reload: Boolean) {
        // Set at once with .value on the main thread; the re-sent filter flag that follows arrives
        // later.
        ticketRefresh.value = Pair(isTicketCreated, reload)
        // An isFilterApplied that was never set is re-sent as false.
        if (reload) setIsFilterApplied(isFilterApplied.value ?: false)
    }

    fun getTicketRefresh(): LiveData<Pair<Boolean, Boolean>?> = ticketRefresh

    // The screen from which the call-support (agent) dialog was last opened.
    private var callSupportSource: String = ""

    /**
     * A plain field, not LiveData: readers get only the value present when they call
     * getCallSupportSource, and it stays empty until it is set.
     */
    fun setCallSupportSource(source: String) {
        callSupportSource = source
    }

    fun getCallSupportSource(): String = callSupportSource

    /**
     * Reset from the filter dialog: no filter, and the ticket list loads again unfiltered.
     */
    fun clearTicketFilter() {
        // Stores null at once, unlike setTicketFilter, which stores an empty object; the applied
        // flag follows later.
        ticketFilter.value = null
        setIsFilterApplied(false)
    }

    // The repository's calls carry nullable bodies; the screens read them as Resource<T>.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableLiveData<Resource<T?>>.nonNullData(): MutableLiveData<Resource<T>> =
        this as MutableLiveData<Resource<T>>
}
