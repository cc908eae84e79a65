/*
 * Bottom-sheet dialog for choosing shipment filter values across seven or eight categories,
 * keeping each category's choices in its own id set and handing all sets to a parent
 * ShipmentsFragment or OrdersFragment on apply. A caller supplies option lists through
 * setFilterLists and earlier choices through restoreSelections; payment, date, secured-shipment
 * and RTO option lists come from ShipmentsViewModel observers. Choosing a category hands that
 * category's items and selection set to the option adapter. The option adapter's callback then
 * writes the selection back and refreshes that category's count. currentFilterPosition is the
 * shared state that routes each callback to the right set, so it must always match the category on
 * screen.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.fo.FilterOptionsCallback
import com.microsoft.clarity.qn.ShipmentFilterCategoryAdapter
import com.microsoft.clarity.qn.ShipmentFilterOptionsAdapter
import com.microsoft.clarity.tn.DialogFilterShipmentsListingBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ListWithCounterBadge
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.utility.Helper
import com.microsoft.clarity.utils.enableView
import com.microsoft.clarity.utils.hide
import com.microsoft.clarity.utils.show
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * showRtoStatus decides whether an eighth category at position 7 exists; with the default true it
 * is added, and with false updateCounters skips position 7.
 */
@Suppress("WeakerAccess")
class FilterShipmentsListing(private val showRtoStatus : Boolean = true) : FilterShipmentsListingBase() {
    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: DialogFilterShipmentsListingBinding
    private lateinit var adapter: ShipmentFilterCategoryAdapter
    private lateinit var subFilterListAdapter: ShipmentFilterOptionsAdapter
    /**
     * Index into filterBadges of the category whose options are on screen; the option callback
     * reads it to pick which selection set to update, so it must change together with the items
     * handed to the option adapter.
     */
    private var currentFilterPosition = 0
    /**
     * Pending debounced filter run, cancelled on every text change so only the latest text is
     * filtered.
     */
    private var searchJob: Job? = null
    /**
     * Example: typing "a" then "b" 100 ms apart cancels the job for "a", so only "ab" is filtered,
     * 200 ms after the last keystroke.
     */
    private val searchDebounceMillis = 200L
    /**
     * Entry order fixes the positions 0 to 6 used by every when block and by updateCounters;
     * reordering entries means changing all of them.
     */
    private val filterBadges = arrayListOf(
        ListWithCounterBadge("Courier", 0),
        ListWithCounterBadge("Status", 0),
        ListWithCounterBadge("Payment", 0),
        ListWithCounterBadge("Order Tags", 0),
        ListWithCounterBadge("Date", 0),
        ListWithCounterBadge("Channel", 0),
        ListWithCounterBadge("Secured Shipments", 0)
    )

    /**
     * Must follow filterBadges because initializers and init blocks run in declaration order; the
     * RTO entry lands at index 7.
     */
    init {
        if (showRtoStatus) {
            filterBadges.add(ListWithCounterBadge("RTO Status", 0))
        }
    }

    /**
     * Option lists stay empty until setFilterLists or a view-model observer fills them.
     */
    private var statusItems: ArrayList<ShipmentFilterItem> = ArrayList()
    private var channelItems: ArrayList<ShipmentFilterItem> = ArrayList()
    private var courierItems: ArrayList<ShipmentFilterItem> = ArrayList()
    private var orderTagItems : ArrayList<ShipmentFilterItem> = ArrayList()
    /**
     * Selection sets per category; a set holding -1 shows a count of zero.
     */
    private var statusSelectedIds = HashSet<Int>()
    private var courierSelectedIds = HashSet<Int>()
    private var dateSelectedIds = HashSet<Int>()
    private var channelSelectedIds = HashSet<Int>()
    private var paymentSelectedIds = HashSet<Int>()
    /**
     * Date strings reported with date selections, sent to the parent on apply.
     */
    private var dateRange = ArrayList<String>()
    private var viewOnlySelectedIds = HashSet<Int>()
    private var orderTagSelectedIds : HashSet<Int> = HashSet()
    private var rtoStatusSelectedIds = HashSet<Int>()
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()
    private var dateItems  = ArrayList<ShipmentFilterItem>()
    private var paymentItems  = ArrayList<ShipmentFilterItem>()
    private var rtoStatusItems  = ArrayList<ShipmentFilterItem>()
    private var viewOnlyItems = ArrayList<ShipmentFilterItem>()
    /**
     * Set only by restoreSelections; it decides whether clearing or emptying all choices marks
     * filtersCleared.
     */
    private var hasSavedFilters = false
    /**
     * Sent to the parent on apply; it only ever turns true in this class, at clear or at apply
     * when every selection is empty.
     */
    private var filtersCleared = false

