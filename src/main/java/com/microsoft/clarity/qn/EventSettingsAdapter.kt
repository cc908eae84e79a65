package com.microsoft.clarity.qn

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.settings.Event

/**
 * Event rows of the SMS / e-mail communication settings: each row toggles the flag of the
 * channel in [commType] ("SMS" or e-mail). The first row, id 0, is "Disable All": checking it
 * turns the channel off for every event, and checking any event unchecks it.
 */
class EventSettingsAdapter(val events: ArrayList<Event>, private var commType: String) :
    RecyclerView.Adapter<EventSettingsAdapter.Holder>() {

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    fun clearEvents() {
        events.clear()
        notifyDataSetChanged()
    }

    fun updateEvents(newEvents: List<Event>, type: String) {
        commType = type
        events.clear()
        events.addAll(newEvents)
        notifyDataSetChanged()
    }

    private fun isOn(event: Event) = if (commType == "SMS") event.sms else event.email

    private fun set(event: Event, on: Boolean) {
        if (commType == "SMS") event.sms = on else event.email = on
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val box = CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(box)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = events[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = event.name
        holder.checkBox.isChecked = isOn(event)
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            set(event, checked)
            if (event.event_id == 0) {
                if (checked) events.filter { it.event_id != 0 }.forEach { set(it, false) }
            } else if (checked) {
                events.firstOrNull { it.event_id == 0 }?.let { set(it, false) }
            }
            holder.itemView.post { notifyDataSetChanged() }
        }
    }

    override fun getItemCount(): Int = events.size
}
