package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.tn.bd
import com.microsoft.clarity.tn.pa
import com.microsoft.clarity.tn.qa
import com.microsoft.clarity.xp.c0
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem

class OrdersPaging3PagerAdapter : PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderItem>() {
            // Orders are matched by id, and content by data-class equality, so an in-place flag
            // change made on the same instance is not seen as a difference; notifyItemChanged is
            // needed to redraw.
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                return oldItem == newItem
            }
        }

        private val VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
    }

    private var context: Context? = null

    private var imageMap = hashMapOf<String, String>()


    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Status codes 1, 2 and 21 use the layout without a courier (pa); every other order uses the
     * full row (qa). A null placeholder would make the cast fail, so this relies on getItem
     * returning loaded items.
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

    fun bindActionButton(binding: pa, item: OrderItem?) {
        // Status 21 gets the return action; every other status gets the ship action. Both use the
        // same style, and nothing changes if no context is cached yet.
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
     * Changes the item in place and only redraws its row; the change is lost when the next
     * PagingData replaces the item.
     */
    fun updatePackageImagesExists(position: Int, exists: Boolean) {
        getItem(position)?.is_package_images_exists = exists
        notifyItemChanged(position)
    }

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

        foundPosition?.let { position ->
            if (position < itemCount && position >= 0) {
                getItem(position)?.let { item ->
                    item.is_package_images_exists = exists
                    notifyItemChanged(position)
                }
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderItemViewHolder) {
            holder.bind(position)
        } else if (holder is OrderWithoutCourierItemViewHolder) {
            holder.bind(position)
        } else {
            (holder as LoadMoreViewHolder).bindViews()
        }
    }


    /**
     * The first parent's context is cached for later drawable, colour and string lookups; holders
     * created before it is set get no background in their init block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(context == null) context = parent.context
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = qa.c(LayoutInflater.from(parent.context),parent,false)
            OrderItemViewHolder(binding)
        }else if (viewType == VIEW_TYPE_LOADING){
            val binding = pa.c(LayoutInflater.from(parent.context),parent,false)
            OrderWithoutCourierItemViewHolder(binding)
        }else{
            // Unreachable through getItemViewType, which only returns the item and loading types.
            val binding = bd.c(LayoutInflater.from(parent.context),parent,false)
            LoadMoreViewHolder(binding)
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

    inner class OrderItemViewHolder(private val binding: qa) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            context.let {
                it?.let { y ->
                    binding.h.background = c0.a(R.color.light_blue, R.dimen.margin_smallest, y)
                }
            }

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
                            // The label shown in C is split on ':' into a label and a value; for
                            // "AWB: 123" the label is "AWB:" and the value is " 123". Any text
                            // after a second colon is dropped, and text with no colon yields an
                            // empty value.
                            val displayText = binding.C.text.toString()
                            val parts = displayText.split(":")
                            val labelPart = if (parts.isNotEmpty()) parts[0] + ":" else ""
                            val valuePart = if (parts.size >= 2) parts[1] else ""

                            actionListener?.onItemInfoClicked(item, false, labelPart, valuePart)
                        }

                    }
                }
            }

            // A long press always opens the order, even when the row is selected, and returns true
            // so the plain click is not fired as well.
            binding.s.setOnLongClickListener {onItemViewClick(this,this@OrdersPaging3PagerAdapter,it) }



            setOnSafeClickListener(binding.q) {
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition) != null) {
                    actionListener?.onCheckChanged(
                        getItem(adapterPosition) as OrderItem,
                        expanded,
                        adapterPosition
                    )
                }
            }

            setOnSafeClickListener(binding.G) {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val text = binding.G.text.toString()

                        // The action button is dispatched on its visible text, so these strings
                        // must match exactly, case included, whatever text the layout or binder
                        // puts on G; any other text does nothing.
                        if (
                            text.equals(
                                context?.getString(R.string.btn_txt_eway_upload),
                                ignoreCase = false
                            )
                        ) {
                            // getItem can return null for a placeholder, and this cast would then
                            // throw.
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

    }

    private var expanded = false
    private var allSelected = false
    private var actionListener: OrderActionListener? = null
    private var isReturnMode = false
    private var highlightedOrderId: Long = 0L
    private var loading = false
    private var selectedItems = hashMapOf<Int, OrderItem>()

    interface OrderActionListener {
        fun onItemInfoClicked(
            item: OrderItem?,
            isChecked: Boolean,
            labelPart: String,
            valuePart: String
        )

        fun onEwayUploadClicked(item: OrderItem)

        fun onItemClicked(item: OrderItem?, isChecked: Boolean, position: Int)
        fun onItemClicked2(item: OrderItem?, isChecked: Boolean, position: Int)
        fun onHighlightShown(position: Int)
        fun onItemDeselected(position: Int)
        fun onCheckChanged(item: OrderItem?, isChecked: Boolean, position: Int)
        fun onItemSelected(item: OrderItem)
        fun onItemRemoved(item: OrderItem)
        fun onCreateReturnClicked(item: OrderItem)
        fun onCancelClick(item: OrderItem)
    }


    // Ignores clicks that come within debounceInterval milliseconds of the last accepted one.
    class SafeClickListener(
        private var debounceInterval: Int = 1000,
        private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        /**
         * lastClickTime starts at 0, so the first click is always accepted once elapsedRealtime
         * exceeds the interval; with the default 1000 ms, a click 400 ms after an accepted one is
         * dropped and does not reset the timer.
         */
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }

}
