/*
 * Shows a paged list of delivery addresses in a RecyclerView, mixing address rows with section
 * headers. Each item's resultType chooses the row kind in getItemViewType: NONE gives an address
 * row and anything else gives a header, and onCreateViewHolder builds the matching holder. Address
 * rows report two kinds of tap to the OnAddressClickListener passed in. For each tap the item is
 * looked up again by the holder's current adapter position rather than kept as a reference.
 */
package com.cylezo.cylezo.hyperlocal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.tn.ItemHyperlocalAddressBinding
import com.microsoft.clarity.tn.ItemHyperLocalAddressSectionHeaderBinding
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.revamp.utility.setSafeOnClickListener

class HyperLocalDeliveryAddressListingAdapter(
    private val listener: OnAddressClickListener
) : PagingDataAdapter<DeliveryAddressItemResponse, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var context: Context? = null

    companion object {
        /**
         * Both checks use data-class equality, which compares every primary-constructor property
         * of the two items.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeliveryAddressItemResponse>() {
            override fun areItemsTheSame(
                oldItem: DeliveryAddressItemResponse,
                newItem: DeliveryAddressItemResponse
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: DeliveryAddressItemResponse,
                newItem: DeliveryAddressItemResponse
            ): Boolean = oldItem == newItem
        }

        private const val VIEW_TYPE_ADDRESS = 0
        private const val VIEW_TYPE_HEADER = 1
    }

    /**
     * onAddressClicked is called for taps on the whole address row and onAddressSelected for taps
     * on binding.h. Both can receive null when the item at that position has not been loaded yet.
     */
    interface OnAddressClickListener {
        fun onAddressSelected(address: DeliveryAddressItemResponse?)
        fun onAddressClicked(address: DeliveryAddressItemResponse?)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) context = parent.context

        return when (viewType) {
            VIEW_TYPE_ADDRESS -> {
                val binding = ItemHyperlocalAddressBinding.c(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HyperLocalDeliveryAddressListViewHolder(binding)
            }

            else -> {
                val binding = ItemHyperLocalAddressSectionHeaderBinding.c(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionHeaderViewHolder(binding)
            }
        }
    }

    /**
     * A null item, such as a placeholder that has not loaded, has no resultType, so it does not
     * equal NONE and gets the header type. For example, NONE gives an address row, while SAVED or
     * RECENT gives a header.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item?.resultType == DeliveryAddressItemResponse.ResultType.NONE) {
            VIEW_TYPE_ADDRESS
        } else {
            VIEW_TYPE_HEADER
        }
    }

    /**
     * onCreateViewHolder creates only these two holder classes, so any holder that is not an
     * address holder is cast to SectionHeaderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HyperLocalDeliveryAddressListViewHolder) {
            holder.bind(position)
        } else {
            (holder as SectionHeaderViewHolder).bind(position)
        }
    }

    inner class HyperLocalDeliveryAddressListViewHolder(
        private val binding: ItemHyperlocalAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setSafeOnClickListener {
                // The position is NO_POSITION while the holder is not tied to an item, for example
                // during removal. getItem would fail on it, so the tap is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                listener.onAddressClicked(getItem(bindingAdapterPosition))
            }

            binding.h.setOnClickListener {
                handleItemClick(this, it)
            }
        }

        /**
         * Fills the name and the completeAddress text only when the item at this position is
         * loaded.
         */
        fun bind(position: Int) {
            getItem(position)?.let { response ->
                binding.c.text = "${response.fname} ${response.lname}"
                binding.b_4.text = response.completeAddress
            }
        }
    }

    private inner class SectionHeaderViewHolder(
        private val binding: ItemHyperLocalAddressSectionHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * RECENT gives the label "RECENT SEARCHES", and any other resultType gives "SAVED
         * LOCATIONS".
         */
        fun bind(position: Int) {
            getItem(position)?.let {
                binding.b_4.text =
                    if (it.resultType == DeliveryAddressItemResponse.ResultType.RECENT) {
                        "RECENT SEARCHES"
                    } else {
                        "SAVED LOCATIONS"
                    }
            }
        }

    }

    /**
     * Reads the position when the tap happens, because a holder's position changes as pages load
     * or items move.
     */
    private fun handleItemClick(
        holder: HyperLocalDeliveryAddressListViewHolder,
        view: View
    ) {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        listener.onAddressSelected(getItem(holder.bindingAdapterPosition))
    }
}
