/*
 * Shows paged global-search results for queries that arrive as broadcasts and drives the empty,
 * error and no-result states around them. SearchBroadcastReceiver passes each query through a 700
 * ms debounce to makeGlobalSearch, which asks HomePageViewModel to search. The view model's
 * LiveData paging stream is then fed into SearchAdapter. The adapter draws four row kinds by
 * viewType and sends clicks through ResultCallback, either to navigation or to a filtered
 * show-more search. The fields query and clearRequested, and the static
 * MainActivity.isShowMoreActive, are shared between the receiver, the load-state listener and the
 * click handlers. onCreate loads the header icons, onViewCreated builds the adapter before
 * anything submits to it and registers the receiver, and onDestroyView unregisters it.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.microsoft.clarity.tn.ItemGlobalSearchHeaderBinding
import com.microsoft.clarity.tn.ItemGlobalSearchResultBinding
import com.microsoft.clarity.tn.ItemGlobalSearchShowMoreBinding
import com.microsoft.clarity.tn.ItemGlobalSearchTextBinding
import com.microsoft.clarity.to.LoadStateCallbackAdapter
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.databinding.FragmentGlobalResultsBinding
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ViewUtils.hideView as hide
import com.cylezo.cylezo.revamp.utility.ViewUtils.navigateWithDirections
import com.cylezo.cylezo.revamp.utility.ViewUtils.show2 as show
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel

class GlobalSearchFragment : BaseFragment(R.layout.fragment_global_results) {

    private val binding by ViewBindingPropertyFactory.a(this, FragmentGlobalResultsBinding::bind)
    /**
     * Created once per fragment instance in setupSearchFlow and reused when the view is recreated;
     * it is registered on each view creation and unregistered in onDestroyView, so those two calls
     * must stay paired.
     */
    private lateinit var broadcastReceiver: SearchBroadcastReceiver

    /**
     * Each query from the receiver passes through ViewUtils.debounce with a 700 ms window on
     * lifecycleScope before makeGlobalSearch runs with it.
     */
    val onGlobalSearchChange =
        ViewUtils.debounce(700L, lifecycleScope) { newSearch: String ->
            makeGlobalSearch(newSearch)
        }

    /**
     * Scoped to this fragment; it supplies the paging stream and keeps the unfiltered result so it
     * can be restored after show-more.
     */
    private val viewModel: HomePageViewModel by viewModels()

    /**
     * All four icons are loaded once in onCreate and stay null if no context is attached then; a
     * null icon leaves the header image empty.
     */
    private var customerIcon: Drawable? = null
    private var shipmentIcon: Drawable? = null
    private var trackingIcon: Drawable? = null
    private var orderIcon: Drawable? = null

    /**
     * The subclass decides the destination and the logged category in onResultSelected. id is sent
     * as the order id to order detail, text is shown in the row and logged as result_clicked.
     */
    sealed class SearchResult(
        val id: String,
        val text: String
    ) {
        class OrderIdResult(id: String, text: String) : SearchResult(id, text)
        class ShipmentResult(id: String, text: String) : SearchResult(id, text)
        class TrackingResult(id: String, text: String) : SearchResult(id, text)
        class PhoneResult(id: String, text: String) : SearchResult(id, text)
        class CustomerResult(id: String, text: String) : SearchResult(id, text)
    }

    /**
     * Passed both to viewModel.searchWithType for the filtered search and to getSearchTypeLabel
     * for the logged category.
     */
    sealed class ShowMoreType {
        object AllShowMore : ShowMoreType()
        object ShipmentsShowMore : ShowMoreType()
        object CustomersShowMore : ShowMoreType()
        object TrackingShowMore : ShowMoreType()
        object OrdersShowMore : ShowMoreType()
    }
    /**
     * Only used to pick which preloaded icon a header row shows.
     */
    sealed class HeaderType {
        object ShipmentHeader : HeaderType()
        object TrackingHeader : HeaderType()
        object CustomerHeader : HeaderType()
        object OrderHeader : HeaderType()
    }

    /**
     * Sends the same three keys, with the same event name, to the Branch, CleverTap and bundle
     * loggers. Nothing is logged once the fragment has no context.
     */
    private fun logResultClick(
        searchQuery: String,
        resultClicked: String,
        category: String
    ) {
        context?.let { ctx: Context ->
            val map = HashMap<String, String>().apply {
                put("search_query", searchQuery)
                put("category", category)
                put("result_clicked", resultClicked)
            }
            ctx.logBranchEvent(map, "clicked_on_search_result", shouldLog = true)
            val clevertapMap = HashMap<String, Any>().apply {
                put("search_query", searchQuery)
                put("category", category)
                put("result_clicked", resultClicked)
            }
            ctx.logClevertapEvent(clevertapMap, "clicked_on_search_result", shouldLog = true)
            val bundle = Bundle().apply {
                putString("search_query", searchQuery)
                putString("category", category)
                putString("result_clicked", resultClicked)
            }
            ctx.logBundleEvent(bundle, "clicked_on_search_result", shouldLog = true)
        }
    }

    /**
     * The category is the view model's label for the show-more type, so the logged value follows
     * whatever getSearchTypeLabel returns.
     */
    private fun logShowMoreClick(searchQuery: String, showMoreType: ShowMoreType) {
        context?.let { ctx: Context ->
            val category = viewModel.getSearchTypeLabel(showMoreType)
            val map = HashMap<String, String>().apply {
                put("search_query", searchQuery)
                put("category", category)
            }
            ctx.logBranchEvent(map, "global_search_show_more", shouldLog = true)
            val clevertapMap = HashMap<String, Any>().apply {
                put("search_query", searchQuery)
                put("category", category)
            }
            ctx.logClevertapEvent(clevertapMap, "global_search_show_more", shouldLog = true)
            val bundle = Bundle().apply {
                putString("search_query", searchQuery)
                putString("category", category)
            }
            ctx.logBundleEvent(bundle, "global_search_show_more", shouldLog = true)
        }
    }

    /**
     * One list row. viewType picks the holder, and the default of -1 falls into the header branch
     * of onCreateViewHolder. Each row kind reads only its own field: headerType for headers,
     * resultType on result clicks and showMoreType on show-more clicks. text is bound for header,
     * text and result rows but not for show-more rows.
     */
    data class GlobalSearchAdapterModel(
        val viewType: Int = -1,
        val text: String = "",
        val headerType: HeaderType? = null,
        val showMoreType: ShowMoreType? = null,
        val resultType: SearchResult? = null
    )

    /**
     * Decouples row clicks from the fragment; a null argument means the clicked row had no
     * matching payload.
     */
    interface ResultCallback {
        fun onResultSelected(result: SearchResult?)
        fun onShowMoreSelected(type: ShowMoreType?)
    }

    /**
     * Declared inner so that onBindViewHolder can read the fragment's icon fields directly.
     */
    inner class SearchAdapter(private val callback: ResultCallback) :
        PagingDataAdapter<GlobalSearchAdapterModel, RecyclerView.ViewHolder>(SearchDiffCallback()) {

        override fun getItemViewType(position: Int): Int {
            val model = getItem(position)
            // A null item, such as a paging placeholder, is reported as a header row.
            return model?.viewType ?: VIEW_TYPE_HEADER
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any value other than 2, 3 or 4 builds a header holder, including VIEW_TYPE_HEADER
            // and the model default of -1.
            return when (viewType) {
                VIEW_TYPE_TEXT_VIEW -> TextViewHolder(
                    ItemGlobalSearchTextBinding.c(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                VIEW_TYPE_RESULT_VIEW -> ResultViewHolder(
                    ItemGlobalSearchResultBinding.c(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                VIEW_TYPE_SHOW_MORE_VIEW -> ShowMoreViewHolder(
                    ItemGlobalSearchShowMoreBinding.c(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                else -> HeaderViewHolder(
                    ItemGlobalSearchHeaderBinding.c(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Null placeholders leave the recycled holder showing its previous content. Show-more
            // holders get nothing here, because their click reads the item only when tapped.
            val item = getItem(position) ?: return
            if (holder is HeaderViewHolder) {
                holder.binding.c.text = item.text
                // The icon is null when headerType is null or when that icon could not be loaded
                // in onCreate.
                holder.binding.b_4.setImageDrawable(
                    when (item.headerType) {
                        HeaderType.ShipmentHeader -> {
                            shipmentIcon
                        }

                        HeaderType.CustomerHeader -> {
                            customerIcon
                        }

                        HeaderType.OrderHeader -> {
                            orderIcon
                        }

                        HeaderType.TrackingHeader -> {
                            trackingIcon
                        }

                        null -> null
                    }
                )
            } else if (holder is TextViewHolder) {
                holder.binding.b.text = item.text
            } else if (holder is ResultViewHolder) {
                holder.binding.b.text = item.text
            }
        }

        inner class HeaderViewHolder(val binding: ItemGlobalSearchHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class TextViewHolder(val binding: ItemGlobalSearchTextBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * The listener is attached once per holder and looks up the item by adapterPosition only
         * at click time, so a recycled holder reports its current row. Any exception from the
         * lookup, such as a position that is no longer valid, is passed to ignoreException.
         */
        inner class ResultViewHolder(val binding: ItemGlobalSearchResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.b.setOnClickListener {
                    try {
                        val item = getItem(adapterPosition)
                        callback.onResultSelected(item?.resultType)
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                }
            }
        }

        /**
         * Same click pattern as ResultViewHolder, but it forwards the row's showMoreType instead
         * of its result.
         */
        inner class ShowMoreViewHolder(val binding: ItemGlobalSearchShowMoreBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.b_4.setOnClickListener {
                    try {
                        val item = getItem(adapterPosition)
                        callback.onShowMoreSelected(item?.showMoreType)
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                }
            }
        }
    }

    /**
     * Assigned in setupRecyclerView. makeGlobalSearch, the load-state listener and the receiver
     * callbacks all read it, so setupSearchFlow must run first.
     */
    private lateinit var adapter: SearchAdapter

    /**
     * Rows are the same item when viewType, text, header and show-more objects, result class and
     * result id all match. Because areContentsTheSame is always true, a matching row is never
     * rebound. For example, two ShipmentResult rows with id "42" and text "A" match, while an
     * OrderIdResult with id "42" differs by class.
     */
    inner class SearchDiffCallback : DiffUtil.ItemCallback<GlobalSearchAdapterModel>() {
        override fun areItemsTheSame(oldItem: GlobalSearchAdapterModel, newItem: GlobalSearchAdapterModel): Boolean {
            val isSame = oldItem.viewType == newItem.viewType && oldItem.text == newItem.text &&
                    oldItem.headerType == newItem.headerType &&
                    oldItem.showMoreType == newItem.showMoreType &&
                    oldItem.resultType?.javaClass == newItem.resultType?.javaClass &&
                    oldItem.resultType?.id == newItem.resultType?.id
            return isSame
        }

        override fun areContentsTheSame(
            oldItem: GlobalSearchAdapterModel,
            newItem: GlobalSearchAdapterModel
        ): Boolean {
            return true
        }
    }

    /**
     * Holds the last debounced query, even when it is blank or too short to search. It is used for
     * logging, for the show-more filter, for the customer-list argument and for choosing the blank
     * label over the no-result message.
     */
    private var query = ""

    /**
     * Icons are loaded at fragment creation, not view creation, so they survive view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            orderIcon = ContextCompat.getDrawable(it, R.drawable.order_selected)
            shipmentIcon = ContextCompat.getDrawable(it, R.drawable.shipment_selected)
            trackingIcon =
                ContextCompat.getDrawable(it, R.drawable.tracking_service)
            customerIcon = ContextCompat.getDrawable(it, R.drawable.ic_customer_setting)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation, so the exit broadcast below is never sent in that
        // case.
        if (nextAnim == 0) return null
        return AnimationUtils.loadAnimation(activity, nextAnim).apply {
            // Only the exit animation gets a listener; enter animations are returned without one.
            if (!enter) {
                // Exit animation of current fragment
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        // This event will be broadcast when
                        // current fragment exit animation is completed
                        val intent = Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_EXIT_ANIM_ENDED")
                        // Nothing is sent when the fragment is already detached and context is
                        // null.
                        context?.sendBroadcast(intent)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationStart(animation: Animation) {
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregisters the registration made in setupSearchFlow from onViewCreated, so each
        // view lifetime has exactly one registration.
        activity?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Set when a new query replaces rows already shown or when the clear button is tapped. It lets
     * a refresh error take over the screen even though rows exist. Every outcome of the load-state
     * listener except Loading resets it.
     */
    private var clearRequested: Boolean = false

    private fun hideEmptySearchText() {
        binding.txtEmptySearch.hide()
    }

    /**
     * Hides pagination progress, the clear button and the no-results text, and passes the main
     * container to ViewHelper.r.
     */
    private fun resetSearchLayout() {
        ViewHelper.r(binding.mainGlobalSearch)
        binding.showMorePaginationProgress.hide()
        binding.clearCta.hide()
        binding.txtNoResults.hide()
    }

    private fun observeSearchResults() {
        // Bound to viewLifecycleOwner, so it is re-attached on each view creation and detached at
        // onDestroyView.
        viewModel.searchResultsLiveData.observe(viewLifecycleOwner) { value ->
            submitSearchData(value)
        }
    }

    /**
     * Null values are ignored. Outside show-more mode the data is also stored in the view model,
     * so the unfiltered result stays available for onShowMoreBackPressedInternal while filtered
     * show-more data is never stored. Submission uses the fragment lifecycle, not the view
     * lifecycle.
     */
    private fun submitSearchData(data: PagingData<GlobalSearchAdapterModel>?) {
        data?.let {
            if (!MainActivity.isShowMoreActive) {
                viewModel.setSearchResult(it)
            }
            adapter.submitData(lifecycle, it)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerGlobal.itemAnimator = DefaultItemAnimator()
        adapter = SearchAdapter(
            object : ResultCallback {
                override fun onResultSelected(result: SearchResult?) {
                    // Shipment, phone and order-id results open order detail under their own
                    // logged categories; tracking opens order detail with tracking opened;
                    // customer opens the customer list. A null or other result does nothing.
                    when (result) {
                        is SearchResult.ShipmentResult -> {
                            navigateToOrderDetail(result, "shipments")
                        }

                        is SearchResult.TrackingResult -> {
                            navigateToTrackingDetail(result)
                        }

                        is SearchResult.PhoneResult -> {
                            navigateToOrderDetail(result, "matching phone number/email")
                        }

                        is SearchResult.CustomerResult -> {
                            navigateToCustomerList(result)
                        }

                        is SearchResult.OrderIdResult -> {
                            navigateToOrderDetail(result, "matching order id")
                        }

                        else -> {

                        }
                    }
                }

                // A null type is ignored; the click is logged before the filtered search starts.
                override fun onShowMoreSelected(type: ShowMoreType?) {
                    type?.let {
                        logShowMoreClick(query, it)
                        handleShowMoreClick(it)
                    }
                }
            }
        )
        // withLoadStateFooter gives the footer the append load state, so this callback reacts to
        // later pages, while the listener below handles refresh.
        binding.recyclerGlobal.adapter = adapter.withLoadStateFooter(
            LoadStateCallbackAdapter { loadState ->
                when (loadState) {
                    is LoadState.NotLoading -> {
                        binding.progressLayout.hide()
                    }

                    is LoadState.Loading -> {
                        binding.progressLayout.show()
                        binding.showMorePaginationProgress.show()
                        binding.showMorePaginationRetry.hide()
                    }

                    is LoadState.Error -> {
                        binding.progressLayout.show()
                        binding.showMorePaginationProgress.hide()
                        binding.showMorePaginationRetry.show()
                    }
                    else -> {

                    }

                }
            }
        )

        // Retries the most recent failed load.
        binding.showMorePaginationRetry.setSafeOnClickListener {
            adapter.retry()
        }
        // The clear button is only shown in the error state. Setting clearRequested first makes a
        // repeated failure show the error screen again even when stale rows remain.
        binding.clearCta.setSafeOnClickListener {
            clearRequested = true
            adapter.retry()
        }
        // The refresh state drives the screen here: loading clears stale rows, an error
        // shows the error screen only when nothing is listed or the clear button asked for a
        // reload, and a finished load with end of pagination reached and no items shows the
        // blank-query label or the no-result message.
        adapter.addLoadStateListener { loadState ->
            val refreshState = loadState.refresh
            // The early return keeps a loading refresh from reaching the shared fall-through that
            // shows the list.
            if (refreshState is LoadState.Loading) {
                hideEmptySearchText()
                // Stale rows are hidden only when nothing is listed or the error screen with its
                // clear button is up; otherwise old results stay visible while the refresh runs.
                if (adapter.itemCount < 1 || binding.clearCta.visibility == View.VISIBLE) {
                    resetSearchLayout()
                    binding.recyclerGlobal.hide()
                }
                binding.progressLayout.show()
                binding.showMorePaginationProgress.show()
                binding.showMorePaginationRetry.hide()
                return@addLoadStateListener
            } else if (refreshState is LoadState.Error && (adapter.itemCount < 1 || clearRequested)) {
                // Used when the error has no message or the mapping throws.
                var errorMsg = "Something went wrong"
                try {
                    // Host-lookup and connection messages become an internet prompt, other
                    // messages are shown as they are, and a null message keeps the default. For
                    // example, "Unable to resolve host api" becomes "Please check your internet
                    // connection".
                    errorMsg = (refreshState as LoadState.Error).error.message?.let {
                        when {
                            it.contains("unable to resolve host", ignoreCase = true) -> {
                                "Please check your internet connection"
                            }
                            it.contains("hostname", ignoreCase = true) -> {
                                "Please check your internet connection"
                            }
                            it.contains("failed to connect", ignoreCase = true) -> {
                                "Please check your internet connection"
                            }
                            else -> it
                        }
                    } ?: errorMsg

                } catch (e: Exception) {
                }
                binding.recyclerGlobal.hide()
                binding.showMorePaginationProgress.hide()
                hideEmptySearchText()
                // Passing true adds the error icon and shows the clear button.
                showErrorStateInternal(errorMsg, true)
                clearRequested = false
                return@addLoadStateListener
            } else if (refreshState is LoadState.NotLoading) {
                // The empty screen is shown only when the refresh finished, no further page exists
                // and nothing is listed. Otherwise control falls through to showing the list.
                if (loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    binding.showMorePaginationProgress.hide()
                    binding.recyclerGlobal.hide()
                    // A blank query shows the prompt label; a non-blank query with zero results
                    // shows the no-result message without a clear button.
                    if (query.isBlank()) {
                        showEmptySearchLabel()
                    } else {
                        hideEmptySearchText()
                        showErrorStateInternal(
                            "No Result Found, Please Try Again!",
                            false
                        )
                    }
                    clearRequested = false
                    return@addLoadStateListener
                }
            }
            // This point is reached when rows loaded, or when a refresh failed while rows exist
            // and no clear was requested; in both cases the list stays visible.
            binding.showMorePaginationProgress.hide()
            binding.recyclerGlobal.show()
            resetSearchLayout()
            if (query.isBlank()) {
                showEmptySearchLabel()
            } else {
                hideEmptySearchText()
            }
            clearRequested = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is ready here, so the binding-backed views can be configured.
        setupSearchFlow()
    }

    private fun setupSearchFlow() {
        // The adapter must exist before the observer can deliver data into submitSearchData.
        setupRecyclerView()
        observeSearchResults()
        // Guarded so that a recreated view reuses the receiver created for the first view.
        if (!::broadcastReceiver.isInitialized) {
            broadcastReceiver = SearchBroadcastReceiver()
        }
        val intentFilter = IntentFilter().apply {
            addAction("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_QUERY_BROADCAST")
            addAction("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_BACK_PRESSED_ON_SHOW_MORE")
        }
        // On API 26 and later the overload that takes flags is called with RECEIVER_NOT_EXPORTED;
        // earlier versions lack that overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.registerReceiver(
                broadcastReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    private fun makeGlobalSearch(newSearch: String) {
        // Debounced calls that land while the view is gone or the fragment is hidden are dropped,
        // and query keeps its older value.
        if (view == null || isVisible.not()) return
        if (adapter.itemCount > 0) {
            // If rows are on screen, a failure of the new search will replace them with the error
            // screen.
            clearRequested = true
        }
        query = newSearch
        // A blank query clears the list by submitting empty paging data and shows the prompt
        // label.
        if (newSearch.isBlank()) {
            showEmptySearchLabel()
            resetSearchLayout()
            binding.recyclerGlobal.hide()
            adapter.submitData(lifecycle, PagingData.empty())
        }
        // Only queries of three or more characters search: "ab" only updates query and keeps the
        // old rows, "abc" searches. A query of three spaces is both blank and long enough, so it
        // clears the list and is also searched.
        if (newSearch.length > 2) {
            viewModel.search(newSearch)
            logSearchBarClick(newSearch)
        }
    }

    private fun searchWithFilter(
        searchQuery: String,
        showMoreType: ShowMoreType
    ) {
        // The filtered results come back through the same LiveData observer as normal searches.
        viewModel.searchWithType(searchQuery, showMoreType)
    }

    /**
     * Opens the customer list with the current query rather than the result id; the broadcast goes
     * out before logging and navigation.
     */
    private fun navigateToCustomerList(result: SearchResult?) {
        sendResultClickedBroadcast()
        val resultName = result?.text ?: ""
        logResultClick(query, resultName, "customers")
        val homeNav = findNavController()
        val nv = ScreenFactory.actionGlobalSearchCustomerList(query)
        homeNav.navigateWithDirections(nv)
    }

    private fun navigateToOrderDetail(result: SearchResult?, category: String?) {
        sendResultClickedBroadcast()
        val resultName = result?.text ?: ""
        logResultClick(query, resultName, category ?: "")
        val homeNav = findNavController()
        // When there is no result, "-1" is passed as the order id, and "global search" is passed
        // as a string argument.
        val nv = ScreenFactory.actionGlobalOrderDetailFragment(
            null,
            result?.id ?: "-1",
            "",
            "",
            "",
            "global search",
            false,
            "",
            "",
            ""
        ).setTabName("all")
        homeNav.navigateWithDirections(nv)
    }

    /**
     * Goes to the same order-detail action as navigateToOrderDetail, adds setOpenTracking(true)
     * and logs under "tracking".
     */
    private fun navigateToTrackingDetail(result: SearchResult?) {
        sendResultClickedBroadcast()
        val resultName = result?.text ?: ""
        logResultClick(query, resultName, "tracking")
        val homeNav = findNavController()
        val nv = ScreenFactory.actionGlobalOrderDetailFragment(
            null,
            result?.id ?: "-1",
            "",
            "",
            "",
            "global search",
            false,
            "",
            "",
            ""
        ).setTabName("all")
            .setOpenTracking(true)
        homeNav.navigateWithDirections(nv)
    }

    private fun logSearchBarClick(searchQuery: String) {
        // makeGlobalSearch only calls this for queries longer than two characters, but the guard
        // also drops blank input from other callers.
        if (searchQuery.isBlank()) return
        context?.let { ctx: Context ->
            val map = HashMap<String, String>().apply {
                put("search_query", searchQuery)
            }
            ctx.logBranchEvent(map, "clicked_on_search_bar", shouldLog = true)
            val clevertapMap = HashMap<String, Any>().apply {
                put("search_query", searchQuery)
            }
            ctx.logClevertapEvent(clevertapMap, "clicked_on_search_bar", shouldLog = true)
            val bundle = Bundle().apply {
                putString("search_query", searchQuery)
            }
            ctx.logBundleEvent(bundle, "clicked_on_search_bar", shouldLog = true)
        }
    }

    private fun showEmptySearchLabel() {
        binding.txtEmptySearch.show()
    }

    private fun handleShowMoreClick(showMoreType: ShowMoreType) {
        // The flag is set before the filtered search starts, so submitSearchData does not
        // overwrite the saved unfiltered result with the filtered one.
        MainActivity.isShowMoreActive = true
        searchWithFilter(query, showMoreType)
    }

    private fun sendResultClickedBroadcast() {
        val intent = Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_RESULT_CLICKED")
        // SEARCH_OPEN is sent as false alongside the result-clicked action.
        intent.putExtra("SEARCH_OPEN", false)
        context?.sendBroadcast(intent)
    }

    /**
     * Clears show-more mode and resubmits the saved unfiltered paging data. If nothing was saved,
     * the filtered list stays on screen.
     */
    private fun onShowMoreBackPressedInternal() {
        MainActivity.isShowMoreActive = false
        val data = viewModel.getSearchResult()
        data?.let {
            binding.progressLayout.hide()
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * With isErrorState true it shows the error icon and the clear button; with false it shows the
     * no-results icon and hides the button. Both paths call requireContext, so they need an
     * attached fragment.
     */
    private fun showErrorStateInternal(message: String, isErrorState: Boolean) {
        ViewHelper.r(binding.mainGlobalSearch)
        binding.txtNoResults.text = message
        binding.txtNoResults.show()
        if (isErrorState) {
            // this means error state
            val errorDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_generic_error)
            binding.txtNoResults.setCompoundDrawablesWithIntrinsicBounds(
                null,
                errorDrawable,
                null,
                null
            )
            binding.clearCta.show()
        } else {
            // this means no result state
            binding.clearCta.hide()
            val imageDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_results_global_search)
            binding.txtNoResults.setCompoundDrawablesWithIntrinsicBounds(
                null,
                imageDrawable,
                null,
                null
            )
        }
    }

    /**
     * A missing QUERY extra becomes "", which makeGlobalSearch treats as a blank query. Null
     * intents and other actions are ignored.
     */
    inner class SearchBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_QUERY_BROADCAST") {
                onGlobalSearchChange(intent.extras?.getString("QUERY") ?: "")
            } else if (intent?.action == "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_BACK_PRESSED_ON_SHOW_MORE") {
                onShowMoreBackPressedInternal()
            }
        }
    }

    companion object {
        /**
         * Values 1 to 4 set GlobalSearchAdapterModel.viewType; header is also what null items and
         * unknown values resolve to.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_TEXT_VIEW = 2
        private const val VIEW_TYPE_RESULT_VIEW = 3
        private const val VIEW_TYPE_SHOW_MORE_VIEW = 4

        /**
         * Returns a new fragment with an empty arguments bundle.
         */
        fun getId(): GlobalSearchFragment {
            return GlobalSearchFragment().apply {
                arguments = Bundle()
            }
        }

        fun sendSearchQueryBroadcast(context: Context, query: String) {
            // The action and the QUERY extra match what SearchBroadcastReceiver checks and reads.
            val searchIntent = Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_QUERY_BROADCAST").apply {
                putExtra("QUERY", query)
                setPackage(context.packageName)
            }
            // Sent to this app's package only; the receiver accepts it only while this fragment
            // has a registered view.
            context.sendBroadcast(searchIntent)
        }
    }
}
