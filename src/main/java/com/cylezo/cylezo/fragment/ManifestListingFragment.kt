/*
 * A paged list of manifests, using a PagingDataAdapter fed from the escalationDataLiveData of the
 * activity-scoped view model. When the filter sheet changes the request in that same view model,
 * this list receives the new data. A load-state listener drives the refresh spinner and the empty
 * or error text. The listener is added when the view is created and removed when the view is
 * destroyed, while the adapter lives as long as the fragment. A tap on a row passes that manifest
 * to the detail screen under the key "data".
 */
package com.cylezo.cylezo.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.databinding.FragmentManifestListingBinding
import com.cylezo.cylezo.viewmodels.PickupEscalationViewModel
import kotlinx.coroutines.launch

/**
 * Manifests of the seller, newest first, page by page. "Filter" opens the manifest filter sheet;
 * a tap on a manifest opens its detail screen.
 */
class ManifestListingFragment : HiltManifestListingFragmentBase() {

    private val viewModel: PickupEscalationViewModel by activityViewModels()
    private var _binding: FragmentManifestListingBinding? = null
    private val binding get() = _binding!!
    /**
     * Created once per fragment, so it outlives each view. That is why the listener is removed in
     * onDestroyView.
     */
    private val adapter = ManifestAdapter { openManifest(it) }
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManifestListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = "Manifests"
        binding.manifestRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.manifestRecycler.adapter = adapter
        // Pull-to-refresh reloads through the adapter, without a new request to the view model.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        binding.filterButton.setOnClickListener {
            // The child fragment manager ties the sheet to this fragment. The sheet shares the
            // activity's view model.
            ManifestFilterBottomDialog().show(childFragmentManager, "ManifestFilterBottomDialog")
        }
        // The listener reads _binding and returns early once the view is gone.
        loadStateListener = listener@{ states ->
            val b = _binding ?: return@listener
            b.swipeRefresh.isRefreshing = states.refresh is LoadState.Loading
            // The empty text shows when a refresh has finished with no items, or when a refresh
            // fails. For example, 0 items after loading shows "No manifests found", while a
            // failure shows the error's message or the fallback text.
            val empty = states.refresh is LoadState.NotLoading && adapter.itemCount == 0
            b.emptyText.visibility = if (empty || states.refresh is LoadState.Error) View.VISIBLE else View.GONE
            if (states.refresh is LoadState.Error) {
                b.emptyText.text = (states.refresh as LoadState.Error).error.message ?: "Couldn't load manifests"
            } else {
                b.emptyText.text = "No manifests found"
            }
        }
        loadStateListener?.let { adapter.addLoadStateListener(it) }
        viewModel.escalationDataLiveData.observe(viewLifecycleOwner) { page ->
            viewLifecycleOwner.lifecycleScope.launch { adapter.submitData(page) }
        }
    }

    private fun openManifest(manifest: PickupEscalationData) {
        findNavController().navigate(
            R.id.action_manifestListingFragment_to_manifestDetailFragment,
            bundleOf("data" to manifest)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before the binding is cleared.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null
    }

    /** One row per manifest: id and courier, then pickup date and status. */
    class ManifestAdapter(
        private val onClick: (PickupEscalationData) -> Unit
    ) : PagingDataAdapter<PickupEscalationData, ManifestAdapter.ViewHolder>(DIFF) {

        /**
         * Keeps the two text views so binding does not have to look them up.
         */
        class ViewHolder(row: LinearLayout, val title: TextView, val subtitle: TextView) :
            RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            /**
             * 12 dp of padding on every side. For example, a density of 3.0 gives 36 px.
             */
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
            val subtitle = TextView(context)
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(padding, padding, padding, padding)
                addView(title)
                addView(subtitle)
            }
            return ViewHolder(row, title, subtitle)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A null item, such as a placeholder, leaves the row unbound.
            val manifest = getItem(position) ?: return
            // Empty parts are dropped before joining. For example, an id "M1" with an empty
            // provider shows just "M1".
            holder.title.text = listOf(manifest.manifestId, manifest.provider)
                .filter { it.isNotEmpty() }.joinToString(" \u2022 ")
            holder.subtitle.text = listOf(manifest.pickupScheduledDate, manifest.status)
                .filter { it.isNotEmpty() }.joinToString(" \u2022 ")
            holder.itemView.setOnClickListener { onClick(manifest) }
        }

        companion object {
            private val DIFF = object : DiffUtil.ItemCallback<PickupEscalationData>() {
                override fun areItemsTheSame(a: PickupEscalationData, b: PickupEscalationData) = a.id == b.id
                // Only id, status and pickup date are compared. A change to any other field counts
                // as the same content and does not rebind the row.
                override fun areContentsTheSame(a: PickupEscalationData, b: PickupEscalationData) =
                    a.id == b.id && a.status == b.status && a.pickupScheduledDate == b.pickupScheduledDate
            }
        }
    }
}
