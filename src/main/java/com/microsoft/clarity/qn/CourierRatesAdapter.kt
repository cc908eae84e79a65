package com.microsoft.clarity.qn

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.domain.Courier
import java.util.Locale

/**
 * Courier rates of the rate calculator (one tab: all, air or surface): logo, name, rate, expected
 * delivery and, for COD orders, the COD charge. [logos] maps a courier's lower-cased name to its
 * logo URL.
 */
class CourierRatesAdapter(
    private val couriers: ArrayList<Courier>,
    private val isCodOrder: Boolean,
    private var logos: HashMap<String, String>,
    private val isReturnOrder: Boolean
) : RecyclerView.Adapter<CourierRatesAdapter.ViewHolder>() {

    class ViewHolder(
        row: LinearLayout,
        val logo: ImageView,
        val name: TextView,
        val rate: TextView,
        val details: TextView
    ) : RecyclerView.ViewHolder(row)

    /** Replaces the logo map and redraws the rows. */
    @SuppressLint("NotifyDataSetChanged")
    fun v(logos: HashMap<String, String>) {
        this.logos = logos
        notifyDataSetChanged()
    }

    /** Replaces the couriers shown. */
    @SuppressLint("NotifyDataSetChanged")
    fun w(list: List<Courier>) {
        val copy = ArrayList(list)
        couriers.clear()
        couriers.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val logo = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams((40 * density).toInt(), (40 * density).toInt())
        }
        val name = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val rate = TextView(context)
        val details = TextView(context)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, 0, 0, 0)
            addView(name)
            addView(rate)
            addView(details)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            addView(logo)
            addView(texts)
        }
        return ViewHolder(row, logo, name, rate, details)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val courier = couriers[position]
        holder.name.text = courier.courierName ?: ""
        holder.rate.text = "\u20B9 " + Courier.rateToString(courier.rate)
        val lines = ArrayList<String>()
        courier.estimatedDeliveryDays?.takeIf { it.isNotEmpty() }?.let {
            lines.add(if (isReturnOrder) "Return in $it days" else "Delivery in $it days")
        }
        if (isCodOrder) {
            courier.cod_charges?.takeIf { it.isNotEmpty() }?.let { lines.add("COD charges: \u20B9 $it") }
        }
        holder.details.text = lines.joinToString("\n")
        val url = logos[(courier.courierName ?: "").lowercase(Locale.getDefault()).trim()]
        if (url.isNullOrEmpty()) {
            Glide.with(holder.logo).clear(holder.logo)
            holder.logo.setImageDrawable(null)
        } else {
            Glide.with(holder.logo).load(url).into(holder.logo)
        }
    }

    override fun getItemCount(): Int = couriers.size
}
