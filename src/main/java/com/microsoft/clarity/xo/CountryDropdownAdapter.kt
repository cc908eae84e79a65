/*
 * Lists Country objects in a dropdown and writes each country's name into the row's text view,
 * both in the field and in the opened list.
 */
package com.microsoft.clarity.xo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cylezo.cylezo.domain.Country

/** Destination country dropdown of the international rate calculator; rows show the name. */
class CountryDropdownAdapter(
    context: Context,
    layoutRes: Int,
    private val textViewId: Int,
    countries: List<Country>
) : ArrayAdapter<Country>(context, layoutRes, textViewId, countries) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // super.getView inflates or reuses the row and fills textViewId from the item's toString;
        // this replaces that text with the name, and a null item or name gives an empty text.
        view.findViewById<TextView>(textViewId)?.text = getItem(position)?.name ?: ""
        return view
    }

    /**
     * Delegating makes the list rows use the same layout and name text as the field row, whatever
     * drop-down resource is set.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)
}
