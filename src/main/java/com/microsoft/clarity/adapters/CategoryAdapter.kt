/*
 * Shows the shared categories list as text rows built in code and tints the row at selectedIndex.
 * A tap or a call to selectCategory moves selectedIndex and rebinds every row, and a tap then
 * reports the entry's name and position to onClick. selectCategory can also overwrite an entry's
 * count, which changes that row's text on the rebind.
 */
package com.microsoft.clarity.adapters

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.ListWithCounterBadge

/** Left column of a filter sheet: the filter categories with their counts; the chosen one is highlighted. */
class CategoryAdapter(
    private val categories: ArrayList<ListWithCounterBadge>,
    private var selectedIndex: Int,
    private val onClick: (String, Int) -> Unit,
) : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Highlights [position]; [count] becomes the badge of that category. */
    fun selectCategory(count: Int, position: Int) {
        /**
         * An out-of-range position skips the count update but still becomes selectedIndex, so no
         * row is tinted.
         */
        if (position in categories.indices) categories[position].count = count
        selectedIndex = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = categories[position]
        // A count of 0 or less hides the badge. For example, name "Courier" with count 3 reads
        // "Courier (3)", and with count 0 it reads just "Courier".
        holder.text.text = if (category.count > 0) "${category.name} (${category.count})" else category.name
        holder.text.setBackgroundColor(if (position == selectedIndex) Color.parseColor("#E8F0FE") else Color.TRANSPARENT)
        holder.text.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after inserts or moves. NO_POSITION means the row is leaving the list, and the tap
            // is ignored.
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedIndex = current
            notifyDataSetChanged()
            onClick(categories[current].name, current)
        }
    }

    override fun getItemCount(): Int = categories.size
}
