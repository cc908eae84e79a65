/*
 * Shows a fully expanded, non-draggable bottom sheet where the user builds a support-ticket filter
 * and commits it to the activity-scoped SupportViewModel. The view model's current filter, applied
 * flag and category list arrive through LiveData observers, and the current filter is copied into
 * selectedFilter, the working selection. Both adapters report user actions back through x0 as an
 * action string plus a payload. An action can load a sub-category list, replace the selection, or
 * open a MaterialDatePicker whose chosen date is written into the selection's from or to field.
 * Apply sends selectedFilter to the view model, and Reset clears the view model's filter when one
 * is applied.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.tn.DialogFilterTicketBinding
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.xp.SupportDateUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.SupportFilter
import com.cylezo.cylezo.revamp.models.TicketFilter
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel

@SuppressLint("NotifyDataSetChanged")
class FilterTicketDialogFragment : BottomSheetDialogFragment(), RowActionListener {

    private lateinit var binding: DialogFilterTicketBinding

    private val viewModel: SupportViewModel by activityViewModels()

    /**
     * Mirrors the view model's applied flag, with null treated as false; only resetFilter reads
     * it.
     */
    private var isFilterApplied = false

    /**
     * Working selection edited inside the dialog; null means nothing is selected, and Apply sends
     * it as is, null included.
     */
    private var selectedFilter: TicketFilter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // The sheet is configured from the show listener, once the dialog's sheet container exists
        // for findViewById to return.
        bottomSheetDialog.setOnShowListener { dialog ->
            configureBottomSheet(bottomSheetDialog, dialog)
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFilterTicketBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerViews must run before observeViewModel, because every observer casts
        // binding.f.adapter to TicketFilterCategoryAdapter and would fail on a missing adapter.
        setupClickListeners()
        setupRecyclerViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getTicketFilter().observe(viewLifecycleOwner) { filter ->
            filter.let {
                updateFilterAdapter(it)
            }
        }
        viewModel.getIsFilterApplied().observe(viewLifecycleOwner) { isApplied ->
            onFilterAppliedChanged(isApplied == true)
        }
        viewModel.getFilterList().observe(viewLifecycleOwner) { filterCategories ->
            onCategoriesLoaded(filterCategories)
        }
    }

    private fun updateFilterAdapter(filter: TicketFilter?) {
        // Because the observed filter is copied, the date picks that later set from or to on
        // selectedFilter do not touch the object held by the view model before Apply.
        filter?.let {
            // Work on a copy of the observed filter
            selectedFilter = TicketFilter().apply {
                categoryId = it.categoryId
                freshdeskId = it.freshdeskId
                to = it.to
                from = it.from
                status = it.status
                showTicketType = it.showTicketType
            }
            (binding.f.adapter as com.microsoft.clarity.yo.TicketFilterCategoryAdapter).m(selectedFilter)
        } ?: run {
            // Handle null filter
            selectedFilter = null
            (binding.f.adapter as com.microsoft.clarity.yo.TicketFilterCategoryAdapter).m(null)
        }

    }

    private fun onFilterAppliedChanged(isApplied: Boolean) {
        isFilterApplied = isApplied

    }

    private fun onCategoriesLoaded(categories: ArrayList<SupportFilter>?) {
        // A null or empty category list is ignored, so the adapter keeps whatever list it already
        // has, starting with the empty one given in setupRecyclerViews.
        if (!categories.isNullOrEmpty()) {
            (binding.f.adapter as com.microsoft.clarity.yo.TicketFilterCategoryAdapter).l(
                categories,
                selectedFilter
            )
        }
    }

    private fun resetFilter() {
        // The dialog stays open after Reset, and a later Apply sends the cleared null selection to
        // the view model.
        selectedFilter = null
        (binding.f.adapter as com.microsoft.clarity.yo.TicketFilterCategoryAdapter).m(null)

        // viewModel.clearTicketFilter is called only when a filter is already applied; otherwise Reset only clears
        // the local selection and the adapter.
        if (isFilterApplied) {
            viewModel.clearTicketFilter()
        }
    }

    private fun setupRecyclerViews() {
        // Setup category recycler view
        binding.f.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts with an empty list and whatever selectedFilter holds at this point;
        // categories are passed in later by onCategoriesLoaded.
        binding.f.adapter = com.microsoft.clarity.yo.TicketFilterCategoryAdapter(
            requireContext(),
            ArrayList(), selectedFilter,
            this
        )


        // Setup sub category recycler view
        binding.i.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupClickListeners() {
        binding.d.setOnClickListener { onCloseClick(it) }
        binding.b_4.setOnClickListener { onApplyClick(it) }
        binding.c.setOnClickListener { onResetClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onApplyClick(view: View) {
        // The view model receives the same selectedFilter instance the dialog has been editing,
        // which may be null after Reset.
        viewModel.setTicketFilter(selectedFilter)
        dismiss()
    }

    private fun onResetClick(view: View) {
        resetFilter()
    }

    /**
     * The payload's type depends on the action: "loadSubCategory" carries a SupportFilter and all
     * the other actions carry a TicketFilter, so a mismatched payload throws ClassCastException.
     * Unknown action strings are ignored.
     */
    override fun x0(action: Any, data: Any) {
        when (action) {
            "loadSubCategory" -> {
                showSubCategories(data as SupportFilter)
            }

            "addFilter" -> {

                selectedFilter = data as TicketFilter
                (binding.f.adapter as com.microsoft.clarity.yo.TicketFilterCategoryAdapter).m(selectedFilter)
            }

            "removeFilter" -> {

                // Removing is handled exactly like adding: the adapter's TicketFilter replaces the
                // selection, which is then handed back to the category adapter.
                selectedFilter = data as TicketFilter
                (binding.f.adapter as com.microsoft.clarity.yo.TicketFilterCategoryAdapter).m(selectedFilter)
            }

            "openDatePickerFrom" -> {
                // The selection is replaced before the picker opens, so showDatePicker builds its
                // bounds from the adapter's TicketFilter.
                selectedFilter = data as TicketFilter
                showDatePicker("from")
            }

            "openDatePickerTo" -> {
                selectedFilter = data as TicketFilter
                showDatePicker("to")
            }
        }
    }

    private fun showSubCategories(subCategory: SupportFilter) {

        // A new option adapter replaces the previous one on every call. When nothing is selected,
        // it gets a fresh TicketFilter that is not stored in selectedFilter.
        binding.i.adapter = com.microsoft.clarity.yo.TicketFilterOptionAdapter(
            requireContext(),
            subCategory.subFilterList,
            subCategory.viewType,
            subCategory.filterName,
            selectedFilter ?: TicketFilter(),
            this
        )

    }


    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog, dialog: DialogInterface) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The !! throws if the sheet container is not found. Expanded state with skipCollapsed,
        // not hideable and not draggable keeps the sheet fully open, so it cannot be dragged down
        // to close.
        val behavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
    }

    private fun showDatePicker(type: String) {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Select $type date")
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        val constraintsBuilderRange = CalendarConstraints.Builder()
        // Each picker is limited by the other end of the range. For "from", a set to date is
        // parsed as yyyy-MMM-dd in UTC and passed as the validator's second bound, with MIN_TIME
        // as the first. For "to", a set from date becomes the first bound, falling back to
        // MIN_TIME if parsing gives null.
        if (type == "from") {
            if (selectedFilter?.to != null) {
                constraintsBuilderRange.setValidator(
                    DateRangeValidator(
                        MIN_TIME,
                        DateHelper.d(selectedFilter?.to, "yyyy-MMM-dd", "UTC") ?: DateHelper.e()
                    )
                )
                // Only the "from" picker preselects a day, and that day is the current to date.
                builder.setSelection(
                    DateHelper.d(
                        selectedFilter?.to,
                        "yyyy-MMM-dd",
                        "UTC"
                    )
                )
            } else {
                constraintsBuilderRange.setValidator(
                    DateRangeValidator(
                        MIN_TIME,
                        DateHelper.e()
                    )
                )
            }

        } else if (type == "to") {
            if (selectedFilter?.from != null) {
                constraintsBuilderRange.setValidator(
                    DateRangeValidator(
                        DateHelper.d(
                            selectedFilter?.from,
                            "yyyy-MMM-dd",
                            "UTC"
                        ) ?: MIN_TIME, DateHelper.e()
                    )
                )
            } else {
                constraintsBuilderRange.setValidator(
                    DateRangeValidator(
                        MIN_TIME,
                        DateHelper.e()
                    )
                )
            }
        }

        // Any type other than "from" or "to" leaves the constraints without a validator.
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.show(requireActivity().supportFragmentManager, "tag")
        // The listeners are attached right after show(), and only the positive button changes
        // state.
        picker.addOnPositiveButtonClickListener { selection ->
            onDatePicked(type, selection)
        }
        picker.addOnNegativeButtonClickListener { onDatePickerNegativeClick(it) }
        picker.addOnDismissListener { onDatePickerDismiss(it) }
        picker.addOnCancelListener { onDatePickerCancelled(it) }
    }

    private fun onDatePickerCancelled(dialog: DialogInterface) {
    }

    /**
     * MaterialDatePicker returns the chosen day as epoch milliseconds, which SupportDateUtils.c
     * turns into the stored value. If selectedFilter is null, the ?. calls store nothing, yet both
     * adapters still receive null.
     */
    private fun onDatePicked(type: String, selection: Long) {
        // Handle positive button click
        if (type == "from") {
            selectedFilter?.from = SupportDateUtils.c(selection)
        } else if (type == "to") {
            selectedFilter?.to = SupportDateUtils.c(selection)
        }
        (binding.f.adapter as com.microsoft.clarity.yo.TicketFilterCategoryAdapter).m(
            selectedFilter
        )
        (binding.i.adapter as com.microsoft.clarity.yo.TicketFilterOptionAdapter).j(
            selectedFilter
        )
    }

    private fun onDatePickerNegativeClick(view: View) {
    }

    private fun onDatePickerDismiss(dialog: DialogInterface) {
    }

    /**
     * Holds the shared lower bound used whenever the date pickers have no from date to start from.
     */
    companion object {
        // Earliest selectable date, in epoch milliseconds
        private const val MIN_TIME = 946665000000L

        fun newInstance(): FilterTicketDialogFragment {
            return FilterTicketDialogFragment()
        }

    }
}
