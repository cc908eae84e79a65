package com.microsoft.clarity.adapters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.microsoft.clarity.listeners.SubFilterCallback
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Right column of a filter sheet: the options of the chosen category, single choice unless
 * [multiSelect]. An option named "Custom…" is a date range: once chosen it shows From and To
 * fields, which ask [callback] for a date ([SubFilterCallback.onDatePick]) and are filled through
 * [updateDate]. Every change is reported with [SubFilterCallback.onItemsSelected], the dates as a copy
 * (the caller may hold the same list, which it clears and refills from the one reported).
 */
class SubFilterAdapter(
    private val categoryIndex: Int,
    private val selectedIds: HashSet<Int>,
    private val multiSelect: Boolean,
    private val toFromDates: ArrayList<String>,
    private val callback: SubFilterCallback,
    private val dateFormat: String,
) : RecyclerView.Adapter<SubFilterAdapter.Holder>() {

    private val items = ArrayList<ShipmentFilterItem>()

    class Holder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    /** Shows [list]; [isDate] marks a date category; [selected] are the chosen ids. */
    fun updateItems(list: ArrayList<ShipmentFilterItem>, isDate: Boolean, selected: HashSet<Int>) {
        items.clear()
        items.addAll(list)
        if (selected !== selectedIds) {
            selectedIds.clear()
            selectedIds.addAll(selected)
        }
        notifyDataSetChanged()
    }

    /** Puts a picked date (already formatted) into the From ([isFrom]) or To field. */
    fun updateDate(date: String, isFrom: Boolean, index: Int) {
        while (toFromDates.size < 2) toFromDates.add("")
        toFromDates[if (isFrom) 0 else 1] = date
        callback.onItemsSelected(selectedIds, ArrayList(toFromDates))
        notifyItemChanged(index)
    }

    private fun isCustom(item: ShipmentFilterItem) = item.name.contains("custom", ignoreCase = true)

    private fun parse(date: String?): Long? = try {
        if (date.isNullOrBlank()) null else SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(date)?.time
    } catch (e: Exception) {
        null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.root.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
        val item = items[position]
        holder.root.removeAllViews()
        val choice = if (multiSelect) CheckBox(context) else RadioButton(context)
        choice.text = item.name
        choice.isChecked = selectedIds.contains(item.id)
        choice.setOnClickListener {
            if (multiSelect) {
                if (!selectedIds.remove(item.id)) selectedIds.add(item.id)
            } else {
                selectedIds.clear()
                selectedIds.add(item.id)
            }
            if (!isCustom(item)) toFromDates.clear()
            callback.onItemsSelected(selectedIds, ArrayList(toFromDates))
            notifyDataSetChanged()
        }
        holder.root.addView(choice)
        if (isCustom(item) && selectedIds.contains(item.id)) {
            val from = toFromDates.getOrNull(0).orEmpty()
            val to = toFromDates.getOrNull(1).orEmpty()
            val now = System.currentTimeMillis()
            listOf(true to from, false to to).forEach { (isFrom, value) ->
                val field = TextView(context)
                field.setPadding(padding * 4, padding, padding, padding)
                field.text = (if (isFrom) "From: " else "To: ") + value
                field.setOnClickListener {
                    val start = if (isFrom) 0L else parse(from) ?: 0L
                    val end = if (isFrom) parse(to) ?: now else now
                    callback.onDatePick(isFrom, holder.bindingAdapterPosition, start, end, parse(value) ?: end)
                }
                holder.root.addView(field)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
