/*
 * Binds a paged list of ticket history entries to item_ticket_history rows: a title (falling back
 * to the status), the remarks, an actor/date/time line and an attachment link. Paging supplies
 * items lazily, so a slot can be null until its page loads. DIFF matches entries by date, time and
 * title so that reloaded pages can be lined up with the rows already shown. A tap on the
 * attachment passes the listener the view id and a pair of 0 and every file gathered for that
 * entry.
 */
package com.microsoft.clarity.yo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.tickets.TicketHistoryItem

/**
 * The pages of a ticket's history: each entry's title, remark, who acted and when. Its first
 * attachment (or file) opens through the listener as (R.id.attachmentValue2, position to list).
 */
class TicketHistoryAdapter(
    private val context: Context,
    private val listener: RowActionListener
) : PagingDataAdapter<TicketHistoryItem, TicketHistoryAdapter.Holder>(DIFF) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.historyTitle)
        val remark: TextView = view.findViewById(R.id.historyRemark)
        val byAndDate: TextView = view.findViewById(R.id.historyActionBy)
        val attachment: TextView = view.findViewById(R.id.attachmentValue2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_ticket_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a slot whose page is not loaded yet; the method returns without touching
        // the holder, so the row keeps whatever an earlier bind put there.
        val item = getItem(position) ?: return
        holder.title.text = item.title ?: item.status.orEmpty()
        holder.remark.text = item.remarks.orEmpty()
        // Null and blank parts are dropped before joining, e.g. actionBy "Support", date "" and
        // time "10:30" give "Support · 10:30".
        holder.byAndDate.text = listOfNotNull(item.actionBy, item.date, item.time)
            .filter { it.isNotBlank() }.joinToString(" · ")
        // The attachments come first and a non-blank fileUrl is appended after them, so fileUrl is
        // the last entry in the list sent to the listener.
        val files = ArrayList<String>()
        item.attachments?.let { files.addAll(it) }
        item.fileUrl?.takeIf { it.isNotBlank() }?.let { files.add(it) }
        holder.attachment.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        // The label prefers a non-blank fileName, then the first gathered file, then an empty
        // string.
        holder.attachment.text = item.fileName?.takeIf { it.isNotBlank() } ?: files.firstOrNull().orEmpty()
        // files is captured fresh on each bind, so a recycled row's click sends the list for the
        // item bound to it now.
        holder.attachment.setOnClickListener { listener.x0(R.id.attachmentValue2, Pair(0, files)) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TicketHistoryItem>() {
            // Entries with the same date, time and title count as the same item, even when their
            // remarks or attachments differ.
            override fun areItemsTheSame(oldItem: TicketHistoryItem, newItem: TicketHistoryItem) =
                oldItem.date == newItem.date && oldItem.time == newItem.time && oldItem.title == newItem.title
            // Relies on TicketHistoryItem's equals to decide whether a matched row needs
            // rebinding.
            override fun areContentsTheSame(oldItem: TicketHistoryItem, newItem: TicketHistoryItem) = oldItem == newItem
        }
    }
}
