package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.tn.bd
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem

/**
 * Paged list of orders that also keeps its own selection map keyed by adapter position, so any
 * reload or reorder of pages can leave those positions pointing at different rows.
 */
class OrdersPaging3PagerAdapter :
    PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(diffCallback) {
    private var context: Context? = null

    private var expanded: Boolean = false
    private var allSelected: Boolean = false
    private var returnEnabled: Boolean = false
    private var actionListener: OrderActionListener? = null
    private var hasMore: Boolean = false

    private var isReturnMode: Boolean = false
    private var hasShipmentFlag: Boolean = false
    private var highlightedOrderId: Long = 0
    private var isEmptyStateShown: Boolean = false
    private var tabName: String? = null
    /**
     * Keys are adapter positions, not order ids; a key of -1 is skipped when rows are refreshed in
     * setSelectedItems.
     */
    private var selectedItems = HashMap<Int, OrderItem>()
    private var imageMap = hashMapOf<String, String>()
    private var courierIdDetails = hashMapOf<Long, Pair<String, String>>()
    private var showAll: Boolean = true

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
        /**
         * Item identity is full equality and content sameness is id equality, so any field change
         * counts as a removed row plus an inserted row rather than an in-place update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<OrderItem>() {
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
                oldItem.id == newItem.id
        }
    }


    interface OrderActionListener {
        fun onCheckChanged(item: OrderItem, isChecked: Boolean, position: Int)
        fun onItemClicked(item: OrderItem, isSelectable: Boolean, position: Int)
        fun onCancelClick(item: OrderItem)
        fun onCreateReturnClicked(item: OrderItem)
        fun onEwayUploadClicked(item: OrderItem)
        fun onItemRemoved(item: OrderItem)
        fun onItemSelected(item: OrderItem)
        fun onItemInfoClicked(
            item: OrderItem,
            isSelectable: Boolean,
            courierName: String,
            trackingNumber: String
        )

        fun onItemDeselected(position: Int)
        fun onItemClicked2(item: OrderItem, isSelectable: Boolean, position: Int)
        fun onHighlightShown(position: Int)
    }
    /*
    Debounce Listener
     */
    class SafeClickListener(
        private var debounceInterval: Int = 1000,
        private val onSafeCLick: (View) -> Unit
    ) :
        View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // Taps within debounceInterval milliseconds of the last accepted tap are dropped;
            // elapsedRealtime keeps counting across sleep and ignores wall-clock changes.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) return
            // The clock is read again here, so the window starts from the accepted tap, not from
            // the first reading.
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }
    /*
    View Holder
     */
    private inner class LoadMoreViewHolder(private val binding: bd) : RecyclerView.ViewHolder(binding.root) {
        lateinit var loadMoreLayout: LinearLayout
        lateinit var aviProgress: SimpleArcLoader
        fun bindViews() {
            loadMoreLayout = binding.c
            aviProgress = binding.b
        }
    }

    /**
     * A non-blank reason from the order always wins; otherwise level picks a fallback text. Both
     * "very-high" and "high" share the high text, and an unknown or null level yields an empty
     * string.
     */
    private fun resolveRiskReason(context: Context, level: String?, reason: String?): String {
        return when {
            !reason.isNullOrBlank() -> reason
            level.equals("very-high", ignoreCase = true) -> context.getString(R.string.rto_risk_default_high_reason)
            level.equals("high", ignoreCase = true) -> context.getString(R.string.rto_risk_default_high_reason)
            level.equals("medium", ignoreCase = true) -> context.getString(R.string.rto_risk_default_medium_reason)
            level.equals("low", ignoreCase = true) -> context.getString(R.string.rto_risk_default_low_reason)
            else -> ""
        }
    }

    /**
     * Returns the text colour and background for a risk level, matched ignoring case; null or
     * unknown levels use the default style.
     */
    private fun getRiskStyle(context: Context, level: String?): Pair<Int, Drawable?> {
        return when {
            level.equals("very-high", ignoreCase = true) ||
                level.equals("high", ignoreCase = true) ->
                ContextCompat.getColor(context, R.color.rto_risk_high_text_color) to ContextCompat.getDrawable(
                    context,
                    R.drawable.rto_risk_high_bg
                )

            level.equals("medium", ignoreCase = true) ->
                ContextCompat.getColor(context, R.color.rto_risk_medium_text_color) to ContextCompat.getDrawable(
                    context,
                    R.drawable.rto_risk_medium_bg
                )

            level.equals("low", ignoreCase = true) ->
                ContextCompat.getColor(context, R.color.rto_risk_low_text_color) to ContextCompat.getDrawable(
                    context,
                    R.drawable.rto_risk_low_bg
                )

            else ->
                ContextCompat.getColor(context, R.color.rto_risk_default_text_color) to ContextCompat.getDrawable(
                    context,
                    R.drawable.rto_risk_default_bg
                )
        }
    }

    private fun startSlideAnimation(view: View) {
        val slideAnimation = AnimationUtils.loadAnimation(context, R.anim.left_right)
        view.startAnimation(slideAnimation)
        // The listener is attached after the animation has started; this still takes effect
        // because Android notifies the listener when frames run, not when the animation starts.
        slideAnimation.setAnimationListener(HideOnAnimationEnd(view))
    }

    /**
     * If mode is true while the flag is already set, the flag and the selection are cleared. Any
     * other call sets the flag and puts every loaded row into the selection, keyed by its
     * position.
     */
    fun setSelectionMode(mode: Boolean = false) {
        if (mode && hasShipmentFlag) {
            hasShipmentFlag = false
            selectedItems.clear()
            notifyDataSetChanged()
        } else {
            hasShipmentFlag = true
            notifyDataSetChanged()
            // Only pages loaded so far are covered; placeholder rows give null and are left out.
            for (i in 0 until super.getItemCount()) {
                if (getItem(i) != null)
                    selectedItems[i] = getItem(i) as OrderItem
            }
        }
    }

    fun setCourierIdDetails(courierIdDetail: HashMap<Long, Pair<String, String>>) {
        courierIdDetails.clear()
        // The incoming map is copied, so later changes by the caller do not reach this adapter.
        courierIdDetails = HashMap(courierIdDetail)
        notifyDataSetChanged()
    }

    fun setImageMap(imageMap: HashMap<String, String>) {
        this.imageMap.clear()
        this.imageMap = HashMap(imageMap)
        notifyDataSetChanged()
    }

    /**
     * Only the one row is redrawn, and only when that position was selected.
     */
    fun removeSelectedItem(position: Int) {
        if (selectedItems.containsKey(position)) {
            selectedItems.remove(position)
            notifyItemChanged(position) // Update only the affected item
        }
    }

    /**
     * The argument is not used; the whole selection is always emptied.
     */
    fun clearSelectedItems(selectedOnes: HashMap<Int, OrderItem>) {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun setTabName(tabName: String) {
        this.tabName = tabName
    }

    /**
     * Returns the live map, not a copy, so callers that change it change this adapter's selection.
     */
    fun getSelectedItems(): HashMap<Int, OrderItem> {
        return selectedItems
    }

    fun getCurrentStatus(): String? {
        return this.tabName
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLastUpdated(lastUpdated: Long) {
        // Rows are compared against this id to decide which one is highlighted; zero means no
        // order is highlighted.
        highlightedOrderId = lastUpdated
        notifyDataSetChanged()
    }

    fun setShowAll(showAllToogle: Boolean) {
        showAll = showAllToogle
    }

    fun setShowEmpty(showEmpty: Boolean) {
        isEmptyStateShown = showEmpty
    }

    fun setReturnEnabled(enabled: Boolean) {
        returnEnabled = enabled
    }

    /**
     * Despite its name, this sets isReturnMode.
     */
    fun setLoading(loading: Boolean) {
        isReturnMode = loading
    }

    fun setHasMore(more: Boolean) {
        hasMore = more
    }

    fun setOrderListener(orderListener: OrderActionListener) {
        actionListener = orderListener
    }
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { v -> onSafeClick(v) })
    }

    fun setSelectedItems(selectedOnes: HashMap<Int, OrderItem>) {
        // The caller's map is kept by reference rather than copied. Only the new keys are redrawn,
        // so rows from the old selection may still look selected until they are bound again.
        this.selectedItems = selectedOnes
        for (i in selectedOnes) {
            if (i.key != -1) notifyItemChanged(i.key)
        }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
