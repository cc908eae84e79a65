/*
 * Shows support entries in a RecyclerView, with each row's title in one view and its description
 * and phone in the other. The adapter reads the list it was constructed with, and h replaces that
 * list's contents in place and then redraws every row.
 */
package com.microsoft.clarity.zn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.microsoft.clarity.bo.HyperLocalSupportListResponse

/** Rows of the hyperlocal help screen: each support entry's title, its answer and its phone. */
class HyperLocalCallSupportAdapter(private val items: ArrayList<HyperLocalSupportListResponse.Faq>) : RecyclerView.Adapter<HyperLocalCallSupportAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.supportItemTitle)
        val description: TextView = view.findViewById(R.id.supportItemDescription)
    }

    /** Shows the given entries in place of the current ones. */
    fun h(list: List<*>) {
        items.clear()
        // Only elements that are Faq are copied; anything else in the list is skipped without
        // error.
        list.filterIsInstanceTo(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_hyperlocal_call_support, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // A null description or phone is left out, so an entry with only a phone shows just that
        // one line.
        holder.description.text = listOfNotNull(item.description, item.phone).joinToString("\n")
    }

    override fun getItemCount() = items.size
}
