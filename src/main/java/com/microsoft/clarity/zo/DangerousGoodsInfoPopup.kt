/*
 * Builds a PopupWindow whose content is a padded, white-on-dark-gray TextView holding the given
 * spannable text, sized to the given width.
 */
package com.microsoft.clarity.zo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Info popup for dangerous goods: shows [text] (which may hold clickable links) and closes on a
 * touch outside it.
 */
class DangerousGoodsInfoPopup(context: Context, width: Int, text: Spannable) : PopupWindow(context) {

    init {
        // 12 dp converted to pixels, e.g. 24 px at density 2.0.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        contentView = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            setTextColor(Color.WHITE)
            setText(text)
            // Without LinkMovementMethod, any ClickableSpan in the text would be drawn but would
            // not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        this.width = width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set together with isOutsideTouchable so that a touch outside
        // the popup dismisses it.
        setBackgroundDrawable(ColorDrawable(Color.DKGRAY))
        isOutsideTouchable = true
        isFocusable = true
    }
}
