/*
 * Lists the categories held in the caller's list and tracks one selected position, shown in bold.
 * A tap, or a call to setSelectedPosition from outside, moves the selection and rebinds only the
 * old and new rows; a tap then also informs the listener. setCategories refills the list in place
 * and clears the selection. The two lookup methods turn a name or an object back into a position.
 */
package com.microsoft.clarity.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.OndcCategoryData

/** ONDC categories to pick one from; the picked category is shown in bold. */
class OndcCategoryAdapter(
    private val categories: ArrayList<OndcCategoryData>,
    private val listener: CategoryClickListener,
) : RecyclerView.Adapter<OndcCategoryAdapter.Holder>() {

    interface CategoryClickListener {
        fun onCategoryClick(category: OndcCategoryData, position: Int)
    }

    /**
     * NO_POSITION means no row is bold. It is reset whenever the list is replaced.
     */
    private var selected = RecyclerView.NO_POSITION

    fun setCategories(list: ArrayList<OndcCategoryData>) {
        // Clears and refills the list object passed to the constructor, so a caller holding that
        // list sees the change.
        categories.clear()
        categories.addAll(list)
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        val old = selected
        selected = position
        // Only the two affected rows rebind. An out-of-range position is still stored but rebinds
        // nothing, leaving no row bold.
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        if (position in categories.indices) notifyItemChanged(position)
    }

    /**
     * Matches categoryName exactly and returns null, not -1, when no entry matches.
     */
    fun getPositionByName(name: String): Int? =
        categories.indexOfFirst { it.categoryName == name }.takeIf { it >= 0 }

    /**
     * Unlike getPositionByName, this returns -1 when the item is absent, and it matches by equals.
     */
    fun getItemPosition(category: OndcCategoryData): Int = categories.indexOf(category)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_action, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = categories[position]
        holder.name.text = category.categoryName
        holder.name.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(at)
            listener.onCategoryClick(categories[at], at)
        }
    }

    override fun getItemCount(): Int = categories.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.orderActionName)
    }
}
