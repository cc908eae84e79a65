/*
 * Builds a search dialog in code: an EditText above a RecyclerView whose adapter draws from the
 * suggestions list. Each text change goes out through w0. The listener's reply arrives in b1,
 * which refills suggestions and redraws the list. A tap on a row reports that suggestion through
 * B. The position read from the arguments travels with both calls, so the caller can tell which of
 * its own rows started the search.
 */
package com.microsoft.clarity.ep

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse

/**
 * Search for a product category: what the seller types goes to [b.w0] (which fetches
 * suggestions and hands them back through [b1]); a tapped suggestion goes to [b.B] and closes the
 * dialog. The "position" argument is passed back unchanged.
 */
class ProductCategorySearchDialog : DialogFragment() {

    interface b {
        fun w0(searchString: String, position: Int)
        fun B(productCategorySuggestionResponse: ProductCategorySuggestionResponse, position: Int)
    }

    companion object {
        fun b(args: Bundle, listener: b): ProductCategorySearchDialog = ProductCategorySearchDialog().apply {
            arguments = args
            this.listener = listener
        }
    }

    private var listener: b? = null
    private val suggestions = ArrayList<ProductCategorySuggestionResponse>()
    private val adapter = SuggestionAdapter()

    /**
     * Read from the arguments on each use; missing arguments or a missing "position" key give -1,
     * which is passed to w0 and B as is.
     */
    private val position: Int get() = arguments?.getInt("position", -1) ?: -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Converts 12 dp to pixels for the current density, for example 24 px at a density of 2.0;
        // toInt() drops any fraction.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val search = EditText(context).apply { hint = "Search product category" }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including deletions down to empty text, so w0 also
                // receives an empty string; a null Editable is sent as empty too.
                listener?.w0(s?.toString().orEmpty(), position)
            }
        })
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProductCategorySearchDialog.adapter
        }
        root.addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    /** Shows new suggestions for what was typed. */
    fun b1(items: ArrayList<ProductCategorySuggestionResponse>) {
        // Replaces the shown results rather than appending, so an empty items list clears the
        // list; notifyDataSetChanged redraws every row because no diffing is done.
        suggestions.clear()
        suggestions.addAll(items)
        adapter.notifyDataSetChanged()
    }

    private inner class SuggestionAdapter : RecyclerView.Adapter<SuggestionAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, parent.resources.displayMetrics).toInt()
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = suggestions[position]
            holder.text.text = item.categoryName
            holder.text.setOnClickListener {
                // The adapter's own position parameter shadows the dialog's property, so the
                // qualified name is needed to send the argument's position rather than the row
                // index. The dialog closes right after B.
                listener?.B(item, this@ProductCategorySearchDialog.position)
                dismiss()
            }
        }

        override fun getItemCount(): Int = suggestions.size
    }
}
