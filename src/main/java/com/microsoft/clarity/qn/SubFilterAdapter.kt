package com.microsoft.clarity.qn

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.utility.Helper
import com.microsoft.clarity.fo.FilterOptionsCallback
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The right-hand list of the filter sheets: the options of one filter category, ticked severally or,
 * in a single-select list (the callers' true: the date lists), one at a time. The ids of ticked
 * options are kept in selectedIds and reported to the callback (a) with the custom dates, or a
 * preset date option's own days; an option named "Custom…" shows From/To fields whose taps ask
 * the callback for a date picker (b), the picked date coming back through setDate.
 */
abstract class SubFilterAdapter(
    private val type: Int,
    private var selectedIds: HashSet<Int>,
    private var single: Boolean,
    private val dates: MutableList<String>,
    private val callback: FilterOptionsCallback
) : RecyclerView.Adapter<SubFilterAdapter.Row>() {

    private var items: List<ShipmentFilterItem> = emptyList()

    class Row(
        root: LinearLayout,
        val check: CompoundButton,
        val dateRow: LinearLayout,
        val from: TextView,
        val to: TextView
    ) : RecyclerView.ViewHolder(root)

    private fun isCustom(item: ShipmentFilterItem) = item.name.trim().startsWith("Custom", ignoreCase = true)

    private fun report() {
        // a preset date option ("Yesterday", "Last 7 Days" …) reports its own days as the range
        if (items.any(::isCustom) && items.none { isCustom(it) && selectedIds.contains(it.id) }) {
            dates.clear()
            Helper.presetDateRange(selectedIds.firstOrNull() ?: -1)
                ?.let { (from, to) -> dates.addAll(listOf(from, to).map { Helper.filterFormat.format(it.time) }) }
        }
        callback.a(HashSet(selectedIds), ArrayList(dates))
    }

    /** Shows items with the given mode and ticked ids. */
    protected fun setItems(newItems: List<ShipmentFilterItem>, singleSelect: Boolean, selection: HashSet<Int>) {
        items = newItems
        single = singleSelect
        selectedIds = selection
        notifyDataSetChanged()
    }

    /** Shows items, keeping the ticked ids. */
    protected fun setItems(newItems: List<ShipmentFilterItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    /** Sets the picked custom date (from or to) of the option at position. */
    protected fun setDate(date: String, isFrom: Boolean, position: Int) {
        while (dates.size < 2) dates.add("")
        dates[if (isFrom) 0 else 1] = date
        notifyItemChanged(position)
        report()
    }

    override fun getItemCount(): Int = items.size

    /** Radio rows and check rows are not recycled into each other. */
    override fun getItemViewType(position: Int): Int = if (single) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val check: CompoundButton = if (single) RadioButton(context) else AppCompatCheckBox(context)
        val dateRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        fun field() = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setPadding(padding, padding / 2, padding, padding / 2)
            setTextColor(Color.parseColor("#212121"))
        }
        val from = field()
        val to = field()
        dateRow.addView(from)
        dateRow.addView(to)
        root.addView(check)
        root.addView(dateRow)
        return Row(root, check, dateRow, from, to)
    }

    private fun millis(text: String?): Long? {
        if (text.isNullOrBlank()) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(text)?.time
        } catch (e: Exception) {
            null
        }
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = item.name
        holder.check.isChecked = selectedIds.contains(item.id)
        holder.check.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (single) selectedIds.clear()
                selectedIds.add(item.id)
            } else {
                selectedIds.remove(item.id)
            }
            item.isSelected = checked
            notifyDataSetChanged()
            report()
        }
        val showDates = isCustom(item) && selectedIds.contains(item.id)
        holder.dateRow.visibility = if (showDates) View.VISIBLE else View.GONE
        val fromText = dates.getOrNull(0).orEmpty()
        val toText = dates.getOrNull(1).orEmpty()
        holder.from.text = fromText.ifBlank { "From Date" }
        holder.to.text = toText.ifBlank { "To Date" }
        val now = System.currentTimeMillis()
        holder.from.setOnClickListener {
            callback.b(true, holder.bindingAdapterPosition, 0L, millis(toText) ?: now, millis(fromText) ?: now)
        }
        holder.to.setOnClickListener {
            callback.b(false, holder.bindingAdapterPosition, millis(fromText) ?: 0L, now, millis(toText) ?: now)
        }
    }
}

/** The sub-filter list of the passbook, courier-company and weight-discrepancy filters. */
class FilterOptionsAdapter(
    type: Int,
    selectedIds: HashSet<Int>,
    single: Boolean,
    dates: MutableList<String>,
    callback: FilterOptionsCallback
) : SubFilterAdapter(type, selectedIds, single, dates, callback) {
    /** Shows items with the given mode and ticked ids. */
    fun v(items: List<ShipmentFilterItem>, singleSelect: Boolean, selection: HashSet<Int>) =
        setItems(items, singleSelect, selection)

    /** Shows items, keeping the ticked ids. */
    fun w(items: List<ShipmentFilterItem>) = setItems(items)

    /** Sets the picked custom date of the option at position. */
    fun t(date: String, isFrom: Boolean, position: Int) = setDate(date, isFrom, position)
}

/** The sub-filter list of the shipments and ONDC product filters. */
class ShipmentFilterOptionsAdapter(
    type: Int,
    selectedIds: HashSet<Int>,
    single: Boolean,
    private val dates: MutableList<String>,
    callback: FilterOptionsCallback
) : SubFilterAdapter(type, selectedIds, single, dates, callback), Filterable {
    private var allItems: List<ShipmentFilterItem> = emptyList()

    /**
     * Shows items with the given mode and ticked ids; dateRange, when given, becomes the custom
     * from/to dates shown, and isSingleSelect keeps at most one option ticked.
     */
    fun D(
        items: List<ShipmentFilterItem>,
        singleSelect: Boolean,
        selection: HashSet<Int>,
        dateRange: List<String>? = null,
        isSingleSelect: Boolean = false
    ) {
        if (dateRange != null && dateRange !== dates) {
            dates.clear()
            dates.addAll(dateRange)
        }
        allItems = items
        setItems(items, singleSelect || isSingleSelect, selection)
    }

    /** Shows items, keeping the ticked ids. */
    fun E(items: List<ShipmentFilterItem>) {
        allItems = items
        setItems(items)
    }

    /** Narrows the shown options to those whose name contains the typed text (all for blank text). */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            val text = constraint?.toString()?.trim().orEmpty()
            values = if (text.isEmpty()) allItems else allItems.filter { it.name.contains(text, ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            setItems(results?.values as? List<ShipmentFilterItem> ?: allItems)
        }
    }

    /** Sets the picked custom date of the option at position. */
    fun A(date: String, isFrom: Boolean, position: Int) = setDate(date, isFrom, position)
}
