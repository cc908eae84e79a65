/*
 * Shows a bottom-sheet filter with three categories, Sort, Mode and Region, each with its own
 * option list and its own set of selected Int values. Two RecyclerViews work together: tapping a
 * category sets currentTab and hands that category's items and selection set to the options
 * adapter. The options adapter reports changes back through FilterOptionsCallback, which stores
 * them into the set picked by currentTab. The three sets live in the companion object, so
 * newInstance must seed them before the fragment is shown, and every instance shares them;
 * applying posts all three to the activity-scoped view model and dismisses.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.fo.FilterOptionsCallback
import com.microsoft.clarity.qn.FilterOptionsAdapter
import com.microsoft.clarity.qn.FilterCategoryAdapter
import com.microsoft.clarity.tn.FragmentFilterCourierCompanySettingBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CourierSettingFilterAppliedData
import com.cylezo.cylezo.api.response.ListWithCounterBadge
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.viewmodels.MainActivityViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Acts as its own View.OnClickListener, so both views wired in onViewCreated reach one onClick,
 * which tells them apart by view id.
 */
class FilterCourierCompanySetting : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentFilterCourierCompanySettingBinding
    /**
     * Scoped to the host activity, so the value posted on apply outlives this dismissed sheet and
     * reaches the activity's observers.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()

    private lateinit var categoryAdapter: FilterCategoryAdapter
    private lateinit var subFilterListAdapter: FilterOptionsAdapter

    /**
     * Positions here are the index contract for every when on index or currentTab: 0 is Sort, 1 is
     * Mode, 2 is Region. Reordering this list means changing all three of those when blocks.
     */
    private var categories = arrayListOf(

        ListWithCounterBadge("Sort", 0),
        ListWithCounterBadge("Mode", 0),
        ListWithCounterBadge("Region", 0),

    )
    /**
     * Option ids restart at 1 in each list, so the same id means different things per category; a
     * selection set only makes sense next to its own list.
     */
    private var sortItems = arrayListOf(
        ShipmentFilterItem("Activation Date", 1,false),
        ShipmentFilterItem("Newest", 2,false)
    )

    private var modeItems = arrayListOf(
        ShipmentFilterItem("Air", 1,false),
        ShipmentFilterItem("Surface", 2,false)
    )
    private var regionItems = arrayListOf(
        ShipmentFilterItem("Domestic", 1,false),
        ShipmentFilterItem("International", 2,false),
        ShipmentFilterItem("Domestic Return", 3,false)
    )

    /**
     * Starts at 0 to match the sort selection the options adapter is built with, so callbacks
     * fired before any category tap are stored in sortSelection.
     */
    private var currentTab = 0
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, parent, savedInstanceState)
        // Inflated with attachToRoot false; the fragment machinery attaches the returned root
        // itself.
        binding = FragmentFilterCourierCompanySettingBinding.c(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.b.setOnClickListener(this)
        binding.c.setOnClickListener(this)

        binding.h.layoutManager = LinearLayoutManager(requireContext())
        binding.i.layoutManager = LinearLayoutManager(requireContext())

        setupCategoryList()
        setupSubFilterList()

        // Asking the parent not to intercept keeps vertical drags on this list scrolling the list
        // instead of dragging the bottom sheet; returning true marks the event as consumed here.
        binding.i.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            return@setOnTouchListener true
        }

        binding.d.setOnClickListener {
            dismiss()
        }

        // The view's context may be a wrapper, so the activity is looked up through Hilt's helper
        // before being handed on.
        val context = FragmentComponentManager.findActivity(view.context)
        // Minimum height is 60% of the value AppUtilities.h returns for that activity, rounded;
        // for example 2000 gives 1200.
        binding.f.minimumHeight = (AppUtilities.h(context as? android.app.Activity) * 0.6).roundToInt()

    }


    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.btnApplyFilters -> {
                // postValue is asynchronous and may be called from any thread, so observers get
                // the data after this click returns, even though dismiss runs right away.
                viewModel.filterAppliedData.postValue(
                    CourierSettingFilterAppliedData(
                        sortSelection, modeSelection, regionSelection
                    )
                )
                dismiss()
            }

            R.id.btnClose -> dismiss()

        }
    }

    private fun setupCategoryList() {
        // Any index outside 0 to 2 matches no branch, leaving currentTab and the shown options
        // unchanged.
        categoryAdapter = FilterCategoryAdapter(categories, currentTab) { filterName, index ->

            when (index) {

                0 -> {
                    subFilterListAdapter.v(sortItems, false, sortSelection)
                    currentTab = index
                }

                1 -> {
                    subFilterListAdapter.v(modeItems, false, modeSelection)
                    currentTab = index
                }

                2 -> {
                    subFilterListAdapter.v(regionItems, false, regionSelection)
                    currentTab = index
                }

            }

        }

        binding.h.adapter = categoryAdapter
        categoryAdapter.notifyDataSetChanged()

    }

    private fun setupSubFilterList() {

        // Built with an empty item list and sortSelection; rows for a category arrive later, when
        // v is called with that category's items, false and its selection set.
        subFilterListAdapter = FilterOptionsAdapter(
            0,
            sortSelection,
            false,
            mutableListOf(),
            object : FilterOptionsCallback {
                override fun a(
                    mFilterSubCategories: HashSet<Int>,
                    mSelectedCountBadge: ArrayList<String>?
                ) {
                    super.a(mFilterSubCategories, mSelectedCountBadge)
                    // currentTab decides which set the reported selection replaces. For example,
                    // with Mode open and a report of {2}, modeSelection becomes that same set
                    // object {2}, and Sort and Region are untouched.
                    when (currentTab) {
                        0 -> {
                            sortSelection = mFilterSubCategories
                            applySelection(sortSelection, currentTab)
                        }

                        1 -> {
                            modeSelection = mFilterSubCategories
                            applySelection(modeSelection, currentTab)
                        }

                        2 -> {
                            regionSelection = mFilterSubCategories
                            applySelection(regionSelection, currentTab)
                        }

                    }
                }

                override fun b(
                    isFromDate: Boolean,
                    dateSelectionPosition: Int,
                    minimumDateTimeInMillis: Long,
                    maximumDateTimeInMillis: Long,
                    defaultSelectedDate: Long
                ) {
                    // Opens a single-date picker in calendar mode, preselected on
                    // defaultSelectedDate and titled by which end of the range is being chosen.
                    val builder: MaterialDatePicker.Builder<Long> =
                        MaterialDatePicker.Builder.datePicker()
                    if (isFromDate) {
                        builder.setTitleText("From Date")
                    } else {
                        builder.setTitleText("To Date")
                    }

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = (defaultSelectedDate)
                    builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    builder.setSelection(defaultSelectedDate)
                    val constraintsBuilderRange = CalendarConstraints.Builder()

                    // Only days accepted by DateRangeValidator for the given minimum and maximum
                    // millis can be picked.
                    val dateValidatorMin = DateRangeValidator(
                        minimumDateTimeInMillis,
                        maximumDateTimeInMillis
                    )
                    constraintsBuilderRange.setValidator(dateValidatorMin)

                    builder.setCalendarConstraints(constraintsBuilderRange.build())

                    val picker: MaterialDatePicker<Long> = builder.build()
                    // The picker is shown in this fragment's child manager, so it is tied to this
                    // sheet's lifecycle.
                    picker.show(childFragmentManager, picker.toString())

                    picker.addOnNegativeButtonClickListener {
                        picker.dismiss()
                    }
                    // The chosen day arrives as a Long in millis, is turned into text with
                    // Helper.filterFormat, and goes back to the adapter with isFromDate and the
                    // row position so it can fill the right field.
                    picker.addOnPositiveButtonClickListener {
                        subFilterListAdapter.t(
                            Helper.filterFormat.format(it), isFromDate,
                            dateSelectionPosition
                        )
                    }
                }
            }
        )


        binding.i.adapter = subFilterListAdapter
        subFilterListAdapter.notifyDataSetChanged()
    }

    fun applySelection(list: HashSet<Int>, index: Int) {
    }

    /**
     * Clears in place rather than replacing the sets; because newInstance stores the caller's sets
     * by reference, the caller's sets are emptied too, unless a callback has already swapped in
     * another set.
     */
    fun clearFilters() {
        sortSelection.clear()
        modeSelection.clear()
        regionSelection.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the items from menu_filter in the menu.
        menu.clear()
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun submitSubFilters() {
        subFilterListAdapter.w(sortItems)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Forces the sheet fully open on show instead of its collapsed peek height.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.clearFilter -> {
                clearFilters()
                resetFilters()
                // After clearing, the open category is rebound with its now empty set so its rows
                // show nothing selected.
                when (currentTab) {
                    0 -> subFilterListAdapter.v(sortItems, false, sortSelection)
                    1 -> subFilterListAdapter.v(modeItems, false, modeSelection)
                    2 -> subFilterListAdapter.v(regionItems, false, regionSelection)
                }
            }
        }

        // Returns the superclass result even when clearFilter was handled here.
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so subFilterListAdapter is already set; calling it before
        // setupSubFilterList would throw for an uninitialized lateinit.
        submitSubFilters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps cached views from being held past the destruction of the
        // view hierarchy they belong to.
        clearViewCache()
    }
    fun resetFilters() {
        // resetting the selection state of every category
        applySelection(sortSelection, 0)
        applySelection(modeSelection, 0)
        applySelection(regionSelection, 0)
        // categoryAdapter is lateinit and set in onViewCreated, so resetFilters must only run once
        // the view exists, as it does from the options menu.
        categoryAdapter.l(0,2)
    }

    val viewCache = LinkedHashMap<Int, View>()
    companion object {

        // Static per process: all instances read and write these same three sets, and they are not
        // saved to any Bundle, so a new process starts them empty.
        private var sortSelection = hashSetOf<Int>()
        private var modeSelection = hashSetOf<Int>()
        private var regionSelection = hashSetOf<Int>()



        fun newInstance(
            selectedSort: HashSet<Int>,
            selectedMode: HashSet<Int>,
            selectedRegion: HashSet<Int>,

        ): FilterCourierCompanySetting {
            // Stores the caller's sets themselves, not copies, so later in-place changes here are
            // visible to the caller.
            sortSelection = selectedSort
            modeSelection = selectedMode
            regionSelection = selectedRegion


            // The fragment carries no arguments; all of its starting state comes from the
            // companion fields set just above.
            return FilterCourierCompanySetting()
        }

    }
}
