/*
 * Builds a vertical radio group inside a popup, with one button per sort key and the current key
 * checked. Clicking a button closes the popup and then passes that button's key to the caller's
 * callback.
 */
package com.microsoft.clarity.wp

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

/** Sort choices of the support ticket list; the picked key goes to [onSelect] and the popup closes. */
class TicketSortPopup(
    context: Context,
    currentSort: String?,
    private val onSelect: (String) -> Unit,
) : PopupWindow(RadioGroup(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * A linked map keeps insertion order, so the buttons appear in this order. The keys are what
     * onSelect receives; the labels are what the user sees.
     */
    private val options = linkedMapOf(
        "created_at" to "Newest first",
        "updated_at" to "Recently updated",
    )

    init {
        val group = contentView as RadioGroup
        // 12 dp converted to pixels and truncated to an int.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        group.orientation = LinearLayout.VERTICAL
        group.setPadding(padding, padding, padding, padding)
        // A null sort falls back to created_at. A value that matches no key leaves every button
        // unchecked.
        val selected = currentSort ?: "created_at"
        options.forEach { (key, label) ->
            val button = RadioButton(context).apply {
                text = label
                isChecked = key == selected
                setOnClickListener {
                    // Dismiss runs before the callback, so the popup is already closed when
                    // onSelect runs.
                    dismiss()
                    onSelect(key)
                }
            }
            group.addView(button)
        }
    }
}
