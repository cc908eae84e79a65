/*
 * Shows paged COD remittance records as cards, optionally followed by one extra load-more row. The
 * item count and view type both depend on statusFilter, so a trailing slot appears or vanishes
 * with it, and that slot is rendered by LoadMoreViewHolder. onCreateViewHolder must run before any
 * binding, because it captures the context, the shared card background and the rupee symbol that
 * every ViewHolder reads. A click on a card goes through ThrottledClickListener, looks up the item
 * at click time and hands it to the OnItemClickListener given to setListener.
 */
package com.cylezo.cylezo.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.MaterialShapeDrawable
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.dq.ThrottledClickListener
import com.microsoft.clarity.ko.CodRemittanceItem
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R

class CODReconciliationListAdapter :
    PagingDataAdapter<CodRemittanceItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Taken from the first parent passed to onCreateViewHolder and reused afterwards; the status
     * colours in bind are applied only while it is set.
     */
    private var context: Context? = null
    /**
     * Decides whether a trailing load-more row exists; see shouldShowLoadMore.
     */
    private var statusFilter: Int? = null
    private var rupeeSymbol: String = ""
    /**
     * Built once and assigned as the background of every card in ViewHolder's init block.
     */
    private var cardBackground: android.graphics.drawable.Drawable? = null

    /**
     * setListener must be called before the first card click, because reading an uninitialized
     * lateinit property throws.
     */
    private lateinit var selectionListener: OnItemClickListener

    /**
     * Returns true only when statusFilter is something other than null, 0, 2, 3 or 4; for example,
     * 1 or 5 give true.
     */
    private fun shouldShowLoadMore(): Boolean {
        return when (statusFilter) {
            null, 0 -> false
            3,4,2 -> false
            else -> true
        }
    }
    /**
     * Adds one slot past the paged items when the load-more row applies, so 20 loaded items give
     * 21.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (shouldShowLoadMore()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Only the final slot gets the load-more type, and only when that slot was added: with 20
        // items plus the row, position 20 is load-more and positions 0 to 19 are items.
        return if (position == itemCount - 1 && shouldShowLoadMore()) VIEW_TYPE_LOAD_MORE else VIEW_TYPE_ITEM
    }

    /**
     * Dispatches on the holder's class rather than the view type, so any holder that is not a
     * ViewHolder is cast to LoadMoreViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(position)

            else -> (holder as LoadMoreViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The context and the card drawable are set up only on the first call.
        if (context == null) {
            context = parent.context
            context?.let {
                cardBackground =
               BackgroundDrawableUtils.a_4.c(
                    R.color.imageBackground,
                    R.color.white,
                    R.dimen.dp_1,
                    R.dimen.margin_smallest,
                    it
                )
            }
        }
        // Read on every call so that bind can prefix amounts with the symbol from resources.
        rupeeSymbol = context?.getString(R.string.rupee_symbol).orEmpty()
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cod_list_item2, parent, false)
            ViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context!!).inflate(R.layout.load_more_layout, parent, false)
            LoadMoreViewHolder(view)
        }
    }

    /**
     * Treats timestamp as seconds since the epoch and multiplies it by 1000 for Date's
     * milliseconds, so 86400 formats as 2 Jan 1970 in UTC, shifted to the device time zone.
     */
    fun formatDate(timestamp: Long): String {
        return DateFormat.format("d MMM yyyy", java.util.Date(timestamp * 1000)).toString()

    }

    fun setListener(listener: OnItemClickListener) {
        this.selectionListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val cardView: CardView = itemView.findViewById(R.id.codCardView)
        private val dateTv: TextView = itemView.findViewById(R.id.dateTv)
        private val crfIdTv: TextView = itemView.findViewById(R.id.crfIdTv)
        private val utrTv: TextView = itemView.findViewById(R.id.utrTv)
        private val statusTv: TextView = itemView.findViewById(R.id.remittanceStatusTv)
        private val amountTv: TextView = itemView.findViewById(R.id.remittanceAmountTv)

        /**
         * Click handling is attached once per holder, and the item is looked up through
         * adapterPosition at click time, so a recycled holder reports the row it currently shows.
         */
        init {
            cardView.background = cardBackground
            itemView.setSafeOnClickListener {
                try {
                    // A stale position, such as -1 after the row is removed, can make getItem
                    // throw IndexOutOfBoundsException; it is logged and the click is dropped.
                    getItem(adapterPosition)?.let {
                        selectionListener.onItemClick(it)
                    }
                }
                catch (indexOutOfBoundsException : IndexOutOfBoundsException){
                    Log.e("index" , indexOutOfBoundsException.message ?: "")
                }

            }
        }
        /**
         * Leaves the views untouched when getItem returns null for a position that has not loaded
         * yet.
         */
        fun bind(position: Int) {
        getItem(position)?.let { codItem ->
            val  createdAt = formatDate(codItem.created_at)
            val crfId=codItem.crf_id
            val utr=codItem.utr
            val status=codItem.status
            val remittedValue="$rupeeSymbol${codItem.remitted_value}"

            dateTv.text = createdAt
            crfIdTv.text = crfId
            utrTv.text = utr
            statusTv.text = status
            val fullText = "Remittance Amount: $remittedValue"
            val spannableString = SpannableString(fullText)

            val grayColor = ContextCompat.getColor(
                amountTv.context,
                R.color.dashboard_text_secondary_color
            )
            // Styling starts after the 19-character label, so only the symbol and the value are
            // grey and resized; with a 4-character value text, the spans run from 19 to 23.
            val startIndex = "Remittance Amount: ".length
            spannableString.setSpan(
                ForegroundColorSpan(grayColor),
                startIndex,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Converted to pixels because the one-argument AbsoluteSizeSpan takes a pixel size.
            val textSizePx = amountTv.context.resources.getDimensionPixelSize(R.dimen.regular_16dp)
            spannableString.setSpan(
                AbsoluteSizeSpan(textSizePx),
                startIndex,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            amountTv.text = spannableString


            // Set background and text colour based on status
            when {
                // Status text is compared ignoring case, so "REMITTANCE SUCCESS" matches this
                // branch.
                status.equals("Remittance success", ignoreCase = true) -> {
                    context?.let { ctx ->
                        statusTv.background = ContextCompat.getDrawable(ctx, R.drawable.auto_accept_bg)

                            statusTv.setTextColor(ContextCompat.getColor(ctx, R.color.auto_accept_text_color))

                    }
                }
                // These six in-progress statuses share one background and text colour.
                status.equals("Cod Payable", ignoreCase = true) ||
                        status.equals("Remittance Initiated", ignoreCase = true) ||
                        status.equals("Unprocessed", ignoreCase = true) ||
                        status.equals("Pending", ignoreCase = true) ||
                        status.equals("on hold", ignoreCase = true) ||
                        status.equals("Processing", ignoreCase = true) -> {
                    context?.let { ctx ->
                        statusTv.background = ContextCompat.getDrawable(ctx, R.drawable.remittance_initiated_bg)

                            statusTv.setTextColor(ContextCompat.getColor(ctx, R.color.chat_dispute_raised_text_color))

                    }
                }
                status.equals("Error", ignoreCase = true) -> {
                    context?.let { ctx ->
                        statusTv.background = ContextCompat.getDrawable(ctx, R.drawable.remittance_error_bg)

                            statusTv.setTextColor(ContextCompat.getColor(ctx, R.color.remittance_error_text_color))
                    }

                    }
                else -> {
                    // Covers every status not listed above, and also replaces any styling a
                    // recycled view kept from its previous row.
                    context?.let { ctx ->
                        statusTv.background = ContextCompat.getDrawable(ctx, R.drawable.remittance_default_bg)

                            statusTv.setTextColor(ContextCompat.getColor(ctx, R.color.remittance_default_text_color))

                    }
                }
            }
        }
    }

    }

    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var loadMore: LinearLayout
        private lateinit var aviProgress: SimpleArcLoader


        /**
         * Only looks up the row's views and sets nothing on them, so the row appears exactly as
         * the layout was inflated.
         */
        fun bind() {
            loadMore = itemView.findViewById(R.id.load_more)

            aviProgress = itemView.findViewById(R.id.avi_progress)

        }
    }
    /**
     * Installs the given lambda on the receiver view through ThrottledClickListener rather than as
     * a plain click listener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(ThrottledClickListener { view -> onSafeClick(view) })
    }

    interface OnItemClickListener {
        fun onItemClick(codItem: CodRemittanceItem)
    }

    companion object {
        private const val VIEW_TYPE_LOAD_MORE = 0
        private const val VIEW_TYPE_ITEM = 1
        /**
         * Both checks use equals, so identity and contents coincide: any field change makes
         * DiffUtil see a removal plus an insertion rather than an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CodRemittanceItem>() {
            override fun areItemsTheSame(oldItem: CodRemittanceItem, newItem: CodRemittanceItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CodRemittanceItem, newItem: CodRemittanceItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
