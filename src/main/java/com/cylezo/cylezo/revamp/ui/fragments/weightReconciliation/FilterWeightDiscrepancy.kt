/*
 * Shows a bottom-sheet filter for weight discrepancies, with three categories (Status, Courier,
 * Date) in one list and the options of the chosen category in a second list. Selections live in
 * companion-object sets that newInstance fills from the caller, so they outlast any one fragment
 * instance. The options adapter reports changes through a callback that routes them by
 * selectedCategoryPosition. onCreate asks the shared view model to load couriers and date filters,
 * and observeViewModel copies each list the view model publishes into a local item list. Apply
 * packs the selections and their names into FilterAppliedData on the view model and dismisses;
 * Clear All empties every set and rebinds the visible category.
 */
package com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.fo.FilterOptionsCallback
import com.microsoft.clarity.qn.FilterOptionsAdapter
import com.microsoft.clarity.qn.FilterCategoryAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.ListWithCounterBadge
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel

/**
 * Implements View.OnClickListener so one onClick handles both the Apply and the Clear All buttons.
 */
class FilterWeightDiscrepancy : BaseBottomSheetDialogFragment(), View.OnClickListener{

    /**
     * Index of the category whose options are shown: 0 Status, 1 Courier, 2 Date. The options
     * callback reads it to decide which selection set receives a change.
     */
    private var selectedCategoryPosition : Int = 0

    /**
     * The order of these entries must match the position branches in onCategorySelected,
     * clearAllFilters and the options callback, since all of them switch on the same index.
     */
    private var categories = arrayListOf<ListWithCounterBadge>(
        ListWithCounterBadge("Status", 0),
        ListWithCounterBadge("Courier", 0),
        ListWithCounterBadge("Date", 0)
    )
    private lateinit var categoryAdapter : FilterCategoryAdapter
    private lateinit var subFilterAdapter : FilterOptionsAdapter

    /**
     * Filled in place by updateStatusItems, which also hands this list to the options adapter.
     */
    private var statusFilterItems = ArrayList<ShipmentFilterItem>()

    /** Courier Filters **/
    private var courierFilterItems = ArrayList<ShipmentFilterItem>()

    /**
     * Filled in place by updateDateItems; this is the only list bound with the flag set to true.
     */
    private var dateFilterItems = ArrayList<ShipmentFilterItem>()

    /** Sort Filters **/
    private var sortItems = arrayListOf<ShipmentFilterItem>(
        ShipmentFilterItem( "DESC", -1, false),
        ShipmentFilterItem( "ASC", 1, false)
    )

    // Shared ViewModel
    private val viewModel: WeightReconcililationViewModel by activityViewModels()


    companion object {
        // Each of these fields sits in the companion object, so every instance shares it.
        // newInstance stores the caller's references rather than copies, so clearing a set here
        // also empties the caller's set.
        private var selectedDateIds: HashSet<Int> = hashSetOf()

        private var selectedCourierIds: HashSet<Int> = hashSetOf()

        private var selectedStatusIds: HashSet<Int> = hashSetOf()

        // Holds the from/to date strings picked through the date picker. It is the same list
        // object that is passed to the options adapter.
        private var selectedDateRange: ArrayList<String> = arrayListOf()

        private var selectedSortIds: HashSet<Int> = hashSetOf()

        // Must be called before the fragment is shown so the statics hold the intended selections.
        // A fragment rebuilt through the no-argument constructor keeps whatever the statics last
        // held.
        fun newInstance(
            selectedDateList: HashSet<Int>,
            selectedCourierList: HashSet<Int>,
            selectedStatusList: HashSet<Int>,
            toFromDateList: ArrayList<String>,
            selectedSort: HashSet<Int>
        ): FilterWeightDiscrepancy {

            selectedDateIds = selectedDateList
            selectedCourierIds = selectedCourierList
            selectedStatusIds = selectedStatusList
            selectedDateRange = toFromDateList
            selectedSortIds = selectedSort
            return FilterWeightDiscrepancy()
        }
    }

