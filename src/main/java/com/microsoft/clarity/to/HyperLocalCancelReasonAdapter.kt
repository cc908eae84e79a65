package com.microsoft.clarity.to

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData

/** Cancel reasons of a hyperlocal booking (HyperLocalBookingCancelDialog): one can be chosen. */
class HyperLocalCancelReasonAdapter(
    private val reasons: ArrayList<BookingCancellationReasonData>,
    private val listener: a
) : RecyclerView.Adapter<HyperLocalCancelReasonAdapter.ReasonViewHolder>() {

    /** Told when a reason is chosen: the reason, its row and whether it is now checked. */
    interface a {
        fun a(reasonData: BookingCancellationReasonData, i: Int, celledCell: Boolean)
    }

    private var selected = -1

    /** Shows [list] with nothing chosen. */
    fun m(list: List<BookingCancellationReasonData>) {
        reasons.clear()
        reasons.addAll(list)
        selected = -1
        notifyDataSetChanged()
    }

    /** Chooses [reason] (as if tapped); returns its row, or -1 when it is not in the list. */
    fun l(reason: BookingCancellationReasonData): Int {
        val position = reasons.indexOfFirst { it == reason || it.name == reason.name }
        if (position >= 0) choose(position)
        return position
    }

    private fun choose(position: Int) {
        val previous = selected
        selected = position
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(position)
        listener.a(reasons[position], position, true)
    }

    override fun getItemCount(): Int = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
        ReasonViewHolder(RadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.button.text = reasons[position].name
        holder.button.isChecked = position == selected
        holder.button.setOnClickListener {
            val row = holder.bindingAdapterPosition
            if (row != RecyclerView.NO_POSITION) choose(row)
        }
    }

    class ReasonViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)
}
