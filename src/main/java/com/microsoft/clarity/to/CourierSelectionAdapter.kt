package com.microsoft.clarity.to

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import java.util.Locale

/**
 * Courier choice list of the ship-an-order flow (one tab: all, air or surface). A row shows the
 * courier's logo, name, rate and expected delivery; a tap selects it and tells [onSelected].
 * With "instant only" set, only couriers listed as instant are shown.
 */
open class CourierSelectionAdapter : RecyclerView.Adapter<CourierSelectionAdapter.ViewHolder>() {

    class ViewHolder(
        val row: LinearLayout,
        val logo: ImageView,
        val name: TextView,
        val rate: TextView,
        val details: TextView
    ) : RecyclerView.ViewHolder(row)

    protected val couriers = ArrayList<Courier>()
    protected val logos = HashMap<String, String>()
    private val instantCourierIds = ArrayList<Int>()
    private var pickupTodayMessage = ""
    private var pickupTomorrowMessage = ""
    private var labelText = ""
    private val pickupTomorrowTimes = ArrayList<Int>()
    private var instantOnly = false
    private var selectedPosition = RecyclerView.NO_POSITION
    private var shippingAmount = 0.0
    protected var onSelected: ((Courier, Int) -> Unit)? = null

    private val shown: List<Courier>
        get() = if (instantOnly) couriers.filter { instantCourierIds.contains(it.courierCompanyId) } else couriers

    @SuppressLint("NotifyDataSetChanged")
    protected fun submit(list: List<Courier>, amount: Double, selectedIndex: Int, listener: (Courier, Int) -> Unit) {
        couriers.clear()
        couriers.addAll(list)
        shippingAmount = amount
        selectedPosition = selectedIndex
        onSelected = listener
        notifyDataSetChanged()
    }

    /** Clears the chosen courier and redraws the rows. */
    @SuppressLint("NotifyDataSetChanged")
    protected fun clearSelected() {
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun putLogos(map: HashMap<String, String>) {
        logos.clear()
        logos.putAll(map)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun putPickupMessages(
        instantCouriers: ArrayList<Int>,
        todayMessage: String,
        tomorrowMessage: String,
        label: String,
        tomorrowTimes: ArrayList<Int>
    ) {
        instantCourierIds.clear()
        instantCourierIds.addAll(instantCouriers)
        pickupTodayMessage = todayMessage
        pickupTomorrowMessage = tomorrowMessage
        labelText = label
        pickupTomorrowTimes.clear()
        pickupTomorrowTimes.addAll(tomorrowTimes)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun showInstantOnly(only: Boolean) {
        val chosen = shown.getOrNull(selectedPosition)
        instantOnly = only
        selectedPosition = if (chosen == null) RecyclerView.NO_POSITION else shown.indexOfFirst { it === chosen }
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
        val courier = shown[position]
        holder.name.text = courier.courierName ?: ""
        holder.rate.text = "\u20B9 " + (courier.rate ?: shippingAmount)
        val lines = ArrayList<String>()
        courier.estimatedDeliveryDays?.takeIf { it.isNotEmpty() }?.let { lines.add("Delivery in $it days") }
        if (instantCourierIds.contains(courier.courierCompanyId) && pickupTodayMessage.isNotEmpty()) {
            lines.add(pickupTodayMessage)
        } else if (pickupTomorrowMessage.isNotEmpty()) {
            lines.add(pickupTomorrowMessage)
        }
        holder.details.text = lines.joinToString("\n")
        holder.row.setBackgroundColor(if (position == selectedPosition) 0xFFE3F2FD.toInt() else Color.TRANSPARENT)
        val url = logos[(courier.courierName ?: "").lowercase(Locale.getDefault()).trim()]
        if (url.isNullOrEmpty()) {
            Glide.with(holder.logo).clear(holder.logo)
            holder.logo.setImageDrawable(null)
        } else {
            Glide.with(holder.logo).load(url).into(holder.logo)
        }
        holder.row.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onSelected?.invoke(courier, selectedPosition)
        }
    }

    override fun getItemCount(): Int = shown.size
}
