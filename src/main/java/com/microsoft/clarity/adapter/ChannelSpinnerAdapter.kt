/*
 * The base ArrayAdapter inflates layoutRes and would fill textViewId with each item's toString().
 * getView then writes the channel name over that text. The dropdown reuses getView, so the closed
 * spinner and its open list show the same text.
 */
package com.microsoft.clarity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cylezo.cylezo.room.courier.ChannelTable

/** Sales channel dropdown of quick ship; each row shows the channel's name in [textViewId]. */
class ChannelSpinnerAdapter(
    context: Context,
    layoutRes: Int,
    private val textViewId: Int,
    channels: List<ChannelTable>
) : ArrayAdapter<ChannelTable>(context, layoutRes, textViewId, channels) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // A missing item shows an empty row instead of the previous text of a reused view.
        view.findViewById<TextView>(textViewId)?.text = getItem(position)?.name ?: ""
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)
}
