/*
 * Lists couriers and toggles between that list and an empty-state panel based on the adapter's
 * item count. The adapter is built once in onViewCreated and held in a field across view
 * recreations, while onDestroyView removes it from binding.c. New lists arrive through updateList
 * or refreshList. Each one is passed to adapter.w inside launchWhenStarted, followed by an
 * empty-state update. updateList also records the pincodes and the two order flags.
 */
package com.cylezo.cylezo.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.qn.CourierRatesAdapter
import com.microsoft.clarity.tn.FragmentShipmentRatesBinding
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.domain.Courier

class ShowShipmentSurfaceFragment : ShowShipmentSurfaceInjectFragment(R.layout.fragment_shipment_rates) {

    private var adapter: CourierRatesAdapter? = null
    private var isCodOrder = false
    private var isReturnOrder = false
    private var filters: HashMap<String, String> = HashMap()
    private var fromPincode: String = ""
    private var toPincode: String = ""
    private val binding: FragmentShipmentRatesBinding by ViewBindingPropertyFactory.a(this, FragmentShipmentRatesBinding::a)

    /**
     * The empty-state branch needs a non-null adapter with zero items. A null adapter leaves
     * binding.c shown and binding.b_4.c hidden.
     */
    private fun updateEmptyState() {
        if (adapter != null && adapter!!.itemCount == 0) {
            binding.b_4.c.visibility = View.VISIBLE
            binding.b_4.f.visibility = View.GONE
            binding.b_4.e.text = "No Courier found"
            binding.c.visibility = View.GONE
        } else {
            binding.b_4.c.visibility = View.GONE
            binding.c.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.c.layoutManager = LinearLayoutManager(requireContext())
        binding.c.isNestedScrollingEnabled = false
        // The flags and filters are read only here, at first creation. Values that updateList sets
        // later don't rebuild the adapter.
        if (adapter == null) {
            adapter = CourierRatesAdapter(ArrayList(), isCodOrder, filters, isReturnOrder)
        }
        binding.c.adapter = adapter
        // Gives the panels a consistent start: a freshly built adapter holds an empty list, so its
        // count of zero shows the empty panel.
        updateEmptyState()
    }

    fun setFilters(filters: HashMap<String, String>?) {
        if (filters != null) {
            // Stores a private copy of the caller's map and forwards that copy to adapter.v. A
            // null argument does nothing.
            this.filters = HashMap(filters)
            adapter?.v(this.filters)
        }
    }

    fun updateList(
        list: List<Courier>,
        fromPincode: String, toPincode: String,
        isCodOrder: Boolean,
        isReturnOrder: Boolean
    ) {
        this.fromPincode = fromPincode
        this.toPincode = toPincode
        this.isCodOrder = isCodOrder
        this.isReturnOrder = isReturnOrder
        // The work waits until the fragment reaches STARTED, so the binding and adapter are
        // touched only in that state; every new list re-evaluates the empty panel.
        lifecycleScope.launchWhenStarted {
            adapter?.w(list)
            updateEmptyState()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList(list: List<Courier>) {
        // Does the same as updateList's deferred block without changing the pincodes or flags.
        lifecycleScope.launchWhenStarted {
            adapter?.w(list)
            updateEmptyState()
        }
    }

    override fun onDestroyView() {
        // Clears the adapter from binding.c before the view is destroyed, because the adapter
        // field lives on for the next view.
        binding.c.adapter = null
        super.onDestroyView()
    }
}
