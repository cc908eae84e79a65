/*
 * Feeds paged OrderItem data into a RecyclerView through a Paging 3 PagingDataAdapter, choosing
 * one of two row layouts per order from its statusCode and filling each row's text, colours,
 * images and tap handlers. The host sets adapter fields such as the listener, the position-keyed
 * selection map, the courier and image maps, the tab name, the highlight id and several mode
 * flags, and the inner view holders read them at bind and tap time. The Context is captured from
 * the first onCreateViewHolder call, so styling attempted before any row exists is skipped. Taps
 * pass through SafeClickListener's debounce to OrderActionListener, and the courier row's
 * binding.G handler dispatches on the text that bindOrderDetails wrote there.
 */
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
import com.microsoft.clarity.tn.ItemLoadMoreBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import android.view.View.GONE
import android.view.View.VISIBLE
import com.microsoft.clarity.dq.ServerDateHelper
import com.microsoft.clarity.tn.ItemOrderWithCourierBinding
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.revamp.utility.OrderHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.microsoft.clarity.tn.ItemOrderWithoutCourierBinding
import android.graphics.drawable.Animatable
import com.microsoft.clarity.dq.AppUtilities
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.isLongNumber
import com.cylezo.cylezo.revamp.utility.parseLongOrZero
import com.squareup.picasso.Picasso
import java.util.Locale
import android.util.Log
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.pm.PackageManager
import java.util.HashMap

/**
 * Rows come from PagingDataAdapter.getItem, which returns null at a placeholder position. Both
 * holders test for null before binding, while getItemViewType casts the item directly and so
 * expects a loaded item at every position it is asked about.
 */
