package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Dropdown adapter of texts (order type, ticket category…): items shown in textViewId of layout;
 * c() replaces the items and b() finds the position of a text. A dropdown lists all its items
 * whatever the field shows, so its filter keeps them all (the list filter of ArrayAdapter would keep
 * a copy taken when the field was cleared, and items set after that would not show).
 */
class TextDropdownAdapter(
    context: Context,
    layout: Int,
    textViewId: Int,
    items: List<String>
) : ArrayAdapter<String>(context, layout, textViewId, ArrayList(items)) {

    /** Replaces the items with newItems. */
    fun c(newItems: List<String>) {
        clear()
        addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { count = this@TextDropdownAdapter.count }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }

    /** The position of text among the items, or -1 when absent. */
    fun b(text: String?): Int {
        for (i in 0 until count) {
            if (getItem(i) == text) return i
        }
        return -1
    }
}
