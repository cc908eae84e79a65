/*
 * Shows a bottom-sheet filter for COD reconciliation with one "Date" category and a list of date
 * choices, and publishes the chosen filter through a view model shared with the host activity.
 * Loading starts in onCreate. The loaded items arrive through the filterItems observer, are copied
 * into subFilterList, and are pushed to SubFilterAdapter together with the selected ids. The
 * selected ids and from/to date strings live in companion-object fields that newInstance sets, so
 * they outlive each dialog instance. Applying wraps the current selections in FilterAppliedData,
 * sets it on appliedFilters and dismisses; clearing empties every selection and redraws both
 * lists.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.listeners.SubFilterCallback
import com.microsoft.clarity.adapters.CategoryAdapter
import com.microsoft.clarity.adapters.SubFilterAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.ListWithCounterBadge
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.viewmodels.CODReconcililationViewModel
import java.util.Calendar

class CODReconciliationFilterFragment : BaseBottomSheetDialogFragment(),
    View.OnClickListener {
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var subFilterListAdapter: SubFilterAdapter
    /**
     * Holds a single category, "Date", with a badge count of 0, so position 0 is the only one that
     * refreshAdapters and onItemsSelected can select.
     */
    private var categories: ArrayList<ListWithCounterBadge> = arrayListOf(
        ListWithCounterBadge("Date",0)
    )
    private var selectedCategoryPosition: Int = 0
    private var filterItems: ArrayList<ShipmentFilterItem> = ArrayList()
    /**
     * Handed to SubFilterAdapter as its selection set; setupSubCategoryList puts -1 into it when
     * it is empty, so the adapter starts with a non-empty set.
     */
    private var selectedDates = HashSet<Int>()
    private var selectedStatuses = HashSet<Int>()
    /**
     * Scoped to the host activity, so the value set on appliedFilters reaches observers outside
     * this dialog after it is dismissed.
     */
    private val viewModel: CODReconcililationViewModel by activityViewModels()
    /**
     * Emptied and refilled in place by onSubFiltersLoaded, so every updateItems call receives this
     * same instance.
     */
    private var subFilterList = java.util.ArrayList<ShipmentFilterItem>()
    private var selectedFilterIds = HashSet<Int>()
    private var subFilterItems=ArrayList<ShipmentFilterItem>()




    /**
     * Starts the load once per fragment creation, before any view exists; results come back
     * through the filterItems observer registered in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         viewModel.loadFilterItems()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.cod_remittance_bottom_sheet_filter_dialog, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Drops any items the host placed in the menu and shows only menu_filter, whose clearFilter
     * item leads to resetFilters.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.clearFilter) {
            resetFilters()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Selections are cleared first, so that both refreshAdapters and the updateItems call after it
     * give the adapter an empty selectedSubCategoryIds.
     */
    private fun resetFilters()
    {
        clearSelections()
        refreshAdapters()
        subFilterListAdapter.updateItems(subFilterList, true, selectedSubCategoryIds)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapters exist. LiveData delivers only once the view
        // lifecycle is started, after onViewCreated returns, and by then both lateinit adapters
        // have been set up.
        observeViewModel()
        requireView().findViewById<TextView>(R.id.applyFilterTv).setOnClickListener(this)
         requireView().findViewById<TextView>(R.id.cancelFilterTv).setOnClickListener(this)

        requireView().findViewById<RecyclerView>(
            R.id.filterShipments_categories_RecyclerView).layoutManager =
            LinearLayoutManager(requireContext());
        requireView().findViewById<RecyclerView>(
            R.id.filterShipments_sub_categories_RecyclerView).layoutManager =
            LinearLayoutManager(requireContext());
        requireView().findViewById<RecyclerView>(
            R.id.filterShipments_sub_categories_RecyclerView)
            .isNestedScrollingEnabled = true
        requireView().findViewById<ImageView>(R.id.closeIconIv).setOnClickListener {
            onCloseClicked(it)
        }

        // The category adapter is built first because the sub-filter callback calls
        // categoryAdapter.selectCategory.
        setupCategoryList()
        setupSubCategoryList()
    }

    override fun onClick(it: View?) {
        when (it?.id) {
            R.id.applyFilterTv -> {
                // Returns without publishing or dismissing when the fragment is no longer added or
                // has no view.
                if (!isAdded || view == null) return
                // Setting value notifies appliedFilters observers at once on the main thread. The
                // sets and list are passed as these same objects. The two name lists come from
                // Helper matching filterItems against selectedDates and subFilterItems against
                // selectedStatuses.
                viewModel.appliedFilters.value=FilterAppliedData( selectedDates, selectedStatuses,
                    selectedSubCategoryIds, selectedToFromDates,selectedFilterIds,
                    Helper.collectSelectedStatusNames(filterItems, selectedDates),
                    Helper.collectSelectedCourierNames(subFilterItems, selectedStatuses))
                dismiss()
            }

            R.id.clearFilter -> {
                resetFilters()
            }

            R.id.cancelFilterTv -> {
                dismiss()
            }
        }
    }



    companion object {
        /**
         * Companion fields are shared by every instance of this fragment and keep their contents
         * after the dialog closes.
         */
        private var selectedSubCategoryIds = HashSet<Int>()
        private var selectedToFromDates = ArrayList<String>()

        fun newInstance(
            selectedDateList: HashSet<Int>,
            toFromDateList: ArrayList<String>
        ): CODReconciliationFilterFragment {
            // Stores the caller's set and list themselves rather than copies, so clear and addAll
            // calls in this fragment also change the caller's collections.
            selectedSubCategoryIds = selectedDateList
            selectedToFromDates = toFromDateList
             return CODReconciliationFilterFragment()
        }
    }

    private fun setupSubCategoryList() {
        // With nothing chosen yet, -1 is added so the adapter's selection set is not empty.
        if (selectedDates.isEmpty()){
            selectedDates.add(-1)
        }
        subFilterListAdapter = SubFilterAdapter(0,selectedDates, false,
            selectedToFromDates,
            object : SubFilterCallback {
                override fun onItemsSelected(
                    mFilterSubCategories: HashSet<Int>,
                    list: ArrayList<String>?
                ) {
                    super.onItemsSelected(mFilterSubCategories, list)
                    // The shared set is emptied and refilled, so after this call it holds exactly
                    // the ids the adapter reported.
                    selectedSubCategoryIds.clear()
                    selectedSubCategoryIds.addAll(mFilterSubCategories)

                    // Example: if list is null and the first id maps to a preset, the list ends as
                    // [from, to] in Helper's year-month-day format. With two custom dates and no
                    // preset, it ends as just those two strings. When several ids are selected,
                    // firstOrNull on a HashSet takes whichever one iteration yields first.
                    selectedToFromDates.clear()
                    if (list != null) {
                        selectedToFromDates.addAll(list)

                    }
                    // A preset range ("Last 7 Days" …) fills from/to with its own dates.
                    Helper.presetDateRange(mFilterSubCategories.firstOrNull() ?: -1)
                        ?.let { (from, to) -> selectedToFromDates.addAll(listOf(from, to).map { Helper.getYearMonthDayFormat().format(it.time) }) }
                    categoryAdapter.selectCategory(0, selectedCategoryPosition)

                }

                // Opens a calendar-mode picker titled by isFrom, preselected at selection and
                // limited by DateRangeValidator(startDate, endDate). A confirmed date goes back to
                // the adapter for row index, and cancelling only dismisses.
                override fun onDatePick(
                    isFrom: Boolean, index: Int, startDate: Long, endDate: Long,
                    selection: Long
                ) {

                    val c = Calendar.getInstance()
                    val builder = MaterialDatePicker.Builder.datePicker()
                    if (isFrom)
                        builder.setTitleText("From Date")
                    else
                        builder.setTitleText("To Date")


                    c.timeInMillis = selection
                    builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)

                    builder.setSelection(selection)
                    val constraintsBuilderRange = CalendarConstraints.Builder()
                    constraintsBuilderRange.setValidator(DateRangeValidator(startDate, endDate))
                    builder.setCalendarConstraints(constraintsBuilderRange.build())


                    val picker = builder.build()
                    // DialogFragment.show commits a transaction that runs later, so the listeners
                    // added after this line are in place before the user can press a button.
                    picker.show(childFragmentManager, picker.toString())
                    picker.addOnNegativeButtonClickListener {
                        picker.dismiss()
                    }
                    picker.addOnPositiveButtonClickListener {
                        // Uses the same Helper format as preset ranges, so custom and preset dates
                        // reach selectedToFromDates in one string form.
                        val simpleDateFormat = Helper.getYearMonthDayFormat().format(it)
                        subFilterListAdapter.updateDate(simpleDateFormat, isFrom, index)
                    }
                }

            },
            "yyyy-MMM-dd"
        )
        requireView().findViewById<RecyclerView>(R.id.filterShipments_sub_categories_RecyclerView).adapter =
            subFilterListAdapter
        subFilterListAdapter.notifyDataSetChanged()
    }


    /**
     * Clicks on a category row are routed to onCategorySelected.
     */
    private fun setupCategoryList() {
        categoryAdapter = CategoryAdapter(categories, selectedCategoryPosition)
        { category, position -> onCategorySelected(category, position) }

        val rv = requireView()
            .findViewById<RecyclerView>(R.id.filterShipments_categories_RecyclerView)

        rv.adapter = categoryAdapter
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the sub-filter rows from the full loaded list with the current shared selection,
     * then records the tapped position for the selectCategory call in onItemsSelected.
     */
    private fun onCategorySelected(category: String, position: Int) {
        subFilterListAdapter.updateItems(subFilterList, true, selectedSubCategoryIds)
        selectedCategoryPosition = position
    }

    /**
     * Runs on every load and on reset. Because it does not clear selectedSubCategoryIds, a reload
     * redraws the rows with the user's current choices still marked.
     */
    fun refreshAdapters() {
        resetSelections(selectedDates, 0)
        resetSelections(selectedStatuses, 1)

        categoryAdapter.selectCategory(0, 0)

      subFilterListAdapter.updateItems(subFilterList, true, selectedSubCategoryIds)


    }
    /**
     * selectedFilterIds is left untouched. The two companion collections are the objects passed to
     * newInstance, so clearing them also empties the caller's copies.
     */
    fun clearSelections()
    {
        selectedStatuses.clear()
        selectedSubCategoryIds.clear()
        selectedDates.clear()
        selectedToFromDates.clear()
    }
    fun observeViewModel() {
        viewModel.filterItems.observe(viewLifecycleOwner) { list ->
            onSubFiltersLoaded(list )
        }
        viewModel.progressStatus.observe(viewLifecycleOwner) { p -> onProgressStatus(p) }

    }
    /**
     * True shows a progress message. False hides progress and shows msgToShow as a toast only when
     * it is non-empty, so a silent finish shows nothing.
     */
    private fun onProgressStatus(status: ProgressStatus?) {
        if (status == null) return
        if (status.status) showProgressMessage(status.msgToShow)
        else {
            dismissProgress()
            if (status.msgToShow.isNotEmpty()) {
                Toast.makeText(
                    requireContext(),
                    status.msgToShow,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Copies the items into the existing list instead of keeping the LiveData's list, then redraws
     * with the current selections.
     */
    private fun onSubFiltersLoaded(list: ArrayList<ShipmentFilterItem>) {
        subFilterList.clear()
        subFilterList += list
        refreshAdapters()
    }



    fun resetSelections(list: HashSet<Int>, index: Int) {
    }
    /**
     * Like cancel, closing dismisses without publishing, so whatever appliedFilters already held
     * stays in the view model.
     */
    private fun onCloseClicked(view: View) {
        dismiss()

    }
}
