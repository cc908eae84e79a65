package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
    private var allAddresses: List<ActivePickupAddressResponse> = emptyList()
    private val shown = ArrayList<ActivePickupAddressResponse>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val address = shown[position]
            (holder.itemView as TextView).text = label(address)
            holder.itemView.setOnClickListener { onAddressPicked(address) }
        }

        override fun getItemCount(): Int = shown.size
    }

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
            override fun afterTextChanged(s: Editable?) = filter(s?.toString().orEmpty())
        })
        createOrderViewModel.pickupAddressList.observe(viewLifecycleOwner) { list ->
            allAddresses = list ?: emptyList()
            filter(query.text.toString())
        }
    }

    private fun label(address: ActivePickupAddressResponse): String =
        listOf(address.pickup_location, address.address, address.city, address.pin_code)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    private fun filter(query: String) {
        shown.clear()
        shown.addAll(allAddresses.filter { label(it).contains(query.trim(), ignoreCase = true) })
        adapter.notifyDataSetChanged()
    }

    private fun onAddressPicked(address: ActivePickupAddressResponse) {
        createOrderViewModel.setSelectedPickupAddress(address)
        if (showsDialog) dismiss() else findNavController().navigateUp()
    }
}