    /**
     * Empties the sets in place, so anything holding the same set objects, such as the option
     * adapter after D, sees them emptied too.
     */
    private fun resetSelections() {
        channelSelectedIds.clear()
        courierSelectedIds.clear()
        dateSelectedIds.clear()
        paymentSelectedIds.clear()
        statusSelectedIds.clear()
        dateRange.clear()
        orderTagSelectedIds.clear()
        viewOnlySelectedIds.clear()
        rtoStatusSelectedIds.clear()
    }

    /**
     * Starts the option adapter on the courier category with courierSelectedIds and dateRange; it
     * must run after setupRecyclerView because updateCounters and the callback use adapter.
     */
    private fun setupSubFilterAdapter() {
        subFilterListAdapter = ShipmentFilterOptionsAdapter(
            0, courierSelectedIds,
            false, dateRange,
            object : FilterOptionsCallback {
                // Receives a selection set and an optional date list and stores them under the
                // category at currentFilterPosition, then updates that category's count and the
                // visibility of j.
                override fun a(
                    mFilterSubCategories: HashSet<Int>,
                    dateRange: ArrayList<String>?
                ) {
                    super.a(mFilterSubCategories, dateRange)
                    var shouldShowSearch = true
                    when (currentFilterPosition) {
                        0 -> {
                            // Keeps the set object the callback passed rather than a copy;
                            // courier, status, payment, order tags, channel, secured shipments and
                            // RTO status all work this way.
                            courierSelectedIds = mFilterSubCategories
                            updateBadgeCountFor(courierSelectedIds, currentFilterPosition)
                            shouldShowSearch = true
                        }
                        1 -> {
                            statusSelectedIds = mFilterSubCategories
                            updateBadgeCountFor(statusSelectedIds, currentFilterPosition)
                            shouldShowSearch = true
                        }
                        2 -> {
                            paymentSelectedIds = mFilterSubCategories
                            updateBadgeCountFor(paymentSelectedIds, currentFilterPosition)
                            shouldShowSearch = false
                        }
                        3 -> {
                            orderTagSelectedIds = mFilterSubCategories
                            updateBadgeCountFor(orderTagSelectedIds, currentFilterPosition)
                            shouldShowSearch = true
                        }

                        4 -> {
                            // The date set is refilled in place instead of replaced, so the object
                            // passed to the adapter at setup stays the one holding the date
                            // choice.
                            dateSelectedIds.clear()
                            dateSelectedIds.addAll(mFilterSubCategories)
                            // The qualifier is needed because the parameter dateRange shadows the
                            // field; a null parameter leaves the field empty.
                            this@FilterShipmentsListing.dateRange.clear()
                            if (dateRange != null) {
                                this@FilterShipmentsListing.dateRange.addAll(dateRange)
                            }
                            // Example: selection {2} gives a count of 1, while {-1} or an empty
                            // set gives 0.
                            if (dateSelectedIds.size > 0 && !mFilterSubCategories.contains(-1)) {
                                adapter.l(
                                    dateSelectedIds.size, currentFilterPosition, dateRange
                                )
                            }
                            else
                            {
                                //Else dismiss the count by sending 0
                                adapter.l(
                                    0, currentFilterPosition, dateRange
                                )
                            }
                            shouldShowSearch = false
                        }
                        5 -> {
                            channelSelectedIds = mFilterSubCategories
                            updateBadgeCountFor(channelSelectedIds, currentFilterPosition)
                            shouldShowSearch = true
                        }
                        6 -> {
                            viewOnlySelectedIds = mFilterSubCategories
                            updateBadgeCountFor(viewOnlySelectedIds, currentFilterPosition)
                            shouldShowSearch = false
                        }
                        7 -> {
                            rtoStatusSelectedIds = mFilterSubCategories
                            updateBadgeCountFor(rtoStatusSelectedIds, currentFilterPosition)
                            shouldShowSearch = false
                        }
                    }
                    // j is shown for courier, status, order tags and channel, and hidden for
                    // payment, date, secured shipments and RTO status.
                    if(shouldShowSearch) {
                        binding.j.show()
                        binding.j.enableView()
                        binding.j.setQuery("", false)
                        binding.j.hideKeyboard()
                    } else{
                        binding.j.hide()
                    }
                }

                // Builds a calendar-mode date picker titled by isFromDate, preselects day as
                // milliseconds, and limits choices with DateRangeValidator built from year and
                // month.
                override fun b(
                    isFromDate: Boolean,
                    viewtype: Int,
                    year: Long,
                    month: Long,
                    day: Long
                ) {
                    val datePicker = MaterialDatePicker.Builder.datePicker()
                    if (isFromDate) {
                        datePicker.setTitleText("From Date")
                    } else {
                        datePicker.setTitleText("To Date")
                    }
                    val toNowCalendar: Calendar = Calendar.getInstance()

                    toNowCalendar.setTimeInMillis(day)
                    datePicker.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    datePicker.setSelection(day)
                    val constraintsBuilder = CalendarConstraints.Builder()
                    constraintsBuilder.setValidator(DateRangeValidator(year, month))
                    datePicker.setCalendarConstraints(constraintsBuilder.build())

                    val picker = datePicker.build()
                    // Shown through childFragmentManager so the picker belongs to this dialog; the
                    // tag is the picker's toString.
                    picker.show(childFragmentManager, picker.toString())
                    picker.addOnNegativeButtonClickListener {
                        picker.dismiss()
                    }

                    // The chosen milliseconds are formatted with Helper.filterFormat and passed to
                    // A together with isFromDate and viewtype.
                    picker.addOnPositiveButtonClickListener {
                        val dateString = Helper.filterFormat.format(it)
                        subFilterListAdapter.A(dateString, isFromDate, viewtype)
                    }
                }
            }
        )
        // E receives courierItems to match the starting currentFilterPosition of 0; updateCounters
        // then shows counts for any selections restored before the view was built.
        binding.i.adapter = subFilterListAdapter
        subFilterListAdapter.E(courierItems)
        updateCounters()
    }

