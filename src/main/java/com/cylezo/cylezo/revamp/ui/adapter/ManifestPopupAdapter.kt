/*
 * Lists orders in a popup, one row per order, showing its channel order id, the AWB and courier of
 * its first shipment, a product summary and a courier logo. Logos come from imageUrls, keyed by
 * lowercase courier name, and are loaded with Picasso on bind. updateOrders supplies the list and
 * the listener. Tapping h on a row removes that order from the same list and reports the shortened
 * list back. The recyclerView kept in onAttachedToRecyclerView lets setImageMap post a refresh.
 */
package com.cylezo.cylezo.revamp.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.tn.ItemManifestPopupBinding
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.squareup.picasso.Picasso
import java.util.Locale

class ManifestPopupAdapter() :
    RecyclerView.Adapter<ManifestPopupAdapter.ViewHolder>() {

    private var orders = ArrayList<OrderItem>()
    private var recyclerView : RecyclerView? = null
    private var listener:OnOrdersChangedListener?=null
    /**
     * Keys are courier names lowercased with the English locale; values are image URLs.
     */
    private var imageUrls:HashMap<String, String> = HashMap();

    @SuppressLint("NotifyDataSetChanged")
    fun setImageMap(map:HashMap<String, String>){
        // Copies entries into the existing map, so callers holding the map from getImageMap see
        // the new contents.
        imageUrls.clear()
        imageUrls.putAll(map)
        // Ensure notifyDataSetChanged is called on the main thread
        recyclerView?.post {
            notifyDataSetChanged()
        }
    }
    fun getImageMap():HashMap<String, String>{
        // Returns the live map, not a copy.
        return imageUrls
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding = ItemManifestPopupBinding.c(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderItem = orders[position]
        holder.bind(orderItem)
    }

    fun updateOrders(orders: ArrayList<OrderItem>, listener:OnOrdersChangedListener){
        // Keeps the caller's list itself, so removals made here also change that list.
        this.orders = orders
        this.listener = listener
        notifyDataSetChanged()
    }
    inner class ViewHolder(private val binding: ItemManifestPopupBinding):RecyclerView.ViewHolder(binding.root) {
        init {
            binding.h.setSafeOnClickListener {
                // Ensure adapterPosition is within the valid range (< orders.size)
                if (adapterPosition < orders.size && adapterPosition != -1) {
                    orders.remove(orders[adapterPosition])
                    notifyItemRemoved(adapterPosition)
                    // The listener gets the same list the adapter now holds, with the order
                    // already removed.
                    listener?.onOrdersChanged(orders)
                }
            }
            itemView.context?.let {
                // Set once per holder, since it does not depend on the bound item.
                val bg = BackgroundDrawableUtils.a(R.color.light_blue, R.dimen.margin_smallest, it)
                binding.g.background = bg
            }
        }

        fun bind(item: OrderItem?) {
            item?.let {
                binding.k.text = "#${it.channelOrderId}"
                // Each order must have at least one shipment; an empty shipments list throws here.
                binding.c.text = it.shipments[0].awb
                binding.m.text = "Product Name : "

                // Example: three products with the first named "Pen" give "Pen + 2 more"; a single
                // product shows just its name.
                binding.n.text = if (it.products.isEmpty()) {
                    "" // No products
                } else if (it.products.size == 1) {
                    it.products[0].name // Single product
                } else {
                    val firstProductName = it.products[0].name.toString()
                    val remainingCount = it.products.size - 1
                    "$firstProductName + $remainingCount more" // Multiple products
                }


                binding.f.text = it.shipments[0].courier

                // Load image for the first courier
                try {
                    // Locale.ENGLISH keeps the lowercase key independent of the device locale. A
                    // courier missing from the map yields the text "null" as the URL, and any
                    // exception raised here is ignored.
                    val imageUrl = getImageMap()[it.shipments?.get(0)?.courier?.lowercase(Locale.ENGLISH)].toString()
                    Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.product_details)  // Optional: placeholder while loading
                        .error(R.drawable.product_details)        // Optional: error image if load fails
                        .into(binding.e)
                } catch (e: Exception) {
                    // Handle exception if any (like image loading errors)
                    e.ignoreException()
                }


            }
        }

    }

    interface OnOrdersChangedListener{
        fun onOrdersChanged(orders:ArrayList<OrderItem>)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Needed by setImageMap to post its refresh through the attached view.
        this.recyclerView = recyclerView
    }
    // Custom function to set an OnClickListener for views with safe click
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        // Member extension used only inside this adapter; taps go through
        // BaseFragment.SafeClickListener.
        val safeClickListener = BaseFragment.SafeClickListener { onSafeClick(it) }
        setOnClickListener(safeClickListener)
    }

}
