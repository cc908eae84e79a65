/*
 * Shows a paged list of ShippingAddress rows in a RecyclerView and picks one of two row layouts
 * from the hyperLocal flag, with a footer type kept for the last position when status allows it.
 * Rows send taps and check toggles to one PickupAddressListener, which is set through
 * setPickupAddressListener; until then, interactions do nothing. Address rows put a tag on their
 * check view while binding, so state set from code is not reported back. A status 2 address cannot
 * be unchecked: the row shows a dialog and rebinds, which restores the check.
 */
package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.tn.ItemLoadMoreBinding
import com.microsoft.clarity.tn.ItemHyperlocalAddressBinding
import com.microsoft.clarity.tn.ItemPickupAddressesListingBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.revamp.utility.setSafeOnClickListener

/**
 * hyperLocal is fixed at construction and picks the layout for every item row, so switching modes
 * needs a new adapter.
 */
class PickupAddressesListingAdapter(private val hyperLocal: Boolean = false) :
    PagingDataAdapter<ShippingAddress, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A second setPickupAddressListener call replaces the first listener; listeners are not
     * combined.
     */
    private var pickupAddressListener: PickupAddressListener? = null
    /**
     * Only shouldShowFooter reads this, and it starts as null, which means no footer.
     */
    private var status :Int? = null

    /**
     * The footer can only take the last position, and only when shouldShowFooter is true; every
     * other position is an item row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1 && shouldShowFooter()) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * True only for a non-null status outside 0, 2, 3 and 4; for example, 1 gives a footer, while
     * null or 3 does not.
     */
    private fun shouldShowFooter(): Boolean {
        return !(status==null ||status==0 || status == 3 || status == 4 || status == 2)
    }


    /**
     * Chooses by the holder's class, not by viewType; any holder that is neither item holder is
     * cast to FooterViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is AddressViewHolder -> {
                holder.bind(position)
            }
            is HyperLocalPickupAddressListViewHolder ->{
                holder.bind(position)
            }
            else -> {
                (holder as FooterViewHolder).bindViews()
            }
        }

    }

    /**
     * Any viewType other than VIEW_TYPE_ITEM builds a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {

            if(hyperLocal){
                HyperLocalPickupAddressListViewHolder(ItemHyperlocalAddressBinding.c(
                    LayoutInflater.from(parent.context), parent, false))
            }else{
                AddressViewHolder(
                    ItemPickupAddressesListingBinding.c(LayoutInflater.from(parent.context), parent, false)
                )
            }

        } else {
            FooterViewHolder(
                ItemLoadMoreBinding.c(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    fun setPickupAddressListener(pickupAdressListener: PickupAddressListener) {
        this.pickupAddressListener = pickupAdressListener
    }

    interface PickupAddressListener {
        fun onAddressClicked(
            address: ShippingAddress?,
            startShipment: Boolean,
            isActive: Boolean,
            position: Int
        )
        fun onHyperLocalAddressClicked(
            address: ShippingAddress?,
            position: Int
        )
        fun onAddressCheckChanged(address: ShippingAddress?, newState: Int, position: Int)
    }


    /**
     * Listeners are attached once in init and look up the item by the current position on each
     * click, so a recycled holder reports its current row.
     */
    private inner class HyperLocalPickupAddressListViewHolder(private val binding: ItemHyperlocalAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setSafeOnClickListener {
                pickupAddressListener?.apply {
                    // A negative position means the holder is not bound to an item, so the click
                    // is dropped.
                    if (bindingAdapterPosition >= 0) {
                        // Root taps make the same onAddressClicked call as the other row type,
                        // with startShipment and isActive both true.
                        onAddressClicked(
                            getItem(bindingAdapterPosition),
                            true,
                            true,
                            bindingAdapterPosition
                        )
                    }
                }
            }

            // Clicks on h go through onHyperLocalAddressClicked instead of onAddressClicked.
            binding.h.setOnClickListener {
                pickupAddressListener?.apply {
                    if (bindingAdapterPosition >= 0) {
                        onHyperLocalAddressClicked(
                            getItem(bindingAdapterPosition),
                            bindingAdapterPosition
                        )
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // getItem can return null while a page is not loaded; the row then keeps the text it
            // had before.
            getItem(position)?.let {
                binding.c.text = it.pickup_location
                binding.b_4.text = it.getCompleteAddress()
            }
        }
    }

    private inner class AddressViewHolder(private val binding: ItemPickupAddressesListingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                    pickupAddressListener?.apply {
                        // Same stale-position guard as the hyperLocal row, but this row uses
                        // adapterPosition and a plain click listener.
                        if (adapterPosition >= 0) {
                            onAddressClicked(
                                getItem(adapterPosition),
                                true,
                                true,
                                adapterPosition
                            )
                        }

                }
            }

            // Checks run in this order: stale position, missing item, change made by code (tag
            // set), primary-address guard; only after all of them is the listener told.
            binding.f.setOnCheckedChangeListener { checkBox, isChecked ->
                if (adapterPosition < 0) {
                    return@setOnCheckedChangeListener
                }
                val item = getItem(adapterPosition) ?: return@setOnCheckedChangeListener
                if (checkBox?.tag != null) {
                    return@setOnCheckedChangeListener
                }
                // Example: the status is 2 and the user unchecks. The dialog shows,
                // notifyItemChanged rebinds the row, bind sets isChecked back to true under the
                // tag, and the listener never hears of the change.
                if (item.status != null && item.status == 2 && !isChecked) {
                    // The primary address cannot be switched off; the row is rebound to undo the toggle
                    if (checkBox != null && checkBox.context != null) {
                        AlertDialog.Builder(checkBox.context).apply {
                                setMessage("This is the primary address and cannot be deactivated. Please select another address as primary before deactivating this address")
                                setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                                setCancelable(false)
                                show()
                            }
                    }
                    notifyItemChanged(adapterPosition)
                    return@setOnCheckedChangeListener
                }
                // The newState sent is 0 when checked and 1 when unchecked.
                pickupAddressListener?.apply {
                    if (isChecked) {
                        onAddressCheckChanged(item, 0, adapterPosition)
                    } else {
                        onAddressCheckChanged(item, 1, adapterPosition)
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            getItem(position)?.let { address ->
                binding.d.text = address.pickup_location
                binding.b_4.text = address.name
                binding.i.text = address.phone
                // Each part is trimmed, but a null part prints as the text "null"; for example,
                // address " 5 Park Rd", address_2 null and city "Leeds" give "5 Park Rd null
                // Leeds".
                binding.c.text =
                    "${address.address?.trim()} ${address.address_2?.trim()} ${address.city?.trim()}"

                // p and j show only when phoneVerified is exactly 1; null or any other value hides
                // both.
                if (address.phoneVerified != null && address.phoneVerified == 1) {
                    binding.p.visibility = View.VISIBLE
                    binding.j.visibility = View.VISIBLE
                } else {
                    binding.j.visibility = View.GONE
                    binding.p.visibility = View.GONE
                }

                // m is visible only for status 2, the same value the check listener treats as
                // primary.
                if (address.status == null || address.status != 2) {
                    binding.m.visibility = View.GONE
                } else {
                    binding.m.visibility = View.VISIBLE
                }
                // The tag marks the check state as set from code so the change listener ignores it
                binding.f.tag = "programatically"
                // Any status other than 0, null included, shows as checked on a white card; only
                // status 0 shows as unchecked on the imageBackground color.
                if (address.status == null || address.status != 0) {
                    binding.l.setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    binding.f.isChecked = true
                } else {
                    binding.f.isChecked = false

                    binding.l.setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.imageBackground
                        )
                    )
                }
                // The tag is cleared right after, so later toggles by the user reach the listener.
                binding.f.tag = null
            }
        }
    }

    /**
     * bindViews only stores the c and b_4 views in the two lateinit fields; reading either field
     * before bindViews runs would throw.
     */
    private inner class FooterViewHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var progressLoader: SimpleArcLoader
        private lateinit var loadMoreLayout: LinearLayout

        fun bindViews() {
            loadMoreLayout = binding.c
            progressLoader = binding.b_4
        }
    }


    /**
     * The two type values must differ, because getItemViewType and onCreateViewHolder both compare
     * against them.
     */
    companion object {
        private const val VIEW_TYPE_FOOTER = 0
        private const val VIEW_TYPE_ITEM = 1

        /**
         * Both callbacks compare with ==, so item identity and content changes both rest on how
         * ShippingAddress defines equals.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ShippingAddress>() {
                override fun areItemsTheSame(
                    oldItem: ShippingAddress,
                    newItem: ShippingAddress
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ShippingAddress,
                    newItem: ShippingAddress
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