    /**
     * The lambda runs on each category choice with that category's position and hands the matching
     * list and selection set to D.
     */
    private fun setupRecyclerView() {
        adapter = ShipmentFilterCategoryAdapter(
            filterBadges,
            currentFilterPosition
        ) { _, filterPosition ->
            var shouldShowSearch = true
            // Only the date branch passes true and dateRange, and only the secured-shipments
            // branch passes isSingleSelect; a position outside 0 to 7 matches nothing, so
            // currentFilterPosition stays unchanged and j is shown.
            when (filterPosition) {
                0 -> {
                    subFilterListAdapter.D(
                        courierItems,
                        false, courierSelectedIds
                    )
                    // Updated in every branch so later option callbacks store into this category's
                    // set.
                    currentFilterPosition = filterPosition
                    shouldShowSearch = true
                }
                1 -> {
                    subFilterListAdapter.D(
                        statusItems,
                        false, statusSelectedIds
                    )
                    currentFilterPosition = filterPosition
                    shouldShowSearch = true
                }
                2 -> {
                    subFilterListAdapter.D(
                        paymentItems,
                        false, paymentSelectedIds
                    )
                    currentFilterPosition = filterPosition
                    shouldShowSearch = false
                }
                3  -> {
                    subFilterListAdapter.D(
                        orderTagItems,
                        false, orderTagSelectedIds
                    )
                    currentFilterPosition = filterPosition
                    shouldShowSearch = true
                }
                4 -> {
                    Log.e("dateList", dateRange.toString())
                    subFilterListAdapter.D(
                        dateItems,
                        true,
                        dateSelectedIds,
                        dateRange
                    )
                    currentFilterPosition = filterPosition
                    shouldShowSearch =  false
                }
                5 -> {
                    subFilterListAdapter.D(
                        channelItems,
                        false,
                        channelSelectedIds
                    )
                    currentFilterPosition = filterPosition
                    shouldShowSearch = true
                }
                6 -> {
                    subFilterListAdapter.D(
                        viewOnlyItems,
                        false,
                        viewOnlySelectedIds,
                        isSingleSelect = true
                    )
                    currentFilterPosition = filterPosition
                    shouldShowSearch = false
                }
                7 -> {
                    subFilterListAdapter.D(
                        rtoStatusItems,
                        false,
                        rtoStatusSelectedIds
                    )
                    currentFilterPosition = filterPosition
                    shouldShowSearch = false
                }
            }

            if(shouldShowSearch) {
                binding.j.show()
                binding.j.enableView()
                binding.j.setQuery("", false)
                binding.j.hideKeyboard()
            } else{
                binding.j.hide()
            }
        }
        // j starts visible because the dialog opens on the courier category, which uses search.
        binding.h.setHasFixedSize(true)
        binding.h.adapter = adapter
        binding.j.show()
        binding.j.enableView()
        binding.j.setQuery("", false)
        binding.j.hideKeyboard()
    }