class OrdersPaging3PagerAdapter(
    val isNotification: Boolean = false,
    val isReturnSig: Boolean = false
) :
    PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Taken from the parent of the first onCreateViewHolder call and then kept. The holders' init
     * blocks and bindOrderDetails read it, and their styling steps are wrapped in null checks so
     * nothing is styled while it is unset.
     */
    private var context: Context? = null

    /**
     * Passed on as the isSelectable argument of onItemClicked, onCheckChanged and onItemClicked2.
     * It is not used to decide any layout.
     */
    private var expanded: Boolean = false
    private var allSelected: Boolean = false
    /**
     * When true, the without-courier row shows pickupPersonName in place of customerName.
     */
    private var returnEnabled: Boolean = false
    /**
     * Every row callback goes through this reference with a safe call, so taps made before
     * setOrderListener reach no one.
     */
    private var actionListener: OrderActionListener? = null
    /**
     * While true, the without-courier row disables binding.r at bind.
     */
    private var hasMore: Boolean = false

    /**
     * Written by setLoading. The courier row reads it to show pickupPersonName instead of
     * customerName.
     */
    private var isReturnMode: Boolean = false
    /**
     * Read as selection mode through getSelectionMode. While it is true, both row types draw the
     * check drawable on every row, whatever selectedItems holds.
     */
    private var hasShipmentFlag: Boolean = false
    /**
     * Set together with lastUpdated by setLastUpdated. The rows' highlight test reads lastUpdated,
     * which is reset after a match, while this field keeps the id.
     */
    private var highlightedOrderId: Long = 0
    /**
     * Written by both setShowEmpty and setEmptyStateShown. The insurance add-on appears only when
     * showAll is true or this flag is false.
     */
    private var isEmptyStateShown: Boolean = false
    /**
     * The rows test it with a case-sensitive contains("return") to decide whether the
     * zero-discrepancy image is hidden. A null value is read as "".
     */
    private var tabName: String? = null
    /**
     * Keyed by adapter position, not by order id, so after the paged list shifts, a key marks
     * whichever order now sits at that position. setSelectedItems and setData store the caller's
     * map itself, and getSelectedItems hands this map out directly, so the caller and the adapter
     * can share one instance.
     */
    private var selectedItems = HashMap<Int, OrderItem>()
    /**
     * Maps a lowercased courier name to an image URL that Picasso loads in the courier row.
     */
    private var imageMap = hashMapOf<String, String>()
    /**
     * Maps a courier id to a pair: first is the fallback courier label, second is the fallback
     * image URL, both used when the first shipment's own values give nothing.
     */
    private var courierIdDetails = hashMapOf<Long, Pair<String, String>>()
    private var showAll: Boolean = true

    companion object {
        /**
         * VIEW_TYPE_ITEM builds the courier row. VIEW_TYPE_LOADING builds the without-courier row
         * for status codes 1, 2 and 21. onCreateViewHolder turns any other value into a load-more
         * footer.
         */
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
        /**
         * DiffUtil callback handed to the PagingDataAdapter constructor. A pair counts as the same
         * item only when old == new holds. For such a pair, the contents test then compares id
         * alone.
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
        /**
         * The courier row sends this from a long-press and, while loading is true, from a plain
         * tap. The without-courier row sends it from a tap on binding.n.
         */
        fun onItemClicked(item: OrderItem, isSelectable: Boolean, position: Int)
        /**
         * Sent by the without-courier row's binding.r, whichever text bindActionButton put on it.
         */
        fun onCancelClick(item: OrderItem)
        fun onCreateReturnClicked(item: OrderItem)
        /**
         * Sent when the courier row's binding.G shows the string from
         * R.string.btn_txt_eway_upload.
         */
        fun onEwayUploadClicked(item: OrderItem)
        /**
         * Sent when the courier row's binding.G reads "Track Order", the text most status codes
         * receive in bindOrderDetails.
         */
        fun onItemRemoved(item: OrderItem)
        /**
         * Sent when the courier row's binding.G reads "Schedule Pickup".
         */
        fun onItemSelected(item: OrderItem)
        /**
         * The courier row passes the label and value split from binding.C's text. The
         * without-courier row passes two empty strings.
         */
        fun onItemInfoClicked(
            item: OrderItem,
            isSelectable: Boolean,
            courierName: String,
            trackingNumber: String
        )

        /**
         * Sent with the adapter position when a row that is already in selectedItems is tapped.
         * The adapter leaves selectedItems unchanged on this path.
         */
        fun onItemDeselected(position: Int)
        /**
         * Sent by either row's zero-discrepancy image, which gets a handler only when
         * show_zero_discrepency is true and the order is not international.
         */
        fun onItemClicked2(item: OrderItem, isSelectable: Boolean, position: Int)
        /**
         * Sent with the row's position when a bind draws the one-time highlight for lastUpdated.
         */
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
        /**
         * Time of the last accepted tap for this listener instance, in elapsedRealtime
         * milliseconds. Starting at 0 lets the first tap through, because elapsedRealtime counts
         * from boot. Example with the 1000 ms default: a tap at 5000 is accepted, one at 5600 is
         * dropped (600 < 1000), and one at 6100 is accepted (1100). Each setOnSafeClickListener
         * call builds a new instance, which starts with no memory of earlier taps.
         */
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // elapsedRealtime is monotonic and is not moved by user or network clock changes, so a
            // changed wall clock cannot block taps or let a burst through.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) return
            // The time is stored before the callback runs, so a tap queued behind a slow callback
            // is still measured from this one.
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }
    /*
    View Holder
     */
    private inner class LoadMoreViewHolder(private val binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * bindViews fills both fields from the binding. As with any lateinit property, reading one
         * before bindViews has run throws UninitializedPropertyAccessException.
         */
        lateinit var loadMoreLayout: LinearLayout
        lateinit var aviProgress: SimpleArcLoader
        fun bindViews() {
            loadMoreLayout = binding.c
            aviProgress = binding.b
        }
    }

    /**
     * Picks the text shown with the RTO badge. A non-blank reason from the order wins. Otherwise
     * the level picks a default string, and very-high and high share the high text. Matching
     * ignores case, so "HIGH" works. Example: level "high" with reason "  " is blank and gets the
     * high default. A null or unknown level gives "", because String?.equals on a null receiver is
     * true only against null, and the without-courier row then hides binding.C.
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
     * Returns a pair of text colour and background for the badge. Very-high and high share one
     * style, and any other level, null included, gets the default pair. ContextCompat.getDrawable
     * may return null, hence the nullable second half, which the caller assigns straight to the
     * background.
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

    /**
     * Loads R.anim.left_right with the adapter's captured context, so it depends on
     * onCreateViewHolder having run. HideOnAnimationEnd is registered right after the animation is
     * started on the view.
     */
    private fun startSlideAnimation(view: View) {
        val slideAnimation = AnimationUtils.loadAnimation(context, R.anim.left_right)
        view.startAnimation(slideAnimation)
        slideAnimation.setAnimationListener(HideOnAnimationEnd(view))
    }

    /**
     * One entry point that either turns selection mode off or turns it on. With mode true while
     * the flag is set, the flag is cleared and the selection emptied. Every other call, the
     * default mode = false included, sets the flag and puts each loaded row into selectedItems.
     * Example: two calls with true switch the mode on, then off.
     */
    fun setSelectionMode(mode: Boolean = false) {
        if (mode && hasShipmentFlag) {
            hasShipmentFlag = false
            selectedItems.clear()
            notifyDataSetChanged()
        } else {
            hasShipmentFlag = true
            // notifyDataSetChanged only schedules a rebind, so the map filled by the loop below is
            // complete before any row is bound again.
            notifyDataSetChanged()
            // super.getItemCount counts placeholder positions, so null items are skipped. Keys are
            // adapter positions. Each Paging 3 getItem call also reports an access to the pager,
            // so walking every position can prompt further page loads.
            for (i in 0 until super.getItemCount()) {
                if (getItem(i) != null)
                    selectedItems[i] = getItem(i) as OrderItem
            }
        }
    }

    /**
     * Swaps in a copy of the caller's map, so later edits to the argument do not reach the rows,
     * then rebinds every row. The courier row looks entries up with shipments[0].courierId turned
     * into a Long by parseLongOrZero.
     */
    fun setCourierIdDetails(courierIdDetail: HashMap<Long, Pair<String, String>>) {
        courierIdDetails.clear()
        courierIdDetails = HashMap(courierIdDetail)
        notifyDataSetChanged()
    }

    /**
     * Swaps in a copy and rebinds every row. Lookups use the first shipment's courier lowercased
     * with Locale.ENGLISH, so keys must be stored lowercase to match. When setData has stored a
     * caller's map here, the clear() below empties that caller-owned object before the copy
     * replaces it.
     */
    fun setImageMap(imageMap: HashMap<String, String>) {
        this.imageMap.clear()
        this.imageMap = HashMap(imageMap)
        notifyDataSetChanged()
    }

    /**
     * Drops one position from the selection and rebinds only that row. A position that is not in
     * the map changes nothing and sends no notification.
     */
    fun removeSelectedItem(position: Int) {
        if (selectedItems.containsKey(position)) {
            selectedItems.remove(position)
            notifyItemChanged(position) // Update only the affected item
        }
    }

    /**
     * Empties the selection and rebinds every row, so rows fall back to the initials drawable
     * unless selection mode is on, in which case every row is still drawn checked.
     */
    fun clearSelectedItems(selectedOnes: HashMap<Int, OrderItem>) {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /** Selects every loaded row (placeholders left out). */
    fun selectAll() {
        // Keys are adapter positions, as in setSelectionMode. Unlike that method, this leaves
        // hasShipmentFlag untouched, so rows show checks through selectedItems rather than through
        // selection mode.
        for (i in 0 until super.getItemCount()) getItem(i)?.let { selectedItems[i] = it }
        notifyDataSetChanged()
    }

    /** Drops the given rows from the selection once their orders are gone. */
    fun removeItems(items: HashMap<Int, OrderItem>) {
        // Only the keys of the argument are used, and a key absent from the selection is ignored.
        // One full rebind follows, however many keys were removed.
        items.keys.forEach { selectedItems.remove(it) }
        notifyDataSetChanged()
    }

    /**
     * Gates the RTO risk block in the without-courier row. While it is true that row may show
     * binding.E and binding.C, and while it is false both are hidden. It starts as true.
     */
    private var firstLoad: Boolean = true

    /** A short fade-in that draws the eye to a row's highlight. */
    private fun animateView(view: View) {
        // Resetting alpha to 0 first restarts the fade even on a recycled view that was left fully
        // opaque. The view then reaches full opacity over 600 ms.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(600).start()
    }

    /**
     * No rebind follows, so the tab test in the rows applies from their next bind.
     */
    fun setTabName(tabName: String) {
        this.tabName = tabName
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller act on the adapter's
     * selection directly.
     */
    fun getSelectedItems(): HashMap<Int, OrderItem> {
        return selectedItems
    }

    /**
     * An unset tab reads as "", so the rows' contains("return") test is false and the
     * zero-discrepancy image stays visible.
     */
    fun getCurrentStatus(): String {
        return this.tabName ?: ""
    }

    /**
     * Marks one order id for a single highlight and rebinds every row. Example: after
     * setLastUpdated(42), the row whose item.id is 42 shows its highlight, reports
     * onHighlightShown and resets lastUpdated to 0, so the next rebind hides it again. The
     * annotation silences the lint warning about a full-list notification.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setLastUpdated(lastUpdated: Long) {
        highlightedOrderId = lastUpdated
        this.lastUpdated = lastUpdated
        notifyDataSetChanged()
    }

    /**
     * Read by both row types in the insurance add-on test. No rebind follows, so the change shows
     * on rows bound afterwards.
     */
    fun setShowAll(showAllToogle: Boolean) {
        showAll = showAllToogle
    }

    /**
     * Writes the same flag as setEmptyStateShown. With showAll false, setting it true hides the
     * insurance add-on on rows bound afterwards.
     */
    fun setShowEmpty(showEmpty: Boolean) {
        isEmptyStateShown = showEmpty
    }

    fun setReturnEnabled(enabled: Boolean) {
        returnEnabled = enabled
    }

    /**
     * Writes isReturnMode, which switches the courier row's name between pickupPersonName and
     * customerName. No rebind follows.
     */
    fun setLoading(loading: Boolean) {
        isReturnMode = loading
    }

    /**
     * The without-courier row reads it at bind to enable or disable binding.r.
     */
    fun setHasMore(more: Boolean) {
        hasMore = more
    }

    /**
     * Stores the listener that every row handler calls. Rows built before this call still reach
     * it, because the handlers read the field at tap time.
     */
    fun setOrderListener(orderListener: OrderActionListener) {
        actionListener = orderListener
    }
    /**
     * Wraps the lambda in a SafeClickListener with the default 1000 ms interval. Its effect is the
     * same as setOnSafeClickListener further down.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { v -> onSafeClick(v) })
    }

    /**
     * Stores the caller's map itself, without a copy, and rebinds each listed position. Key -1 is
     * skipped, since it does not name a row position.
     */
    fun setSelectedItems(selectedOnes: HashMap<Int, OrderItem>) {
        this.selectedItems = selectedOnes
        for (i in selectedOnes) {
            if (i.key != -1) notifyItemChanged(i.key)
        }
    }

    /**
     * Used only as the isSelectable argument passed to listener callbacks. No rebind follows.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Read by both rows' tap handlers. When it is true, a tap on an unselected row reports
     * onItemClicked (courier row) or onCheckChanged (without-courier row) instead of
     * onItemInfoClicked.
     */
    private var loading = false
    /**
     * Order id to highlight once. Both row types reset it to 0 after drawing the highlight, so
     * only the first bind of that order after setLastUpdated shows it.
     */
    private var lastUpdated: Long = 0
    var listener: OrderActionListener? = null
    private var isLoadingFooter = false

    /**
     * Sets selection mode directly, without touching selectedItems and without a rebind, unlike
     * setSelectionMode.
     */
    fun updateShipmentFlag(hasShipment: Boolean) {
        hasShipmentFlag = hasShipment
    }

    /**
     * Same flag as setShowEmpty, and likewise with no rebind.
     */
    fun setEmptyStateShown(isShown: Boolean) {
        isEmptyStateShown = isShown
    }

    /**
     * The count includes placeholder positions, which is why getItem may return null for some of
     * them.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Picks the layout from the order's statusCode. Codes 1, 2 and 21 get VIEW_TYPE_LOADING, the
     * without-courier row, and every other code gets VIEW_TYPE_ITEM. Example: code 21 becomes a
     * without-courier row whose binding.r reads "Initiate Return", while code 3 becomes a courier
     * row styled by bindOrderDetails' code 3 branch. The cast expects a loaded item at the
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((getItem(position) as OrderItem).statusCode == 1 || (getItem(position) as OrderItem).statusCode == 2 || (getItem(
                position
            ) as OrderItem).statusCode == 21
        ) {
            VIEW_TYPE_LOADING
        }else{
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Gives binding.r one style for every order and changes only its text: "Initiate Return" for
     * code 21, and "Ship Now" otherwise, a null item included. Without a context, the style and
     * text are skipped, but the view is still made visible. A tap on binding.r always reports
     * onCancelClick, whatever the text.
     */
    fun bindActionButton(binding: ItemOrderWithoutCourierBinding, item: OrderItem?) {
        if (item?.statusCode == 21) {
            context?.let { ctx ->
                binding.r.background = ContextCompat.getDrawable(ctx, R.drawable.app_cta_selector)
                binding.r.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                binding.r.text = "Initiate Return"
            }
        }else {
            context?.let { ctx ->
                binding.r.background = ContextCompat.getDrawable(ctx, R.drawable.app_cta_selector)
                binding.r.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                binding.r.text = "Ship Now"
            }
        }
        binding.r.visibility = View.VISIBLE
    }

    fun setSelectionEnabled(enabled: Boolean) {
        allSelected = enabled
    }

    /**
     * Edits the loaded item in place and rebinds that row, so the zero-discrepancy image switches
     * between its dark and grey drawables. At a placeholder position, only the rebind happens.
     */
    fun updatePackageImagesExists(position: Int, exists: Boolean) {
        getItem(position)?.is_package_images_exists = exists
        notifyItemChanged(position)
    }

    /**
     * Scans the loaded items for the order holding the shipment, then sets its package-image flag
     * and rebinds that row. Example: with shipment 7 in the orders at indexes 2 and 5, index 5 is
     * updated. snapshot().items leaves placeholders out, so an index equals an adapter position
     * only when no placeholders come before the loaded items. No match changes nothing.
     */
    fun updatePackageImagesForShipment(shipmentId: Long, exists: Boolean) {

        var foundPosition: Int? = null

        // The last order that holds the shipment wins.
        for (i in 0 until snapshot().items.size) {
            val order = snapshot().items[i]
            val shipment = order.shipments.firstOrNull { it.id == shipmentId }
            if (shipment != null) {
                foundPosition = i
            }
        }

        // The range check keeps notifyItemChanged within the adapter's current bounds.
        foundPosition?.let { position ->
            if (position < itemCount && position >= 0) {
                getItem(position)?.let { item ->
                    item.is_package_images_exists = exists
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder built. A holder that is neither order
     * row is cast to LoadMoreViewHolder and only re-reads its binding fields.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderItemViewHolder) {
            holder.bind(position)
        } else if (holder is OrderWithoutCourierItemViewHolder) {
            holder.bind(position)
        } else {
            (holder as LoadMoreViewHolder).bindViews()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must come before any holder is built, because both holders' init blocks style views with
        // this context. It is taken once, from the first parent, and kept for the adapter's
        // lifetime.
        if(context == null) context = parent.context
        // Any type other than the two constants falls through to the load-more footer binding.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = ItemOrderWithCourierBinding.c(LayoutInflater.from(parent.context),parent,false)
            OrderItemViewHolder(binding)
        }else if (viewType == VIEW_TYPE_LOADING){
            val binding = ItemOrderWithoutCourierBinding.c(LayoutInflater.from(parent.context),parent,false)
            OrderWithoutCourierItemViewHolder(binding)
        }else{
            val binding = ItemLoadMoreBinding.c(LayoutInflater.from(parent.context),parent,false)
            LoadMoreViewHolder(binding)
        }
    }

    /**
     * Row for every status code except 1, 2 and 21. Tap handlers are attached once in init and
     * read adapterPosition when tapped, so after recycling they act on whichever order the holder
     * now shows. bind fills the shared fields and then calls bindOrderDetails for the
     * status-specific parts.
     */
    inner class OrderItemViewHolder(private val binding: ItemOrderWithCourierBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The context is already captured by the time this holder is built, so the background is
         * normally applied. With a null context the inflated background stays.
         */
        init {
            context.let {
                it?.let { y ->
                    binding.h.background = BackgroundDrawableUtils.a(R.color.light_blue, R.dimen.margin_smallest, y)
                }
            }

            // Plain tap on binding.s. A row already in selectedItems asks the listener to deselect
            // it. While loading is true, the tap reports onItemClicked. Otherwise binding.C's text
            // is split at ':' and handed to onItemInfoClicked.
            setOnSafeClickListener(binding.s) {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    getItem(adapterPosition)?.let { item ->
                        if (getSelectedItems().containsKey(adapterPosition)) {
                            actionListener?.onItemDeselected(adapterPosition)
                        } else if (loading)
                            actionListener?.onItemClicked(
                                item,
                                expanded,
                                adapterPosition
                            )
                        else {
                            val displayText = binding.C.text.toString()
                            // Example: "AWB:12345" gives the label "AWB:" and the value "12345".
                            // "A:1:2" gives the value "1", because parts after index 1 are
                            // dropped. "N/A" has no colon and gives "N/A:" with an empty value. An
                            // empty text splits into [""], so the label becomes ":".
                            val parts = displayText.split(":")
                            val labelPart = if (parts.isNotEmpty()) parts[0] + ":" else ""
                            val valuePart = if (parts.size >= 2) parts[1] else ""

                            actionListener?.onItemInfoClicked(item, false, labelPart, valuePart)
                        }

                    }
                }
            }

            // A long-press goes to onItemViewClick, which reports onItemClicked and returns true,
            // so the press is consumed and no click follows.
            binding.s.setOnLongClickListener {onItemViewClick(this,this@OrdersPaging3PagerAdapter,it) }



            // A tap on binding.q reports onCheckChanged. The null check stops a placeholder
            // position from reaching the cast.
            setOnSafeClickListener(binding.q) {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    actionListener?.onCheckChanged(
                        getItem(adapterPosition) as OrderItem,
                        expanded,
                        adapterPosition
                    )
                }
            }

            // Dispatches on binding.G's current text, which bindOrderDetails sets per status code,
            // and the matches are exact and case-sensitive. The eway string goes to
            // onEwayUploadClicked, "Schedule Pickup" to onItemSelected, "Track Order" to
            // onItemRemoved and "Create Return" to onCreateReturnClicked, while any other text
            // does nothing. Renaming a label in bindOrderDetails therefore needs the same change
            // here.
            setOnSafeClickListener(binding.G) {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val text = binding.G.text.toString()

                        // The eway text is compared with the same string resource that
                        // bindOrderDetails writes, so a translated string still matches. With a
                        // null context the comparison is against null and is false.
                        if (
                            text.equals(
                                context?.getString(R.string.btn_txt_eway_upload),
                                ignoreCase = false
                            )
                        ) {
                            actionListener?.onEwayUploadClicked(getItem(adapterPosition) as OrderItem)
                        } else if (binding.G.text.toString()
                                .equals("Schedule Pickup", ignoreCase = false)
                        ) {
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                actionListener?.onItemSelected(getItem(adapterPosition) as OrderItem)
                            }

                        } else if (binding.G.text.toString()
                                .equals("Track Order", ignoreCase = false)
                        ) {
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                actionListener?.onItemRemoved(getItem(adapterPosition) as OrderItem)
                            }

                        } else if (binding.G.text.toString()
                                .equals("Create Return", ignoreCase = false)
                        ) {
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                actionListener?.onCreateReturnClicked(getItem(adapterPosition) as OrderItem)
                            }
                        }
                    }
            }

        }

        /**
         * Receives the holder and adapter as arguments instead of using the inner-class receivers,
         * and here they are the same objects. Returns true whether or not a callback fired.
         */
        private fun onItemViewClick(holder:OrderItemViewHolder, adapter: OrdersPaging3PagerAdapter, view: View):Boolean {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                adapter.getItem(holder.adapterPosition)?.let { item ->
                    adapter.actionListener?.onItemClicked(
                        item,
                        adapter.expanded,
                        holder.adapterPosition
                    )
                }

            }
            return true
        }


        /**
         * Fills one courier row from the item at position. A null item, which is a placeholder,
         * skips the whole bind.
         */
        fun bind(position: Int) {
            if (getItemAt(position) != null && getItemAt(position) != null) {
                val item = getItemAt(position)
                // The insurance add-on needs an opted-in, non-international order and either
                // showAll on or no empty state shown. Example: an opted-in domestic order with
                // showAll false and the empty state shown is hidden, and setting showAll true
                // shows it.
                val addOn =
                    (item?.isInsuranceOpt == true) && (getShowAll() || !getShowEmpty()) && (item?.isInternational != 1)
                if (addOn) {
                    with(ViewUtils) { binding.k.show2() }
                } else {
                    with(ViewUtils) { binding.k.hideView() }
                }

                // Domestic orders show binding.l, with the dark drawable when package images exist
                // and the grey one otherwise. INVISIBLE rather than GONE keeps its space, so the
                // row layout does not shift on return tabs or for international orders.
                item?.apply {
                    if (this.isInternational != 1) {
                        with(ViewUtils) { binding.l.show2() }
                        if (!getCurrentStatus().contains("return")) {
                            if (this.is_package_images_exists == true)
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

                // The tap handler on binding.l is installed only for domestic orders that the
                // server marks for zero discrepancy, and each bind installs a new
                // SafeClickListener.
                if (item?.show_zero_discrepency == true && (item?.isInternational != 1)) {
                    setOnSafeClickListener(binding.l) {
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
                if (item?.isInternational == 1) {
                    // International orders show binding.n and push binding.u down by margin_small,
                    // while domestic orders hide binding.n and clear the margin. Margins are set
                    // in both branches because one recycled holder serves both kinds of order.
                    binding.n.visibility = android.view.View.VISIBLE

                    // The cast holds only while binding.u sits directly in a ConstraintLayout. Any
                    // other parent makes it throw ClassCastException.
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


                // binding.b_4 is hidden when there is no shipment or when the first shipment has
                // no awb. Only shipments[0] is consulted.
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
                    // In selection mode every row gets binding.s selected and the animated_check
                    // drawable. Outside it, only positions in selectedItems do. The drawable is
                    // cast to Animatable and started on each bind, so animated_check has to be an
                    // animated drawable.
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
                        // Unselected rows give AppUtilities.j the first letter of customerName.
                        // For a null or empty name firstOrNull() is null, and toString() then
                        // passes the text "null".
                        binding.s.isSelected = false
                        binding.E.setImageDrawable(
                            AppUtilities.j(
                                item?.customerName?.firstOrNull().toString()
                            )
                        )
                    }
                }

                //end of checkbox

                var courier = ""
                // Courier text comes from shipments[0].courier, or, when that is blank and the id
                // map is loaded, from the first half of the courierIdDetails entry for courierId.
                // Example: courier "" with courierId "17" looks up key 17L, and a missing key
                // gives "". With no shipments, binding.g is not written.
                if ((item?.shipments?.size ?: 0) > 0) {
                    courier = item?.shipments?.get(0)?.courier ?: ""

                    if (courier.isBlank() && getCourierIdDetails().isNotEmpty()) {
                        courier =
                            getCourierIdDetails()[item?.shipments?.get(0)?.courierId.parseLongOrZero()]?.first ?: ""
                    }

                    binding.g.text = courier


                }

                //--- bind values ---

                // Set order id

                binding.t.text = "#" + item?.channelOrderId
                // With no shipments, binding.d is not written. A null awb prints as the text
                // "null", just as a null channelOrderId prints "#null" in the line above.
                if ((item?.shipments?.size
                        ?: 0) > 0
                ) binding.d.text = item?.shipments?.get(0)?.awb.toString()

                // Set status dynamically
                val status = item?.status ?: ""
                val statusCode = item?.statusCode ?: 0

                val originalStatus = status
                // The text comes from OrderHelper.resolveDisplayStatus, given the raw status and
                // the code. A missing code reads as 0.
                binding.v.text =
                    OrderHelper.resolveDisplayStatus(originalStatus, statusCode)

                //for product images
                try {
                    // The image URL comes from imageMap, keyed by the lowercased courier name.
                    // When that finds nothing and courierId passes isLongNumber, the second half
                    // of the courierIdDetails entry is used. Example: courier "Alpha" looks up
                    // "alpha", and a miss with courierId "17" uses courierIdDetails[17L].second.
                    // Locale.ENGLISH keeps lowercasing the same on every device locale, Turkish
                    // included, where "I" lowercases differently.
                    if ((item?.shipments?.size ?: 0) > 0) {
                        val firstCourier =
                            getImageMap()[item?.shipments?.get(0)?.courier?.lowercase(
                                Locale.ENGLISH
                            )] ?: ""

                        var secondCourier = firstCourier
                        if (firstCourier.isBlank() && getCourierIdDetails().isNotEmpty()) {
                            val courierId = item?.shipments?.get(0)?.courierId
                            if (isLongNumber(courierId)) {
                                secondCourier =
                                    getCourierIdDetails()[item?.shipments?.get(
                                        0
                                    )?.courierId.parseLongOrZero()]?.second ?: ""
                            }
                        }

                        secondCourier.let {
                            // An empty URL skips the load.
                            if (it.isNotEmpty()) {
                                // Picasso shows product_details while loading and again if the
                                // load fails.
                                val picasso = Picasso.get()
                                picasso.load(it).placeholder(R.drawable.product_details)
                                    .error(R.drawable.product_details)
                                    .into(binding.f)
                            }
                        }


                    }

                } catch (e: Exception) {
                    // Any exception in the lookup falls back to the product_details drawable. It
                    // is loaded through the image view's own context, so it does not depend on the
                    // adapter context.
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
                binding.i.text = (if (isReturnMode) {
                    // isReturnMode picks the pickup person's name. A null result from either
                    // branch becomes "" through the elvis below.
                    item?.pickupPersonName
                } else {
                    item?.customerName
                }) ?: ""
                // Kotlin's uppercase() with no argument uses the invariant locale, so payment
                // codes uppercase the same way on every device.
                binding.x.text = item?.paymentMethod.orEmpty().uppercase()
                // Reads as "<symbol> <total>", with the symbol from Helper.getCurrencySymbol. With
                // a null context, the template inserts the text "null" in place of the symbol.
                binding.w.text = "${context?.let {
                    Helper.getCurrencySymbol(
                        it, item?.others?.currencyCode
                    )
                }} ${item?.total}"

                // Highlight if updated
                if (item?.id == getLastUpdated()) {
                    // On a match with lastUpdated, the row shows binding.A, reports
                    // onHighlightShown with its current position, fades binding.A in and resets
                    // lastUpdated to 0. Example: after setLastUpdated(42), only the first bind of
                    // order 42 shows it.
                    binding.A.visibility = View.VISIBLE
                    getOrderListener()?.onHighlightShown(adapterPosition)
                    animateView(binding.A)
                    lastUpdated = 0L
                } else {
                    binding.A.visibility = android.view.View.GONE
                }

            }
        }
    }

    /**
     * Row for status codes 1, 2 and 21. It shares the selection, highlight and zero-discrepancy
     * logic with the courier row, but styles binding.r through bindActionButton, adds the RTO risk
     * block and never calls bindOrderDetails.
     */
    private inner class OrderWithoutCourierItemViewHolder(private val binding: ItemOrderWithoutCourierBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Applied only when the context is already captured, which onCreateViewHolder guarantees
         * before building this holder.
         */
        init {
            context?.let {
                binding.d.background = BackgroundDrawableUtils.a(
                    R.color.light_blue,
                    R.dimen.margin_smallest,
                    it
                )
            }
            // Tap on binding.p. A selected row asks for deselection, while loading is true the tap
            // reports onCheckChanged, and otherwise onItemInfoClicked is sent with an empty
            // courier name and tracking number.
            binding.p.setOnSafeClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = getItem(adapterPosition) as OrderItem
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
            // binding.r reports onCancelClick whatever bindActionButton wrote on it. While hasMore
            // is true it is disabled at bind, and a disabled view receives no clicks.
            binding.r.setOnSafeClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    actionListener?.onCancelClick(getItem(adapterPosition)!!)
                }
            }
            // A long-press reports onCheckChanged only outside selection mode. It returns true in
            // every case, so the press is consumed and no click follows.
            binding.p.setOnLongClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    if (!getSelectionMode()) {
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
            // A tap on binding.n reports onItemClicked with the current expanded flag.
            binding.n.setOnSafeClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    actionListener?.onItemClicked(
                        getItem(adapterPosition) as OrderItem,
                        expanded,
                        adapterPosition
                    )
                }
            }
            // A plain tap on binding.C fires its long-click, which brings up the tooltip set at
            // bind with TooltipCompat.setTooltipText, since those tooltips appear on long-press.
            binding.C.setOnClickListener {
                binding.C.performLongClick()
            }
        }

        /**
         * Fills one without-courier row. A null item skips the whole bind.
         */
        fun bind(position: Int) {
            if (getItem(position) != null && getItem(position) != null) {
                val orderItem = getItem(position)
                // Same add-on rule as the courier row, read here through the showEmpty property
                // rather than getShowEmpty().
                if (orderItem != null && orderItem.isInsuranceOpt == true && (showAll || !showEmpty) && orderItem.isInternational != 1) {
                    with(ViewUtils) { binding.h.show2() }
                } else {
                    with(ViewUtils) { binding.h.hideView() }
                }
                if (orderItem != null) {
                    if(orderItem.isInternational!=1){
                        with(ViewUtils) { binding.i.show2() }

                        // Same tab rule as the courier row: a tab name containing "return" hides
                        // binding.i while keeping its space.
                        if(!getCurrentStatus().contains("return")){

                            val drawable = if(orderItem.is_package_images_exists==true){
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

                // A new tap handler goes on binding.i at each bind, only for domestic orders
                // marked for zero discrepancy.
                if (orderItem != null && orderItem.show_zero_discrepency==true && orderItem.isInternational != 1) {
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

                // International orders show binding.k and add margin_small above binding.w. Both
                // branches set the margins because recycled holders switch between the two kinds
                // of order.
                if (orderItem != null && orderItem.isInternational == 1) {
                    binding.k.visibility = View.VISIBLE
                    val layoutParams1 = binding.w.layoutParams as ConstraintLayout.LayoutParams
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
                // Outside selection mode the check follows selectedItems. In it, every row is
                // drawn checked.
                if (!getSelectionMode()) {
                    if (selectedItems.containsKey(position)) {
                        binding.p.isSelected = true
                        context?.also {
                            binding.I.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.animated_check))
                            (binding.I.drawable as Animatable).start()
                        }
                    } else {
                        binding.p.isSelected = false
                        val cName = orderItem?.customerName
                        // The avatar initial is the first character, or a single space when the
                        // name is null or blank, so AppUtilities.j is not handed an empty string.
                        val name = if (cName.isNullOrBlank()) " " else cName?.get(0).toString()
                        val drawable = AppUtilities.j(name)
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
                // binding.r stays disabled while hasMore is set.
                binding.r.isEnabled = !hasMore
                // A null channelOrderId prints as "#null" through the string template.
                binding.u.text = "#${orderItem?.channelOrderId}"
                // returnEnabled picks the pickup person's name. A null there goes to the TextView,
                // which shows null as empty text.
                val customerName = if (returnEnabled) orderItem?.pickupPersonName else (orderItem?.customerName?:"")
                binding.e.text = customerName
                // Unlike the courier row, this line uppercases with the device's default locale.
                binding.y.text = (orderItem?.paymentMethod?:"").uppercase(Locale.getDefault())
                val currencySymbol = context?.let {
                    Helper.getCurrencySymbol(it, orderItem?.others?.currencyCode)
                }
                // With a null context, the template inserts "null" in place of the symbol.
                binding.x.text = "$currencySymbol ${orderItem?.total}"
                // createdAt is shown exactly as stored, with no date reformatting.
                binding.s.text = orderItem?.createdAt
                // One-time highlight as in the courier row. Here the match is logged, and the
                // listener is called after lastUpdated has been reset.
                if(orderItem != null && orderItem.id == lastUpdated){
                    Log.e("orderId","shine animation : $lastUpdated")
                    binding.G.visibility = View.VISIBLE
                    animateView(binding.G)
                    lastUpdated = 0
                    actionListener?.onHighlightShown(adapterPosition)
                }else{
                    binding.G.visibility = View.GONE
                }

                if (firstLoad) {
                    // The risk block needs rtoShow == 1, a non-blank rtoPrediction and
                    // isInternational exactly 0. A null isInternational fails this test, unlike
                    // the != 1 tests elsewhere, which treat null as domestic.
                    if(orderItem != null && (orderItem.rtoShow ?: 0) == 1
                        && !orderItem.rtoPrediction.isNullOrBlank()
                        && orderItem.isInternational == 0){
                        // Example: rtoPrediction "medium" with a null rtoReason gives "MEDIUM" in
                        // binding.E, the default medium reason in binding.C and the medium colour
                        // pair. Locale.ROOT keeps the text the same on every device.
                        val rtoUpper = (orderItem.rtoPrediction ?: "").uppercase(Locale.ROOT)
                        binding.E.text = rtoUpper
                        val reasonText = resolveRiskReasonFor(
                            binding.C.context,
                            orderItem.rtoPrediction,
                            orderItem.rtoReason
                        )
                        binding.C.text = reasonText
                        TooltipCompat.setTooltipText(binding.C, reasonText)
                        // A blank reason hides binding.C. That happens for an unknown level when
                        // the server sends no reason.
                        if (reasonText.isBlank()) {
                            with(ViewUtils) { binding.C.hideView() }
                        } else {
                            with(ViewUtils) { binding.C.show2() }
                        }


                        // rto.first is already an Int colour. The background may be null when the
                        // drawable cannot be resolved.
                        val rto = getRiskStyleFor(binding.E.context, orderItem.rtoPrediction)
                        binding.E.setTextColor(rto.first.toInt())
                        binding.E.background = rto.second
                        with(ViewUtils) { binding.A.show2() }
                        with(ViewUtils) { binding.B.show2() }
                    } else {
                        with(ViewUtils) { binding.A.hideView() }
                        with(ViewUtils) { binding.B.hideView() }
                    }
                }else{
                    with(ViewUtils) { binding.A.hideView() }
                    with(ViewUtils) { binding.B.hideView() }
                }
            }
        }
    }

    /**
     * Sets binding.v's colours, binding.G's style and text, and the date line in binding.statusEta
     * for one status code. The texts written to binding.G are what the courier row's tap handler
     * matches on. Branches use three label colour sets (green, red, dispute) and two binding.G
     * styles. Most styling runs only with a context, while the visibility line after it runs
     * either way.
     */
    fun bindOrderDetails(binding: ItemOrderWithCourierBinding, item: OrderItem?) {
        when (item?.statusCode ?: 0) {
            // Code 3: green binding.v, filled binding.G whose text depends on the order total, and
            // a created-on date line.
            3 -> {
                if(context!=null) {


                    // Green label background built by BackgroundDrawableUtils.a from a colour and a corner dimension.
                    // The same call with other colours is used across the branches below.
                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    // Filled call-to-action style with white text. Most other codes use the
                    // outlined BackgroundDrawableUtils.c style with accent-coloured text instead.
                    binding.G.background =
                        ContextCompat.getDrawable(context!!, R.drawable.app_cta_selector)
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    // total is turned into a Float with toFloat and compared with 50000. Example:
                    // 49999.5 gives "Schedule Pickup", which goes to onItemSelected, while 50000
                    // or more gives the eway text, which goes to onEwayUploadClicked.
                    val value = item?.total?.toFloat()
                    if (value!! >= 50000f) {

                        binding.G.text = context?.getString(R.string.btn_txt_eway_upload)
                    }else{
                        binding.G.text = "Schedule Pickup"
                    }
                    // createdAt goes to ServerDateHelper.b with the "dd MMM yyyy, HH:mm a" and "dd
                    // MMM yyyy" pattern pair, and the result is labelled by
                    // OrderHelper.applyStatusSpan. The same pair recurs for every createdAt and
                    // updatedAt line below.
                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }
                // Set outside the context check, so binding.G is shown even when the styling above
                // was skipped.
                binding.G.visibility = VISIBLE
            }

            // Codes 4 and 70: the date line prefers the first shipment's pickupSchedulesDate, then
            // pickupBookedDate, then createdAt, and each source is passed with its own pattern
            // pair. binding.v is green and binding.G reads "Track Order".
            4, 70 -> {
                if(context!=null) {
                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate!= null && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd/MM/yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)
                    } else if (item?.pickupBookedDate != null && !item?.pickupBookedDate?.isEmpty()!!) {
                        val value = ServerDateHelper.b(item?.pickupBookedDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    // Outlined button: accent text on a white fill with a 1dp accent border, built
                    // by BackgroundDrawableUtils.c. The two button styles differ only in these two calls.
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE
            }

            // Code 5: red binding.v. With a shipment and an updatedAt, the line reads "Order
            // Cancelled On". Otherwise createdAt appears under "Return Order Created".
            5 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && !item?.updatedAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Cancelled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Return Order Created : ", value)
                    }
                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(ContextCompat.getColor(context!!, R.color.days_remaining_text_color))

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE
            }

            // Code 7: green binding.v and the filled style, with the text "Create Return", which
            // the tap handler sends to onCreateReturnClicked.
            7 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.background =
                        ContextCompat.getDrawable(context!!, R.drawable.app_cta_selector)
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.white))

                    // Reads deliveredDate in a full timestamp form, "yyyy-MM-dd HH:mm:ss". With no
                    // shipment or no deliveredDate the date part is left empty.
                    val orderDeliveredDate = ServerDateHelper.b(item?.shipments?.firstOrNull()?.deliveredDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Delivered On : ",
                        orderDeliveredDate
                    )


                    binding.G.text = "Create Return"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 6: the date line is written before, and outside, the context check. It uses the
            // first shipment's etd with "MMM dd, yyyy", or else createdAt under "Return Order
            // Created". The !! after isEmpty runs only once etd is known to be non-null.
            6 -> {
                if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.etd != null && !item?.shipments?.get(0)?.etd?.isEmpty()!!) {
                    val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                    OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                } else if (!item?.createdAt.isNullOrEmpty()) {

                    val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Return Order Created : ",
                        value
                    )
                }
                if(context!=null) {
                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE
            }

            // Code 9: green binding.v, "Track Order", and createdAt under "Return Order Created".
            // No etd is shown.
            9 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Return Order Created : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE
            }

            // Code 8: red binding.v and "Track Order", with createdAt under "Order Created On".
            8 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(ContextCompat.getColor(context!!, R.color.days_remaining_text_color))

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Codes 20 and 19 always write an Estimated Delivery line. A missing shipment or etd is
            // replaced by an empty string before it is formatted.
            20 -> {
                if(context!=null) {

                    // firstOrNull avoids indexing an empty shipment list, and the empty string
                    // then goes to ServerDateHelper.b.
                    val value = ServerDateHelper.b(item?.shipments?.firstOrNull()?.etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Estimated Delivery : ",
                        value
                    )

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 19 matches code 20 line for line.
            19 -> {
                if(context!=null) {

                    val value = ServerDateHelper.b(item?.shipments?.firstOrNull()?.etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Estimated Delivery : ",
                        value
                    )

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 18: dispute colours on binding.v. A present updatedAt is shown as "Requested
            // On", and otherwise createdAt is used.
            18 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Requested On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 13: pickupSchedulesDate appears under "Pickup Scheduled : " with the
            // "dd-MMM-yyyy" pattern, which differs from the "dd/MM/yyyy" used for codes 4, 70 and
            // 30. Otherwise createdAt is shown. binding.v is green.
            13 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate != null && !item?.shipments?.get(0)?.pickupSchedulesDate?.isEmpty()!!) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 17: green binding.v, "Track Order" and the created-on line.
            17 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 15: rtoInitiatedAt goes to ServerDateHelper.b with no null or empty check, so
            // the "RTO Initiated" line is written whatever the field holds.
            15 -> {
                if(context!=null) {

                    val value = ServerDateHelper.b(item?.rtoInitiatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "RTO Initiated : ",
                        value
                    )

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 16: same shape as code 15, using rtoDeliveredDate under "RTO Delivered".
            16 -> {
                if(context!=null) {

                    val value = ServerDateHelper.b(item?.rtoDeliveredDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "RTO Delivered : ",
                        value
                    )

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 14: red binding.v, with the pickup date or else createdAt. The fallback label
            // "Order Created On: " has no space before the colon, unlike the other branches.
            14 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate!= null && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {

                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Scheduled : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On: ",
                            value
                        )
                    }
                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 30: red binding.v. The pickup date line, when present, is written first, and
            // the updatedAt ("Pickup Cancelled") or createdAt line below is then applied to the
            // same binding.statusEta.
            30 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate != null && !item?.shipments?.get(0)?.pickupSchedulesDate?.isEmpty()!!) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd/MM/yyyy", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Scheduled : ",
                            value
                        )
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Cancelled : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 31: green binding.v, with the pickup date under "Pickup Scheduled On" or else
            // createdAt.
            31 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate != null && !item?.shipments?.get(0)?.pickupSchedulesDate?.isEmpty()!!) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Scheduled On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 34: green binding.v, with the first shipment's etd under "Estimated Delivery"
            // or else createdAt.
            34 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty() == true)) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 35: red binding.v, with the pickup date ("dd-MMM-yyyy") or else createdAt.
            35 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 36: red binding.v, with etd or else createdAt.
            36 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty() == true)) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 37: dispute colours, with etd or else createdAt.
            37 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty() == true)) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Nine codes share this branch and split again on statusCode inside it. All get "Track
            // Order" in the outlined style, 41 and 45 get green binding.v, and the rest red. Codes
            // 45, 43 and 46 show only an etd line, with no createdAt fallback.
            46, 47, 48, 45, 43, 50, 51, 49, 41 -> {
                if(context!=null) {

                    // The outer when matched one of the listed codes, and a null item reads as 0
                    // there, so item is non-null here and the inner cases cover every code that
                    // can reach this point.
                    when (item?.statusCode) {

                        41 -> {
                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.green_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.green_order_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.G.text = "Track Order"

                            if (!item?.createdAt.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                        }

                        45 -> {

                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.green_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.green_order_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {

                                val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        49 -> {

                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            // Elvis binds tighter than the comparison, so this reads as (size ?:
                            // 0) > 0, which is false when there are no shipments.
                            if ((item?.shipments?.size
                                    ?: 0 > 0) && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)
                            ) {

                                val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        50 -> {

                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {

                                val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        43 -> {

                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        51 -> {

                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        46 -> {

                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            }

                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.G.text = "Track Order"
                        }

                        47, 48 -> {

                            binding.v.background =
                                BackgroundDrawableUtils.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                BackgroundDrawableUtils.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 25: green binding.v, with etd or else createdAt.
            25 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty()) == true) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 26: green label, with etd preferred over createdAt.
            26 -> {
                if(context!=null) {

                    // firstOrNull tests the etd without indexing, so the get(0) below runs only
                    // when a first shipment exists.
                    if (!item?.shipments?.firstOrNull()?.etd.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Codes 32 and 28: green binding.v, with the pickup date under "Pickup Scheduled On"
            // or else createdAt.
            32, 28 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if ((item?.shipments?.size
                            ?: 0 > 0) && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)
                    ) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 23: like 32 and 28, except that the createdAt fallback is labelled "Return
            // Order Created".
            23 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if ((item?.shipments?.size
                            ?: 0 > 0) && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)
                    ) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Return Order Created : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 42: dispute colours, a created-on line and "Track Order".
            42 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 27: red binding.v, with updatedAt as "Return Cancelled On" or else createdAt.
            27 -> {
                if(context!=null) {

                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Return Cancelled On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(ContextCompat.getColor(context!!, R.color.days_remaining_text_color))

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                }
                binding.G.visibility = VISIBLE

            }

            // Code 24: red binding.v, with the pickup date or else createdAt.
            24 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate!= null && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {
                        val value = ServerDateHelper.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                }
                binding.G.visibility = VISIBLE

            }

            // Code 29: red binding.v, with updatedAt as "Requested On" or else createdAt.
            29 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Requested On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                }
                binding.G.visibility = VISIBLE

            }

            // Code 55: green binding.v, "Track Order" and the created-on line.
            55 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 22: dispute colours with the filled style used by code 3. Here visibility is
            // set inside the total test, so binding.G is hidden below 50000. With a null context
            // it is made visible without styling.
            22 -> {
                if(context!=null) {

                    binding.v.background =
                        BackgroundDrawableUtils.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )
                    binding.G.background =
                        ContextCompat.getDrawable(context!!, R.drawable.app_cta_selector)
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    // Example: a total of 60000 shows the eway text, while a total of 1200 writes
                    // "Schedule Pickup" but hides binding.G.
                    val value = item?.total?.toFloat()
                    // Only the e-way bill upload action is shown for this status.
                    if (value!! >= 50000f) {
                        binding.G.text = context?.getString(R.string.btn_txt_eway_upload)
                        binding.G.visibility = VISIBLE

                    }else{
                        binding.G.text = "Schedule Pickup"
                        binding.G.visibility = GONE
                    }
                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                } else {
                    binding.G.visibility = VISIBLE
                }

            }

            else -> {
                // Every code not listed above lands here, including 0 for a null item or status.
                // Code 52 gets green binding.v and any other code red, with "Track Order" and the
                // created-on line.
                if(context!=null) {

                    // Elvis binds tighter than ==, so a null statusCode reads as 0 and takes the
                    // red style.
                    if (item?.statusCode?:0 == 52) {
                        binding.v.background =
                            BackgroundDrawableUtils.a(
                                R.color.green_order_status,
                                R.dimen.margin_smallest,
                                context!!
                            )
                        binding.v.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.green_order_text_color
                            )
                        )
                    } else {
                        binding.v.background =
                            BackgroundDrawableUtils.a(
                                R.color.red_order_status,
                                R.dimen.margin_smallest,
                                context!!
                            )
                        binding.v.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.days_remaining_text_color
                            )
                        )
                    }

                    binding.G.background =
                        BackgroundDrawableUtils.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = ServerDateHelper.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")

                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }
                binding.G.visibility = VISIBLE

            }
        }


    }

    /**
     * Stores both caller maps as they are, with no copy and no rebind. Rows see them from their
     * next bind, and later edits by the caller act on the adapter's state directly.
     */
    fun setData(orderItem : HashMap<Int, OrderItem>,orderItemImage:HashMap<String,String>){
        selectedItems=orderItem
        imageMap=orderItemImage
    }

    /**
     * Reports whether the package com.whatsapp is installed by asking PackageManager for its info,
     * and NameNotFoundException means it is not installed. context!! requires that at least one
     * row has already been created.
     */
    fun WhatsAppValidation(): Boolean {
        val packageName = "com.whatsapp"
        val packageManager: PackageManager = context!!.getPackageManager()
        var isInstalled= false
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            isInstalled=true
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled=false
        }
        return isInstalled
    }

    // Extension function to apply the SafeClickListener
    fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { v -> onSafeClick(v) })
    }


    // Names the row holders use for the members above.
    private val showEmpty: Boolean get() = isEmptyStateShown

    private fun getShowAll(): Boolean = showAll

    /**
     * The showEmpty property above already compiles to a JVM getter named getShowEmpty, so this
     * function is given a different JVM name to avoid a clashing signature.
     */
    @JvmName("showEmptyOf") private fun getShowEmpty(): Boolean = isEmptyStateShown

    /**
     * Nullable, because placeholder positions give null, and the holders' bind methods test for
     * that.
     */
    private fun getItemAt(position: Int): OrderItem? = getItem(position)

    private fun getOrderListener(): OrderActionListener? = actionListener

    private fun getExpanded(): Boolean = expanded

    /**
     * Selection mode is hasShipmentFlag, written by setSelectionMode and updateShipmentFlag.
     */
    private fun getSelectionMode(): Boolean = hasShipmentFlag

    /**
     * Reads lastUpdated rather than highlightedOrderId, so once the row resets it to 0 the
     * highlight stops matching.
     */
    private fun getLastUpdated(): Long = lastUpdated

    private fun getImageMap(): HashMap<String, String> = imageMap

    private fun getCourierIdDetails(): HashMap<Long, Pair<String, String>> = courierIdDetails

    /**
     * Forwards to resolveRiskReason with the same arguments. The without-courier row calls it with
     * binding.C's own context.
     */
    private fun resolveRiskReasonFor(context: Context, level: String?, reason: String?): String =
        resolveRiskReason(context, level, reason)

    private fun getRiskStyleFor(context: Context, level: String?): Pair<Int, Drawable?> =
        getRiskStyle(context, level)

    @JvmName("setOnSafeClickListenerOn") private fun setOnSafeClickListener(view: View, onSafeClick: (View) -> Unit) {
        view.setOnClickListener(SafeClickListener(onSafeCLick = onSafeClick))
    }
}
