/*
 * Lays out three text rows in a vertical LinearLayout inside a popup window. The rows start empty,
 * and a() fills them with labelled amounts.
 */
package com.microsoft.clarity.wp

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Price breakup popup of the schedule-pickup screen: freight, COD and handling charges, one row
 * each. [a] fills in the amounts.
 */
class PriceBreakupPopup(context: Context) : PopupWindow(context) {

    /**
     * Rows appear in layout order: freight, COD, handling. They stay blank until a is called.
     */
    private val freightText = TextView(context)
    private val codText = TextView(context)
    private val handlingText = TextView(context)

    init {
        // 12 dp in pixels, truncated; at a density of 2.75 that is 33 px.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(freightText)
            addView(codText)
            addView(handlingText)
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Each amount is shown exactly as given after a fixed label, so "120" becomes "Freight
     * Charges: 120". Calling it again replaces all three rows.
     */
    fun a(freightCharge: String, codCharge: String, handlingCharge: String) {
        freightText.text = "Freight Charges: $freightCharge"
        codText.text = "COD Charges: $codCharge"
        handlingText.text = "Handling Charges: $handlingCharge"
    }
}
