/*
 * Lists each order status beside a spinner of the channel's statuses. Spinner positions follow the
 * key order of channelStatuses, and a pick writes that key into the item's mappedStatus. g
 * therefore returns the edited items themselves. j swaps both collections and redraws every row.
 */
package com.microsoft.clarity.uo

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.ko.ChannelStatusMappingItem

/**
 * Order-status mapping of a Shopify channel: each app order status with a drop-down of the
 * channel's statuses (keys of [channelStatuses], shown by their labels).
 */
class ShopifyOrderStatusMappingAdapter(
    private var orderStatuses: ArrayList<ChannelStatusMappingItem>,
    private var channelStatuses: LinkedTreeMap<String, String>
) : RecyclerView.Adapter<com.microsoft.clarity.uo.ShopifyOrderStatusMappingAdapter.Holder>() {

    class Holder(row: LinearLayout, val name: TextView, val choice: Spinner) : RecyclerView.ViewHolder(row)

    /** The order statuses with the channel status chosen for each. */
    fun g(): List<ChannelStatusMappingItem> = orderStatuses

    /** Replaces the statuses shown. */
    fun j(statuses: ArrayList<ChannelStatusMappingItem>, channel: LinkedTreeMap<String, String>) {
        orderStatuses = statuses
        channelStatuses = channel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val name = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val choice = Spinner(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        row.addView(name)
        row.addView(choice)
        return Holder(row, name, choice)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val status = orderStatuses[position]
        // LinkedTreeMap keeps insertion order, so spinner position i always means key i.
        val keys = channelStatuses.keys.toList()
        holder.name.text = status.name.orEmpty()
        // The listener is removed before the adapter and selection change, so rebinding a recycled
        // row does not write into the previous item.
        holder.choice.onItemSelectedListener = null
        // Shows each key's label, or the key itself when its label is null.
        holder.choice.adapter = ArrayAdapter(
            holder.itemView.context,
            android.R.layout.simple_spinner_dropdown_item,
            keys.map { channelStatuses[it] ?: it }
        )
        // This is -1 when the saved mapping is null or not among the keys. The spinner then stays
        // on position 0.
        val selected = keys.indexOf(status.mappedStatus)
        if (selected >= 0) holder.choice.setSelection(selected)
        // A Spinner reports its selection once after layout. With no saved mapping, that first
        // report at position 0 is ignored so the item stays unmapped. For example, with keys
        // [open, paid] and no mapping, nothing is written until the user picks paid.
        var initialPending = selected < 0
        holder.choice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                if (initialPending) {
                    initialPending = false
                    if (index == 0) return
                }
                // Every later pick lands here. With a saved mapping, the first report writes back
                // the same key.
                status.mappedStatus = keys[index]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun getItemCount(): Int = orderStatuses.size
}
