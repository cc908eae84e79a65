/*
 * A bottom sheet with two radio groups, one for manifest date and one for pickup status. Both are
 * filled from LiveData in the activity-scoped PickupEscalationViewModel, and the sheet asks that
 * view model to load both lists. Apply turns the checked choices into a date range and a status
 * string and passes them to updateEscalationRequest. Clear passes empty values with "latest".
 * Either button then closes the sheet. Because the view model is shared with the activity, the
 * listing fragment sees the new request.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.databinding.BottomSheetManifestFilterBinding
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.viewmodels.PickupEscalationViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Filters the manifest list by manifest date and pickup status. "Apply" reloads the list with the
 * choice; "Clear" reloads it unfiltered.
 */
class ManifestFilterBottomDialog : HiltManifestFilterBottomDialogBase() {

    private val viewModel: PickupEscalationViewModel by activityViewModels()
    private var _binding: BottomSheetManifestFilterBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetManifestFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the load calls, so the first results fill the
        // groups.
        viewModel.dateFilters.observe(viewLifecycleOwner) { fill(binding.dateGroup, it) }
        viewModel.pickupStatusFilters.observe(viewLifecycleOwner) { fill(binding.statusGroup, it) }
        viewModel.loadDateFilters()
        viewModel.loadPickupStatusFilters()
        binding.clearButton.setOnClickListener {
            viewModel.updateEscalationRequest("", "", "", "latest", "", "", null, null, null)
            dismiss()
        }
        binding.applyButton.setOnClickListener { apply() }
    }

    /**
     * Old buttons are removed before rebuilding. Generated ids let checkedRadioButtonId find a
     * button, and each button's tag holds its filter id. An empty list leaves nothing checked.
     */
    private fun fill(group: RadioGroup, items: List<ShipmentFilterItem>) {
        group.removeAllViews()
        items.forEach { item ->
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = item.name
                tag = item.id
            })
        }
        (group.getChildAt(0) as? RadioButton)?.isChecked = true
    }

    /**
     * Returns -1 when nothing is checked or the tag is not an Int.
     */
    private fun selectedId(group: RadioGroup): Int =
        group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as? Int ?: -1

    private fun apply() {
        val (from, to) = dateRange(selectedId(binding.dateGroup))
        val status = selectedId(binding.statusGroup)
        viewModel.updateEscalationRequest(
            "", from, to, "latest", "",
            if (status > 0) status.toString() else "",
            null, null, null
        )
        dismiss()
    }

    /** From/to dates (yyyy-MM-dd) of a date filter id; "" for "All". */
    private fun dateRange(id: Int): Pair<String, String> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // A null preset, as for -1, gives empty from and to dates.
        val (start, end) = Helper.presetDateRange(id) ?: return "" to ""
        return format.format(start.time) to format.format(end.time)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
