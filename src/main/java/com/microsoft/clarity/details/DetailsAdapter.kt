/*
 * Builds each row in code as a vertical layout of a bold label over a value, with no XML layout.
 * onBindViewHolder picks one of two modes per item: an item with a non-empty imageUrl shows
 * "View", and a tap on it hands the URL to imageClickListener; any other item renders its value as
 * HTML and, when isExpandable is set, toggles between two lines and full length on a row tap.
 * Listeners are set or cleared on every bind because holders are reused across positions.
 */
package com.microsoft.clarity.details

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Label/value rows (manifest and pickup-agent details). Values may hold simple HTML such as
 * "<br>". With [isExpandable] a long value shows two lines until its row is tapped.
 */
class DetailsAdapter(
    private val items: List<DetailItem>,
    private val isExpandable: Boolean = false,
    private val imageClickListener: ImageClickListener? = null
) : RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {

    class ViewHolder(val row: LinearLayout, val label: TextView, val value: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        /**
         * 8 dp in pixels; at density 2.0 this gives 16 px on each side.
         */
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val label = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val value = TextView(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            addView(label)
            addView(value)
        }
        return ViewHolder(row, label, value)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.label
        val url = item.imageUrl
        if (!url.isNullOrEmpty()) {
            holder.value.text = "View"
            holder.value.setOnClickListener { imageClickListener?.onImageClick(url) }
            // Clearing the row listener stops a reused holder from an expandable text row from
            // toggling this image row.
            holder.row.setOnClickListener(null)
            return
        }
        // A holder last used for an image row would otherwise still open that old URL when its
        // text value is tapped.
        holder.value.setOnClickListener(null)
        // A null value renders as empty text; legacy mode turns "<br>" into a line break.
        holder.value.text = HtmlCompat.fromHtml(item.value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (isExpandable) {
            holder.value.maxLines = 2
            holder.row.setOnClickListener {
                // Each tap flips the limit: 2 lines becomes unlimited, and any other limit goes
                // back to 2.
                holder.value.maxLines = if (holder.value.maxLines == 2) Int.MAX_VALUE else 2
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
