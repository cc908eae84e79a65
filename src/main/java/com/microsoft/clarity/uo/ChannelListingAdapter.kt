/*
 * Shows channel rows in a RecyclerView whose views are built in code, and keeps two lists. all
 * holds every channel given to v, and shown holds the last published filter result, which rows
 * bind to by position. Switch flips and row taps go out through the callback interface. w updates
 * a channel's status in all and redraws its row if it is shown. The Filter searches all in
 * performFiltering and replaces shown in publishResults.
 */
package com.microsoft.clarity.uo

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.ko.ChannelItem
import java.util.Locale

/**
 * Channel listing rows: name and store URL with an active switch. Tapping a row opens the
 * channel, flipping the switch asks for a status change, and a channel whose credentials failed
 * reports the authentication error instead. The list can be filtered by name or store URL.
 */
class ChannelListingAdapter(private val callbacks: com.microsoft.clarity.uo.ChannelListingAdapter.a) : RecyclerView.Adapter<com.microsoft.clarity.uo.ChannelListingAdapter.Holder>(), Filterable {

    /** Row actions. */
    interface a {
        fun a(id: Long)
        fun b(id: Long, status: Int)
        fun c()
    }

    /**
     * Every channel from the last v call; the filter always searches this list.
     */
    private val all = ArrayList<ChannelItem>()
    /**
     * The rows on screen: a copy of all, or the last filter result.
     */
    private val shown = ArrayList<ChannelItem>()

    class Holder(row: LinearLayout, val name: TextView, val url: TextView, val active: SwitchCompat) :
        RecyclerView.ViewHolder(row)

    /** Replaces the channels. */
    fun v(list: ArrayList<ChannelItem>) {
        // Both lists are refilled, so any earlier filter result is dropped until the filter runs
        // again.
        all.clear()
        all.addAll(list)
        shown.clear()
        shown.addAll(list)
        notifyDataSetChanged()
    }

    /** Records a confirmed status change of one channel. */
    fun w(channelId: Long, status: Int) {
        // shown holds the same item objects as all, because v adds the same references and the
        // filter copies references. Setting status here therefore also changes the shown item.
        all.filter { it.id == channelId }.forEach { it.status = status }
        val index = shown.indexOfFirst { it.id == channelId }
        // Only a visible channel is redrawn; a filtered-out one just keeps the new status.
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        // Converts 12dp to pixels with the screen density, giving 36px at density 3.
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero width with weight 1 lets the text column take all the space left beside the
            // switch.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val name = TextView(context)
        val url = TextView(context)
        texts.addView(name)
        texts.addView(url)
        val active = SwitchCompat(context)
        row.addView(texts)
        row.addView(active)
        return Holder(row, name, url, active)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val channel = shown[position]
        holder.name.text = channel.name
        holder.url.text = channel.storeUrl.orEmpty()
        // The listener is cleared before isChecked is set, so setting the state on a recycled row
        // does not fire the previous channel's callback.
        holder.active.setOnCheckedChangeListener(null)
        holder.active.isChecked = channel.status == 1
        holder.active.setOnCheckedChangeListener { button, checked ->
            if (channel.authFailed) {
                // For a channel whose credentials failed, the switch is turned back and the
                // authentication error is reported instead of a status change.
                button.isChecked = !checked
                callbacks.c()
            } else {
                // Checked maps to status 1 and unchecked to 0, the same rule used when the switch
                // is set from status.
                callbacks.b(channel.id, if (checked) 1 else 0)
            }
        }
        holder.itemView.setOnClickListener {
            if (channel.authFailed) callbacks.c() else callbacks.a(channel.id)
        }
    }

    override fun getItemCount(): Int = shown.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The query is trimmed and lower-cased in an English locale so matching ignores case.
            // A null or blank query shows every channel.
            val query = constraint?.toString()?.trim()?.lowercase(Locale.ENGLISH).orEmpty()
            val matches = if (query.isEmpty()) ArrayList(all) else all.filter {
                it.name.lowercase(Locale.ENGLISH).contains(query) ||
                    it.storeUrl.orEmpty().lowercase(Locale.ENGLISH).contains(query)
            }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown.clear()
            // A null or non-list results value leaves the list empty.
            shown.addAll((results?.values as? List<ChannelItem>).orEmpty())
            notifyDataSetChanged()
        }
    }
}
