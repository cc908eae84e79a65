/*
 * Shows one ticket filter group's options and writes the user's choice into the held TicketFilter,
 * then passes it to the listener's x0 under an action name. The constructor's viewType fixes the
 * layout of every row: 2 gives date rows, and any other value gives checkbox rows. Checking an
 * option stores its id as categoryId for the Category group (compared case-insensitively), or as
 * status text for other groups. Unchecking resets that field to 0 or "". Each change redraws the
 * whole list, so the rows show what the filter now holds.
 */
package com.microsoft.clarity.yo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.TicketFilter
import com.microsoft.clarity.support.FilterCategory
import com.microsoft.clarity.qo.RowActionListener

/**
 * The options of one ticket filter group. View type 1: a checkable row an option ("Category"
 * sets the category id, any other group the status); view type 2: the from and to dates, each
 * opening a date picker through the listener.
 */
@SuppressLint("NotifyDataSetChanged")
class TicketFilterOptionAdapter(
    private val context: Context,
    private val items: MutableList<FilterCategory>,
    private val viewType: Int,
    private val filterName: String,
    private var selectedFilter: TicketFilter,
    private val listener: RowActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** The filter changed outside (a picked date). */
    fun j(filter: TicketFilter?) {
        /**
         * A null filter becomes an empty TicketFilter, so the bind code reads its fields without
         * null checks.
         */
        selectedFilter = filter ?: TicketFilter()
        notifyDataSetChanged()
    }

    private fun isCategory() = filterName.equals("Category", ignoreCase = true)

    private fun isChecked(item: FilterCategory) =
        if (isCategory()) selectedFilter.categoryId == item.id else selectedFilter.status == item.id.toString()

    /**
     * Every position reports the same type, so a list never mixes date rows with option rows.
     */
    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 2) R.layout.item_ticket_filter_date else R.layout.item_ticket_filter_option
        return Holder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (viewType == 2) {
            val from = view.findViewById<TextView>(R.id.filterDateFrom)
            val to = view.findViewById<TextView>(R.id.filterDateTo)
            // A null from or to date shows the placeholder string instead.
            from.text = selectedFilter.from ?: context.getString(R.string.filter_date_from)
            to.text = selectedFilter.to ?: context.getString(R.string.filter_date_to)
            // A tap only hands the current filter to the listener under an action name. The
            // adapter sets no date itself; a new filter arrives through j.
            from.setOnClickListener { listener.x0("openDatePickerFrom", selectedFilter) }
            to.setOnClickListener { listener.x0("openDatePickerTo", selectedFilter) }
            return
        }
        val item = items[position]
        val check = view.findViewById<CheckBox>(R.id.filterOptionCheck)
        // The old listener is removed before the checked state is set. Otherwise, setting the
        // state of a recycled checkbox would fire the previous row's listener and change the
        // filter.
        check.setOnCheckedChangeListener(null)
        check.text = item.name
        check.isChecked = isChecked(item)
        check.setOnCheckedChangeListener { _, checked ->
            if (isCategory()) selectedFilter.categoryId = if (checked) item.id else 0
            else selectedFilter.status = if (checked) item.id.toString() else ""
            // The filter holds one value per group, so checking status 5 after 3 replaces it, and
            // the redraw unchecks the row for 3.
            notifyDataSetChanged()
            listener.x0(if (checked) "addFilter" else "removeFilter", selectedFilter)
        }
    }

    override fun getItemCount() = items.size
}
