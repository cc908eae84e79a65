/*
 * Shows a paged list of weight dispute records in a RecyclerView: one row per WeightData, plus a
 * trailing load-more footer when filterStatus asks for one. PagingDataAdapter supplies the items
 * and compares them through diffCallback. getItemCount and getItemViewType add the footer slot,
 * onCreateViewHolder picks the holder, and WeightDisputeVh.bind fills a row. Every row shares the
 * courier image map set through setCourierImages and the context cached when the first view is
 * created. setSelectionListener must be called before any row is tapped, because the click handler
 * reads the lateinit listener.
 */
package com.cylezo.cylezo.revamp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.dq.ThrottledClickListener
import com.microsoft.clarity.tn.ItemWeightDisputedListBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.weightreconcilation.WeightData
import com.cylezo.cylezo.revamp.utility.WeightDisputeStatus
import com.cylezo.cylezo.revamp.utility.WeightEscalationStatus
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * The base holder type is RecyclerView.ViewHolder so that the item holder and the footer holder
 * can come from the same adapter.
 */
class WeightDisputedListAdapter : PagingDataAdapter<WeightData, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Drives shouldShowLoadMore; while it is null no footer slot is added.
     */
    private var filterStatus: Int? = null

    /**
     * Values null, 0, 2, 3 and 4 give false; any other value, such as 1 or 5, adds one footer slot
     * after the paged items.
     */
    private fun shouldShowLoadMore(): Boolean {
        return when (filterStatus) {
            null, 0, 2, 3, 4 -> false
            else -> true
        }
    }

    /**
     * Receives the tapped item and the image URL mapped to its courier, or an empty string when no
     * image is mapped.
     */
    interface SelectionListener {
        fun onItemSelected(data: WeightData, courierImage: String)
    }

    companion object {
        /*
        * view type load more
        * */
        private val loadMoreViewType = 0

        /*
        * view type data
        * */
        private val itemViewType = 1

        /*
         * diff callback
         * */
        private val diffCallback = object : DiffUtil.ItemCallback<WeightData>() {
            // Both checks compare with WeightData.equals, so the two always agree; DiffUtil asks
            // areContentsTheSame only after this returns true, so that call is then true as well.
            override fun areItemsTheSame(
                oldItem: WeightData,
                newItem: WeightData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WeightData,
                newItem: WeightData
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    /*
    * courier image map, keyed by lowercase courier name
    * */
    private var courierImageMap = HashMap<String, String>()

    /*
    * context
    * */
    private var context: Context? = null

    /*
    * selection listener
    * */
    private lateinit var selectionListener: SelectionListener

    /*
     * adding load more layout
     * */
    override fun getItemCount(): Int {
        // With 10 paged items and the footer enabled this returns 11; position 10 is then the
        // footer.
        return super.getItemCount() + if (shouldShowLoadMore()) 1 else 0
    }

    /*
    * set view type
    * */
    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the footer, and only while shouldShowLoadMore is true;
        // otherwise every position is an item row.
        return if (position == itemCount - 1 && shouldShowLoadMore()) {
            loadMoreViewType
        } else
            itemViewType
    }

    /*
    * bind item based on view holder type
    * */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a WeightDisputeVh is cast to LoadMoreViewHolder, so
        // onCreateViewHolder must return one of these two types.
        if (holder is WeightDisputeVh) {
            holder.bind(position)
        } else
            (holder as LoadMoreViewHolder).bindViews()
    }

    /*
    * create viewholder
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The first parent's context is kept and later used by bind for colors and drawables; bind
        // skips that styling while context is null.
        if (context == null)
            context = parent.context
        if (viewType == itemViewType) {
            val binding = ItemWeightDisputedListBinding.c(LayoutInflater.from(parent.context), parent, false)
            return WeightDisputeVh(binding)
        }
        // Any viewType other than itemViewType gets the footer layout.
        val itemView = LayoutInflater.from(context!!).inflate(R.layout.load_more_layout, parent, false)
        return LoadMoreViewHolder(itemView)
    }

    /*
    * set courier image for list
    * */
    fun setCourierImages(imageMap: HashMap<String, String>) {
        courierImageMap.clear()
        // Copies the caller's map, so the caller changing its own map later does not alter the
        // images shown here.
        courierImageMap = HashMap(imageMap)
        // Rebinds every row so that images already on screen pick up the new map.
        notifyDataSetChanged()
    }

    /*
* view holder for load more
* handles the loading views
* */
    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var loadMoreLayout: LinearLayout
        private lateinit var progressLoader: SimpleArcLoader

        /**
         * Looks up the footer's two views by id each time the footer is bound.
         */
        fun bindViews() {
            loadMoreLayout = itemView.findViewById(R.id.load_more)
            progressLoader = itemView.findViewById(R.id.avi_progress)
        }
    }

    /*
    * view holder for weight dispute list item
    * */
    inner class WeightDisputeVh(private val binding: ItemWeightDisputedListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // setSafeOnClickListener wraps this handler in ThrottledClickListener rather than
            // setting it directly.
            binding.root.setSafeOnClickListener {
                try {
                    // If adapterPosition is out of range for the current items, getItem throws
                    // IndexOutOfBoundsException, which the catch below logs instead of passing the
                    // click on.
                    val data = getItem(adapterPosition)
                    if (data != null) {
                        // The image key is the courier name lowercased with Locale.ENGLISH, the
                        // same key bind uses; a null name becomes the text "null", which finds no
                        // entry and falls back to "".
                        selectionListener.onItemSelected(
                            data,
                            courierImageMap[data.courierName.toString().lowercase(Locale.ENGLISH)]
                                ?: ""
                        )
                    }
                } catch (ex: IndexOutOfBoundsException) {
                    Log.e("index", ex.message ?: "")
                }

            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val data = getItem(position)
            if (data != null) {
                val orderId = data.channelOrderId ?: ""
                // Escalation text wins when it is not blank; otherwise the dispute text is used,
                // for example escalation "" with dispute "discrepancy raised" shows "Discrepancy
                // Raised" after capitalizeWords.
                val  status = data.weightEscalation?.takeIf { it.isNotBlank() } ?: data.weightDispute ?: ""
                val courierName = data.courierName ?: ""
                // The numbers are shown with plain toString, so a charged weight of 0.5 becomes
                // "0.5Kg".
                val chargedWeight = data.chargedWeightDouble.toString()
                val appliedWeight = data.appliedWeightDouble.toString()
                val discrepancyDate = data.discrepancyRaisedOn ?: ""
                // formatDate may return null, which becomes an empty date and leaves only the
                // label prefix in the spannable below.
                val formattedDate = data.formatDate(discrepancyDate) ?: ""
                val awbNo = data.awbCode.toString()
                val courier = data.courierName.toString()

                binding.u.text = "#${orderId}"
                binding.q.text = status.capitalizeWords()
                binding.m.text = courierName
                binding.j.text = "${chargedWeight}Kg"
                binding.c.text = "${appliedWeight}Kg"

                /*
                * show days remaining only when days are left
                * */
                if (!data.daysLeft.isNullOrEmpty() && data.daysLeft.orEmpty().toInt() > 0) {
                    // Reached only when daysLeft is non-empty text that parses as an Int above 0;
                    // the shown number comes from nonNegativeDaysLeft, so "3" gives "3 Days
                    // Remaining".
                    val nonNegativeDays = data.nonNegativeDaysLeft
                    binding.n.visibility = View.VISIBLE
                    binding.n.text = "%d Days Remaining".format(nonNegativeDays)
                } else {
                    // Hidden explicitly so that a recycled row does not keep a count from an item
                    // bound earlier.
                    binding.n.visibility = View.GONE
                }
                // escalation status 0 means the item is styled by its dispute status
                val shouldShowStrip = data.weightEscalationStatus != 0
                // Reset on every bind because holders are reused across items.
                binding.y.setBackgroundColor(Color.WHITE)

                context?.let { ctx ->
                    val weightEscalation = data.weightEscalationStatus
                    val weightDispute = data.weightDisputeStatus
                    // The first matching branch wins. Statuses are matched by enum ordinal, so
                    // reordering the constants of WeightEscalationStatus or WeightDisputeStatus
                    // changes which style a row gets.
                    when {
                        // Escalation branches apply only when weightEscalationStatus is non-zero;
                        // dispute branches apply only when it is 0, so exactly one of the two
                        // status fields decides the style.
                        weightEscalation == WeightEscalationStatus.Raised.ordinal && shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.days_remaining_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.new_discrepancy_bg)
                        }
                        weightEscalation == WeightEscalationStatus.InProgress.ordinal && shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.days_remaining_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.new_discrepancy_bg)
                        }

                        // Reached when escalation status is 0, for example a dispute status equal
                        // to the Discrepancy ordinal gets the same style as a raised escalation.
                        weightDispute == WeightDisputeStatus.Discrepancy.ordinal && !shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.days_remaining_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.new_discrepancy_bg)
                        }
                        weightDispute == WeightDisputeStatus.DisputeRaised.ordinal && !shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.chat_dispute_raised_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.dispute_raised_bg)
                        }
                        weightDispute == WeightDisputeStatus.DiscrepancyRejectedByCourier.ordinal&& !shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.chat_dispute_raised_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.dispute_raised_bg)
                        }

                        weightEscalation == WeightEscalationStatus.Resolved.ordinal && shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.dispute_closed_bg)
                        }
                        weightEscalation == WeightEscalationStatus.Closed.ordinal && shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.dispute_closed_bg)
                        }
                        weightEscalation == WeightEscalationStatus.AutoClosed.ordinal && shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.dispute_closed_bg)
                        }
                        weightDispute == WeightDisputeStatus.DiscrepancyAcceptedByCourier.ordinal && !shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.auto_accept_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.auto_accept_bg)
                        }
                        weightDispute == WeightDisputeStatus.AutoAccept.ordinal && !shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.auto_accept_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.auto_accept_bg)
                        }
                        weightDispute == WeightDisputeStatus.SRCredit.ordinal && !shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.auto_accept_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.auto_accept_bg)
                        }
                        weightDispute == WeightDisputeStatus.DiscrepancyAccepted.ordinal && !shouldShowStrip -> {
                            binding.q.setTextColor(ContextCompat.getColor(ctx, R.color.auto_accept_text_color))
                            binding.q.background = ContextCompat.getDrawable(ctx, R.drawable.auto_accept_bg)
                        }
                    }
                }



                val spannable =
                    SpannableString("Discrepancy Raised On: $formattedDate")

                context?.let {
                    // 23 is the length of the prefix "Discrepancy Raised On: ", so only the date
                    // text after it is recoloured, up to the end of the string.
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.dashboard_text_secondary_color
                            )
                        ),
                        23,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.p.text = spannable
                binding.e.text = awbNo
                try {
                    // A null path is passed when no image is mapped; Picasso then cancels any
                    // earlier request for the view and shows the placeholder.
                    val imageUrl = courierImageMap[courier.lowercase(Locale.ENGLISH)]?.takeIf { it.isNotEmpty() }
                    // An empty mapped value is turned into null by takeIf, so both a missing and
                    // an empty entry take the null path described above.
                    Picasso.get().load(imageUrl).placeholder(R.drawable.product_details)
                        .error(R.drawable.product_details).into(binding.l)
                } catch (ex: Exception) {
                    // Any exception from loading the image is handed to ignoreException, and the
                    // rest of the row stays bound.
                    ignoreException(ex)
                }
            }
        }

    }

    /*
    * set selection listener for item click
    * */
    fun setSelectionListener(listener: SelectionListener) {
        // Must be called before any row is clicked, because reading the lateinit property while it
        // is unset throws.
        selectionListener = listener
    }

    /**
     * Extension function to set a safe click listener
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        // Declared as a member extension, so it can only be called inside this adapter;
        // setOnClickListener replaces any listener the view already had.
        val safeClickListener = ThrottledClickListener { view ->
            onSafeClick(view)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * Splits on single spaces and capitalizes the first character of each piece, so "auto closed"
     * becomes "Auto Closed"; runs of spaces keep their empty pieces and stay as they are.
     */
    fun String.capitalizeWords(): String =
        split(" ").joinToString(" ") { it.capitalize() }

}
