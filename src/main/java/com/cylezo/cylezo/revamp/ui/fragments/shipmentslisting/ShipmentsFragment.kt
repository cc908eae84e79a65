/*
 * Shows the shipment listing screen: a seven-tab pager of shipment lists, a filter dialog, a
 * search field that forwards queries to a global search through broadcasts, barcode-scan shortcuts
 * and a walkthrough banner. Filter selections live in the activity-scoped ShipmentsViewModel.
 * applyFilters copies them in, and filterListener and refreshAll turn them into filter strings
 * through OrderHelper for the All tab or the view model fetches. Menu search text reaches
 * refreshAll only after one of two CountDownTimers finishes and stores it in searchQuery.
 * Navigation arguments read in onCreate pick a start tab in onViewCreated. The search receiver
 * registered there is unregistered in onDestroyView.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ko.CourierDetailResponse
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.sp.ShipmentsFragmentArgs
import com.cylezo.cylezo.databinding.FragmentShipmentsBinding
import com.microsoft.clarity.to.ListingBannerPagerAdapter
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.xp.ApiPayloadParser
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.revamp.ui.activities.FeatureSettingActivity
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.FilterShipmentsListing
import com.cylezo.cylezo.revamp.ui.dialog.OrderWalkThroughDialog
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment
import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.EwayViewModel
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Implements OrderWalkThroughDialog.LifecycleListener through onTitleChanged and onCleanup, and
 * the item-action listener through H. showWalkThroughDialog hands this fragment to the walkthrough
 * dialog as its listener.
 */
