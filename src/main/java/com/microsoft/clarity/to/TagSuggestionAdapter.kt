package com.microsoft.clarity.to

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Suggestion adapter of order tags for an AutoCompleteTextView: items whose text contains the
 * typed text (ignoring case), among them the "Add <text>..." entry the callers add when no item is
 * exactly the typed text, so that a new tag can be picked.
 */
class TagSuggestionAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    items: List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, ArrayList(items)) {

    private val allItems = ArrayList(items)
    private var shown: List<String> = ArrayList(items)

    override fun add(item: String?) {
        if (item != null) synchronized(allItems) { allItems.add(item) }
        shown = ArrayList(allItems)
        super.add(item)
    }

    override fun addAll(collection: Collection<String>) {
        synchronized(allItems) { allItems.addAll(collection) }
        shown = ArrayList(allItems)
        super.addAll(collection)
    }

    override fun remove(item: String?) {
        synchronized(allItems) { allItems.remove(item) }
        shown = ArrayList(allItems)
        super.remove(item)
    }

    override fun clear() {
        synchronized(allItems) { allItems.clear() }
        shown = ArrayList(allItems)
        super.clear()
    }

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): String? = shown.getOrNull(position)

    private val tagFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val typed = constraint?.toString()?.trim().orEmpty()
            // the callers put the "Add <text>..." entry in the items themselves
            val matches = synchronized(allItems) { if (typed.isEmpty()) ArrayList(allItems) else allItems.filter { it.contains(typed, ignoreCase = true) } }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown = (results?.values as? List<String>) ?: emptyList()
            if (shown.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence = resultValue?.toString() ?: ""
    }

    override fun getFilter(): Filter = tagFilter
}
