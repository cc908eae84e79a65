package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.dq.t
import com.microsoft.clarity.tn.bd
import com.microsoft.clarity.tn.pa
import com.microsoft.clarity.xp.c0
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import java.util.Locale

class OrdersPaging3PagerAdapter : PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(
    diffCallback) {
    /**
     * Keyed by String with String values.
     */
    private var imageMap: HashMap<String, String> = HashMap()
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OrderItem>() {
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Full equality means any changed field rebinds the row, while id alone decides
            // whether a row moved.
            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                return oldItem == newItem
            }

        }
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    private var actionListener: OrderActionListener? = null
    var selectedItems: HashMap<Int, OrderItem> = HashMap()
    private var isReturnMode = false
    private var expanded: Boolean = false
    private var hasMore: Boolean = false
    private var context: Context? = null
    private var isEmptyStateShown = false
    private var hasShipmentFlag = false
    // Id of the order to highlight with the shine animation; reset to 0 once shown
    private var lastUpdated: Long = 0

    fun updateShipmentFlag(hasShipment: Boolean) {
        hasShipmentFlag = hasShipment
    }

    fun setEmptyStateShown(isShown: Boolean) {
        isEmptyStateShown = isShown
    }

    var allSelected: Boolean = false

    interface OrderActionListener {
        fun onCancelClick(item: OrderItem)
        fun onEwayUploadClicked(item: OrderItem)
        fun onCreateReturnClicked(item: OrderItem)
        fun onItemSelected(item: OrderItem)
        fun onItemRemoved(item: OrderItem)
        fun onItemClicked(item: OrderItem, isReturn: Boolean, adapterPosition: Int)
        fun onItemClicked2(item: OrderItem, isReturn: Boolean, adapterPosition: Int)
        fun onItemDeselected(adapterPosition: Int)
        fun onHighlightShown(adapterPosition: Int)
        fun onCheckChanged(item: OrderItem,isReturn: Boolean, adapterPosition: Int)
        fun onItemInfoClicked(item: OrderItem,isReturn: Boolean, info: String, title: String)
    }

    private inner class LoadMoreViewHolder(private val binding: bd) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var aviProgress: SimpleArcLoader
        private lateinit var loadMoreLayout: LinearLayout

        fun bind() {
            loadMoreLayout = binding.c
            aviProgress = binding.b
        }
    }

    private inner class OrderWithoutCourierItemViewHolder(private val binding: pa) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Without a context at holder creation the background is left as inflated.
            context?.let {
                binding.d.background = c0.a(
                    R.color.light_blue,
                    R.dimen.margin_smallest,
                    it
                )
            }
            binding.p.setOnSafeClickListener {
                // The position and item are rechecked on every click because paging can unload or
                // shift items between bind and tap; a null item here is a placeholder.
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = getItem(adapterPosition) as OrderItem
                        // selectedItems is keyed by adapter position, not order id, so entries
                        // point at different orders if the list shifts.
                        if (selectedItems.containsKey(adapterPosition)) {
                            actionListener?.onItemDeselected(adapterPosition)
                        } else if (loading) {
                            actionListener?.onCheckChanged(
                                item,
                                expanded,
                                adapterPosition
                            )
                        } else {
                            actionListener?.onItemInfoClicked(item, false,"","")
                        }
                    }
                }
            }
            binding.r.setOnSafeClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    actionListener?.onCancelClick(getItem(adapterPosition)!!)
                }
            }
            // Returning true consumes the long press so it is never also delivered as a click.
            binding.p.setOnLongClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    if (!selectionMode) {
                        val item = getItem(adapterPosition) as OrderItem
                        actionListener?.onCheckChanged(
                            item,
                            expanded,
                            adapterPosition
                        )
                    }
                }
                true
            }
            binding.n.setOnSafeClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    actionListener?.onItemClicked(
                        getItem(adapterPosition) as OrderItem,
                        expanded,
                        adapterPosition
                    )
                }
            }
            // A plain tap on this view is routed to the long-click path, so it behaves like a long
            // press on it.
            binding.C.setOnClickListener {
                binding.C.performLongClick()
            }
        }

        fun bind(position: Int) {
            if (getItem(position) != null && getItem(position) != null) {
                val orderItem = getItem(position)
                if (orderItem != null && orderItem.insuranceOpt == true && (showAll || !showEmpty) && orderItem.international != 1) {
                    ViewUtils.showView(binding.h)
                } else {
                    ViewUtils.hideView(binding.h)
                }
                if (orderItem != null) {
                    if(orderItem.international!=1){
                        ViewUtils.showView(binding.i)

                        if(!currentStatus.contains("return")){

                            val drawable = if(orderItem.packageImagesExists==true){
                                R.drawable.zero_discrepancy_dark_icon
                            }else{
                                R.drawable.zero_discrepancy_grey_icon
                            }

                            binding.i.setImageResource(drawable)

                        }else{
                            binding.i.visibility = View.INVISIBLE
                        }

                    }else{
                        binding.i.visibility = View.INVISIBLE
                    }
                }

                if (orderItem != null && orderItem.show_zero_discrepency==true && orderItem.international != 1) {
                    // The listener is set only when the flag holds and never cleared otherwise, so
                    // a recycled holder can keep a listener from an earlier order; the handler
                    // reads the current item at click time.
                    binding.i.setOnSafeClickListener {
                        if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                            actionListener?.onItemClicked2(
                                getItem(adapterPosition) as OrderItem,
                                expanded,
                                adapterPosition
                            )
                        }
                    }
                }

                if (orderItem != null && orderItem.international == 1) {
                    binding.k.visibility = View.VISIBLE
                    // The top margin of this view follows the international flag and is reset in
                    // both branches, because recycled holders keep the previous row's layout
                    // params.
                    val layoutParams1 = binding.w.layoutParams as ConstraintLayout.LayoutParams
                    // Without a context the margin falls back to 0.
                    layoutParams1.setMargins(0, context?.resources?.getDimension(R.dimen.margin_small)?.toInt() ?: 0, 0, 0)
                    binding.w.layoutParams = layoutParams1
                    binding.w.requestLayout()
                } else {
                    binding.k.visibility = View.GONE
                    val layoutParams2 = binding.w.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.setMargins(0, 0, 0, 0)
                    binding.w.layoutParams = layoutParams2
                    binding.w.requestLayout()
                }

                bindActionButton(binding, orderItem)
                if (!selectionMode) {
                    if (selectedItems.containsKey(position)) {
                        binding.p.isSelected = true
                        context?.also {
                            // The check drawable is replaced on each bind before start is called,
                            // so the animation runs from the beginning every time the row is bound
                            // as selected.
                            binding.I.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.animated_check))
                            (binding.I.drawable as Animatable).start()
                        }
                    } else {
                        binding.p.isSelected = false
                        val cName = orderItem?.customerName
                        // A blank or missing customer name gives a single space as the letter
                        // passed in, so the avatar drawable is always built from a one-character
                        // string.
                        val name = if (cName.isNullOrBlank()) " " else cName?.get(0).toString()
                        val drawable = t.j(name)
                        binding.I.setImageDrawable(drawable)
                    }
                } else {
                    binding.p.isSelected = true
                    context?.also {
                        binding.I.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.animated_check))
                        (binding.I.drawable as Animatable).start()
                    }
                }
                binding.q.text = orderItem?.channelName?:""
                // The cancel action is disabled whenever hasMore is true.
                binding.r.isEnabled = !hasMore
                binding.u.text = "#${orderItem?.channelOrderId}"
                // Return mode shows the pickup person's name, which may be null and then leaves
                // the field empty; otherwise the customer name with an empty fallback.
                val customerName = if (returnEnabled) orderItem?.pickupPersonName else (orderItem?.customerName?:"")
                binding.e.text = customerName
                binding.y.text = (orderItem?.paymentMethod?:"").uppercase(Locale.getDefault())
                val currencySymbol = context?.let {
                    Helper.getCurrencySymbol(it, orderItem?.others?.currencyCode)
                }
                // The currency symbol is null when no context is set, and the text then begins
                // with the word null; a missing total shows the same way.
                binding.x.text = "$currencySymbol ${orderItem?.total}"
                binding.s.text = orderItem?.createdAt
                // The highlight fires once: lastUpdated is cleared right after, so rebinding the
                // same row later hides the shine view instead of replaying it.
                if(orderItem != null && orderItem.id == lastUpdated){
                    Log.e("orderId","shine animation : $lastUpdated")
                    binding.G.visibility = View.VISIBLE
                    animateView(binding.G)
                    lastUpdated = 0
                    // The listener gets the adapter position at bind time, which can be
                    // NO_POSITION if the holder is not yet attached.
                    actionListener?.onHighlightShown(adapterPosition)
                }else{
                    binding.G.visibility = View.GONE
                }

                // The risk badge and reason appear only on the first load and only for domestic
                // orders (international == 0) with rtoShow set to 1 and a non-blank prediction;
                // every other case hides both containers.
                if (firstLoad) {
                    if(orderItem != null && (orderItem.rtoShow ?: 0) == 1
                        && !orderItem.rtoPrediction.isNullOrBlank()
                        && orderItem.international == 0){
                        val rtoUpper = (orderItem.rtoPrediction ?: "").uppercase(Locale.ROOT)
                        binding.E.text = rtoUpper
                        val reasonText = resolveRiskReasonFor(
                            binding.C.context,
                            orderItem.rtoPrediction,
                            orderItem.rtoReason
                        )
                        binding.C.text = reasonText
                        TooltipCompat.setTooltipText(binding.C, reasonText)
                        // The reason view is hidden when no reason resolves, but the badge itself
                        // is still shown.
                        if (reasonText.isBlank()) {
                            ViewUtils.hideView(binding.C)
                        } else {
                            ViewUtils.showView(binding.C)
                        }


                        val rto = getRiskStyleFor(binding.E.context, orderItem.rtoPrediction)
                        // The risk style pairs a colour value, converted to Int for the text, with
                        // a background drawable.
                        binding.E.setTextColor(rto.first.toInt())
                        binding.E.background = rto.second
                        ViewUtils.showView(binding.A)
                        ViewUtils.showView(binding.B)
                    } else {
                        ViewUtils.hideView(binding.A)
                        ViewUtils.hideView(binding.B)
                    }
                }else{
                    ViewUtils.hideView(binding.A)
                    ViewUtils.hideView(binding.B)
                }
            }
        }
    }

    class SafeClickListener(
        private var debounceInterval: Int = 1000,
        private val onSafeClick: (View) -> Unit
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Clicks arriving less than debounceInterval milliseconds after the last accepted one
            // are dropped; with the default 1000, a tap at 1500 ms after one at 1000 ms is
            // ignored, while one at 2000 ms goes through.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) {
                return
            }
            // The time is recorded only for accepted clicks, so a burst of rapid taps cannot keep
            // extending the quiet window.
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeClick(v)
        }
    }


    // Extension function to apply the SafeClickListener
    fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
    }

    /**
     * The last row becomes the loading row only while hasMore is true; with no more pages every
     * row, including the last, is an order row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1 && hasMore) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
}
