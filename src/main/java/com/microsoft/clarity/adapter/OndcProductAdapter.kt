/*
 * PagingDataAdapter takes rows from PagingData and compares them through DIFF. Switch changes and
 * row taps go to the Listener with the holder's current position. A toggle does not change the
 * product here. The caller applies a change through setItemEnabled, which writes status into the
 * loaded item and redraws that row.
 */
package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.OndcProduct

/** The seller's ONDC products, paged; each row has an on/off switch and opens the product on tap. */
class OndcProductAdapter(private val listener: Listener) :
    PagingDataAdapter<OndcProduct, OndcProductAdapter.ProductViewHolder>(DIFF) {

    interface Listener {
        fun onToggle(isEnabled: Boolean, position: Int)
        fun onItemClick(product: OndcProduct, position: Int)
    }

    /** status 1 is an enabled product. */
    fun setItemEnabled(isEnabled: Boolean, position: Int) {
        // Does nothing when the position is out of range or the item is an unloaded placeholder.
        val product = getProduct(position) ?: return
        // Changes the loaded object in place. The new status shows as soon as the row is rebound.
        product.status = if (isEnabled) 1 else 0
        notifyItemChanged(position)
    }

    fun getProduct(position: Int): OndcProduct? =
        if (position in 0 until itemCount) getItem(position) else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ondc_product, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // A placeholder leaves the views as they were last bound.
        val product = getItem(position) ?: return
        // A blank title falls back to the name.
        holder.title.text = product.title.ifBlank { product.name }
        holder.sku.text = product.sku
        // The listener is removed before isChecked is set, so setting the switch while binding a
        // recycled row does not report a toggle.
        holder.status.setOnCheckedChangeListener(null)
        holder.status.isChecked = product.status == 1
        holder.status.setOnCheckedChangeListener { _, checked ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) listener.onToggle(checked, at)
        }
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) getItem(at)?.let { listener.onItemClick(it, at) }
        }
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.ondcProductTitle)
        val sku: TextView = view.findViewById(R.id.ondcProductSku)
        val status: CompoundButton = view.findViewById(R.id.ondcProductStatus)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<OndcProduct>() {
            // Same id means the same product. Equality of all data then decides whether the row is
            // redrawn.
            override fun areItemsTheSame(oldItem: OndcProduct, newItem: OndcProduct) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: OndcProduct, newItem: OndcProduct) = oldItem == newItem
        }
    }
}
