/*
 * Shows one AWB's weight-dispute history as a timeline in a RecyclerView built in code. The AWB
 * details are fetched through the activity-scoped view model. A SUCCESS payload is parsed by Gson
 * into DisputeHistoryItem entries, which the view model turns into timeline items for the adapter.
 * Action taps in the adapter are mapped to fixed names and sent to the host as a fragment result.
 */
package com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.weightreconcilation.DisputeHistoryItem
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.adapters.DisputeHistoryAdapter

/**
 * Weight dispute history of one AWB (argument "awb", or the navigation argument of the weight
 * screens), as a timeline. The next action the seller may take is handed to the host as the
 * fragment result "weight_dispute_history_action" (key "action": upload_images, re_escalate or
 * escalate).
 */
class SupportWeightDisputeHistory : Fragment() {

    companion object {
        /**
         * Hosts listen on this key with setFragmentResultListener; the bundle holds one String
         * under "action".
         */
        const val RESULT_KEY = "weight_dispute_history_action"

        fun newInstance(awb: String): SupportWeightDisputeHistory =
            SupportWeightDisputeHistory().apply { arguments = bundleOf("awb" to awb) }
    }

    private val viewModel: WeightReconcililationViewModel by activityViewModels()
    private lateinit var adapter: DisputeHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter must exist before onViewCreated submits to it, so it is created together
        // with the view.
        adapter = DisputeHistoryAdapter(requireContext()) { action ->
            val name = when (action) {
                is DisputeHistoryAdapter.Companion.ActionItem.UploadImages -> "upload_images"
                is DisputeHistoryAdapter.Companion.ActionItem.ReEscalate -> "re_escalate"
                is DisputeHistoryAdapter.Companion.ActionItem.Escalate -> "escalate"
            }
            // Each tap sends a new result, and a listener registered later receives only the
            // latest one.
            setFragmentResult(RESULT_KEY, bundleOf("action" to name))
        }
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty AWB, which is still passed to getAwbDetails.
        val awb = arguments?.getString("awb").orEmpty()
        viewModel.getAwbDetails(awb).observe(viewLifecycleOwner) { resource ->
            if (resource?.status != Resource.Status.SUCCESS) return@observe
            val json = resource.data ?: return@observe
            val entries: List<DisputeHistoryItem> = Gson().fromJson(
                json, object : TypeToken<List<DisputeHistoryItem>>() {}.type
            ) ?: emptyList()
            adapter.submit(viewModel.buildTimelineItems(entries))
        }
    }
}