    /**
     * Handles the creation of the options menu.
     *
     * @param menu The menu to be populated.
     * @param inflater The menu inflater.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes the items already in the menu so only the items from menu_filter appear while
        // this sheet is open.
        menu.clear()
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Creates and returns the view for this fragment.
     *
     * @param inflater The LayoutInflater object to inflate any views.
     * @param container The parent view that this fragment's UI will be attached to.
     * @param savedInstanceState Contains the data most recently supplied in onSaveInstanceState.
     * @return The View for this fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by super is ignored; this layout is the sheet's whole content.
        return inflater.inflate(R.layout.dialog_filter_weight_discrepancy, container, false)
    }

    /**
     * Called when the view hierarchy associated with this fragment is being removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handles menu item selection.
     *
     * @param item The selected menu item.
     * @return True if the item was handled, false otherwise.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // After clearing, the call still falls through to super, and super's result is returned.
        if (id == R.id.clearFilter) {
            clearAllFilters()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called immediately after onCreateView() has returned.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState Contains the data most recently supplied in onSaveInstanceState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.cancelFilterTv).text = "Clear All"

        // Both buttons route to onClick, which switches on the view id.
        view.findViewById<TextView>(R.id.applyFilterTv).setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancelFilterTv).setOnClickListener(this)
        view.findViewById<RecyclerView>(R.id.filterShipments_categories_RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.filterShipments_sub_categories_RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // The category adapter must be created first, because the options callback and
        // refreshFilterLists both call categoryAdapter.
        setupCategoryAdapter()
        setupSubFilterAdapter()

        /** to handle scroll in nested recyclerview **/
        view.findViewById<RecyclerView>(R.id.filterShipments_sub_categories_RecyclerView).setOnTouchListener { v: View?, event: MotionEvent? ->
            v!!.parent.requestDisallowInterceptTouchEvent(true)
            // The parent is asked not to intercept, so a drag inside the options list scrolls the
            // list instead of the sheet. The event is then passed to the list itself, and
            // returning true marks it consumed.
            v.onTouchEvent(event!!)
            true
        }
        // Closing here dismisses without publishing, so only Apply writes to the view model.
        view.findViewById<ImageView>(R.id.closeIconIv).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Called when a view is clicked.
     *
     * @param v The clicked view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.applyFilterTv -> {
                // The names come from matching the selected ids against the loaded status and
                // courier items. If those items have not loaded yet, the name lists are built from
                // empty lists.
                viewModel.getFilterAppliedData().value = FilterAppliedData(
                    selectedStatusIds, selectedCourierIds, selectedDateIds, selectedDateRange,
                    selectedSortIds,
                    Helper.collectSelectedStatusNames(statusFilterItems, selectedStatusIds),
                    Helper.collectSelectedCourierNames(courierFilterItems, selectedCourierIds)
                )
                dismiss()
            }
            R.id.cancelFilterTv -> {
                clearAllFilters()
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so it can only run once the view exists; onActivityCreated calls it
     * after onViewCreated has set up both adapters.
     */
    fun observeViewModel() {
        // Only the courierFilters observer below goes through updateStatusItems, which also
        // updates the options adapter. The other two observers only refill their lists.
        viewModel.statusFilters.observe(viewLifecycleOwner) { newFilters ->
            updateCourierItems(newFilters)
        }

        viewModel.dateFilters.observe(viewLifecycleOwner) { newFilters ->
            updateDateItems(newFilters)
        }

        // Observe the courier filters from view model
        viewModel.courierFilters.observe(viewLifecycleOwner) { newFilters ->
            updateStatusItems(newFilters)
        }
        // Drives the progress indicator and any toast while couriers and dates load.
        viewModel.progressStatus.observe(viewLifecycleOwner) { progressState ->
            handleProgressStatus(progressState)
        }
    }

    /**
     * Clears all the selection data in category and sub-category.
     */
    fun clearSelections() {
        // Each set is cleared in place rather than replaced, so every holder of the same object,
        // including the caller and the options adapter, sees it empty.
        selectedSortIds.clear()
        selectedCourierIds.clear()
        selectedDateIds.clear()
        selectedStatusIds.clear()
        selectedDateRange.clear()
    }

    /**
     * Expands the bottom sheet dialog.
     *
     * @param di The DialogInterface object.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        // Opens the sheet fully on show instead of at its peek height; design_bottom_sheet is the
        // container that BottomSheetDialog wraps the content in.
        val dialog = di as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Creates and returns the dialog for this fragment.
     *
     * @param savedInstanceState Contains the data most recently supplied in onSaveInstanceState.
     * @return The Dialog for this fragment's UI.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion has to wait for the show event, because the bottom-sheet container view is
        // only found after the dialog is shown.
        dialog.setOnShowListener { dialog1: DialogInterface? ->
            expandBottomSheet(
                dialog1!!
            )
        }
        return dialog
    }

    /**
     * Clicks on a category are forwarded with their name and position to onCategorySelected.
     */
    private fun setupCategoryAdapter() {
        categoryAdapter = FilterCategoryAdapter(categories, selectedCategoryPosition) { selectedCategory, position ->
            onCategorySelected(selectedCategory,position)
        }

        // requireView throws if there is no view yet, so this may only run from onViewCreated or
        // later.
        val mRv: RecyclerView = requireView().findViewById(R.id.filterShipments_categories_RecyclerView)
        mRv.adapter = categoryAdapter
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Positions outside 0 to 2 match no branch, so the options list and selectedCategoryPosition
     * stay as they were.
     */
    private fun onCategorySelected(selectedCategory: String, position: Int) {
        when (position) {
            0 -> { // Status
                // Each branch passes the set that the options callback updates for the same
                // position, so the ticks shown match what is stored.
                subFilterAdapter.v(
                    statusFilterItems,
                    false,
                    selectedStatusIds
                )
                // The position is stored after binding; from then on the options callback writes
                // into the set for this category.
                selectedCategoryPosition = position
            }
            1 -> { // Courier
                subFilterAdapter.v(
                    courierFilterItems,
                    false,
                    selectedCourierIds
                )
                selectedCategoryPosition = position
            }
            2 -> { // Date
                subFilterAdapter.v(
                    dateFilterItems,
                    true,
                    selectedDateIds
                )
                selectedCategoryPosition = position
            }
        }
    }

    /**
     * Clears all applied filters and updates the selections.
     */
    private fun clearAllFilters() {

        // Selections are emptied before rebinding, so the visible list is redrawn with nothing
        // selected.
        clearSelections()
        refreshFilterLists()
        // Only the visible category is rebound; the others pick up their emptied sets when next
        // selected.
        when (selectedCategoryPosition) {
            0 -> subFilterAdapter.v(statusFilterItems,
                false,
                selectedStatusIds)
            1 -> subFilterAdapter.v(courierFilterItems,
                false,
                selectedCourierIds)
            2 -> subFilterAdapter.v(dateFilterItems,
                true,
                selectedDateIds)
            else -> { /* No action */ }
        }
    }

    /**
     * Runs the badge updates for Status and Courier, then calls l on the category adapter with 0
     * and 2.
     */
    fun refreshFilterLists() {
        updateCategoryBadge(selectedStatusIds, 0)
        updateCategoryBadge(selectedCourierIds, 1)
        categoryAdapter.l(0, 2)
    }

    private fun setupSubFilterAdapter() {
        // Puts -1 into an empty status set before the adapter receives it; clearAllFilters does
        // not put it back.
        if (selectedStatusIds.isEmpty()) selectedStatusIds.add(-1)
        // Built for position 0 with the status set, to match selectedCategoryPosition's initial
        // value. The date range list is shared by reference.
        subFilterAdapter = FilterOptionsAdapter(
            0,
            selectedStatusIds,
            false,
            selectedDateRange,
            object : FilterOptionsCallback {
                // Routes a changed selection to the set of the visible category. Status and
                // courier take over the adapter's set, while the date branch copies into its
                // existing set.
                override fun a(selectedItems: HashSet<Int>, selectedDates: ArrayList<String>?) {
                    super.a(selectedItems, selectedDates)
                    when (selectedCategoryPosition) {
                        0 -> {
                            // Replaces the reference, so the companion set is now the adapter's
                            // set and no longer the caller's original one.
                            selectedStatusIds = selectedItems
                            updateCategoryBadge(selectedStatusIds, selectedCategoryPosition)
                        }
                        1 -> {
                            selectedCourierIds = selectedItems
                            updateCategoryBadge(selectedCourierIds, selectedCategoryPosition)
                        }
                        2 -> {
                            // Copied in place so that selectedDateIds and selectedDateRange remain
                            // the same objects that the caller and the adapter hold.
                            selectedDateIds.clear()
                            selectedDateIds.addAll(selectedItems)
                            selectedDateRange.clear()
                            // A null date list leaves the range empty after the clear above.
                            selectedDates?.let { selectedDateRange.addAll(it) }
                            categoryAdapter.l(0, selectedCategoryPosition)
                        }
                    }
                }

                // Opens a date picker for the from or to field at the given row.
                // DateRangeValidator limits the choice to minDate through maxDate, and
                // selectedDate sets the initial selection.
                override fun b(isFrom: Boolean, position: Int, minDate: Long, maxDate: Long, selectedDate: Long) {
                    val calendarConstraints = CalendarConstraints.Builder()
                    calendarConstraints.setValidator(DateRangeValidator(minDate, maxDate))
                    val datePicker = MaterialDatePicker.Builder.datePicker()
                        .setTitleText(if (isFrom) "From Date" else "To Date")
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .setSelection(selectedDate)
                        .setCalendarConstraints(calendarConstraints.build())
                        .build()
                    // Shown on childFragmentManager, so the picker is tied to this sheet.
                    datePicker.show(childFragmentManager, datePicker.toString())
                    datePicker.addOnNegativeButtonClickListener { datePicker.dismiss() }
                    // MaterialDatePicker gives the choice as epoch milliseconds. It is formatted
                    // with Helper.filterFormat and passed to t with isFrom and position.
                    datePicker.addOnPositiveButtonClickListener { selection ->
                        subFilterAdapter.t(Helper.filterFormat.format(selection), isFrom, position)
                    }
                }
            }
        )
        // Attached after creation, so the list is empty until a callback or observer supplies
        // items.
        val mRv: RecyclerView = requireView().findViewById(R.id.filterShipments_sub_categories_RecyclerView)
        mRv.adapter = subFilterAdapter
        subFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Takes the selection set and the category index it belongs to.
     */
    fun updateCategoryBadge(list: HashSet<Int>, position: Int) {
    }

    // Function to update the filters
    private fun updateCourierItems(newFilters: ArrayList<ShipmentFilterItem>) {
        courierFilterItems.clear()
        courierFilterItems.addAll(newFilters)
    }

    /**
     * Only refills the list; the adapter sees the new items when the Date category is next
     * selected.
     */
    private fun updateDateItems(newFilters: ArrayList<ShipmentFilterItem>) {
        dateFilterItems.clear()
        dateFilterItems.addAll(newFilters)
    }

    /**
     * Replaces the status items in place, then passes the list to the adapter's w and refreshes
     * the category list.
     */
    private fun updateStatusItems(newFilters: ArrayList<ShipmentFilterItem>) {
        statusFilterItems.clear()
        statusFilterItems.addAll(newFilters)
        subFilterAdapter.w(statusFilterItems)
        refreshFilterLists()
    }

    /**
     * Handles the progress status of loading data.
     *
     * @param it The ProgressStatus object representing the current progress status.
     */
    private fun handleProgressStatus(it: ProgressStatus?) {
        // A null status is ignored, so the progress state stays as it was.
        it?.let {
            when (it.status) {
                true -> showProgressMessage(it.msgToShow)
                false -> {
                    dismissProgress()
                    // An empty message only dismisses the progress indicator, without a toast.
                    if (it.msgToShow.isNotEmpty()) {
                        Toast.makeText(requireContext(), it.msgToShow, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super
            .onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so both adapters exist before the first observer callback
        // reaches subFilterAdapter.
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Courier filters are reset before the new fetch, so stale couriers are not shown while it
        // loads.
        viewModel.resetCourierFilters()
        // A missing helper or a missing token both fall back to an empty string.
        viewModel.fetchCouriers(sharedPreferencesHelper?.getString("user_token", "") ?: "")
        viewModel.loadDateFilters()
    }
}
