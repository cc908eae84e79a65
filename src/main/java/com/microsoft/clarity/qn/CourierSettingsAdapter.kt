package com.microsoft.clarity.qn

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.api.response.CourierSetting
import com.cylezo.cylezo.revamp.ui.activities.CourierSettingsActivity
import com.microsoft.clarity.fo.CourierSwitchListener
import java.util.Locale

/**
 * Courier settings list (active or inactive couriers): logo, name, rating and an on/off switch.
 * Flipping the switch goes to the screen's [a] listener; the rating comes from [ratings].
 */
class CourierSettingsAdapter(
    private val ratings: CourierSettingsActivity.CourierListListener,
    private val activity: CourierSettingsActivity
) : RecyclerView.Adapter<CourierSettingsAdapter.ViewHolder>() {

    class ViewHolder(
        row: LinearLayout,
        val logo: ImageView,
        val name: TextView,
        val details: TextView,
        val toggle: SwitchCompat
    ) : RecyclerView.ViewHolder(row)

    private val couriers = ArrayList<CourierSetting>()
    private val logos = HashMap<String, String>()
    private val values = HashMap<Int, Double>()
    private var listener: CourierSwitchListener? = null

    /** Shows [list]; switch flips go to [listener]. */
    @SuppressLint("NotifyDataSetChanged")
    fun y(list: List<CourierSetting>, listener: CourierSwitchListener) {
        val copy = ArrayList(list)
        couriers.clear()
        couriers.addAll(copy)
        values.clear()
        this.listener = listener
        notifyDataSetChanged()
    }

    /** Replaces the courier at [position] after a status change on the tab [tab]. */
    fun u(position: Int, tab: String, courierSetting: CourierSetting) {
        if (position !in couriers.indices) return
        couriers[position] = courierSetting
        notifyItemChanged(position)
    }

    /** Logo URLs by lower-cased courier name. */
    @SuppressLint("NotifyDataSetChanged")
    fun v(imageMap: HashMap<String, String>) {
        logos.clear()
        logos.putAll(imageMap)
        notifyDataSetChanged()
    }

    /** Rating fetched for the courier at [position]. */
    fun z(position: Int, value: Double) {
        values[position] = value
        if (position in couriers.indices) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val logo = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams((40 * density).toInt(), (40 * density).toInt())
        }
        val name = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val details = TextView(context)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setPadding(padding, 0, padding, 0)
            addView(name)
            addView(details)
        }
        val toggle = SwitchCompat(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            addView(logo)
            addView(texts)
            addView(toggle)
        }
        return ViewHolder(row, logo, name, details, toggle)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val courier = couriers[position]
        holder.name.text = courier.name
        val rating = values[position] ?: ratings.getCourierRating(courier.id)
        if (rating == null) ratings.requestRating(courier.id)
        holder.details.text = if (rating != null) "Rating: $rating" else courier.masterCompany
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.isChecked = courier.status == 1
        holder.toggle.setOnCheckedChangeListener { _, _ ->
            listener?.j(courier.id.toString(), holder.bindingAdapterPosition)
        }
        val url = logos[courier.name.lowercase(Locale.getDefault()).trim()]
        if (url.isNullOrEmpty()) { Glide.with(activity).clear(holder.logo); holder.logo.setImageDrawable(null) }
        else Glide.with(activity).load(url).into(holder.logo)
    }

    override fun getItemCount(): Int = couriers.size
}
