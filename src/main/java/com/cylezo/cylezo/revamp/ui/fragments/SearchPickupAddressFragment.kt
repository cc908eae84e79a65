/*
 * Shows the pickup addresses held by the activity-scoped CreateOrderViewModel in a
 * SearchListAdapter, refiltered on every edit of the query field. Views are found by id in
 * onViewCreated and captured by the text listener and the observer, so no binding field is kept.
 * Picking an address stores it in the view model and then leaves the screen.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel

/**
 * Pickup address search dialog, reached through the nav graph's action_global_searchPickUpAddress:
 * the addresses the order screen put in CreateOrderViewModel.pickupAddressList, filtered by the
 * typed text; a tap sets the selected pickup address and goes back.
 */
class SearchPickupAddressFragment : SearchPickupAddressHiltDialogFragment() {
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()
    /**
     * Takes function references: label builds each row's text, which the filter also matches
     * against, and onAddressPicked handles taps.
     */
    private val adapter = SearchListAdapter(::label, ::onAddressPicked)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_pickup_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val query = view.findViewById<EditText>(R.id.search_pickup_address_query)
        view.findViewById<RecyclerView>(R.id.search_pickup_address_list).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = adapter.filter(s?.toString().orEmpty())
        })
        // Reapplies the typed query to every new list, so a refreshed list stays filtered.
        createOrderViewModel.pickupAddressList.observe(viewLifecycleOwner) { list ->
            adapter.setItems(list, query.text.toString())
        }
    }

    /**
     * Joins the non-blank parts in a fixed order. For example, pickup_location "Main depot",
     * address null, city "Pune" and pin_code "" give "Main depot, Pune". An address with every
     * part blank gets "" and appears only for a blank query.
     */
    private fun label(address: ActivePickupAddressResponse): String =
        listOf(address.pickup_location, address.address, address.city, address.pin_code)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    private fun onAddressPicked(address: ActivePickupAddressResponse) {
        createOrderViewModel.setSelectedPickupAddress(address)
        // Dismisses when shown as a dialog; otherwise pops the back stack.
        if (showsDialog) dismiss() else findNavController().navigateUp()
    }
}
