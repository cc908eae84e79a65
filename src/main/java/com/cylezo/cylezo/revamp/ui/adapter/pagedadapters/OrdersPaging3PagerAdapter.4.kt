package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.dq.t
import com.microsoft.clarity.tn.bd
import com.microsoft.clarity.tn.qa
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

class OrdersPaging3PagerAdapter :
    PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var context: Context? = null
    private var expanded = false;
    private var allSelected = false;
    private var actionListener: OrderActionListener? = null
    private var hasMore = false
    private var isReturnMode: Boolean = false
    private var hasShipmentFlag: Boolean = false;
    private var highlightedOrderId = 0L
    private var selectedItems = hashMapOf<Int, OrderItem>()
    private var imageMap: HashMap<String, String> = HashMap()

    interface OrderActionListener {
        fun onItemClicked(item: OrderItem, isExpanded: Boolean, position: Int)
        fun onItemClicked2(item: OrderItem, isExpanded: Boolean, position: Int)
        fun onEwayUploadClicked(item: OrderItem)
        fun onCancelClick(item: OrderItem)
        fun onCreateReturnClicked(item: OrderItem)
        fun onHighlightShown(position: Int)
        fun onItemInfoClicked(item: OrderItem, isReturn: Boolean, awb: String, reason: String)
        fun onCheckChanged(item: OrderItem, isSelected: Boolean, position: Int)
        fun onItemSelected(item: OrderItem)
        fun onItemDeselected(position: Int)
        fun onOrderItemAction(item: OrderItem)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderItem>() {
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                // Rows are matched by order id so DiffUtil can animate moves instead of rebinding
                // everything.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                // Content equality relies on OrderItem's equals, so any changed field triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    }

    class SafeClickListener(
        private var debounceInterval: Int = 1000,
        private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Clicks within the interval of the last accepted one are dropped; with the default
            // 1000 ms, taps at 0 ms and 600 ms fire once, and a tap at 1200 ms fires again.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }

    inner class OrderItemViewHolder(private val binding: qa) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The item is fetched by position on each access, so a later refresh between calls can
            // change what these reads see; the bind body runs only for a loaded (non-placeholder)
            // item.
            if (getItemAt(position) != null && getItemAt(position) != null) {
                val item = getItemAt(position)
                // The add-on badge needs insurance opted in, a domestic order, and either show-all
                // mode or a non-empty list.
                val addOn =
                    (item?.getInsuranceOpt() == true) && (getShowAll() || !getShowEmpty()) && (item?.getInternational() != 1)
                if (addOn) {
                    ViewUtils.show2(binding.k)
                } else {
                    ViewUtils.hideView(binding.k)
                }

                item?.apply {
                    if (this.getInternational() != 1) {
                        ViewUtils.show2(binding.l)
                        // Return orders hide the discrepancy icon but keep its space with
                        // INVISIBLE, so the row layout does not shift.
                        if (!getCurrentStatus().contains("return")) {
                            if (this.getPackageImagesExists() == true)
                                binding.l.setImageResource(
                                    R.drawable.zero_discrepancy_dark_icon
                                )
                            else binding.l.setImageResource(
                                R.drawable.zero_discrepancy_grey_icon
                            )
                        } else
                            binding.l.visibility = android.view.View.INVISIBLE


                    } else
                        binding.l.visibility = android.view.View.INVISIBLE
                }

                // The listener is attached only when zero discrepancy applies; rows failing this
                // keep any listener set in an earlier bind.
                if (item?.getShow_zero_discrepency() == true && (item?.getInternational() != 1)) {
                    setOnSafeClickListener(binding.l) {
                        // The holder may have been recycled or its row removed since binding, so
                        // the click re-reads the current adapter position and skips it when it is
                        // NO_POSITION or the row has no loaded item.
                        if (adapterPosition != RecyclerView.NO_POSITION && getItemAt(
                                adapterPosition
                            ) != null
                        ) {
                            getOrderListener()?.onItemClicked2(
                                getItemAt(adapterPosition) as OrderItem,
                                getExpanded(),
                                adapterPosition
                            )
                        }
                    }
                }


                //International
                if (item?.getInternational() == 1) {
                    binding.n.visibility = android.view.View.VISIBLE

                    // Both branches rewrite the top margin because holders are reused;
                    // international rows get the small margin, others zero.
                    val layoutParams =
                        binding.u.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    layoutParams.setMargins(
                        0, context?.resources?.getDimension(R.dimen.margin_small)?.toInt() ?: 0, 0, 0
                    )
                    binding.u.layoutParams = layoutParams
                    binding.u.requestLayout()

                } else {
                    binding.n.visibility = android.view.View.GONE
                    val layoutParams =
                        binding.u.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    layoutParams.setMargins(
                        0, 0, 0, 0
                    )
                    binding.u.layoutParams = layoutParams
                    binding.u.requestLayout()

                }


                // The AWB section is hidden when there are no shipments or the first shipment has
                // no AWB; only the first shipment is ever considered.
                val check =
                    (item?.shipments?.size
                        ?: 0) == 0 || item?.shipments?.get(0)?.awb.isNullOrEmpty()
                if (check) {
                    binding.b_4.visibility = android.view.View.GONE
                } else {
                    binding.b_4.visibility = android.view.View.VISIBLE
                }

                bindOrderDetails(binding, item)

                //rv checkbox

                if (getSelectionMode()) {
                    // In selection mode every row shows the animated check regardless of the
                    // per-position map.
                    binding.s.isSelected = true
                    context?.let {
                        binding.E.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.animated_check
                            )
                        )
                        (binding.E.drawable as Animatable).start()
                    }
                } else {
                    // Selection is keyed by position, not order id, so a refresh that shifts rows
                    // can leave the check mark on a different order.
                    if (getSelectedItems().containsKey(position)) {
                        binding.s.isSelected = true
                        context?.let {
                            binding.E.setImageDrawable(
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.animated_check
                                )
                            )
                            (binding.E.drawable as Animatable).start()
                        }
                    } else {
                        // Unselected rows show a drawable built from the customer's first initial;
                        // a null or empty name passes the text "null".
                        binding.s.isSelected = false
                        binding.E.setImageDrawable(
                            t.j(
                                item?.customerName?.firstOrNull().toString()
                            )
                        )
                    }
                }

                //end of checkbox

                var courier = ""
                if ((item?.shipments?.size ?: 0) > 0) {
                    courier = item?.shipments?.get(0)?.courier ?: ""

                    // When the shipment has no courier name, the name is looked up by numeric
                    // courier id; a non-numeric id parses to zero and usually finds no entry,
                    // leaving the text empty.
                    if (courier.isBlank() && getCourierIdDetails().isNotEmpty()) {
                        courier =
                            getCourierIdDetails()[item?.shipments?.get(0)?.courierId.parseLongOrZero()]?.first ?: ""
                    }

                    binding.g.text = courier


                }

                //--- bind values ---

                // Set order id

                binding.t.text = "#" + item?.channelOrderId
                // The AWB text is set only when a shipment exists, so a recycled row without
                // shipments keeps its previous text.
                if ((item?.shipments?.size
                        ?: 0) > 0
                ) binding.d.text = item?.shipments?.get(0)?.awb.toString()

                // Set status dynamically
                val status = item?.status ?: ""
                val statusCode = item?.statusCode ?: 0

                val originalStatus = status
                binding.v.text =
                    OrderHelper.resolveDisplayStatus(originalStatus, statusCode)

                //for product images
                try {
                    if ((item?.shipments?.size ?: 0) > 0) {
                        val firstCourier =
                            getImageMap()[item?.shipments?.get(0)?.courier?.lowercase(
                                Locale.ENGLISH
                            )] ?: ""

                        var secondCourier = firstCourier
                        if (firstCourier.isBlank() && getCourierIdDetails().isNotEmpty()) {
                            val courierId = item?.shipments?.get(0)?.courierId
                            // The id is checked before parsing here so a non-numeric id never
                            // falls back to the zero key.
                            if (courierId.isLongNumber()) {
                                secondCourier =
                                    getCourierIdDetails()[item?.shipments?.get(
                                        0
                                    )?.courierId.parseLongOrZero()]?.second ?: ""
                            }
                        }

                        // An empty URL is never passed to Picasso; in that case the view keeps
                        // whatever image it had when the holder was last used.
                        secondCourier.let {
                            if (it.isNotEmpty()) {
                                val picasso = Picasso.get()
                                picasso.load(it).placeholder(R.drawable.product_details)
                                    .error(R.drawable.product_details)
                                    .into(binding.f)
                            }
                        }


                    }

                } catch (e: Exception) {
                    // Any failure in the lookup or load falls back to the static product image so
                    // the row never shows a stale courier logo.
                    e.ignoreException()
                    ContextCompat.getDrawable(
                        binding.f.context,
                        R.drawable.product_details
                    )
                        ?.let {
                            binding.f.setImageDrawable(it)
                        }

                }

                // Set customer details
                binding.i.text = (if (isPickupMode) {
                    item?.pickupPersonName
                } else {
                    item?.customerName
                }) ?: ""
                binding.x.text = item?.paymentMethod.orEmpty().toUpperCase()
                binding.w.text = "${context?.let {
                    Helper.getCurrencySymbol(
                        it, item?.others?.currencyCode
                    )
                }} ${item?.total}"

                // Highlight if updated
                if (item?.id == getLastUpdated()) {
                    binding.A.visibility = View.VISIBLE
                    // The listener gets adapterPosition, not the bind argument, so it reflects
                    // where the row sits now.
                    getOrderListener()?.onHighlightShown(adapterPosition)
                    animateView(binding.A)
                    // Clearing the last-updated id after the first match makes the highlight show
                    // once; a later rebind of the same row falls into the GONE branch.
                    setLastUpdatedStatic(0L)
                } else {
                    binding.A.visibility = android.view.View.GONE
                }

            }
        }

    }


    private inner class LoadMoreViewHolder(private val binding: bd) :
        RecyclerView.ViewHolder(binding.root) {


        private lateinit var loadMoreLayout: LinearLayout
        private lateinit var aviProgress: SimpleArcLoader

        fun bindViews() {

            loadMoreLayout = binding.c
            aviProgress = binding.b_4


        }

    }


}