    /**
     * Refreshes the badge count of every filter category.
     * Order: 0=Courier, 1=Status, 2=Payment, 3=Order Tags, 4=Date, 5=Channel, 6=Secured Shipments, 7=RTO Status
     */
    private fun updateCounters() {
        updateBadgeCountFor(orderTagSelectedIds, 3)
        updateBadgeCountFor(paymentSelectedIds, 2)
        updateBadgeCountFor(statusSelectedIds, 1)
        updateBadgeCountFor(courierSelectedIds, 0)
        if(dateSelectedIds.size > 0 && !dateSelectedIds.contains(-1)) {
            adapter.m(dateSelectedIds.size, 4)
        } else {
            //Else dismiss the count by sending 0
            adapter.m(0, 4)
        }
        updateBadgeCountFor(channelSelectedIds, 5)
        updateBadgeCountFor(viewOnlySelectedIds, 6)
        if (showRtoStatus) {
            updateBadgeCountFor(rtoStatusSelectedIds, 7)
        }
    }

    /**
     * Closes without calling applyFilters, so the parent does not receive any selection changes
     * made here.
     */
    private fun onCloseClicked(view: View) {
        binding.j.clearFocus()
        dismiss()
    }

    /**
     * An empty list keeps the list held before; non-empty lists are stored by reference, and the
     * courier list only reaches the option adapter at setup or when a category is chosen.
     */
    fun setFilterLists(
        statusList: ArrayList<ShipmentFilterItem>,
        courierList: ArrayList<ShipmentFilterItem>,
        channelList: ArrayList<ShipmentFilterItem>,
        orderTagList: ArrayList<ShipmentFilterItem>
    ) {
        if (channelList.isNotEmpty()) channelItems = channelList
        if (statusList.isNotEmpty()) statusItems = statusList
        if (courierList.isNotEmpty()) courierItems = courierList
        if (orderTagList.isNotEmpty()) orderTagItems = orderTagList
    }

    /**
     * Each collection is copied, so later changes here leave the caller's sets untouched; counts
     * reflect these values only if this runs before setupSubFilterAdapter calls updateCounters.
     */
    fun restoreSelections(
        statusSelected: HashSet<Int>,
        datesSElected: HashSet<Int>,
        channelsSelected: HashSet<Int>,
        courierSelected: HashSet<Int>,
        paymentSelected: HashSet<Int>,
        toFromDates: ArrayList<String>,
        hasSavedFilters : Boolean,
        selectedOrderTagList : HashSet<Int>,
        selectedViewOnlySelectedShipments : HashSet<Int>,
        rtoStatusSelected: HashSet<Int>
    ) {
        statusSelectedIds = HashSet(statusSelected)
        dateSelectedIds = HashSet(datesSElected)
        channelSelectedIds = HashSet(channelsSelected)
        courierSelectedIds = HashSet(courierSelected)
        paymentSelectedIds = HashSet(paymentSelected)
        dateRange = ArrayList(toFromDates)
        this.hasSavedFilters = hasSavedFilters
        orderTagSelectedIds = HashSet(selectedOrderTagList)
        viewOnlySelectedIds = HashSet(selectedViewOnlySelectedShipments)
        rtoStatusSelectedIds = HashSet(rtoStatusSelected)

    }