class ShipmentsFragment : ShipmentsFragmentHiltBase(R.layout.fragment_shipments),
    OrderWalkThroughDialog.LifecycleListener, com.microsoft.clarity.qo.OnItemActionListener {
    private val binding by ViewBindingPropertyFactory.a(this, FragmentShipmentsBinding::bind)
    /**
     * Activity-scoped, so the filter selections, globalSearchText and the refresh flags outlive
     * this fragment's view and are shared with other fragments of the same activity. Navigating up
     * clears the filters.
     */
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()
    private val ordersViewModel: OrdersViewModel by activityViewModels()
    private val ewayViewModel: EwayViewModel by activityViewModels()
    /**
     * Fragment-scoped; used here only for the order tags that fill tagFilters.
     */
    private val createOrderViewModel: CreateOrderViewModel by viewModels()
    /**
     * Fragment-scoped; its only use here is the courier request made in loadCourierThenNavigate.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Holds the latest dialog built by showFilterDialog. The list observers push refreshed options
     * into it only while it is visible, and applyFilters dismisses it.
     */
    private var filterDialog: FilterShipmentsListing? = null
    /**
     * The pending debounce timer for the menu SearchView. Each new query cancels it before a
     * replacement starts, and onDestroyView cancels it so no refresh fires after the view is gone.
     */
    private var searchTimer: CountDownTimer? = null
    /**
     * Created once per fragment instance in registerSearchReceiver. It is registered on every
     * onViewCreated and unregistered in onDestroyView, so registrations stay paired when the view
     * is recreated.
     */
    private lateinit var broadcastReceiver: SearchBroadcastReceiver
    /**
     * The order must match TabPagerAdapter.createFragment: index 0 is All, 1 is Ready To Ship, and
     * so on through 6, Delivered. The size, seven, sets the pager's page count, the tab labels
     * come from here by position, and tabPageListener logs the title at the selected index.
     */
    val tabTitles = listOf("All", "Ready To Ship", "Pickup Scheduled", "In Transit", "NDR", "RTO", "Delivered")
    /**
     * Set from a navigation argument in onCreate and consumed once in onViewCreated, together with
     * ordersViewModel's refresh flag.
     */
    private var pendingRefresh: Boolean = false
    /**
     * A code, not a page position: onViewCreated maps 5 to page 2, 7 to page 0 and 2 to page 1. It
     * is reset to 0 after use, and onCreate does not run again when only the view is recreated, so
     * the jump is not repeated.
     */
    private var pendingTabIndex = 0
    private var fromDeepLink: Boolean = false
    /**
     * Created in onViewCreated from the ML Kit code scanner client. It is shared by the floating
     * scan button, the scan button added to the SearchView and openOrderSearch.
     */
    private var activityScanner: com.google.mlkit.vision.codescanner.GmsBarcodeScanner? = null
    /**
     * Read by bannerPageListener to mark the active carousel dot. dotCount bounds the loop over
     * dotViews, so the two must be kept in step.
     */
    private var dotViews: Array<ImageView?> = arrayOf()
    private var dotCount = 0

    /**
     * The badge inside the filter menu item's action view, found in onCreateOptionsMenu. Until the
     * menu is inflated it is null, and updateFilterBadge changes nothing.
     */
    private var filterBadge: TextView? = null

    /**
     * Order id from the navigation arguments. When it is non-empty it is parsed with toLong for
     * highlighting, so it must then hold digits only.
     */
    private var newOrderId: String = ""
    /**
     * Filled by the walkThroughGifs observer and passed to the walkthrough dialog; it stays null
     * until that LiveData emits.
     */
    private var walkThroughPages: ArrayList<WalkThroughPage>? = null

    /**
     * Kept between calls to openCreateOrder so a second tap reuses the same dialog; the dialog's
     * onDismiss callback clears it.
     */
    private var createOrderDialog: CreateOrderDialog? = null
    private var searchMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null

    /**
     * Option lists for the filter dialog, rebuilt by the LiveData observers. The status, channel
     * and courier lists start with an "All" item whose id is -1. The tag list holds tag names with
     * their list position as id. refreshAll fetches a list only while it is empty.
     */
    private var statusFilters = ArrayList<ShipmentFilterItem>()
    private var channelFilters = ArrayList<ShipmentFilterItem>()
    private var courierFilters = ArrayList<ShipmentFilterItem>()
    private var tagFilters = ArrayList<ShipmentFilterItem>()
    /**
     * Set only when a search timer finishes, and refreshAll passes it to the All tab or to
     * searchShipments. A query shorter than three characters never reaches it, so the previous
     * value stays.
     */
    private var searchQuery: String = ""

    /**
     * Handed to the All tab through AllShipmentsTabFragment.a. Every getter recomputes its string
     * from the current shipmentsViewModel selections on each call, with nothing cached, so the tab
     * sees filters applied later without being recreated. refreshAll calls the same getters to
     * build its Y3 arguments.
     */
    private val filterListener: com.microsoft.clarity.qo.ListingFilterListener = object : com.microsoft.clarity.qo.ListingFilterListener {
        override fun a(): String = Constants.DEFAULT_SORT_BY
        override fun b(): String = Constants.DEFAULT_SORTING
        override fun c(): String =
            OrderHelper.getViewOnlySelectedFilter(shipmentsViewModel.selectedViewOnlySelectedShipments)

        // d and getFilter both build from selectedStatusList and differ only in the boolean passed
        // to getStatusFilter. e and i likewise differ only in the boolean passed to getDateFilter.
        override fun d(): String = OrderHelper.getStatusFilter(shipmentsViewModel.selectedStatusList, false)
        override fun e(): String = OrderHelper.getDateFilter(
            shipmentsViewModel.selectedDateList, shipmentsViewModel.toFromDateList, true
        )

        override fun f(): String = OrderHelper.getCourierFilter(shipmentsViewModel.selectedCourierList)
        override fun g(): String = OrderHelper.getChannelFilter(shipmentsViewModel.selectedChannelList)
        override fun getFilter(): String = OrderHelper.getStatusFilter(shipmentsViewModel.selectedStatusList, true)
        // tagFilters is passed along with the selected set; its items carry list positions as ids,
        // as built in observeTags.
        override fun getTags(): String =
            OrderHelper.getTagFilter(shipmentsViewModel.selectedOrderTagList, tagFilters)

        override fun h(): Boolean = shipmentsViewModel.isFilterApplied()
        override fun i(): String = OrderHelper.getDateFilter(
            shipmentsViewModel.selectedDateList, shipmentsViewModel.toFromDateList, false
        )

        override fun j(): String = OrderHelper.getPaymentFilter(shipmentsViewModel.selectedPaymentMethod)
        override fun k(): String = OrderHelper.getRtoStatusFilter(shipmentsViewModel.selectedRtoStatus)
    }

    /**
     * Creates a new tab fragment for each position. ViewPager2's FragmentStateAdapter adds them to
     * this fragment's childFragmentManager, so lookups in childFragmentManager.fragments can find
     * them, but only for pages created so far.
     */
    inner class TabPagerAdapter : FragmentStateAdapter(this@ShipmentsFragment) {
        override fun getItemCount() = tabTitles.size
        override fun createFragment(position: Int): Fragment {
            // Position 0, and any position outside 1 to 6, produces the All tab, which is the only
            // tab given filterListener.
            return when (position) {
                1 -> com.microsoft.clarity.sp.ReadyToShipTabFragment()
                2 -> com.microsoft.clarity.sp.PickupScheduledTabFragment()
                3 -> com.microsoft.clarity.sp.InTransitTabFragment()
                4 -> com.microsoft.clarity.sp.NdrTabFragment()
                5 -> com.microsoft.clarity.sp.RtoTabFragment()
                6 -> com.microsoft.clarity.sp.DeliveredTabFragment()
                else -> com.microsoft.clarity.sp.AllShipmentsTabFragment.a(filterListener)
            }
        }
    }

    /**
     * Called with the selections chosen in the filter dialog. It stores them in
     * shipmentsViewModel, derives filter strings from the stored sets, dismisses the dialog and
     * refreshes the badge. When any filter is set or isFiltered is true, it reloads the All tab
     * through Y3 with those strings and an empty search argument. The All tab is reloaded only if
     * its fragment already exists.
     */
    fun applyFilters(
        selectedStatusList: HashSet<Int>,
        selectedPaymentMethod: HashSet<Int>,
        selectedDateList: HashSet<Int>,
        selectedChannelList: HashSet<Int>,
        selectedCourierList: HashSet<Int>,
        toFromDateList: ArrayList<String>,
        isFiltered: Boolean,
        selectedOrderTagList: HashSet<Int>,
        selectedViewOnlySelectedShipments: HashSet<Int>,
        selectedRtoStatus: HashSet<Int>
    ) {
        // Filters are cleared before copying so the view model holds exactly the new selection and
        // nothing from a previous apply survives.
        shipmentsViewModel.clearFilters()
        // Any Throwable from the copies or the OrderHelper calls is logged under "parsingErrors",
        // and the remaining steps are skipped; the dialog then stays open and the badge is
        // unchanged.
        try {
            shipmentsViewModel.selectedChannelList.addAll(selectedChannelList)
            shipmentsViewModel.selectedCourierList.addAll(selectedCourierList)
            shipmentsViewModel.selectedDateList.addAll(selectedDateList)
            shipmentsViewModel.selectedStatusList.addAll(selectedStatusList)
            shipmentsViewModel.selectedPaymentMethod.addAll(selectedPaymentMethod)
            shipmentsViewModel.toFromDateList.addAll(toFromDateList)
            shipmentsViewModel.selectedOrderTagList.addAll(selectedOrderTagList)
            shipmentsViewModel.selectedViewOnlySelectedShipments.addAll(selectedViewOnlySelectedShipments)
            shipmentsViewModel.selectedRtoStatus.addAll(selectedRtoStatus)

            // The strings are derived from the view model's sets after addAll, not from the
            // parameters, so they match what filterListener returns later.
            val filterOrderNumberFrom = OrderHelper.getDateFilter(
                shipmentsViewModel.selectedDateList, shipmentsViewModel.toFromDateList, true
            )
            val filterOrderNumberTo = OrderHelper.getDateFilter(
                shipmentsViewModel.selectedDateList, shipmentsViewModel.toFromDateList, false
            )
            val codUnverifiedFilter = OrderHelper.getStatusFilter(shipmentsViewModel.selectedStatusList, true)
            val notCodUnverifiedFilter = OrderHelper.getStatusFilter(shipmentsViewModel.selectedStatusList, false)
            val channelList = OrderHelper.getChannelFilter(shipmentsViewModel.selectedChannelList)
            val paymentMethod = OrderHelper.getPaymentFilter(shipmentsViewModel.selectedPaymentMethod)
            val courierList = OrderHelper.getCourierFilter(shipmentsViewModel.selectedCourierList)
            val orderTagList = OrderHelper.getTagFilter(shipmentsViewModel.selectedOrderTagList, tagFilters)
            val viewOnlySelectedShipments =
                OrderHelper.getViewOnlySelectedFilter(shipmentsViewModel.selectedViewOnlySelectedShipments)

            // The dialog is dismissed before the reload. ViewHelper.G is then called on binding.q
            // with 0 and true.
            filterDialog?.dismiss()
            val tabs = binding.q
            ViewHelper.G(tabs, 0, true)
            updateFilterBadge()
            // Either the dialog's own isFiltered flag or isFilterApplied is enough to trigger the
            // reload.
            if (shipmentsViewModel.isFilterApplied() || isFiltered) {
                // The argument order matches the call in refreshAll. It is: sort order, sort
                // field, the false-flag and true-flag date strings, the two status strings,
                // courier, channel, search, payment, tags and the view-only string.
                childFragmentManager.fragments
                    .find { it is com.microsoft.clarity.sp.AllShipmentsTabFragment }
                    ?.let {
                        (it as com.microsoft.clarity.sp.AllShipmentsTabFragment).Y3(
                            Constants.DEFAULT_SORTING,
                            Constants.DEFAULT_SORT_BY,
                            filterOrderNumberTo,
                            filterOrderNumberFrom,
                            codUnverifiedFilter,
                            notCodUnverifiedFilter,
                            courierList,
                            channelList,
                            "",
                            paymentMethod,
                            orderTagList,
                            viewOnlySelectedShipments
                        )
                    }
            }
        } catch (e: Throwable) {
            Log.e("parsingErrors", e.message ?: "")
        }
    }

    /**
     * Reads the navigation arguments once per fragment instance and keeps the results in fields,
     * so onViewCreated can act on them after the view exists. The walkthrough GIFs are requested
     * this early, before the dialog can be opened.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: ShipmentsFragmentArgs by navArgs()
        pendingRefresh = args.g()
        newOrderId = args.f()
        // Without this the menu callbacks never run, and the filter badge and the search action
        // view are never set up.
        setHasOptionsMenu(true)
        shipmentsViewModel.fetchWalkThroughGifs()
        // The first true flag wins: d gives code 2, c gives 5 and b gives 7. If none is true, the
        // code stays 0 and no tab jump happens.
        when {
            args.d() -> pendingTabIndex = 2
            args.c() -> pendingTabIndex = 5
            args.b() -> pendingTabIndex = 7
        }
        fromDeepLink = args.a()
    }

    /**
     * Wires the toolbar, search field, scan buttons, tab pager and LiveData observers. Observers
     * use viewLifecycleOwner, so they are removed with the view and added afresh when it is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unused arguments lookup kept from the original flow.
        val args: ShipmentsFragmentArgs by navArgs()
        // The unchecked cast requires the host to be an AppCompatActivity, since binding.B becomes
        // its support action bar.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.B)
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.B, navController)
        // Replaces the navigation click handling set by setupWithNavController. Leaving the screen
        // this way also clears the activity-scoped filters, so they do not carry over to the next
        // visit.
        binding.B.setNavigationOnClickListener {
            findNavController().navigateUp()
            shipmentsViewModel.clearFilters()
        }
        OrderHelper.checkAndShowRatingDialog(
            fromDeepLink,
            mFirebaseRemoteConfig,
            sharedPreferencesHelper,
            parentFragmentManager,
            utilities,
            activity
        )
        // Gaining focus tells MainActivity that the search field is focused.
        binding.k.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                notifySearchFocused()
            }
        }
        binding.k.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit is broadcast only while MainActivity reports global search as active. The
            // text is also kept in globalSearchText so it can be restored when the view is
            // recreated. The clear button is shown for non-blank text and hidden when the text is
            // blank or whitespace only.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val query = it.toString()
                    val con = context
                    if (con != null && MainActivity.isGlobalSearchActive()) {
                        GlobalSearchFragment.sendSearchQueryBroadcast(con, query)
                        shipmentsViewModel.globalSearchText = query
                    }
                    if (query.isNotBlank()) {
                        showSearchCross()
                    } else {
                        hideClearButton()
                    }
                }
            }
        })
        // Clearing the text runs the watcher above, which hides this button and, while global
        // search is active, sends the empty query.
        binding.o.setOnClickListener { binding.k.setText("") }
        // Only the search IME action is consumed; returning false for other actions leaves them to
        // the default handling. The query is sent again on submit even if the watcher already sent
        // the same text.
        binding.k.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                val text = binding.k.text
                if (text != null) {
                    val query = text.toString()
                    val con = context
                    if (con != null && MainActivity.isGlobalSearchActive()) {
                        GlobalSearchFragment.sendSearchQueryBroadcast(con, query)
                        shipmentsViewModel.globalSearchText = query
                    }
                }
                true
            } else {
                false
            }
        }
        // While global search shows its show-more view, a broadcast asks it to step back.
        // Otherwise the search view closes with isFocused false, which also calls
        // MainActivity.onGlobalSearchClosed.
        binding.m.setOnClickListener {
            if (MainActivity.isGlobalSearchShowMoreOpen()) {
                val intent = Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_BACK_PRESSED_ON_SHOW_MORE")
                context?.sendBroadcast(intent)
            } else {
                toggleSearchView(false, false)
            }
        }
        binding.n.setOnClickListener { openOrderSearch() }
        observeEwayResults()
        // Applies select all or unselect all to every created tab fragment that is a
        // BaseOrderListingFragment, not only the visible one.
        binding.v.setOnCheckedChangeListener { _, isChecked ->
            childFragmentManager.fragments.forEach {
                if (it is BaseOrderListingFragment) {
                    if (isChecked) {
                        it.selectAll()
                    } else {
                        it.unselectAll()
                    }
                }
            }
        }
        binding.q.adapter = TabPagerAdapter()
        binding.q.registerOnPageChangeCallback(tabPageListener)
        // attach sets each tab's label from tabTitles by position, so the labels and the adapter's
        // page order come from the same list.
        TabLayoutMediator(binding.w, binding.q) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
        // Either source of a refresh request triggers one refreshAll. Both flags are cleared
        // first, so a later view recreation does not refresh again.
        if (pendingRefresh || ordersViewModel.isRefreshRequired()) {
            pendingRefresh = false
            ordersViewModel.setRefreshRequired(false)
            refreshAll()
        }
        // Worked through for code 5: the tabs are shown, ViewHelper.G receives binding.q with 2,
        // and fetchAllShipments and fetchPickupScheduledShipments run. If an order id was passed,
        // the Pickup Scheduled fragment gets highlightOrder. A fragment the pager has not created
        // yet is skipped by ?.let, so the highlight only happens when it exists.
        when (pendingTabIndex) {
            5 -> {
                showTabs()
                ViewHelper.G(binding.q, 2, true)
                shipmentsViewModel.fetchAllShipments()
                shipmentsViewModel.fetchPickupScheduledShipments()
                if (newOrderId.isNotEmpty()) {
                    childFragmentManager.fragments.find { it is com.microsoft.clarity.sp.PickupScheduledTabFragment }
                        ?.let { (it as BaseOrderListingFragment).highlightOrder(newOrderId.toLong()) }
                }
                pendingTabIndex = 0
            }

            // Code 7 passes 0 to ViewHelper.G and highlights the order in the All tab.
            7 -> {
                showTabs()
                ViewHelper.G(binding.q, 0, true)
                shipmentsViewModel.fetchAllShipments()
                if (newOrderId.isNotEmpty()) {
                    childFragmentManager.fragments.find { it is com.microsoft.clarity.sp.AllShipmentsTabFragment }
                        ?.let { (it as BaseOrderListingFragment).highlightOrder(newOrderId.toLong()) }
                }
                pendingTabIndex = 0
            }

            // Code 2 passes 1 to ViewHelper.G, fetches the Ready To Ship and All lists and
            // highlights the order in the Ready To Ship tab.
            2 -> {
                showTabs()
                ViewHelper.G(binding.q, 1, true)
                shipmentsViewModel.fetchReadyToShipShipments()
                shipmentsViewModel.fetchAllShipments()
                if (newOrderId.isNotEmpty()) {
                    childFragmentManager.fragments.find { it is com.microsoft.clarity.sp.ReadyToShipTabFragment }
                        ?.let { (it as BaseOrderListingFragment).highlightOrder(newOrderId.toLong()) }
                }
                pendingTabIndex = 0
            }
        }
        activityScanner = com.google.mlkit.vision.codescanner.GmsBarcodeScanning.getClient(requireActivity())
        // binding.s is made unclickable and binding.t replaces binding.r while a scan runs. The
        // callback a restores them only when the fragment is still added, visible and has a view,
        // which covers a callback that arrives after the view is gone.
        binding.s.setSafeOnClickListener {
            binding.s.isClickable = false
            binding.t.visibility = View.VISIBLE
            binding.r.visibility = View.GONE
            com.microsoft.clarity.xp.BarcodeScanHelper.l(
                activityScanner,
                "shipment_fab",
                activity,
                object : com.microsoft.clarity.xp.BarcodeScanHelper.a {
                    override fun a() {
                        if (isAdded && isVisible && this@ShipmentsFragment.view != null) {
                            binding.s.isClickable = true
                            binding.t.visibility = View.GONE
                            binding.r.visibility = View.VISIBLE
                        }
                    }
                }
            )
        }
        // The button serves two purposes: a case-sensitive check for the substring "Retry" in its
        // text chooses refreshAll, and any other text opens the create-order dialog.
        // showLoadingState sets its text to the add-first-shipment string.
        binding.b.setSafeOnClickListener {
            if (binding.b.text.toString().contains("Retry")) {
                refreshAll()
            } else {
                openCreateOrder()
            }
        }
        observeTags()
        registerSearchReceiver()
        // Restores a search typed while global search was active once it no longer is: the field
        // gets the text back, the bar opens without animation or focus, and a broadcast announces
        // the return to shipments.
        if (shipmentsViewModel.globalSearchText
                .isNotBlank() && !MainActivity.isGlobalSearchActive()
        ) {
            binding.k.setText(shipmentsViewModel.globalSearchText)
            showSearchBar(false, false)
            val intent = Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_RETURN_TO_SHIPMENTS")
            context?.sendBroadcast(intent)
        }
        // Each flag is set back to false before acting. LiveData hands its current value to a new
        // observer, so without the reset a recreated view would repeat the refresh or, for
        // updateFilterCount, the badge update.
        shipmentsViewModel.refreshShipments.observe(viewLifecycleOwner) {
            if (it == true) {
                shipmentsViewModel.refreshShipments.value = false
                refreshAll()
            }
        }
        shipmentsViewModel.updateFilterCount.observe(viewLifecycleOwner) {
            if (it == true) {
                shipmentsViewModel.updateFilterCount.value = false
                updateFilterBadge()
            }
        }
        // A null value counts as false and shows the tabs.
        shipmentsViewModel.showEmptyState.observe(viewLifecycleOwner) {
            if (it == true) showLoadingState() else showTabs()
        }
        // Every emission unchecks binding.v. If it was checked, its listener then unselects all
        // rows in the tabs.
        shipmentsViewModel.showSelectAll.observe(viewLifecycleOwner) {
            if (it == true) {
                with(ViewUtils) { binding.v.show2() }
            } else {
                with(ViewUtils) { binding.v.hideView() }
            }
            binding.v.isChecked = false
        }
        loadWalkThrough()
    }

    /**
     * Requests company settings and reloads the walkthrough banner once the result is SUCCESS,
     * FAILURE or ERROR; any other status, such as loading, does nothing. It runs on every onResume
     * and when the walkthrough dialog opens, each time adding an observer to the LiveData that
     * fetchCompanySettings returns.
     */
    private fun checkOrdersRefreshed() {
        ordersViewModel.fetchCompanySettings()
            .observe(viewLifecycleOwner) { res ->
                if (res.status != Resource.Status.FAILURE && res.status != Resource.Status.ERROR) {
                    if (res.status == Resource.Status.SUCCESS) {
                        loadWalkThrough()
                    }
                } else {
                    loadWalkThrough()
                }
            }
    }

    /**
     * Rebuilds tagFilters from each successful tag response, using each tag's position as its id:
     * tags named A and B become (A, 0) and (B, 1), and a missing name becomes an empty string.
     * Other statuses and a null data list leave the list as it is. refreshAll calls this again
     * while tagFilters is empty, which adds another observer.
     */
    private fun observeTags() {
        createOrderViewModel.getTags().observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Resource.Status.SUCCESS -> {
                    val response = res.data as OrderTagResponse?
                    response?.data?.let { list ->
                        tagFilters.clear()
                        for (index in list.indices) {
                            tagFilters.add(
                                ShipmentFilterItem(
                                    list[index].name ?: "",
                                    index
                                )
                            )
                        }
                        if (filterDialog?.isVisible == true) {
                            refreshFilterDialog()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The reverse of showLoadingState: hides binding.i and shows binding.w, binding.q and
     * binding.s.
     */
    fun showTabs() {
        with(ViewUtils) { binding.w.show2() }
        binding.i.visibility = View.GONE
        binding.w.visibility = View.VISIBLE
        binding.q.visibility = View.VISIBLE
        binding.s.visibility = View.VISIBLE
    }

    /**
     * Only visibility changes here, following isFilterApplied; the badge text is not set.
     */
    fun updateFilterBadge() {
        val num = filterBadge
        if (shipmentsViewModel.isFilterApplied()) {
            num?.visibility = View.VISIBLE
        } else {
            num?.visibility = View.GONE
        }
    }

    /**
     * Sends all four option lists at once, including any that are still empty because their fetch
     * has not returned.
     */
    private fun refreshFilterDialog() {
        filterDialog?.setFilterLists(statusFilters, courierFilters, channelFilters, tagFilters)
    }

    /**
     * A new dialog is built on every call, and the field points at the latest one. The current
     * selections from shipmentsViewModel are handed in so the dialog opens with them, and the
     * option lists follow.
     */
    fun showFilterDialog() {
        filterDialog = FilterShipmentsListing(false).also {
            it.show(childFragmentManager, "Filter")
        }
        filterDialog?.restoreSelections(
            shipmentsViewModel.selectedStatusList,
            shipmentsViewModel.selectedDateList,
            shipmentsViewModel.selectedChannelList,
            shipmentsViewModel.selectedCourierList,
            shipmentsViewModel.selectedPaymentMethod,
            shipmentsViewModel.toFromDateList,
            shipmentsViewModel.isFilterApplied(),
            shipmentsViewModel.selectedOrderTagList,
            shipmentsViewModel.selectedViewOnlySelectedShipments,
            shipmentsViewModel.selectedRtoStatus
        )
        refreshFilterDialog()
    }

    /**
     * Posting to the root view runs the change after the current layout pass, and the isAdded and
     * isVisible check drops it if the fragment has gone by then. It shows binding.i on a white
     * rounded background, with corner radius margin_smallest, fills the empty-list texts, and
     * hides binding.w, binding.q and binding.s.
     */
    fun showLoadingState() {
        requireActivity().runOnUiThread {
            binding.root.post {
                if (isAdded && isVisible) {
                    val drawable = MaterialShapeDrawable()
                    drawable.setTint(ContextCompat.getColor(requireContext(), R.color.white))
                    drawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
                    val model = ShapeAppearanceModel().toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.margin_smallest))
                        .build()
                    drawable.shapeAppearanceModel = model
                    binding.i.background = drawable
                    binding.i.visibility = View.VISIBLE
                    ViewHelper.D(binding.w)
                    binding.b.text = getString(R.string.add_your_first_shipment)
                    binding.p.text = getString(R.string.no_shipments_to_show_here)
                    binding.w.visibility = View.GONE
                    binding.q.visibility = View.GONE
                    binding.s.visibility = View.GONE
                    binding.root.requestLayout()
                }
            }
        }
    }

    /**
     * Chooses how to reload the All list. With a filter set and the All fragment created, Y3 gets
     * the filterListener strings and searchQuery. With no filter, searchShipments runs with
     * searchQuery. With a filter but no All fragment yet, fetchAllShipments runs without filter
     * strings. The other six lists are always fetched, and the filter option lists only while they
     * are empty.
     */
    fun refreshAll() {
        showTabs()
        val allShipmentsFragment =
            childFragmentManager.fragments.firstOrNull { it is com.microsoft.clarity.sp.AllShipmentsTabFragment } as com.microsoft.clarity.sp.AllShipmentsTabFragment?
        if (shipmentsViewModel.isFilterApplied() && allShipmentsFragment != null) {
            val sort = filterListener.b()
            val sortBy = filterListener.a()
            allShipmentsFragment.Y3(
                sort,
                sortBy,
                filterListener.i(),
                filterListener.e(),
                filterListener.getFilter(),
                filterListener.d(),
                filterListener.f(),
                filterListener.g(),
                searchQuery,
                filterListener.j(),
                filterListener.getTags(),
                filterListener.c()
            )
        } else if (!shipmentsViewModel.isFilterApplied()) {
            shipmentsViewModel.searchShipments(search = searchQuery)
        } else {
            shipmentsViewModel.fetchAllShipments()
        }
        shipmentsViewModel.fetchPickupScheduledShipments()
        shipmentsViewModel.fetchInTransitShipments()
        shipmentsViewModel.fetchNdrShipments()
        shipmentsViewModel.fetchRtoShipments()
        shipmentsViewModel.fetchReadyToShipShipments()
        shipmentsViewModel.fetchDeliveredShipments()
        if (courierFilters.isEmpty()) {
            shipmentsViewModel.fetchCouriers()
        }
        if (channelFilters.isEmpty()) {
            shipmentsViewModel.fetchChannels()
        }
        if (statusFilters.isEmpty()) {
            shipmentsViewModel.fetchStatuses()
        }
        if (tagFilters.isEmpty()) {
            observeTags()
        }
    }

    /**
     * The option-list and walkthrough observers are registered here with viewLifecycleOwner, which
     * is available because the view has already been created by this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        shipmentsViewModel.statusList.observe(viewLifecycleOwner) { res ->
            val data = res.data
            // An empty or null result leaves the previous list untouched. The "New" and "Invoiced"
            // statuses are dropped, compared ignoring case; a missing name becomes an empty title
            // and a missing id becomes 0. For statuses New, Packed and Shipped, the list becomes
            // All (-1), Packed and Shipped.
            if (!data.isNullOrEmpty()) {
                statusFilters.clear()
                statusFilters.add(ShipmentFilterItem("All", -1))
                for (i in data.indices) {
                    val item = data[i]
                    if (!item.statusName.equals("New", true) && !item.statusName.equals("Invoiced", true)) {
                        val statusTitle = item.statusName ?: ""
                        val statusCode = item.statusId ?: 0
                        statusFilters.add(ShipmentFilterItem(statusTitle, statusCode))
                    }
                }
                if (filterDialog?.isVisible == true) {
                    refreshFilterDialog()
                }
            }
        }
        shipmentsViewModel.channelList.observe(viewLifecycleOwner) { channel ->
            val response = channel.data
            // Only channels whose statusCode is 1 are offered, with their id converted to Int.
            if (!response.isNullOrEmpty()) {
                channelFilters.clear()
                channelFilters.add(ShipmentFilterItem("All", -1))
                for (i in response.indices) {
                    val item = response[i]
                    if (item.statusCode == 1) {
                        channelFilters.add(
                            ShipmentFilterItem(
                                item.name ?: "",
                                item.id.toInt()
                            )
                        )
                    }
                }
                if (filterDialog?.isVisible == true) {
                    refreshFilterDialog()
                }
            }
        }
        shipmentsViewModel.courierList.observe(viewLifecycleOwner) { res ->
            if (!res.isNullOrEmpty()) {
                courierFilters.clear()
                courierFilters.add(ShipmentFilterItem("All", -1))
                for (i in res.indices) {
                    val item = res[i]
                    val title = item.courierName ?: ""
                    courierFilters.add(
                        ShipmentFilterItem(
                            title,
                            item.id ?: 0
                        )
                    )
                }
                if (filterDialog?.isVisible == true) {
                    refreshFilterDialog()
                }
            }
        }
        // Stores the pages for showWalkThroughDialog; each later emission replaces them.
        shipmentsViewModel.walkThroughGifs
            .observe(viewLifecycleOwner) {
                Log.d("OrderFragment", "getOrderShipmentWalkthroughGifs $it")
                this.walkThroughPages = it as ArrayList<WalkThroughPage>?
            }
    }

    private fun registerSearchReceiver() {
        if (!this::broadcastReceiver.isInitialized) {
            broadcastReceiver = SearchBroadcastReceiver()
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_LOADING_BROADCAST")
        intentFilter.addAction("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_OPEN_BROADCAST")
        intentFilter.addAction("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_CLOSE_ON_BACK_PRESSED")
        // From Android 8.0 the three-argument registerReceiver is available and receives the
        // RECEIVER_NOT_EXPORTED flag. Earlier versions use the two-argument form.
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

    /**
     * Each resume re-checks company settings, which in turn reloads the walkthrough banner.
     */
    override fun onResume() {
        super.onResume()
        checkOrdersRefreshed()
    }

    /**
     * Sends the tab title under "tab_name" to both analytics calls. When the fragment has no
     * context, the calls are skipped.
     */
    private fun logTabClick(tabName: String) {
        val props = HashMap<String, Any>().apply {
            put("tab_name", tabName)
        }
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties("clicked_on_shipments", props)

        val bundle = Bundle().apply {
            putString("tab_name", tabName)
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent("clicked_on_shipments", bundle)
    }

    /**
     * Cancels the search timer so its onFinish cannot call refreshAll without a view, and
     * unregisters the receiver registered in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchTimer?.cancel()
        activity?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Wraps the filter action view, then reaches into SearchView's child views by index to resize
     * the query text and append a scan button and a progress bar. The index path (child 0, then 2,
     * then 1, then 0) depends on the layout SearchView inflates; if that layout differs, a cast
     * throws ClassCastException.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.order_page_menu, menu)
        searchMenuItem = menu.findItem(R.id.search_orders)
        filterMenuItem = menu.findItem(R.id.orders_filter)
        if (filterMenuItem?.actionView is FrameLayout) {
            filterMenuItem?.actionView?.let { actionView ->
                actionView.setSafeOnClickListener {
                    showFilterDialog()
                }
            }
            // Child 1 of the filter FrameLayout must be the TextView badge.
            filterBadge = (filterMenuItem?.actionView as FrameLayout).getChildAt(1) as TextView
        }
        if (searchMenuItem?.actionView is SearchView) {
            (searchMenuItem?.actionView as SearchView).queryHint = "Search for Order ID, AWB’s"
            val searchView = searchMenuItem?.actionView as SearchView
            val linear = searchView.getChildAt(0) as LinearLayout
            linear.layoutTransition = LayoutTransition()
            linear.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
            val linear2 = linear.getChildAt(2) as LinearLayout
            val linear3 = linear2.getChildAt(1) as LinearLayout
            val autoComplete = linear3.getChildAt(0) as AutoCompleteTextView
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; a scaled unit
            // would scale the value a second time.
            autoComplete.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.action_search_text_size)
            )
            val searchClickButton = AppCompatImageView(linear3.context)
            searchClickButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.search_scan
                )
            )
            searchClickButton.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).also {
                it.setMargins(
                    0, 0, resources.getDimension(R.dimen.margin_small).toInt(), 0
                )
            }
            val progressBar = ProgressBar(linear3.context)
            progressBar.visibility = View.GONE
            progressBar.setPadding(1, 1, 1, 1)
            progressBar.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).also {
                it.setMargins(
                    0, 0, resources.getDimension(R.dimen.margin_small).toInt(), 0
                )
            }
            linear3.addView(searchClickButton)
            linear3.addView(progressBar)
            // The scan button hides itself and shows the progress bar until the scan helper calls
            // back, which also blocks repeated taps while a scan runs.
            searchClickButton.setOnClickListener {
                searchClickButton.isEnabled = false
                searchClickButton.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                com.microsoft.clarity.xp.BarcodeScanHelper.l(
                    activityScanner,
                    "shipment_search",
                    activity,
                    object : com.microsoft.clarity.xp.BarcodeScanHelper.a {
                        override fun a() {
                            if (isAdded && isVisible && view != null) {
                                searchClickButton.isEnabled = true
                                searchClickButton.visibility = View.VISIBLE
                                progressBar.visibility = View.GONE
                            }
                        }
                    }
                )
            }
            // Both callbacks debounce: text of at least three characters starts a timer, and any
            // new callback cancels the pending one first. Typing "AB" only cancels; "ABC" starts a
            // 2000 ms timer; typing "ABCD" within that time cancels it and starts another, so only
            // the last text reaches refreshAll. Submitting uses the 350 ms timer. Returning false
            // keeps SearchView's default handling.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    searchTimer?.cancel()
                    if ((query?.length ?: 0) >= 3) {
                        searchTimer = ShipmentsPagerRetryTimer(query)
                        searchTimer?.start()
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    searchTimer?.cancel()
                    if ((newText?.length ?: 0) >= 3) {
                        searchTimer = ShipmentsPagerTimer(newText)
                        searchTimer?.start()
                    }
                    return false
                }
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Always returns true, reporting every item as handled. Only the search item opens the search
     * bar, with animation and focus.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.search_orders) {
            showSearchBar(true, true)
        }
        return true
    }

    /**
     * Acts only on an OK result for SCAN_REQUEST_CODE. The search view is closed with isFocused
     * false, then the intent's action or extra picks one of three outcomes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.SCAN_REQUEST_CODE) {
            toggleSearchView(true, false)
            // For an order, the bundle's id becomes a string ("0" if missing) and goes with the
            // channel order id to the order detail screen, with "BARCODE_SCANNER" as the source.
            if (data?.action == Constants.ACTION_ORDER_DETAIL) {
                val bundle = data?.getBundleExtra("order_detail_bundle")
                val id = bundle?.getLong("order_id") ?: 0L
                val channel = bundle?.getString("channel_order_id") ?: ""
                val awbList = bundle?.getParcelableArrayList<Parcelable>("awb_list") ?: ArrayList()
                val thumb = ViewUtils
                val action = NavGraphDirections.moveToOrderDetailFromScanner(
                    id.toString(),
                    channel,
                    "",
                    "",
                    "BARCODE_SCANNER",
                    false,
                    "",
                    "",
                    ""
                ).apply {
                    setScreenNameForScanner("shipment_fab")
                }
                with(ViewUtils) { findNavController().navigateWithDirections(action) }
            } else if (data?.action == Constants.ACTION_MANIFEST) {
                val bundle = data?.getBundleExtra("manifest_bundle")
                val id = bundle?.getString("manifest_id_for_search") ?: ""

                val awbList = bundle?.getParcelableArrayList<Parcelable>("awb_list") ?: ArrayList()
                val thumb = ViewUtils
                val action = NavGraphDirections.moveToManifestListing().apply {
                    setManifestIdForSearch(id)
                    setScreenNameForScanner("shipment_fab")
                }
                with(ViewUtils) { findNavController().navigateWithDirections(action) }
            } else if (data?.getBooleanExtra("refresh_screen", false) == true) {
                searchMenuItem?.collapseActionView()
                refreshAll()
            }
        }
    }

    /**
     * Fetches courier details for the first shipment's courier. On success, it opens the
     * schedule-pickup screen with pickup, customer, product and delivery data built by
     * ApiPayloadParser, plus charges and weights from the order. A progress dialog covers the
     * request. A response that fails its checks calls ViewHelper.X. FAILURE or ERROR passes the
     * error message, or CommonMessages.a, to ViewHelper.b0.
     */
    fun loadCourierThenNavigate(orderItem: OrderItem) {
        settingsViewModel.fetchNotificationCount(NumberParseUtils.e(orderItem.shipments[0].courierId))
            .observe(viewLifecycleOwner) { res ->
                if (res.status == Resource.Status.LOADING) {
                    showProgressDialog("Please wait...")
                } else if (res.status != Resource.Status.FAILURE && res.status != Resource.Status.ERROR) {
                    if (res.status == Resource.Status.SUCCESS) {
                        dismissProgressDialog()
                        val response = res.extra
                        if (response is CourierDetailResponse && response.status) {
                            val data = response.data
                            if (data != null) {
                                val pickupInfo = ApiPayloadParser.i(orderItem.pickupAddressDetail)
                                val customerInfo = ApiPayloadParser.p(orderItem)
                                val productInfo = ApiPayloadParser.t(orderItem)
                                val delivery = ApiPayloadParser.l(data)
                                val isEligibleStatus = AppUtilities.u(orderItem.statusCode)
                                // Shipment fields fall back to empty strings when the shipment
                                // list is empty. The last argument is true only for hyperlocal
                                // orders.
                                val direction = NavGraphDirections.actionGlobalSchedulePickup(
                                    pickupInfo,
                                    customerInfo,
                                    productInfo,
                                    if (orderItem.shipments.isNotEmpty()) orderItem.shipments[0].shippingCharges else "",
                                    orderItem.paymentMethod,
                                    "",
                                    "",
                                    "",
                                    orderItem.id.toString(),
                                    if (orderItem.shipments.isNotEmpty()) orderItem.shipments[0].weight else "",
                                    if (orderItem.shipments.isNotEmpty()) orderItem.shipments[0].volumetricWeight.toString() else "",
                                    delivery,
                                    if (orderItem.shipments.isNotEmpty()) orderItem.shipments[0].id.toString() else "",
                                    if (orderItem.shipments.isNotEmpty()) orderItem.shipments[0].awb else "",
                                    OrderHelper.getOrderType(orderItem) == Constants.OrderType.HYPERLOCAL
                                )
                                    .setScreenName("shipment_listing")
                                    .setCurrencyCode(orderItem.others?.currencyCode)
                                with(ViewUtils) { findNavController().navigateWithDirections(direction) }
                            } else {
                                ViewHelper.X(context)
                            }
                        } else {
                            ViewHelper.X(context)
                        }
                    }
                } else {
                    dismissProgressDialog()
                    ViewHelper.b0(context, res.error?.errorMessage ?: CommonMessages.a())
                }
            }
    }

    /**
     * Both quick-ship choices lead to the create-order dialog; other types and the item are
     * ignored.
     */
    override fun H(type: Any, item: Any) {
        if (type == "enableQuickShip") {
            openCreateOrder()
        } else if (type == "skipEnableQuickShip") {
            openCreateOrder()
        }
    }

    /**
     * Called back by the walkthrough dialog. The close is tracked with the screen name, and once
     * both the shipment and order walkthrough flags are 1, the Glide disk cache is cleared. Glide
     * requires clearDiskCache to run off the main thread, hence the new Thread. The context check
     * skips it if the fragment has detached by then.
     */
    override fun onTitleChanged(screeName: String) {
        trackScreenEvent(screeName, "shipment_demo_closed_from")
        val shouldRunCleanUp = sharedPreferencesHelper.getInt("shipment_walkthrough_show", 0)
        val orderShouldRunCleanUp = sharedPreferencesHelper.getInt("order_walkthrough_show", 0)
        if (shouldRunCleanUp == 1 && orderShouldRunCleanUp == 1) {
            Thread {
                if (context != null) {
                    Glide.get(requireContext()).clearDiskCache()
                }
            }.start()
        }
    }

    /**
     * Sends search_shipment with empty properties to both analytics calls; requireContext throws
     * if the fragment is detached.
     */
    private fun trackSearchOpened() {
        val map = HashMap<String, Any>()
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("search_shipment", map)
        val bundle = Bundle()
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("search_shipment", bundle)
    }

    /**
     * Triggered by the close-on-back broadcast. The toggle runs with isFocused true, so
     * MainActivity.onGlobalSearchClosed is not called from here.
     */
    private fun clearSearch() {
        binding.k.text.clear()
        toggleSearchView(false, true)
    }

    private fun openOrderSearch() {
        com.microsoft.clarity.xp.BarcodeScanHelper.l(activityScanner, "order_search", activity, null)
    }

    /**
     * Tells MainActivity the field is focused, passing binding.B's bottom edge in pixels. Hosts
     * other than MainActivity are skipped. It always returns true.
     */
    private fun notifySearchFocused(): Boolean {
        if (activity is MainActivity) {
            (activity as MainActivity?)?.updateSearchState(MainActivity.SearchState.Focused(binding.B.bottom))
        }
        return true
    }

    /**
     * Puts the same device id and screen name into a Bundle and two maps, and sends the event
     * through three tracking calls. The context!! in the map initializer throws if the fragment is
     * detached, so callers must be attached. The copies give each call its own map or bundle.
     */
    fun trackScreenEvent(screenName: String, mEvent: String) {
        val bundle = Bundle()
        bundle.putString("device_id", context?.applicationContext?.let { AppUtilities.i(it) })
        val eventProperties: HashMap<String, String> =
            object : HashMap<String, String>() {
                init {
                    put(
                        "device_id",
                        AppUtilities.i(context!!)
                    )
                    put("screen_name", screenName)
                }
            }
        val bundlePM = Bundle(bundle)
        bundlePM.putString("screen_name", screenName)
        val eventPropertiesPM = HashMap<String, String>(eventProperties)
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(mEvent, eventProperties)
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(mEvent, bundlePM)
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            mEvent,
            eventPropertiesPM
        )
    }

    /**
     * The listener is set again on each call. The dialog is shown only when it is not already
     * added, so a second tap while it is open does nothing. The sources "create", "return" and
     * "hyperlocal", in any case, go to the create-order screen; every other source goes to quick
     * ship.
     */
    private fun openCreateOrder() {
        (context?.applicationContext as CyleZo?)?.trackEvent("Add_order_manually")
        if (createOrderDialog == null) {
            createOrderDialog = CreateOrderDialog()
        }
        createOrderDialog?.setListener(object : CreateOrderDialog.Listener {
            override fun onProceed(source: String) {
                when (source.lowercase(Locale.ENGLISH)) {
                    "create", "return", "hyperlocal" -> {
                        openCreateOrderScreen(source)
                    }

                    else -> {
                        openQuickShipScreen(source)
                    }
                }
            }

            // The field is cleared only while the fragment is added and visible; otherwise the old
            // dialog is kept and reused.
            override fun onDismiss() {
                if (isAdded && isVisible) {
                    createOrderDialog?.dismiss()
                    createOrderDialog = null
                }
            }
        })
        if (createOrderDialog?.isAdded != true) {
            createOrderDialog?.show(childFragmentManager, "CreateOrderDialog")
        }
    }

    fun openCreateOrderScreen(source: String) {
        val action = NavGraphDirections.actionGlobalCreateOrder(source).setAddOrderStartedFromScreen("shipments_screen")
        with(ViewUtils) { findNavController().navigateWithDirections(action) }
    }

    /**
     * The international flag is true only for the exact source "international".
     */
    fun openQuickShipScreen(source: String) {
        val direction = NavGraphDirections.actionGlobalQuickShipFragment(
            source == "international"
        ).setNavigatedFrom("shipments_screen")
        with(ViewUtils) { findNavController().navigateWithDirections(direction) }
    }

    /**
     * The WhatsApp banner needs both Helper's communication check and the remote-config
     * preference, which defaults to true. Once shipment_walkthrough_show is 1, as set by the
     * banner listener and showWalkThroughDialog, the adapter gets false as its first argument and
     * binding.g follows the WhatsApp flag alone. Otherwise the adapter is rebuilt from each
     * shouldShowShipmentDemo value.
     */
    private fun loadWalkThrough() {
        val shouldShowWhatsappWalkthrough =
            with(Helper) { sharedPreferencesHelper.isWhatsappCommunicationAllowed() } && sharedPreferencesHelper.getBoolean(
                "show_whatsapp_banner_from_remote_config",
                true
            )
        val shouldRunWalkThrough = sharedPreferencesHelper.getInt("shipment_walkthrough_show", 0) == 1
        if (shouldRunWalkThrough) {
            walkThroughAdapter = ListingBannerPagerAdapter(
                false,
                false,
                shouldShowWhatsappWalkthrough,
                walkThroughListenerImpl,
                null,
                featureSettingListenerImpl
            )
            binding.f.adapter = walkThroughAdapter
            if (shouldShowWhatsappWalkthrough) {
                with(ViewUtils) { binding.g.show2() }
            } else {
                with(ViewUtils) { binding.g.hideView() }
            }
        } else {
            // loadWalkThrough runs on each resume, so earlier observers are removed before a new
            // one is added, and bannerPageListener is removed before it is added again.
            shipmentsViewModel.shouldShowShipmentDemo.removeObservers(viewLifecycleOwner)
            shipmentsViewModel.shouldShowShipmentDemo.observe(viewLifecycleOwner) {
                walkThroughAdapter = ListingBannerPagerAdapter(
                    it,
                    false,
                    shouldShowWhatsappWalkthrough,
                    walkThroughListenerImpl,
                    null,
                    featureSettingListenerImpl
                )
                val pager = binding.f
                pager.adapter = walkThroughAdapter
                pager.removeOnPageChangeListener(bannerPageListener)
                pager.addOnPageChangeListener(bannerPageListener)
                pager.startAutoScroll()
                // binding.g is hidden only when both the WhatsApp flag and the demo value are
                // false; any true shows it.
                if (!shouldShowWhatsappWalkthrough && !it) {
                    with(ViewUtils) { binding.g.hideView() }
                } else {
                    with(ViewUtils) { binding.g.show2() }
                }
            }
        }
    }

    /**
     * a stores 1 under shipment_walkthrough_show and reloads, so loadWalkThrough now takes its
     * first branch. b opens the walkthrough dialog.
     */
    private val walkThroughListenerImpl = object : ListingBannerPagerAdapter.c {
        override fun a() {
            sharedPreferencesHelper.edit().putInt("shipment_walkthrough_show", 1).apply()
            loadWalkThrough()
        }

        override fun b() {
            showWalkThroughDialog()
        }
    }

    /**
     * Opens FeatureSettingActivity limited to the WhatsApp communication setting, naming this
     * listing as the origin.
     */
    private val featureSettingListenerImpl = object : ListingBannerPagerAdapter.b {
        override fun a() {
            val intent = Intent(context, FeatureSettingActivity::class.java)
            intent.putExtra("navigatedFrom", "ship_listing")
            intent.putExtra("show_only_this_feature", "whatsapp_communication")
            startActivity(intent)
        }
    }

    /**
     * Shown through the activity's fragment manager, and only when ordersViewModel allows a rating
     * prompt.
     */
    private fun showRateUsDialog() {
        if (ordersViewModel.shouldShowRatingPrompt()) {
            val dialog = RateUsDialog.newInstance()
            dialog.setSource("Pickup Scheduled Successfully")
            activity?.supportFragmentManager?.let {
                dialog.show(it, RateUsDialog::class.java.simpleName)
            }
        }
    }

    /**
     * setActionResult(null) is called before the observer is added. The observer acts only on a
     * String, showing the rating prompt and then reloading all lists.
     */
    private fun observeEwayResults() {
        ewayViewModel.setActionResult(null)
        ewayViewModel.actionResult.observe(viewLifecycleOwner) {
            if (it is String) {
                showRateUsDialog()
                refreshAll()
            }
        }
    }

    /**
     * Tracks the click, marks the walkthrough shown and opens the dialog with walkThroughPages,
     * which is null if the GIF list has not arrived yet. checkOrdersRefreshed reloads the banner
     * once settings return, by which time the flag is already 1.
     */
    private fun showWalkThroughDialog() {
        trackScreenEvent("", "clicked_on_shipment_demo")
        checkOrdersRefreshed()
        sharedPreferencesHelper.edit().putInt("shipment_walkthrough_show", 1).apply()
        OrderWalkThroughDialog.newInstance(
            Bundle(),
            walkThroughPages,
            OrderWalkThroughDialog.WalkThroughScreens.SHIPMENT_SCREEN,
            this@ShipmentsFragment
        ).show(parentFragmentManager, "OrderWalkThrough")
    }

    private fun showSearchCross() {
        with(ViewUtils) { binding.o.show2() }
    }

    /**
     * With animation, binding.u is revealed from the point at 80% of its width and half its
     * height, out to that point's distance from the top-left corner. For a 1000 by 100 px view
     * that gives x 800, y 50 and a radius of about 802. The reveal lasts 400 ms, and binding.u is
     * shown before the animation starts.
     */
    private fun showSearchBar(isFocused: Boolean, showSearchWithAnim: Boolean) {
        if (showSearchWithAnim) {
            with(ViewUtils) { binding.A.hideView() }
            val x: Int = (binding.u.width * 0.8F).toInt()
            val y: Int = binding.u.height / 2
            val startRadius = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(
                binding.u,
                x,
                y,
                0f,
                startRadius
            )
            anim.duration = 400
            with(ViewUtils) { binding.u.show2() }
            anim.start()
        } else {
            with(ViewUtils) { binding.u.show2() }
        }
        if (isFocused) {
            binding.k.requestFocus()
        }
    }

    /**
     * When hiding, the reveal runs in reverse from the same radius down to 0, and the text is
     * cleared. ViewHelper.D on binding.u and showing binding.A run straight away in every case.
     * They run again at the animation's end only if the view exists and the fragment is resumed.
     */
    private fun toggleSearchView(
        isShowing: Boolean,
        isFocused: Boolean,
        hideSearchWithAnim: Boolean = true
    ) {
        if (!isShowing) {
            val x: Int = (binding.u.width * 0.8F).toInt()
            val y: Int = binding.u.height / 2
            val startRadius = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(binding.u, x, y, startRadius, 0f)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (view != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
                        ViewHelper.D(binding.u)
                        with(ViewUtils) { binding.A.show2() }
                    }
                }
            })
            binding.k.setText("")
            anim.start()
        }
        ViewHelper.D(binding.u)
        with(ViewUtils) { binding.A.show2() }
        // MainActivity.onGlobalSearchClosed is called only for a close that is not focus-driven:
        // the back button and the scanner result pass false, while clearSearch passes true.
        if (!isFocused && activity is MainActivity) {
            (activity as MainActivity?)?.onGlobalSearchClosed()
        }
    }

    private fun hideClearButton() {
        with(ViewUtils) { binding.o.hideView() }
    }

    /**
     * Called through the walkthrough dialog's listener; it removes tabPageListener from binding.q,
     * and only the next onViewCreated adds it again.
     */
    override fun onCleanup() {
        binding.q.unregisterOnPageChangeCallback(tabPageListener)
    }

    /**
     * Ticks every 100 ms with an empty onTick; only onFinish matters.
     */
    inner class ShipmentsPagerRetryTimer(
        private val searchQuery: String?
    ) : CountDownTimer(350, 100) {

        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // Runs once 350 ms after a submitted query of at least 3 characters; the shorter delay
            // makes a submit refresh sooner than typing does. The query is copied into the
            // fragment before refreshAll so the All tab's reload passes it through.
            this@ShipmentsFragment.searchQuery = searchQuery ?: ""
            trackSearchOpened()
            refreshAll()
        }
    }

    /**
     * On every page change, resetSelection runs on every created tab fragment, not only the one
     * being left. The title at the new position is then logged.
     */
    private val tabPageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            childFragmentManager.fragments.forEach {
                if (it is BaseOrderListingFragment) {
                    it.resetSelection()
                }
            }
            logTabClick(tabTitles[position])
        }
    }

    /**
     * Opens the e-way bill dialog for the order's first shipment. Its boolean argument is true
     * only for forward orders when is_black_box_user is not true. Choosing pickup in the dialog
     * continues to loadCourierThenNavigate.
     */
    fun openOrderDetailFromCourier(selectedOrder: OrderItem) {
        EwayBillUploadDialogFragment.newInstance(
            selectedOrder.shipments[0].id,
            selectedOrder.statusCode,
            "ready_to_ship_listing",
            OrderHelper.getOrderType(selectedOrder) == Constants.OrderType.FORWARD &&
                !sharedPreferencesHelper.getBoolean("is_black_box_user", false),
            object : EwayBillUploadDialogFragment.UploadListener {
                override fun onRedirectToPickup() {
                    loadCourierThenNavigate(selectedOrder)
                }
            }
        ).show(parentFragmentManager, EwayBillUploadDialogFragment.TAG)
    }

    /**
     * Rebuilt on each loadWalkThrough run and set as binding.f's adapter.
     */
    private var walkThroughAdapter: ListingBannerPagerAdapter? = null

    /**
     * The typing timer: it fires once, 2000 ms after the last change of at least three characters.
     * It then stores the query, tracks the search and reloads all lists, the same way a submit
     * does.
     */
    inner class ShipmentsPagerTimer(
        private val searchQuery: String?
    ) : CountDownTimer(2000, 100) {

        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            this@ShipmentsFragment.searchQuery = searchQuery ?: ""
            trackSearchOpened()
            refreshAll()
        }
    }

    /**
     * Only onPageSelected acts. Every dot is made inactive, then the dot at position modulo
     * dotCount becomes active, so page positions beyond the dot count wrap around: with dotCount 3
     * and position 7, dot 1 is active. The dotCount check avoids a division by zero when there are
     * no dots.
     */
    private val bannerPageListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                for (i in 0 until dotCount) {
                    dotViews[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.inactive_dot_carousel,
                        ),
                    )
                }
                if (dotCount > 0) {
                    dotViews[position % dotCount]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.active_dot_carousel)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    /**
     * Of the three registered actions, only close-on-back-pressed does anything here: it clears
     * the field and closes the search view. The open action falls through both checks and is
     * ignored.
     */
    inner class SearchBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_LOADING_BROADCAST") {
                // Loading updates need no handling here.
            } else if (intent?.action == "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_CLOSE_ON_BACK_PRESSED") {
                clearSearch()
            }
        }
    }
}
