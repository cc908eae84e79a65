/*
 * A two-tab filter bottom sheet for passbook entries, with one tab for categories and one for
 * dates. The tab list on the left switches selectedTab and reloads the option list on the right
 * with that tab's items and selected-id set. The option adapter reports picks through its
 * callback, which updates the companion-held sets and the from/to date list, and it asks for a
 * date picker when needed. newInstance must seed that shared state before the sheet is created.
 * Apply posts a PassbookFilterAppliedData to the activity-scoped ShippingChargesViewModel, and
 * Clear empties the selections.
 */
package com.cylezo.cylezo.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.cylezo.cylezo.api.response.ListWithCounterBadge
import com.cylezo.cylezo.api.response.PassbookFilterAppliedData
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.viewmodels.ShippingChargesViewModel
import java.util.Calendar

class FilterPassbook : HiltFilterPassbookBase(), View.OnClickListener {
    private lateinit var categoryAdapter: FilterCategoryAdapter
    private lateinit var subFilterListAdapter: FilterOptionsAdapter
    /**
     * 0 is the category tab and 1 is the date tab, matching the index mapping in setupCategoryList
     * and the order of listWithCounterBadges.
     */
    private var selectedTab: Int = 0

    private var _binding: com.microsoft.clarity.tn.FragmentFilterPassbookBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var listWithCounterBadges =
        arrayListOf(ListWithCounterBadge("Category", 0), ListWithCounterBadge("Date", 0))

    private var categoryFilterItems = ArrayList<ShipmentFilterItem>()

    private val viewModel: ShippingChargesViewModel by activityViewModels()
    /**
     * Filled from the ViewModel's filter items. updateDateFilterItems refills this same list
     * object, which is also the one passed to subFilterListAdapter.v for tab 1.
     */
    private var dateFilterItems = ArrayList<ShipmentFilterItem>()

    companion object {
        // These companion fields are shared by every instance and outlive any single sheet. All
        // instance methods read and write them rather than per-instance copies.
        private var selectedCategoryIds = HashSet<Int>()
        private var selectedDateIds = HashSet<Int>()
        private var toFromDateList = ArrayList<String>()

        // The caller's sets and list are copied, so edits made in this sheet leave the caller's
        // collections untouched until Apply is pressed.
        fun newInstance(
            selectedDateList: HashSet<Int>,
            selectedCategoryList: HashSet<Int>,
            toFromDateList: ArrayList<String>
        ): FilterPassbook {
            selectedDateIds = HashSet(selectedDateList)
            selectedCategoryIds = HashSet(selectedCategoryList)
            this.toFromDateList = ArrayList(toFromDateList)
            return FilterPassbook()
        }
    }

    private fun updateDateFilterItems(items: ArrayList<ShipmentFilterItem>) {
        dateFilterItems.clear()
        dateFilterItems.addAll(items)
    }

    private fun setupSubFilterList() {

        // When nothing is selected, -1 is added so the adapter never receives an empty category
        // set.
        if (selectedCategoryIds.isEmpty()) selectedCategoryIds.add(-1)

        subFilterListAdapter =
            FilterOptionsAdapter(
                0,
                selectedCategoryIds,
                false,
                toFromDateList,
                object : FilterOptionsCallback {
                    override fun a(
                        mFilterSubCategories: HashSet<Int>,
                        fromToDates: ArrayList<String>?
                    ) {
                        super.a(mFilterSubCategories, fromToDates)
                        // Routes the reported selection by the current tab. Tab 0 swaps in the
                        // adapter's set object. Tab 1 copies the ids and dates into the existing
                        // collections in place. For example, ids {3} with null fromToDates leave
                        // selectedDateIds = {3} and toFromDateList empty.
                        when (selectedTab) {
                            0 -> {
                                selectedCategoryIds = mFilterSubCategories
                            }

                            1 -> {
                                selectedDateIds.clear()
                                selectedDateIds.addAll(mFilterSubCategories)


                                toFromDateList.clear()
                                fromToDates?.let { toFromDateList.addAll(it) }

                                categoryAdapter.l(0, selectedTab)
                            }
                        }
                    }

                    override fun b(
                        isFrom: Boolean,
                        position: Int,
                        minDate: Long,
                        maxDate: Long,
                        selectedDate: Long,
                    ) {
                        // Builds a calendar-mode picker. Its title depends on isFrom, it
                        // preselects selectedDate, and its choices are limited by a
                        // DateRangeValidator built from minDate and maxDate.
                        val builder = MaterialDatePicker.Builder.datePicker()
                        builder.setTitleText(if (isFrom) "From Date" else "To Date")
                        Calendar.getInstance().apply {
                            timeInMillis = selectedDate
                            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                            builder.setSelection(selectedDate)
                        }
                        val constraintsBuilderRange = CalendarConstraints.Builder()
                        constraintsBuilderRange.setValidator(
                            DateRangeValidator(
                                minDate,
                                maxDate
                            )
                        )
                        builder.setCalendarConstraints(constraintsBuilderRange.build())
                        val picker = builder.build()
                        picker.show(childFragmentManager, picker.toString())

                        picker.addOnNegativeButtonClickListener {
                            picker.dismiss()
                        }
                        // The chosen value arrives as epoch millis. It is formatted with
                        // Helper.filterFormat and handed back to the option adapter along with
                        // isFrom and the row position.
                        picker.addOnPositiveButtonClickListener {
                            val dayMonthYear = Helper.filterFormat.format(it)
                            subFilterListAdapter.t(dayMonthYear, isFrom, position)
                        }
                    }
                }
            )
        binding.h.also { it1 ->
            it1.adapter = subFilterListAdapter
        }
        // The sheet opens on tab 0, so the option list starts with the category items.
        subFilterListAdapter.w(categoryFilterItems)
    }


