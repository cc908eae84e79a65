/*
 * Lists a table cell's links as underlined TextViews built in code, one row per SupportTableLink.
 * A tap passes the link's url to the listener's w. With a null listener, taps do nothing.
 */
package com.microsoft.clarity.yo

import android.graphics.Paint
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.mo.SupportTableLink

/** Links of a support table cell, one per row, underlined; a tap opens the link through [listener]. */
class TableHyperLinkAdapter(
    private val links: List<SupportTableLink>,
    private val listener: SupportHyperLinkClickListener?,
) : RecyclerView.Adapter<TableHyperLinkAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        /**
         * This is 4 dp of vertical padding converted to pixels with the display density, so a
         * density of 2 gives 8 px.
         */
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, parent.resources.displayMetrics).toInt()
        text.setPadding(0, padding, 0, padding)
        /**
         * Or-ing keeps the flags the TextView already has and adds the underline. This is set once
         * per holder because every row is a link.
         */
        text.paintFlags = text.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = links[position]
        holder.text.text = link.text
        // The link is captured per bind, so a recycled row opens the url of the item it now shows.
        holder.text.setOnClickListener { listener?.w(link.url) }
    }

    override fun getItemCount(): Int = links.size
}
