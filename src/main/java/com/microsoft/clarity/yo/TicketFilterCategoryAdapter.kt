package com.microsoft.clarity.yo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.SupportFilter
import com.cylezo.cylezo.revamp.models.TicketFilter
import com.microsoft.clarity.qo.RowActionListener

/**
 * The left column of the ticket filter: one row a filter group (category, status, date). A tap
 * marks the row and asks the listener to show the group's options ("loadSubCategory").
 */
@SuppressLint("NotifyDataSetChanged")
class TicketFilterCategoryAdapter(
    private val context: Context,
    private val items: ArrayList<SupportFilter>,
    private var selectedFilter: TicketFilter?,
    private val listener: RowActionListener
) : RecyclerView.Adapter<TicketFilterCategoryAdapter.Holder>() {

    private var selectedPosition = 0

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Shows the filter groups; the first one opens at once. */
    fun l(list: ArrayList<SupportFilter>, filter: TicketFilter?) {
        items.clear()
        items.addAll(list)
        selectedFilter = filter
        selectedPosition = 0
        notifyDataSetChanged()
        items.firstOrNull()?.let { listener.x0("loadSubCategory", it) }
    }

    /** The filter being edited changed (or was reset with null). */
    fun m(filter: TicketFilter?) {
        selectedFilter = filter
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context).inflate(R.layout.item_ticket_filter_category, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.filterName
        holder.text.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener.x0("loadSubCategory", item)
        }
    }

    override fun getItemCount() = items.size
}