    private fun notifyCategoryChanged() {
        categoryAdapter.l(0, 1)
    }

    private fun setupCategoryList() {
        // Index 0 loads the category items with the false flag and the category set, and index 1
        // loads the date items with the true flag and the date set. Any other index changes
        // nothing, not even selectedTab.
        categoryAdapter = FilterCategoryAdapter(listWithCounterBadges, selectedTab) { categoryName, index ->
            when (index) {
                0 -> {
                    subFilterListAdapter.v(
                        categoryFilterItems,
                        false, selectedCategoryIds
                    )
                    selectedTab = index
                }

                1 -> {
                    subFilterListAdapter.v(
                        dateFilterItems,
                        true,
                        selectedDateIds
                    )
                    selectedTab = index
                }
            }
        }
        binding.g.adapter = categoryAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container, since the dialog framework adds the returned
        // root itself.
        _binding = com.microsoft.clarity.tn.FragmentFilterPassbookBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. That is why they are registered from onViewCreated and not onCreate.
        viewModel.getFilterItems().observe(viewLifecycleOwner) { it ->
            updateDateFilterItems(it)
        }

        // A null status is ignored. Status true shows the message as progress. Status false
        // dismisses progress and shows a toast only when the message is non-empty.
        viewModel.getProgress().observe(viewLifecycleOwner) { progressStatus: ProgressStatus? ->
            progressStatus?.let {
                if (progressStatus.status) {
                    showProgressMessage(progressStatus.msgToShow)
                } else {
                    dismissProgress()
                    if (progressStatus.msgToShow.isNotEmpty())
                        Toast.makeText(
                            requireContext(),
                            progressStatus.msgToShow,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        binding.b.setOnClickListener(this)
        binding.c.setOnClickListener(this)


        binding.g.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.h.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.h.isNestedScrollingEnabled = true
        binding.d.setOnClickListener {
            dismiss()
        }

        // The category list is set up first. Its click lambda uses subFilterListAdapter only when
        // invoked, and that adapter is created on the very next line.
        setupCategoryList()
        setupSubFilterList()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // apply button
            R.id.filter_ondc_apply -> {
                // This guard skips publishing if the fragment is detached or its view is gone when
                // the click arrives.
                if (isAdded && view != null) {
                    viewModel.getPassbookFilter().value = PassbookFilterAppliedData(
                        selectedCategoryIds,
                        selectedDateIds,
                        toFromDateList
                    )
                    dismiss()
                }
            }

            // clear button
            R.id.filter_ondc_clear -> {
                refreshSubFilterList()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clearFilter) {
            // The menu's clear item does the same as the clear button, and the call still falls
            // through to super.
            refreshSubFilterList()
        }
        return super.onOptionsItemSelected(item)
    }


    private fun refreshSubFilterList() {
        // The selections are emptied in place first, then the tab adapter is notified, then the
        // current tab is reloaded with the now-empty set. Unlike setupSubFilterList, no -1 is
        // added back here.
        clearSelections()
        notifyCategoryChanged()

        when (selectedTab) {
            0 -> {
                subFilterListAdapter.v(
                    categoryFilterItems,
                    false,
                    selectedCategoryIds,
                )
            }

            1 -> {
                subFilterListAdapter.v(
                    dateFilterItems,
                    true,
                    selectedDateIds,
                )
            }
        }
    }

    private fun clearSelections() {
        // Clearing in place keeps the same set objects that the adapter holds.
        selectedCategoryIds.clear()
        selectedDateIds.clear()
        toFromDateList.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu so that only menu_filter's items remain.
        menu.clear()
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the filter data before any view exists. LiveData hands the latest value to the
        // observer registered later in onViewCreated, so no result is missed.
        viewModel.populateFilters()
    }

    /**
     * Replaces the category items and refreshes the sub-filter list if it is already set up.
     */
    fun updateCategoryList(categoryList: ArrayList<ShipmentFilterItem>) {
        // Refilled in place so the list object passed to subFilterListAdapter.w and v stays the
        // same.
        categoryFilterItems.clear()
        categoryFilterItems.addAll(categoryList)

        // If subFilterListAdapter is already initialized, notify it of the update
        if (::subFilterListAdapter.isInitialized) {
            subFilterListAdapter.w(categoryFilterItems)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Once the dialog is shown, the sheet is forced to the expanded state so it opens at
            // full height. The non-null assertion throws if design_bottom_sheet is not found.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }


}
