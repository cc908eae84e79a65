/*
 * Binds paged ShippingAddress items into code-built rows showing a bold pickup name and a
 * formatted address. Paging feeds items through getItem and uses Diff to match rows by id. A tap
 * on a row hands the bound address to the listener.
 */
package com.microsoft.clarity.adapters

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.ShippingAddress
import com.microsoft.clarity.helpers.AddressFormatter

/** Paged RTO address choices: pickup location name and address; a tap selects the address. */
class RtoAddressListAdapter(private val listener: AddressSelectListener) :
    PagingDataAdapter<ShippingAddress, RtoAddressListAdapter.Holder>(Diff) {

    /** An address was picked. */
    interface AddressSelectListener {
        /**
         * data is null when the tapped row was a paging placeholder.
         */
        fun onAddressSelected(data: ShippingAddress?)
    }

    class Holder(row: LinearLayout, val name: TextView, val address: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val name = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val address = TextView(context)
        row.addView(name)
        row.addView(address)
        return Holder(row, name, address)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Null for a placeholder. Both texts then become empty, and the click below reports null.
        val item = getItem(position)
        holder.name.text = item?.pickup_location.orEmpty()
        holder.address.text = item?.let { AddressFormatter.formatAddress(it) }.orEmpty()
        // Captures the item from this bind, and a rebind replaces the listener with one holding
        // the new item.
        holder.itemView.setOnClickListener { listener.onAddressSelected(item) }
    }

    private object Diff : DiffUtil.ItemCallback<ShippingAddress>() {
        /**
         * Rows are the same when their ids are equal, so an edited address keeps its place in the
         * list.
         */
        override fun areItemsTheSame(oldItem: ShippingAddress, newItem: ShippingAddress) = oldItem.id == newItem.id
        /**
         * Contents compare with equals, so what counts as a change depends on
         * ShippingAddress.equals.
         */
        override fun areContentsTheSame(oldItem: ShippingAddress, newItem: ShippingAddress) = oldItem == newItem
    }
}
