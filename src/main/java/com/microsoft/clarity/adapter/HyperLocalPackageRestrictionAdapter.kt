package com.microsoft.clarity.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The "things to keep in mind" points of a hyperlocal booking (home screen and the keep-in-mind
 * sheet). With [firstIsHeading] (home) the first item is the heading line and is drawn bold;
 * every other item is a bullet point.
 */
class HyperLocalPackageRestrictionAdapter(private val firstIsHeading: Boolean) :
    RecyclerView.Adapter<HyperLocalPackageRestrictionAdapter.PointViewHolder>() {

    private val items = ArrayList<String>()

    fun setItems(points: List<String>) {
        items.clear()
        items.addAll(points)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = (4 * parent.resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
        }
        return PointViewHolder(text)
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val heading = firstIsHeading && position == 0
        holder.text.text = if (heading) items[position] else "\u2022 ${items[position]}"
        holder.text.setTypeface(null, if (heading) Typeface.BOLD else Typeface.NORMAL)
    }

    class PointViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
