/*
 * Shows package types as radio rows, each with a description box that is visible only on the
 * chosen row, and reports choices and description edits to the listener. The selected index is the
 * shared state. choose and o set it and redraw the old and new rows, onBindViewHolder shows or
 * hides the box from it, and each holder's watcher checks it before forwarding text. p and n both
 * go through replace, so both drop the selection.
 */
package com.microsoft.clarity.to

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData

/**
 * Package types of a hyperlocal booking (HyperLocalPackageTypeDialog): one can be chosen, and the
 * chosen row shows a box for describing the contents.
 */
class HyperLocalPackageTypeAdapter(
    private val packageTypes: ArrayList<HyperLocalPackageData>,
    private val listener: a
) : RecyclerView.Adapter<HyperLocalPackageTypeAdapter.PackageTypeViewHolder>() {

    interface a {
        /** A package type was chosen. */
        fun a(packageType: HyperLocalPackageData, position: Int)

        /** The description of the chosen type changed. */
        fun b(text: String)
    }

    /**
     * Row of the chosen type, or -1 for none.
     */
    private var selected = -1

    /** Shows [list] with nothing chosen. */
    fun p(list: List<HyperLocalPackageData>) = replace(list)

    /** Replaces the rows (an empty list clears them). */
    fun n(list: List<HyperLocalPackageData>) = replace(list)

    /**
     * packageTypes is the list object the caller passed in, so it is cleared and refilled in place
     * rather than swapped.
     */
    private fun replace(list: List<HyperLocalPackageData>) {
        packageTypes.clear()
        packageTypes.addAll(list)
        selected = -1
        notifyDataSetChanged()
    }

    /** Marks the type matching [packageType] (the current choice) as chosen, telling no listener; returns its row, or null when absent. */
    fun o(packageType: HyperLocalPackageData): Int? {
        // Matches by id only, so a separate copy of the current choice still finds its row.
        val position = packageTypes.indexOfFirst { it.id == packageType.id }
        if (position < 0) return null
        val previous = selected
        selected = position
        // Skips a second redraw when that row is already the chosen one.
        if (previous >= 0 && previous != position) notifyItemChanged(previous)
        notifyItemChanged(position)
        return position
    }

    /**
     * Unlike o, this reports the choice to the listener; it is reached only from a tap.
     */
    private fun choose(position: Int) {
        val previous = selected
        selected = position
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(position)
        listener.a(packageTypes[position], position)
    }

    override fun getItemCount(): Int = packageTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageTypeViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val button = RadioButton(context)
        val description = EditText(context).apply { hint = "Describe the contents" }
        row.addView(button)
        row.addView(description)
        return PackageTypeViewHolder(row, button, description)
    }

    override fun onBindViewHolder(holder: PackageTypeViewHolder, position: Int) {
        val isSelected = position == selected
        holder.button.text = packageTypes[position].name
        holder.button.isChecked = isSelected
        holder.button.setOnClickListener {
            val row = holder.bindingAdapterPosition
            if (row != RecyclerView.NO_POSITION) choose(row)
        }
        // The watcher comes off before the box is changed so that clearing an unchosen row's text
        // does not fire b; it goes back on afterwards so typing in the chosen row does.
        holder.description.removeTextChangedListener(holder.watcher)
        holder.description.visibility = if (isSelected) View.VISIBLE else View.GONE
        // Clears text a recycled holder may carry from another row; the chosen row keeps its text,
        // so redrawing it does not erase what was typed.
        if (!isSelected) holder.description.setText("")
        holder.description.addTextChangedListener(holder.watcher)
    }

    inner class PackageTypeViewHolder(
        row: LinearLayout,
        val button: RadioButton,
        val description: EditText
    ) : RecyclerView.ViewHolder(row) {
        /**
         * One watcher per holder, kept in a field so that bind can remove and re-add the same
         * instance.
         */
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Only edits in the chosen row are forwarded, and null text is sent as an empty
                // string; being an inner class gives access to selected and listener.
                if (bindingAdapterPosition == selected) listener.b(s?.toString().orEmpty())
            }
        }
    }
}
