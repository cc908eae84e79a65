/*
 * Builds a popup holding one centred, padded text view whose text colour is chosen from the type
 * code.
 */
package com.microsoft.clarity.wp

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Short message popup of the Aadhaar / GSTIN verification screens. [type] picks the colour:
 * 1 error, 2 success, anything else information.
 */
class VerificationMessagePopup(context: Context, message: String, type: Int) : PopupWindow(context) {
    init {
        // 16 dp in pixels; at density 2 that is 32 px.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val text = TextView(context).apply {
            this.text = message
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setTextColor(
                when (type) {
                    // Type 1 and type 2 each get their own colour. Any other value, such as 0 or
                    // 3, gets the third.
                    1 -> Color.parseColor("#C62828")
                    2 -> Color.parseColor("#2E7D32")
                    else -> Color.parseColor("#37474F")
                }
            )
        }
        // The text view sits inside a LinearLayout, and that layout becomes the popup's content.
        contentView = LinearLayout(context).apply { addView(text) }
    }
}
