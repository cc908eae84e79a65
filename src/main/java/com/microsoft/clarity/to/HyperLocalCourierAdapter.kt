/*
 * Lists couriers as radio-button rows, each with a logo that Glide loads from a URL map keyed by
 * courier id, and reports a tapped or auto-chosen courier to the listener. The adapter owns three
 * pieces of state: the rows set by q, the logo map set by t and the selected index. q and t redraw
 * every row, while choose and r redraw only the rows whose checked state changes. This class
 * tracks only its own selection, so the other list's adapter has to be told to clear its choice
 * through r.
 */
package com.microsoft.clarity.to

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData

/**
 * Couriers of one vehicle type ([wheelerType]: 2 or 3 wheels) in the hyperlocal courier choice;
 * one courier across both lists can be chosen.
 */
class HyperLocalCourierAdapter(
    private val wheelerType: Int,
    private val listener: a
) : RecyclerView.Adapter<HyperLocalCourierAdapter.CourierViewHolder>() {

    interface a {
        /**
         * Called from choose after the affected rows are redrawn, both for taps and for s.
         */
        fun a(courier: HyperLocalCourierData)
    }

    private val couriers = ArrayList<HyperLocalCourierData>()
    private val logos = HashMap<Long, String>()
    /**
     * Row index of the chosen courier, or -1 for none; q and r reset it.
     */
    private var selected = -1

    /** The couriers shown. */
    fun m(): List<HyperLocalCourierData> = couriers

    /** Courier logo URLs by courier id. */
    fun t(map: HashMap<Long, String>) {
        // Replacing the map redraws every row, so logos that arrive after the couriers still show.
        logos.clear()
        logos.putAll(map)
        notifyDataSetChanged()
    }

    /** Shows [list] with nothing chosen. */
    fun q(list: List<HyperLocalCourierData>) {
        couriers.clear()
        couriers.addAll(list)
        selected = -1
        notifyDataSetChanged()
    }

    /** Chooses the first courier. */
    fun s() {
        // Does nothing on an empty list; otherwise it fires the listener exactly as a tap on row 0
        // would.
        if (couriers.isNotEmpty()) choose(0)
    }

    /** Clears the choice (another list's courier was chosen). */
    fun r() {
        val previous = selected
        selected = -1
        // The listener is not called, so clearing never reports a choice back.
        if (previous >= 0) notifyItemChanged(previous)
    }

    /**
     * selected changes before the notifications so both rebinds read the new value; choosing the
     * row that is already chosen still calls the listener.
     */
    private fun choose(position: Int) {
        val previous = selected
        selected = position
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(position)
        listener.a(couriers[position])
    }

    override fun getItemCount(): Int = couriers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourierViewHolder {
        val context = parent.context
        // 32dp logo edge converted to pixels; for example, density 3.0 gives 96 px.
        val size = (32 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val logo = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
        val button = RadioButton(context)
        row.addView(logo)
        row.addView(button)
        return CourierViewHolder(row, logo, button)
    }

    override fun onBindViewHolder(holder: CourierViewHolder, position: Int) {
        val courier = couriers[position]
        // A null rate gives an empty suffix; otherwise it is shown with two decimals, so 45.5
        // appears as ₹45.50.
        val rate = courier.rates?.let { " · ₹%.2f".format(it) }.orEmpty()
        // For wheelerType 2 the text reads "<name> (2-wheeler) · <eta>" followed by the rate
        // suffix, if there is one.
        holder.button.text = "${courier.courierName} (${wheelerType}-wheeler) · ${courier.eta}$rate"
        holder.button.isChecked = position == selected
        holder.button.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it stays right
            // after rows move; NO_POSITION is ignored.
            val row = holder.bindingAdapterPosition
            if (row != RecyclerView.NO_POSITION) choose(row)
        }
        // A courier with no map entry, or with a blank URL, gets no logo.
        val logo = logos[courier.courierId]
        // Holders are recycled, so the pending Glide request and the drawable are cleared;
        // otherwise an earlier courier's logo could stay in this row or arrive late.
        if (logo.isNullOrBlank()) { Glide.with(holder.logo).clear(holder.logo); holder.logo.setImageDrawable(null) }
        else Glide.with(holder.logo).load(logo).into(holder.logo)
    }

    class CourierViewHolder(
        row: LinearLayout,
        val logo: ImageView,
        val button: RadioButton
    ) : RecyclerView.ViewHolder(row)
}
