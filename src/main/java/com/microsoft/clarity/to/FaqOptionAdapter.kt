/*
 * Shows each string of the given list as one plain padded text row, built in code with no layout
 * file; the list is only read, so showing other options needs a new adapter.
 */
package com.microsoft.clarity.to

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists the FAQ section names on the FAQ screen, one row each. */
class FaqOptionAdapter(private val options: List<String>) : RecyclerView.Adapter<FaqOptionAdapter.OptionHolder>() {

    class OptionHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val textView = TextView(parent.context)
        /**
         * Converts 12dp into pixels for the current screen, truncated by toInt: at density 2.5
         * that is 30px on every side.
         */
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics
        ).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return OptionHolder(textView)
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        holder.textView.text = options[position]
    }

    override fun getItemCount(): Int = options.size
}