    /**
     * Bottom-sheet settings are applied in the show listener, once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            configureBottomSheet(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent false; the fragment attaches the returned root itself.
        binding = DialogFilterShipmentsListingBinding.c(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.i.setHasFixedSize(true)
        binding.d.setOnClickListener { onCloseClicked(it) }
        // Clear button: empties every selection, zeroes the counts and shows the current category
        // again with its emptied set.
        binding.c.setSafeOnClickListener {
            binding.j.clearFocus()
            // Clear old saved filters as well if they exist
            if (hasSavedFilters) {
                filtersCleared = true
            }
            resetSelections()

            updateCounters()
            // The else branch is reached only for a position outside 0 to 7 and leaves j visible.
            val shouldShowSearch = when (currentFilterPosition) {
                0 -> {
                    subFilterListAdapter.D(
                        courierItems,
                        false,
                        courierSelectedIds
                    )
                    true
                }
                1 -> {
                    subFilterListAdapter.D(
                        statusItems,
                        false,
                        statusSelectedIds
                    )
                    true
                }
                2 -> {
                    subFilterListAdapter.D(
                        paymentItems,
                        false,
                        paymentSelectedIds
                    )
                    false
                }
                3 -> {
                    subFilterListAdapter.D(
                        orderTagItems,
                        false,
                        orderTagSelectedIds
                    )
                    true
                }
                4 -> {
                    subFilterListAdapter.D(
                        dateItems,
                        true,
                        dateSelectedIds
                    )
                    false
                }
                5 -> {
                    subFilterListAdapter.D(
                        channelItems,
                        false,
                        channelSelectedIds
                    )
                    true
                }
                6 -> {
                    subFilterListAdapter.D(
                        viewOnlyItems,
                        false,
                        viewOnlySelectedIds,
                        isSingleSelect = true
                    )
                    false
                }

                7 -> {
                    subFilterListAdapter.D(
                        rtoStatusItems,
                        false,
                        rtoStatusSelectedIds
                    )
                    false
                }
                else -> true
            }
            if (shouldShowSearch) {
                binding.j.show()
                binding.j.enableView()
                binding.j.setQuery("", false)
                binding.j.hideKeyboard()
            } else {
                binding.j.hide()
            }
        }
        // Apply button: sends every selection set, dateRange and filtersCleared to the parent
        // fragment.
        binding.b_4.setSafeOnClickListener {
            binding.j.clearFocus()
            // Clear saved as well
            if (hasSavedFilters && !filtersCleared) {
                // Example: with saved filters present, deselecting everything by hand leaves all
                // sets and dateRange empty, so filtersCleared becomes true; any single remaining
                // choice keeps it false.
                filtersCleared = statusSelectedIds.isEmpty() && paymentSelectedIds.isEmpty() &&
                        dateSelectedIds.isEmpty() && channelSelectedIds.isEmpty() &&
                        courierSelectedIds.isEmpty() && dateRange.isEmpty() &&
                        orderTagSelectedIds.isEmpty() && viewOnlySelectedIds.isEmpty() &&
                        rtoStatusSelectedIds.isEmpty()
            }

            // A parent that is neither ShipmentsFragment nor OrdersFragment receives nothing, and
            // this handler does not dismiss the dialog.
            when(parentFragment) {
                is ShipmentsFragment -> {
                    (parentFragment as ShipmentsFragment).applyFilters(
                        statusSelectedIds,
                        paymentSelectedIds,
                        dateSelectedIds,
                        channelSelectedIds,
                        courierSelectedIds,
                        dateRange,
                        filtersCleared,
                        orderTagSelectedIds,
                        viewOnlySelectedIds,
                        rtoStatusSelectedIds
                    )
                }
                is OrdersFragment -> {
                    (parentFragment as OrdersFragment).applyFilters(
                        statusSelectedIds,
                        paymentSelectedIds,
                        dateSelectedIds,
                        channelSelectedIds,
                        courierSelectedIds,
                        dateRange,
                        filtersCleared,
                        orderTagSelectedIds,
                        viewOnlySelectedIds,
                        rtoStatusSelectedIds
                    )
                }
            }

        }

        // Each populate call runs before its observer is attached; each observer copies into the
        // list in place.
        shipmentsViewModel.populateDateFilters()
        shipmentsViewModel.populatePaymentFilters()
        shipmentsViewModel.populateYesNoFilters()
        shipmentsViewModel.populatePriorityFilters()

        shipmentsViewModel.getPaymentFilters().observe(viewLifecycleOwner) {
            updatePaymentItems(it)
        }

        shipmentsViewModel.getYesNoFilters().observe(viewLifecycleOwner) {
            updateViewOnlyItems(it)
        }
        shipmentsViewModel.getDateFilters().observe(viewLifecycleOwner) {
            updateDateItems(it)
        }

        shipmentsViewModel.getPriorityFilters().observe(viewLifecycleOwner) {
            updateRtoStatusItems(it)
        }
        binding.j.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // While j is hidden, submitted text is ignored but still reported as handled.
                    if (binding.j.isHidden()) return true
                    subFilterListAdapter.filter.filter(query)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Cancelled before the hidden check, so a pending filter from earlier typing
                    // is dropped even when j is hidden.
                    searchJob?.cancel()
                    if (binding.j.isHidden()) return true
                    // Debounce typing before filtering the sub-filter list
                    searchJob = lifecycle.coroutineScope.launch {
                        delay(searchDebounceMillis)
                        subFilterListAdapter.filter.filter(newText)
                    }
                    return true
                }
            })
        }

        // Order matters: setupSubFilterAdapter calls updateCounters, which needs adapter from
        // setupRecyclerView.
        setupRecyclerView()
        setupSubFilterAdapter()
    }

    /**
     * The !! throws if the dialog has no design_bottom_sheet view; the sheet opens expanded, skips
     * the collapsed state and can be hidden.
     */
    private fun configureBottomSheet(it: DialogInterface) {
        val bottomSheetDialog = it as com.google.android.material.bottomsheet.BottomSheetDialog
        val studentBottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(studentBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(studentBottomSheet).skipCollapsed = true
        BottomSheetBehavior.from(studentBottomSheet).isHideable = true
    }

    /**
     * Replaces contents in place, so any holder of this list object, such as the option adapter
     * after D, sees the new items.
     */
    private fun updatePaymentItems(items: ArrayList<ShipmentFilterItem>) {
        paymentItems.clear()
        paymentItems.addAll(items)
    }

    private fun updateViewOnlyItems(items: ArrayList<ShipmentFilterItem>) {
        viewOnlyItems.clear()
        viewOnlyItems.addAll(items)
    }

    private fun updateRtoStatusItems(items: ArrayList<ShipmentFilterItem>) {
        rtoStatusItems.clear()
        rtoStatusItems.addAll(items)
    }

    private fun updateDateItems(items: ArrayList<ShipmentFilterItem>) {
        dateItems.clear()
        dateItems.addAll(items)
    }

    /**
     * Generic helper to update badge count for any filter position;
     * a selection holding -1 shows no count.
     */
    private fun updateBadgeCountFor(selectedIds: HashSet<Int>, position: Int) {
        // Example: {-1, 3} shows 0, while {3, 5} shows 2.
        if (selectedIds.contains(-1)) {
            adapter.m(0, position)
        } else {
            adapter.m(selectedIds.size, position)
        }
    }
}


/** True while the view is not shown. */
private fun View.isHidden(): Boolean = visibility != View.VISIBLE

/** Closes the soft keyboard opened for this view. */
private fun View.hideKeyboard() {
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
