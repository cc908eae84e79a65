package com.microsoft.clarity.wo

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.revamp.apiModels.response.WhatsappEvent

/**
 * WhatsApp communication events of the feature settings: one check box per order-status event.
 * The boxes can be changed only in edit mode.
 */
class WhatsappEventsAdapter : RecyclerView.Adapter<com.microsoft.clarity.wo.WhatsappEventsAdapter.Holder>() {

    private val events = ArrayList<WhatsappEvent>()
    private var editMode = false
    private var enabled = false

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    /** Shows [list] and sets edit mode. */
    fun o(list: ArrayList<WhatsappEvent>, edit: Boolean) {
        events.clear()
        events.addAll(list)
        editMode = edit
        notifyDataSetChanged()
    }

    /** Marks WhatsApp as switched on or off; switching on leaves edit mode. */
    fun p(on: Boolean) {
        enabled = on
        if (on) editMode = false
        notifyDataSetChanged()
    }

    /** Enters or leaves edit mode. */
    fun q(edit: Boolean) {
        editMode = edit
        notifyDataSetChanged()
    }

    /** True while in edit mode. */
    fun l(): Boolean = editMode

    /** Ids of every event (all statuses, used when WhatsApp is switched on). */
    fun h(): List<Int> = events.map { it.eventId }

    /** Ids of the events ticked for WhatsApp. */
    fun j(): List<Int> = events.filter { it.whatsapp }.map { it.eventId }

    /** True when no event is ticked. */
    fun g(): Boolean = events.none { it.whatsapp }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = events[position]
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = event.name
        holder.box.isChecked = event.whatsapp
        holder.box.isEnabled = editMode
        holder.box.setOnCheckedChangeListener { _, checked -> event.whatsapp = checked }
    }

    override fun getItemCount(): Int = events.size
}
