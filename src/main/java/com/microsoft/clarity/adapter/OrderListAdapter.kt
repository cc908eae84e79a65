/*
 * The rows are the orders, followed by at most one loading row. The loading flag drives both
 * getItemCount and getItemViewType, and any position at or past orders.size is the loading row.
 * setOrders replaces the list and redraws everything. appendOrders and updateLoadingState send
 * exact insert and remove notices. Both rely on the loading row always sitting at index
 * orders.size.
 */
package com.microsoft.clarity.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.pickupEscalation.OrderData

/**
 * Orders of a manifest, one row each (channel order id, AWB and status), with a loading row at
 * the end while the next page is fetched. A tap on an order goes to the [Listener].
 */
class OrderListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onOrderClicked(orderId: String, channelOrderId: String)
    }

    private val orders = ArrayList<OrderData>()
    private var listener: Listener? = null
    /**
     * True while the loading row is counted in getItemCount.
     */
    private var loading = false

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setOrders(list: List<OrderData>) {
        orders.clear()
        orders.addAll(list)
        notifyDataSetChanged()
    }

    fun appendOrders(list: List<OrderData>) {
        val start = orders.size
        orders.addAll(list)
        // The orders are inserted at the old orders.size, which is the spot held by a visible
        // loading row, so that row moves down to the end. For example, 20 orders plus 10 more
        // inserts rows 20..29, and the loading row moves to 30.
        notifyItemRangeInserted(start, list.size)
    }

    /** Status 1 (loading) shows the loading row; any other status hides it. */
    fun updateLoadingState(progressStatus: Int) {
        val show = progressStatus == 1
        // Repeated calls with the same status send no notice, so the loading row is never inserted
        // twice or removed when absent.
        if (show == loading) return
        loading = show
        // With 20 orders the loading row is position 20, both when it is inserted and when it is
        // removed.
        if (show) notifyItemInserted(orders.size) else notifyItemRemoved(orders.size)
    }

    class OrderViewHolder(row: LinearLayout, val title: TextView, val subtitle: TextView) :
        RecyclerView.ViewHolder(row)

    class LoadingViewHolder(view: ProgressBar) : RecyclerView.ViewHolder(view)

    /**
     * View type 0 is an order and 1 is the loading row. onCreateViewHolder relies on the same
     * numbers.
     */
    override fun getItemViewType(position: Int): Int = if (position < orders.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == 1) {
            return LoadingViewHolder(ProgressBar(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
        // Converts 12dp to pixels. For example, density 2.0 gives 24 px.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context)
        val subtitle = TextView(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(subtitle)
        }
        return OrderViewHolder(row, title, subtitle)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has nothing to bind.
        if (holder !is OrderViewHolder) return
        val order = orders[position]
        holder.title.text = "#${order.channelOrderId}"
        // Empty or null values are dropped before joining. An AWB of "123" with an empty status
        // shows just "123".
        holder.subtitle.text = listOf(order.shipments.awb, order.status)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" | ")
        holder.itemView.setOnClickListener {
            // The order id is passed as text, together with the channel order id.
            listener?.onOrderClicked(order.id.toString(), order.channelOrderId)
        }
    }

    /**
     * For example, 20 orders while loading gives 21 rows.
     */
    override fun getItemCount(): Int = orders.size + if (loading) 1 else 0
}
