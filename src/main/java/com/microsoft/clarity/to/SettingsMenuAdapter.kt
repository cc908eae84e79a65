/*
 * Builds each settings row entirely in code: a header (icon, bold title, description) above a
 * container for child rows. The expanded flag lives on the MoreMenuModel itself, so it survives
 * rebinding. A header tap either reports the section or flips that flag and rebinds the one row,
 * which rebuilds its children. Call k to supply sections and n to set the listener. Taps before n
 * are dropped.
 */
package com.microsoft.clarity.to

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.revamp.models.ChildMenuModel
import com.cylezo.cylezo.revamp.models.MoreMenuModel

/**
 * Settings menu: one row per section (icon, name, description). A section with child rows
 * expands and collapses on tap; a section without children is reported to the listener, as is a
 * tapped child row.
 */
class SettingsMenuAdapter : RecyclerView.Adapter<SettingsMenuAdapter.Holder>() {

    /** Taps on the menu. */
    interface a {
        fun a(menu: ChildMenuModel)
        fun b(menu: MoreMenuModel)
    }

    /**
     * A copy held by the adapter, so later changes to the caller's list show only after k is
     * called again.
     */
    private val items = ArrayList<MoreMenuModel>()
    /**
     * Stays null until n is called. Every tap handler checks it with ?. at tap time, so a listener
     * set after binding still receives taps.
     */
    private var listener: a? = null

    /** Replaces the menu sections. */
    fun k(menus: List<MoreMenuModel>) {
        items.clear()
        items.addAll(menus)
        // Rebinds every row, since this gives no per-item change information.
        notifyDataSetChanged()
    }

    /** Sets the listener for taps. */
    fun n(menuListener: a) {
        listener = menuListener
    }

    class Holder(
        val container: LinearLayout,
        val header: LinearLayout,
        val icon: ImageView,
        val title: TextView,
        val description: TextView,
        val children: LinearLayout
    ) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        /**
         * 12dp in pixels. At density 3.0 this is 36px.
         */
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        val icon = ImageView(context)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, 0, 0, 0)
        }
        val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val description = TextView(context)
        texts.addView(title)
        texts.addView(description)
        header.addView(icon)
        header.addView(texts)
        val children = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The left padding is three times pad (36dp), so child rows are indented past the
            // icon.
            setPadding(pad * 3, 0, pad, 0)
        }
        container.addView(header)
        container.addView(children)
        return Holder(container, header, icon, title, description, children)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val menu = items[position]
        holder.icon.setImageResource(menu.icon)
        holder.title.text = menu.menuName
        holder.description.text = menu.menuDescription
        // Holders are recycled, so without this a reused row would keep the previous section's
        // children on top of the new ones.
        holder.children.removeAllViews()
        // Child rows are created only while expanded. A collapsed section leaves the container
        // empty.
        if (menu.expanded) {
            for (child in menu.childlist) {
                val row = TextView(holder.itemView.context).apply {
                    text = child.childName
                    // 8dp of vertical padding for each child row.
                    val pad = (8 * resources.displayMetrics.density).toInt()
                    setPadding(0, pad, 0, pad)
                    setOnClickListener { listener?.a(child) }
                }
                holder.children.addView(row)
            }
        }
        // Set on every bind, replacing the handler a recycled holder had for its previous section.
        // The handler captures this bind's menu.
        holder.header.setOnClickListener {
            if (menu.childlist.isEmpty()) {
                listener?.b(menu)
            } else {
                // Flipping the model's flag and notifying just this row rebinds it, which adds or
                // removes the child rows above.
                menu.expanded = !menu.expanded
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
