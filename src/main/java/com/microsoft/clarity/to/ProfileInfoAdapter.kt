/*
 * Shows each InfoRowItem through the shared InfoRowHolder: create builds the row view, and bind
 * sets the label and value texts.
 */
package com.microsoft.clarity.to

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Profile information rows (label and value). */
class ProfileInfoAdapter(private val items: ArrayList<InfoRowItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InfoRowHolder.create(parent.context)

    /**
     * The cast holds because onCreateViewHolder only ever makes an InfoRowHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InfoRowHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
