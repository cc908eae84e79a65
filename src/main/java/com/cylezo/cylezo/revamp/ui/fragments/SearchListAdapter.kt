package com.cylezo.cylezo.revamp.ui.fragments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a search screen (country, pickup address): one text row per item, its [label];
 * [filter] shows the items whose label holds the typed text, and a tap hands the item to [onPick].
 */
class SearchListAdapter<T>(
    private val label: (T) -> String,
    private val onPick: (T) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var all: List<T> = emptyList()
    private val shown = ArrayList<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shown[position]
        (holder.itemView as TextView).text = label(item)
        holder.itemView.setOnClickListener { onPick(item) }
    }

    override fun getItemCount(): Int = shown.size

    /** Replaces the items, showing those that match [query]. */
    fun setItems(items: List<T>?, query: String) {
        all = items ?: emptyList()
        filter(query)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        shown.clear()
        shown.addAll(all.filter { label(it).contains(query.trim(), ignoreCase = true) })
        notifyDataSetChanged()
    }
}
