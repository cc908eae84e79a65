/*
 * Shows sub-category names in rows inflated from a shared layout and marks the chosen one by
 * making it bold. A tap first marks the row through m, which redraws the old and new rows, and
 * then reports the name and the tapped position to the listener. n replaces the list and drops the
 * choice.
 */
package com.microsoft.clarity.to

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R

/** ONDC sub-categories to choose one from; the chosen row is shown in bold. */
class OndcSubCategoryAdapter(
    private val items: ArrayList<String>,
    private val listener: b,
) : RecyclerView.Adapter<OndcSubCategoryAdapter.Holder>() {

    /** Reports a tapped sub-category and its position. */
    interface b {
        fun a(subCategory: String, position: Int)
    }

    /**
     * NO_POSITION means that nothing is chosen.
     */
    private var selected = RecyclerView.NO_POSITION

    /** Replaces the list. */
    fun n(subCategories: List<String>) {
        items.clear()
        items.addAll(subCategories)
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /** Marks the given sub-category as chosen, when it is in the list. */
    fun m(subCategory: String) {
        // indexOf finds the first equal string, so if a name appears twice, the earlier row is the
        // one made bold.
        val index = items.indexOf(subCategory)
        if (index >= 0) {
            val old = selected
            selected = index
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_action, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = items[position]
        // The typeface is set in both cases so a recycled row never keeps bold from another
        // position.
        holder.name.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setOnClickListener {
            // The position is read at tap time so it stays correct after list changes; NO_POSITION
            // is ignored.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            m(items[at])
            listener.a(items[at], at)
        }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.orderActionName)
    }
}
