/*
 * Shows active pickup addresses in an auto-complete field, labelling each row with its non-blank
 * location, address, city and pin code. Its filter ignores the typed text, so the opened list
 * always holds every address, and choosing a row puts only the location name into the field.
 */
package com.microsoft.clarity.xo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse

/**
 * Pickup-address drop-down: each row shows the pickup location name and its address in the text
 * view [textViewId] of [layout]. Filtering is turned off so every address stays listed.
 */
class PickupAddressDropdownAdapter(
    context: Context,
    private val layout: Int,
    private val textViewId: Int,
    private val addresses: List<ActivePickupAddressResponse>
) : ArrayAdapter<ActivePickupAddressResponse>(context, layout, textViewId, addresses) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The row is read from addresses by position, and its label overwrites the toString text
        // that super.getView set.
        view.findViewById<TextView>(textViewId)?.text = label(addresses[position])
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)

    /**
     * Null or blank parts are dropped before joining: "Depot", "12 Main Rd", null city and
     * "560001" give "Depot, 12 Main Rd, 560001".
     */
    private fun label(address: ActivePickupAddressResponse): String =
        listOf(address.pickup_location, address.address, address.city, address.pin_code)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    override fun getFilter(): Filter = object : Filter() {
        // The constraint is never read: every call returns the full list and its size, so three
        // addresses give a count of 3 whatever is typed.
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = addresses; count = addresses.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        // After a choice the field holds only pickup_location; a null location, or a value that is
        // not an address, gives an empty text.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? ActivePickupAddressResponse)?.pickup_location ?: ""
    }
}
