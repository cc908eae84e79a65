package com.microsoft.clarity.to

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.IndividualAddress

/**
 * A customer's addresses, one row each (tap to edit), followed by a row to add a new address.
 */
class CustomerAddressAdapter(
    private val addresses: List<IndividualAddress?>,
    private val listener: b,
    private val customerDetail: Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface b {
        /** Edit this address. */
        fun a(address: IndividualAddress)

        /** Add a new address. */
        fun b()
    }

    private val rows = addresses.filterNotNull()

    override fun getItemViewType(position: Int): Int = if (position < rows.size) TYPE_ADDRESS else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (viewType == TYPE_ADDRESS) R.layout.item_customer_address else R.layout.item_order_action
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.findViewById<TextView>(R.id.orderActionName).setText(R.string.add_new_address)
            holder.itemView.setOnClickListener { listener.b() }
            return
        }
        val address = rows[position]
        val text = listOf(address.address1, address.address2, address.city, address.state, address.pincode)
            .map { it?.toString() }
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
        holder.itemView.findViewById<TextView>(R.id.customerAddressText).text = text
        holder.itemView.setOnClickListener { listener.a(address) }
    }

    override fun getItemCount(): Int = rows.size + 1

    private companion object {
        const val TYPE_ADDRESS = 0
        const val TYPE_ADD = 1
    }
}
