package com.microsoft.clarity.qn

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.api.response.codreconciliation.CODReconciliationAWBData
import java.util.Locale

/**
 * Shipments (AWBs) paid out in one COD remittance: AWB, order, courier (with its logo), delivery
 * date and amount. A tapped row goes to the listener.
 */
class CodRemittanceAwbAdapter(private val listener: a_2) : RecyclerView.Adapter<CodRemittanceAwbAdapter.RowHolder>() {

    interface a_2 {
        fun a(data: CODReconciliationAWBData)
    }

    private val rows = ArrayList<CODReconciliationAWBData>()
    private var courierLogos: Map<String, String> = emptyMap()

    class RowHolder(
        root: LinearLayout,
        val logo: ImageView,
        val awb: TextView,
        val order: TextView,
        val courier: TextView,
        val delivered: TextView,
        val total: TextView,
    ) : RecyclerView.ViewHolder(root)

    /** Shows [list] as the rows. */
    fun p(list: ArrayList<CODReconciliationAWBData>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    /** Courier logos by lower-case courier name. */
    fun i(logos: Map<String, String>) {
        courierLogos = HashMap(logos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val logo = ImageView(context)
        root.addView(logo, LinearLayout.LayoutParams(padding * 3, padding * 3))
        val texts = List(5) { TextView(context).also { root.addView(it) } }
        return RowHolder(root, logo, texts[0], texts[1], texts[2], texts[3], texts[4])
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.awb.text = "AWB: ${row.awb.orEmpty()}"
        holder.order.text = "Order: ${row.channel_order_id}"
        holder.courier.text = row.courier.orEmpty()
        holder.delivered.text = "Delivered: ${row.delivered_date.orEmpty()}"
        holder.total.text = "Amount: ${row.total.orEmpty()}"
        val logoUrl = courierLogos[row.courier.orEmpty().lowercase(Locale.ENGLISH).trim()]
        if (logoUrl != null) Glide.with(holder.logo).load(logoUrl).into(holder.logo) else { Glide.with(holder.logo).clear(holder.logo); holder.logo.setImageDrawable(null) }
        holder.itemView.setOnClickListener { listener.a(row) }
    }

    override fun getItemCount(): Int = rows.size
}
