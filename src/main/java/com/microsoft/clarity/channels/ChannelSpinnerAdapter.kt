/*
 * Shows sales channels in a dropdown. Both the closed field and each drop-down row go through one
 * binder that puts the channel's name into the given text view. The filter ignores what is typed
 * and always hands back the whole list. When a channel is picked, the text put into the field is
 * the channel name.
 */
package com.microsoft.clarity.channels

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.cylezo.cylezo.room.courier.ChannelTable

/** Sales channels of the create-order channel dropdown; rows and the picked text show the channel name. */
class ChannelSpinnerAdapter(
    context: Context,
    @LayoutRes private val layoutRes: Int,
    @IdRes private val textViewRes: Int,
    private val channels: ArrayList<ChannelTable>,
) : ArrayAdapter<ChannelTable>(context, layoutRes, textViewRes, channels) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bind(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = bind(position, convertView, parent)

    private fun bind(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given. Inflating with attachToRoot false leaves adding
        // the row to the list.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // Sets the name directly instead of relying on the channel object's toString. A layout
        // without that id leaves the row's text unchanged.
        view.findViewById<TextView>(textViewRes)?.text = channels[position].name
        return view
    }

    /** The dropdown always offers every channel; the picked row fills in the channel name. */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = channels
                count = channels.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? ChannelTable)?.name ?: ""
    }
}
