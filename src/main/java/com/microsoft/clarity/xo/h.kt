package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Dropdown adapter of texts (order type, ticket category…): items shown in textViewId of layout;
 * c() replaces the items and b() finds the position of a text.
 */
class h(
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

    /** The position of text among the items, or -1 when absent. */
    fun b(text: String?): Int {
        for (i in 0 until count) {
            if (getItem(i) == text) return i
        }
        return -1
    }
}
