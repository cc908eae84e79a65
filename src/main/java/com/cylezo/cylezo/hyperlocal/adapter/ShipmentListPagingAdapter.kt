/*
 * Shows a paged list of orders as shipment cards in a RecyclerView. Paging supplies each OrderItem
 * through getItem, and bindItem fills the card's status, courier name and logo, AWB, payment line,
 * addresses and the action button. Two courier maps are shared by every row and fill in a missing
 * courier name or logo; replacing either map redraws the whole list. Taps on the card and on the
 * action button are debounced and then passed to the OrderActionListener, which must be set with
 * setOrderListener before taps have any effect.
 */
package com.cylezo.cylezo.hyperlocal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.ItemLoadMoreBinding
import com.microsoft.clarity.tn.ItemHyperLocalShipmentBinding
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.yn.HyperLocalListStatusHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.isLongNumber
import com.cylezo.cylezo.revamp.utility.parseLongOrZero
import com.squareup.picasso.Picasso
import java.util.Locale

class ShipmentListPagingAdapter :
    PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Stays null until setOrderListener is called; until then the safe calls in the click handlers
     * do nothing.
     */
    private var orderListener: OrderActionListener? = null

    interface OrderActionListener {
        fun onTrackOrderClick(item: OrderItem)
        fun onBookAgainClick(item: OrderItem)
        fun onOrderClick(item: OrderItem)
    }

    companion object {
        private val diffCallback = ItemDiffCallback()
        /**
         * getItemViewType returns this one value for every position, so onCreateViewHolder always
         * builds an OrderItemViewHolder.
         */
        private const val orderItemViewType = 1
    }

    /**
     * Set from the parent in each onCreateViewHolder call and read by bindItem for the button
     * drawables and colors. While it is null those lookups give null: a null background is
     * assigned and the text color is left unchanged.
     */
    private var context: Context? = null
    /**
     * Keyed by the courier name lowercased with Locale.ENGLISH; each value is an image address
     * that Picasso loads as the courier logo.
     */
    private var courierImageMap = HashMap<String, String>()
    /**
     * Keyed by numeric courier id. bindItem uses first as a fallback courier name and second as a
     * fallback logo address.
     */
    private var courierDetailMap =  HashMap<Long, Pair<String, String>>()
    private var enabled = true

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return orderItemViewType
    }

    /**
     * Picks the bind path by holder class, not by view type; a holder that is not an
     * OrderItemViewHolder is cast to LoadMoreViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderItemViewHolder) {
            holder.bindItem(position)
        } else {
            (holder as LoadMoreViewHolder).bindLoadMore()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemHyperLocalShipmentBinding.c(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OrderItemViewHolder(binding)
    }

    private inner class LoadMoreViewHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var loadMore: LinearLayout? = null
        private var aviProgress: SimpleArcLoader? = null
        /**
         * Only keeps references to two views of its binding; it fills no content.
         */
        fun bindLoadMore() {
            loadMore = binding.c
            aviProgress = binding.b_4
        }
    }

    inner class OrderItemViewHolder(private val binding: ItemHyperLocalShipmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder rather than on every bind, so recycling a holder
         * does not stack extra listeners.
         */
        init {
            binding.o.setSafeOnClickListener {
                // Reads the item at click time rather than capturing it at bind time, so a
                // recycled holder reports its current row. A row being removed or not yet loaded
                // ignores the tap.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                val order = getItem(bindingAdapterPosition) ?: return@setSafeOnClickListener
                orderListener?.onOrderClick(order)
            }
            // The callback is chosen by HyperLocalListStatusHelper.a on the statusCode at click
            // time. This check is separate from b and c, which choose the button label in
            // bindItem.
            binding.z.setSafeOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                val order = getItem(bindingAdapterPosition) ?: return@setSafeOnClickListener
                if (HyperLocalListStatusHelper.a(order.statusCode))
                    orderListener?.onBookAgainClick(order)
                else
                    orderListener?.onTrackOrderClick(order)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindItem(position: Int) {
            // Reset first because a recycled holder may still show the previous row's date and
            // courier name. The date view is made visible again only when segDate is non-empty.
            binding.w.visibility = View.GONE
            binding.h.text = ""
            // A null item, such as a placeholder that is not loaded yet, gets only the two resets
            // above, and its other views keep what the recycled holder last showed.
            if (getItem(position) != null) {
                val order = getItem(position)
                if (order != null) {
                    val pickupAddressDetail = order.pickupAddressDetail
                    // The AWB view c is shown only when the first shipment has a non-empty awb; it
                    // is hidden when there are no shipments.
                    if ((order.shipments?.size ?: 0) != 0) {
                        if (!order.shipments?.get(0)?.awb.isNullOrEmpty()) {
                            binding.c.visibility = View.VISIBLE
                        } else {
                            binding.c.visibility = View.GONE
                        }
                    } else {
                        binding.c.visibility = View.GONE
                    }
                    Log.i("UtitlitiesDebug","adapter calling setStatusBasedUi ")
                    // Sets the status chip colors and makes the action button visible before any
                    // text is filled in.
                    setStatusBasedUi(binding, order)
                    if ((order.shipments?.size ?: 0) > 0) {
                        // If the first shipment's name is blank and the detail map is loaded,
                        // courierId is parsed with parseLongOrZero and looked up. For example,
                        // courierId "42" with map entry 42L to ("Alpha", url) shows "Alpha".
                        var srCourierName:String = order?.shipments?.get(0)?.srCourierName ?: ""
                        if(srCourierName.isBlank() && courierDetailMap.isNotEmpty()){
                            val courierId: String? = order?.shipments?.get(0)?.courierId
                            srCourierName = courierDetailMap[parseLongOrZero(courierId)]?.first ?: ""
                        }
                        binding.h.text = srCourierName
                    }
                    // The name was cleared above, so a row with no shipments hides the view.
                    if(TextUtils.isEmpty(binding.h.text) || binding.h.text.isBlank()){
                        ViewUtils.hideView(binding.h)
                    }else{
                        ViewUtils.show2(binding.h)
                    }
                    binding.p.text = order?.channelOrderId
                    if ((order.shipments?.size ?: 0) > 0) {
                        binding.e.text = order.shipments?.get(0)?.awb.toString()
                    }
                    // The text comes from OrderHelper.resolveDisplayStatus, with an empty status
                    // or code 0 used when a value is null, and is then passed through
                    // com.microsoft.clarity.xp.c.
                    binding.s.text  = com.microsoft.clarity.xp.c(OrderHelper.resolveDisplayStatus( order.status ?: "" , order.statusCode ?: 0, true))
                    try {
                        if ((order.shipments?.size ?: 0) > 0) {
                            // Logo order is: the bundled quick-courier logo when isSrRecommended
                            // is true; otherwise the image map looked up by lowercased courier
                            // name; then the detail map's second value; and finally the
                            // product_details drawable when no address is found.
                            var courierImage = courierImageMap[order.shipments?.get(0)?.courier?.lowercase(Locale.ENGLISH)] ?: ""
                            if(courierImage.isBlank() && (!courierDetailMap.isNullOrEmpty())){
                                val courierId: String? = order?.shipments?.get(0)?.courierId
                                // Unlike the name lookup above, the detail map is used here only
                                // when courierId passes isLongNumber.
                                if(isLongNumber(courierId)){
                                    courierImage = courierDetailMap[parseLongOrZero(courierId)]?.second ?: ""
                                }
                            }
                            val isQCCourier: Boolean = order?.shipments?.get(0)?.isSrRecommended ?: false
                            if (isQCCourier) {
                                binding.g.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        binding.g.context,
                                        R.drawable.logo_quick_courier
                                    )
                                );
                            } else if(courierImage.isBlank()){
                                Picasso.get().load(R.drawable.product_details)
                                    .error(R.drawable.product_details)
                                    .into(binding.g)
                            } else {
                                Picasso.get().load(courierImage)
                                    .placeholder(R.drawable.product_details)
                                    .error(R.drawable.product_details)
                                    .into(binding.g)
                            }
                        } else {
                            Picasso.get().load(R.drawable.product_details).into(binding.g)
                        }
                    } catch (e: Exception) {
                        ignoreException(e)
                        Picasso.get().load(R.drawable.product_details).into(binding.g)
                    }
                    // The payment method gets its first letter capitalized, then a space, the
                    // currency symbol from Helper.getCurrencySymbol, the total, " | " and
                    // createdAt. For example, "prepaid" becomes "Prepaid " followed by the symbol
                    // and amount.
                    binding.v.text = ((order?.paymentMethod ?: "").replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.ENGLISH) else it.toString()}
                            + " ") + binding.root.context?.let {
                        Helper.getCurrencySymbol(
                            it,
                            currencyCode = order?.others?.currencyCode
                        )
                    } +
                            order?.total +
                            " | " +
                            order?.createdAt

                    // Pickup and customer addresses each join address, city, pincode and country
                    // with single spaces.
                    binding.t.text =
                        pickupAddressDetail?.address + " " +
                                pickupAddressDetail?.city + " " +
                                pickupAddressDetail?.pincode + " " +
                                pickupAddressDetail?.country
                    binding.i.text =
                        order?.customerAddress + " " +
                                order?.customerCity + " " +
                                order?.customerPincode + " " +
                                order?.customerCountry

                    // When segDate is empty, the date view stays GONE from the reset at the top of
                    // bindItem.
                    if ((order?.segDate ?: "").isNotEmpty()) {
                        binding.w.visibility = View.VISIBLE
                        binding.w.text = order?.segDate
                    }

                    // The outline drawable and text color are shared by the "Book Again" and
                    // "Book" labels.
                    val btnColorOutLine = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.hyper_local_book_again_button_listing
                        )
                    }

                    val btnColorOutLineSetTextColor = context?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.book_again_button_text_color
                        )
                    }

                    val statusChecker = HyperLocalListStatusHelper
                    // Check b is tried before c; if neither matches, the button gets the filled
                    // "Track Order" style. The labels are fixed English text.
                    if (statusChecker.b(order?.statusCode ?: 0)) {
                        binding.z.text = "Book Again"
                        binding.z.background = btnColorOutLine
                        btnColorOutLineSetTextColor?.let { binding.z.setTextColor(it) }
                    } else if (statusChecker.c(order?.statusCode ?: 0)){
                        binding.z.text = "Book"
                        binding.z.background = btnColorOutLine
                        btnColorOutLineSetTextColor?.let { binding.z.setTextColor(it) }
                    } else {
                        // The filled drawable and color are looked up only in the Track Order
                        // branch.
                        val btnColorFill = context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.hyper_local_track_order_cta
                            )
                        }
                        val btnColorFillSetTextColor = context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.hyperlocal_text_primary_dark_color
                            )
                        }

                        binding.z.text = "Track Order"
                        binding.z.background = btnColorFill
                        btnColorFillSetTextColor?.let { binding.z.setTextColor(it) }

                    }
                }
            }
        }
    }

    /**
     * areItemsTheSame uses OrderItem equality, while areContentsTheSame compares only id.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<OrderItem>() {
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    // Ignores clicks that arrive within debounceInterval ms of the last handled one
    class SafeClickListener(
        private var debounceInterval: Int = 1000,
        private val onSafeCLick: (View) -> Unit
    ): View.OnClickListener {
        /**
         * Each SafeClickListener keeps its own time, so every view is debounced on its own. The
         * start value of 0 lets the first click through once elapsedRealtime exceeds
         * debounceInterval.
         */
        private var lastClickTime = 0L
        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            // Example: with the last handled click at 5000 ms, a click at 5600 is dropped (600 <
            // 1000) and a click at 6100 is handled. Dropped clicks do not move lastClickTime.
            if (currentTime - lastClickTime < debounceInterval)
                return
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }

    }

    /**
     * Clears the adapter's old map and stores a copy, so later changes to the caller's map do not
     * reach the adapter. notifyDataSetChanged then rebinds every row so the new name and logo
     * fallbacks apply.
     */
    fun updateCourierDetails(courierIdDetail: HashMap<Long, Pair<String, String>>) {
        this.courierDetailMap.clear()
        this.courierDetailMap = HashMap(courierIdDetail)
        notifyDataSetChanged()
    }

    /**
     * Works the same way as updateCourierDetails, but for the courier-name-to-image map used first
     * in the logo lookup.
     */
    fun updateCourierImages(imageMap: HashMap<String, String>) {
        this.courierImageMap.clear()
        this.courierImageMap = HashMap(imageMap)
        notifyDataSetChanged()
    }

    fun setEnabled(bool: Boolean) { enabled = bool }

    /**
     * Only one listener is held; a second call replaces the first.
     */
    fun setOrderListener(orderListener: OrderActionListener) {
        this.orderListener = orderListener
    }

    /**
     * Declared inside the adapter, so it can be used only within its scope. Each call creates a
     * new SafeClickListener with the default 1000 ms interval.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }


    /**
     * A null item is treated as status code 0. AppUtilities.n gives a tint, used for the chip
     * background built by BackgroundDrawableUtils.a, and a color resource, used for the chip text.
     */
    fun  setStatusBasedUi(binding: ItemHyperLocalShipmentBinding, item: OrderItem?){
        val (tintColor, colorResId) = AppUtilities.n(
            item?.statusCode ?: 0
        )
        binding.s.context?.let {
            binding.s.background = BackgroundDrawableUtils.a(
                tintColor,
                R.dimen.margin_smallest,
                it
            )
            binding.s.setTextColor(
                ContextCompat.getColor(
                    it,
                    colorResId
                )
            )
        }
        // The action button is made visible on every bind, so a row that hid it is never left
        // hidden after recycling.
        binding.z.isVisible = true

    }

}
