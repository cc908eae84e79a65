/*
 * Shows pickup escalation records in a paged RecyclerView, binding each loaded record to an
 * inflated item layout with its manifest id, generation date, order count, provider, coloured
 * status and provider logo. Paging supplies records through DIFF_CALLBACK, which matches entries
 * by id plus manifest id. Unloaded positions come back null and get a separate, unbound layout.
 * Clicks on the row, its options button and its signature button are debounced and passed to an
 * EscalationListener set through setListener. Logo URLs come from a map handed in by
 * updateImageMap, which redraws every row.
 */
package com.cylezo.cylezo.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.ItemPickupEscalationPaging3Binding
import com.microsoft.clarity.xp.DateHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.squareup.picasso.Picasso
import java.util.HashMap
import java.util.Locale

class PickupEscalationPaging3Adapter :
    PagingDataAdapter<PickupEscalationData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Taken from the first parent seen in onCreateViewHolder. Until then bind skips the colour
     * spans, and afterwards the same context is reused for all later inflations.
     */
    private var context: Context? = null
    private var listener: EscalationListener? = null
    /**
     * Maps lowercased provider names to logo URLs. It is empty until updateImageMap runs, so logos
     * show the fallback drawable before then.
     */
    private var imageMap: HashMap<String, String> = HashMap()

    companion object {
        private const val TYPE_LOAD_MORE = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_PLACEHOLDER = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PickupEscalationData>() {
            override fun areItemsTheSame(
                oldItem: PickupEscalationData,
                newItem: PickupEscalationData
            ): Boolean {
                // Identity needs both id and manifest id to match, so two records sharing an id
                // under different manifests count as different rows.
                return oldItem.id == newItem.id && oldItem.manifestId == newItem.manifestId
            }

            override fun areContentsTheSame(
                oldItem: PickupEscalationData,
                newItem: PickupEscalationData
            ): Boolean {
                // A row is rebound only when one of the compared fields differs, such as a status
                // change or a different list of order ids.
                return oldItem.status == newItem.status &&
                        oldItem.id == newItem.id &&
                        oldItem.manifestId == newItem.manifestId &&
                        oldItem.provider == newItem.provider &&
                        oldItem.status == newItem.status &&
                        oldItem.ordersIds == newItem.ordersIds
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With placeholders on, Paging returns null for positions not yet loaded, so those rows
        // get the placeholder type and a different layout.
        return if (getItem(position) != null) TYPE_ITEM else TYPE_PLACEHOLDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder and load-more holders are left unbound, so only loaded records reach bind.
        if (holder is ViewHolder) {
            getItem(position)?.let { holder.bind(it) }
        }
    }

    inner class ViewHolder(private val binding: ItemPickupEscalationPaging3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder, so the record is looked up by adapter position at click
            // time rather than captured, which keeps it correct after the holder is recycled.
            binding.root.setSafeOnClickListener {
                try {
                    if (getItem(adapterPosition) != null) {
                        listener?.onItemClick(getItem(adapterPosition) as PickupEscalationData)
                    }
                } catch (e: Exception) {
                    // A failed lookup or listener call is swallowed, so a click never crashes the
                    // list.
                    e.ignoreException()
                }
            }

            binding.moreOptions.setSafeOnClickListener {
                try {
                    // Like the item click, the item is re-read and null-checked at click time.
                    if (getItem(adapterPosition) != null) {
                        listener?.onMoreOptionsClick(getItem(adapterPosition) as PickupEscalationData)
                    }
                } catch (e: Exception) {
                    e.ignoreException()
                }
            }
        }

        fun bind(pickupEscalationData: PickupEscalationData) {
            binding.l.text = pickupEscalationData.manifestId

            val date = pickupEscalationData.createdAt
            // The prefix before the newline is 23 characters, so the span starting at index 23
            // covers the newline and the formatted date. For example, a 20-character date makes
            // the span run from 23 to 44.
            val generatedOnText =
                "Manifest Generated On: \n${DateHelper.F(date, "dd MMM yyyy, hh:mm a")}"
            val spannable = SpannableString(generatedOnText)
            context?.let {
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it,
                            R.color.passbook_text_secondary_color
                        )
                    ),
                    23,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.i.text = spannable
            // Set again on every bind so the lambda captures this record's manifest id. Each call
            // also creates a new debounced listener, so the debounce window restarts after a
            // rebind.
            binding.getSignatureBtn.setSafeOnClickListener {
                listener?.onSignatureClick(pickupEscalationData.manifestId)
            }
            // Exactly one of the signature button and the other view is visible, chosen by whether
            // the signature was already taken.
            if (pickupEscalationData.signatureTaken) {
                binding.getSignatureBtn.visibility = View.GONE
                binding.r.visibility = View.VISIBLE
            } else {
                binding.getSignatureBtn.visibility = View.VISIBLE
                binding.r.visibility = View.GONE
            }
            // "No of Orders: " is 14 characters. With three order ids the text is "No of Orders:
            // 3", and the colour and bold spans cover just the "3" at index 14.
            val provider = "No of Orders: ${pickupEscalationData.ordersIds.size}"
            val spannable2 = SpannableString(provider)
            context?.let {
                spannable2.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it,
                            R.color.passbook_text_primary_color
                        )
                    ),
                    14,
                    spannable2.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable2.setSpan(
                    StyleSpan(Typeface.BOLD),
                    14,
                    spannable2.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.p.text = spannable2

            binding.e.text = pickupEscalationData.provider
            binding.q.text = pickupEscalationData.status
            // Text colour and background are both derived from the status string, so they change
            // together with it.
            binding.q.setTextColor(
                AppUtilities.f(
                    pickupEscalationData.status,
                    context
                )
            )
            binding.q.background =
                AppUtilities.e(pickupEscalationData.status, context)
            // Lowercasing with Locale.ENGLISH keeps the lookup independent of the device language.
            // Any exception thrown while starting the image load is ignored.
            try {
                // A missing provider entry yields the string "null", which falls back to the error drawable
                val imageUrl = imageMap[pickupEscalationData.provider.lowercase(Locale.ENGLISH)].toString()
                Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.product_details)
                    .error(R.drawable.product_details)
                    .into(binding.d);
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
    }


    fun updateImageMap(imageMap: HashMap<String, String>) {
        // The incoming map is copied, so later changes by the caller do not reach the adapter.
        // notifyDataSetChanged then rebinds every row so the logos reload with the new URLs.
        this.imageMap.clear()
        this.imageMap = HashMap(imageMap)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the first parent's context is kept, and later calls reuse it for the load-more and
        // placeholder inflations.
        if (this.context == null) {
            this.context = parent.context;
        }
        if (viewType == TYPE_ITEM) {
            val binding =
                ItemPickupEscalationPaging3Binding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewHolder(binding);
        } else if (viewType == TYPE_LOAD_MORE) {
            val view = LayoutInflater.from(context!!)
                .inflate(R.layout.load_more_layout, parent, false);
            return LoadMoreViewHolder(view);
        } else {
            // Placeholder rows, and any view type other than item or load-more, use the
            // item_date_escalation layout.
            val view =
                LayoutInflater.from(context!!)
                    .inflate(R.layout.item_date_escalation, parent, false)
            return DateEscalationViewHolder(view)
        }
    }

    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class DateEscalationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setListener(listener: EscalationListener) {
        this.listener = listener
    }

    interface EscalationListener {
        fun onSignatureClick(get: String)
        fun onMoreOptionsClick(pickupData: PickupEscalationData)
        fun onItemClick(pickupData: PickupEscalationData)
    }

    /**
     * Wraps the handler in its own DebouncedClickListener, so each view keeps a separate
     * last-click time. Errors while registering are swallowed.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        try {
            val safeClickListener = DebouncedClickListener {
                onSafeClick(it)
            }
            setOnClickListener(safeClickListener)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Drops clicks that arrive within intervalMillis of the last accepted click. Time is measured
     * with elapsedRealtime, so changes to the wall clock do not affect it.
     */
    class DebouncedClickListener(
        private var intervalMillis: Int = 1000,
        private val onSafeClick: (View) -> Unit,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // Rejected clicks do not move lastClickTime. For example, if a click is accepted at
            // 5000 ms, a click at 5600 ms is dropped and one at 6100 ms goes through. Because
            // lastClickTime starts at 0, the first click passes once the clock reads at least the
            // interval.
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return

            lastClickTime = SystemClock.elapsedRealtime()
            onSafeClick(v)
        }
    }
}
