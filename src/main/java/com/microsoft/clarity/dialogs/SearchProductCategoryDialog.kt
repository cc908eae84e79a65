/*
 * Ties one product row to a search list. The row position and starting text travel in the fragment
 * arguments made by createArguments, while newInstance sets the listener. Each edit in the search
 * field goes to onSearchQueryChanged with that position. The listener answers through
 * updateSuggestions, which refills both the suggestion list and the list adapter in the same
 * order. A tapped list entry is looked up by index in suggestions and reported with the position,
 * and the dialog closes.
 */
package com.microsoft.clarity.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse

/**
 * Searches product categories for one product row: typed text is reported to the listener (which
 * fetches suggestions and pushes them back with updateSuggestions); a picked category is reported
 * with the row position and closes the dialog.
 */
class SearchProductCategoryDialog : DialogFragment() {

    interface Listener {
        fun onCategorySelected(productCategorySuggestionResponse: ProductCategorySuggestionResponse, pos: Int)
        fun onSearchQueryChanged(query: String, pos: Int)
    }

    private var listener: Listener? = null
    private val suggestions = ArrayList<ProductCategorySuggestionResponse>()
    private var adapter: ArrayAdapter<String>? = null

    /**
     * Read from the arguments on every use; it is 0 when there are no arguments.
     */
    private val position: Int get() = arguments?.getInt(ARG_POSITION, 0) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_search_product_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val search = view.findViewById<EditText>(R.id.searchCategoryInput)
        val list = view.findViewById<ListView>(R.id.searchCategoryList)
        // Starts from any suggestions pushed before the view existed; the copy gives the adapter a
        // mutable list that updateSuggestions can clear and refill.
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList(suggestions.map { it.categoryName }))
        list.adapter = adapter
        // The text is set before the watcher is attached, so the starting query is not reported as
        // an edit.
        search.setText(arguments?.getString(ARG_QUERY).orEmpty())
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                listener?.onSearchQueryChanged(s?.toString().orEmpty(), position)
            }
        })
        // An index past the suggestions reports nothing, but the dialog still closes.
        list.setOnItemClickListener { _, _, index, _ ->
            suggestions.getOrNull(index)?.let { listener?.onCategorySelected(it, position) }
            dismiss()
        }
    }

    /** Shows the latest category suggestions. */
    fun updateSuggestions(categories: List<ProductCategorySuggestionResponse>) {
        // The list is kept even while adapter is null, so onViewCreated can show it later.
        suggestions.clear()
        suggestions.addAll(categories)
        adapter?.let {
            it.clear()
            it.addAll(categories.map { category -> category.categoryName })
            it.notifyDataSetChanged()
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_QUERY = "query"

        /** Arguments for the product row at position, starting from the text already in its category field. */
        fun createArguments(position: Int, categoryField: AutoCompleteTextView?): Bundle = Bundle().apply {
            putInt(ARG_POSITION, position)
            // A null field or empty text gives an empty starting query.
            putString(ARG_QUERY, categoryField?.text?.toString().orEmpty())
        }

        fun newInstance(arguments: Bundle, listener: Listener): SearchProductCategoryDialog =
            SearchProductCategoryDialog().apply {
                this.arguments = arguments
                this.listener = listener
            }
    }
}
