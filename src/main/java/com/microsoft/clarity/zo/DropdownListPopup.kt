package com.microsoft.clarity.zo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

/**
 * A dropdown list (country, state, reason…) shown under a field: picking a row tells the listener
 * its position and closes the list.
 */
class DropdownListPopup(
    context: Context,
    width: Int,
    items: List<String>,
    private val listener: b,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : PopupWindow(context) {

    /** Told the position of the picked row. */
    interface b {
        fun U(position: Int)
    }

    init {
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
        list.setOnItemClickListener { _, _, position, _ ->
            listener.U(position)
            dismiss()
        }
        contentView = list
        this.width = width
        this.height = height
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        elevation = 8 * context.resources.displayMetrics.density
    }
}
