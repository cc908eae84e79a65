package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.qn.PickupEscalationAdapter
import com.cylezo.cylezo.databinding.FragmentPickupExcalationHistoryBinding
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.viewmodels.PickupEscalationViewModel

/**
 * Shows the escalation history of one pickup, taken from the launching intent when it has extras
 * and otherwise from the activity-scoped view model.
 */
class PickupEscalationHistoryFragment : BaseFragment(R.layout.fragment_pickup_excalation_history){
    private val viewModel: PickupEscalationViewModel by activityViewModels()
    private val binding by viewBinding(FragmentPickupExcalationHistoryBinding::bind)
    private lateinit var selectedPIckupHistory: PickupEscalationData
    private lateinit var adapter: PickupEscalationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

          // Any extras at all select the intent path, so the "PickupEscalationData" key must be
          // present whenever extras exist, or the cast below throws.
          if (requireActivity().intent.extras!=null) {

              selectedPIckupHistory = PickupEscalationData().apply {
                  // The cast is unchecked on the element type, so only the list itself is checked
                  // at runtime.
                  escalationHistory = requireActivity().intent.extras?.getSerializable("PickupEscalationData") as ArrayList<Any>
              }

          } else {
              // The view model is shared with the host activity, so the selection set before this
              // fragment opened is still available here.
              selectedPIckupHistory = viewModel.getSelectedPickupEscalation()

          }

        adapter  = PickupEscalationAdapter(requireContext())
        // The history is handed over before the adapter is attached, so the first layout already
        // has rows.
        adapter.updateHistory(selectedPIckupHistory.escalationHistory)
        var itemList = binding.recyclerView
        itemList.layoutManager = LinearLayoutManager(
            requireContext(),
            androidx.recyclerview.widget.RecyclerView.VERTICAL, false
        )
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
