/*
 * Shows a bottom sheet where the user picks status IDs to filter by, under a single "Status"
 * category with a list of options. Status items come from OndcViewModel: they are loaded in
 * onCreate and observed once the view exists. Each update replaces subFilterItems, refreshes the
 * options adapter and sets the category's badge count. The chosen IDs live in the companion's
 * selectedIds, which newInstance seeds and which changes as the user picks options or clears them.
 * Applying posts a FilterAppliedData to the activity-scoped view model and dismisses the sheet.
 */
package com.cylezo.cylezo.revamp.ui.fragments.ondc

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
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.fo.FilterOptionsCallback
import com.microsoft.clarity.qn.ShipmentFilterCategoryAdapter
import com.microsoft.clarity.qn.ShipmentFilterOptionsAdapter
import com.microsoft.clarity.tn.FragmentFilterOndcProductBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.ListWithCounterBadge
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.viewmodels.OndcViewModel

class FilterOndcProduct : BaseBottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Shared with the host activity, so the appliedFilters value posted here outlives this
     * dismissed sheet.
     */
    private val viewModel: OndcViewModel by activityViewModels()

    /**
     * Only one category, at index 0, exists; its badge starts at 0 and is later set by
     * updateCategoryCount.
     */
    private val categories = ArrayList(listOf(ListWithCounterBadge("Status", 0)))
    private lateinit var categoryAdapter: ShipmentFilterCategoryAdapter
    private lateinit var subFilterListAdapter: ShipmentFilterOptionsAdapter

    private val subFilterItems = ArrayList<ShipmentFilterItem>()
    /**
     * Index of the active category; every branch that checks it acts only when it is 0.
     */
    private var selectedCategory = 0

    companion object {

        /**
         * Kept in the companion so newInstance can seed it before the fragment exists; the option
         * callback may replace it, and resetFilters clears it in place.
         */
        private var selectedIds = HashSet<Int>()

        /**
         * Creates the filter fragment with the selected status IDs.
         *
         * @param selectedStatusList The set of selected status IDs.
         * @return A new instance of [FilterOndcProduct].
         */
        fun newInstance(selectedStatusList: HashSet<Int>): FilterOndcProduct {
            // Copies the argument, so later changes here leave the caller's set untouched.
            selectedIds = HashSet(selectedStatusList)
            return FilterOndcProduct()
        }
    }

    private var binding: FragmentFilterOndcProductBinding? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expanding has to wait for show, when the dialog's sheet container exists and can be
        // found.
        bottomSheetDialog.setOnShowListener { dialog ->
            expandBottomSheet(dialog)
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFilterOndcProductBinding.c(inflater, container, false)
        return binding!!.root
    }

    /**
     * Called immediately after [onCreateView] has returned,
     * but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.c.text = getString(R.string.clear_filter)
        binding!!.b_4.setOnClickListener(this)
        binding!!.c.setOnClickListener(this)
        setupCategoryAdapter()
        setupSubFilterAdapter()

        // Routes touches through onRecyclerTouch so drags scroll this list rather than the sheet.
        binding!!.i
            .setOnTouchListener { v, event -> onRecyclerTouch(v, event) }
        binding!!.d.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading before the view exists; results arrive through filterItems, which is
        // observed in onActivityCreated.
        viewModel.loadStatusFilters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view; any binding!! use after this throws.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clearFilter) {
            // Still falls through to super so the item's default handling also runs.
            resetFilters()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        BottomSheetBehavior.from(bottomSheet!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, a downward drag hides the sheet instead of stopping at the
        // collapsed height.
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        BottomSheetBehavior.from(bottomSheet).isHideable = true
    }

    // Lets the sub filter list scroll inside the bottom sheet
    private fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
        // Stops the parent from intercepting the rest of this gesture, then feeds the event to the
        // list itself; returning true marks the event as consumed.
        view.parent.requestDisallowInterceptTouchEvent(true)
        view.onTouchEvent(event)
        return true
    }

    fun observeFilters() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.filterItems.observe(viewLifecycleOwner) { statusList ->
            updateSubFilterList(statusList)
        }
    }

    private fun updateSubFilterList(list: ArrayList<ShipmentFilterItem>) {
        // Refills the same list object rather than replacing it, because that list is handed to
        // the adapter and to Helper.collectSelectedStatusNames.
        subFilterItems.clear()
        subFilterItems.addAll(list)
        subFilterListAdapter.E(subFilterItems)
        refreshCategoryCount()
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so both adapters are set before the first update reaches
        // updateSubFilterList.
        observeFilters()
    }

    private fun resetFilters() {
        // Clears the set in place, so the badge refresh that follows shows 0.
        clearSelectedIds()
        refreshCategoryCount()

        // Adapter update based on category type
        if (selectedCategory == 0) {
            // Only the status category reloads its options.
            subFilterListAdapter.D(subFilterItems, false, selectedIds)
        }
    }

    fun clearSelectedIds() {
        selectedIds.clear()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Apply button
            R.id.filter_ondc_apply -> {
                // Only the status ID slot and the matching status names are filled; every other
                // field gets an empty collection.
                viewModel.appliedFilters.setValue(
                    FilterAppliedData(
                        selectedIds,
                        HashSet(),
                        HashSet(),
                        ArrayList(),
                        HashSet(),
                        Helper.collectSelectedStatusNames(subFilterItems, selectedIds),
                        HashSet()
                    )
                )
                dismiss()
            }

            // Clear filter button
            R.id.filter_ondc_clear -> {
                resetFilters()
            }


        }
    }

    private fun setupCategoryAdapter() {
        // Starts with selectedCategory, which is 0, as the highlighted position; taps go to
        // onCategorySelected.
        categoryAdapter = ShipmentFilterCategoryAdapter(categories, selectedCategory) { text, position ->
            onCategorySelected(text, position)
        }
        binding!!.h.setHasFixedSize(true)
        binding!!.h.adapter = categoryAdapter
    }

    private fun setupSubFilterAdapter() {
        subFilterListAdapter = ShipmentFilterOptionsAdapter(0, selectedIds, false, ArrayList(), object : FilterOptionsCallback {
            // Only while the status category is active, this adopts the reported set as
            // selectedIds and updates that category's badge.
            override fun a(mFilterSubCategories: HashSet<Int>, list: ArrayList<String>?) {
                super.a(mFilterSubCategories, list)
                if (selectedCategory == 0) {
                    // Keeps the passed set itself rather than a copy.
                    selectedIds = mFilterSubCategories
                    updateCategoryCount(selectedIds, selectedCategory)
                }
            }

            // Opens a calendar-mode date picker preset to selectedDate, titled by isFromDate, and
            // limited by DateRangeValidator to the range from minDate to maxDate.
            override fun b(
                isFromDate: Boolean,
                position: Int,
                minDate: Long,
                maxDate: Long,
                selectedDate: Long
            ) {
                val builder = MaterialDatePicker.Builder.datePicker()
                if (isFromDate) {
                    builder.setTitleText("From Date")
                } else {
                    builder.setTitleText("To Date")
                }
                builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                builder.setSelection(selectedDate)
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateRangeValidator(minDate, maxDate))
                builder.setCalendarConstraints(constraintsBuilder.build())
                val picker = builder.build()
                picker.show(this@FilterOndcProduct.childFragmentManager, picker.toString())
                picker.addOnNegativeButtonClickListener { picker.dismiss() }
                // On confirm, formats the picked milliseconds with Helper.filterFormat and passes
                // the text back together with isFromDate and position.
                picker.addOnPositiveButtonClickListener {
                    val date = Helper.filterFormat.format(it)
                    subFilterListAdapter.A(date, isFromDate, position)
                }
            }
        })
        binding!!.i.adapter = subFilterListAdapter
        // Sets the badge from the seeded selectedIds before any status items arrive.
        refreshCategoryCount()
    }

    private fun refreshCategoryCount() {
        // Always targets category 0, whatever category is active.
        updateCategoryCount(selectedIds, 0)
    }

    fun updateCategoryCount(list: HashSet<Int>, categoryPosition: Int) {
        // A -1 in the set shows a count of 0; otherwise the count is the set size, so {-1, 4}
        // gives 0 and {3, 7} gives 2.
        if (list.contains(-1)) {
            categoryAdapter.m(0, categoryPosition)
        } else {
            categoryAdapter.m(list.size, categoryPosition)
        }
    }

    private fun onCategorySelected(text: String, position: Int) {
        // Only position 0 is handled; any other position changes nothing, not even
        // selectedCategory.
        when (position) {
            0 -> {
                // Reloads the status options with the current selection before recording the
                // position.
                subFilterListAdapter.D(subFilterItems, false, selectedIds)
                this.selectedCategory = position
            }
        }
    }
}
