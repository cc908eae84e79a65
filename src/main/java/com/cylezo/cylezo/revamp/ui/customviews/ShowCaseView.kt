package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A tip bubble shown under a view of the home screen: a title and a description; a tap anywhere
 * closes it.
 */
class ShowCaseView(context: Context, title: String, description: String) : LinearLayout(context) {

    /** The home-screen tips, each shown once. */
    enum class ShowCaseEvents {
        QUICK_ACTIONS,
        ADD_ORDER,
        DASHBOARD_OVERVIEW,
    }

    init {
        orientation = VERTICAL
        setPadding(32, 24, 32, 24)
        setBackgroundColor(Color.parseColor("#FF263238"))
        addView(TextView(context).apply {
            text = title
            setTextColor(Color.WHITE)
            setTypeface(typeface, Typeface.BOLD)
        })
        addView(TextView(context).apply {
            text = description
            setTextColor(Color.WHITE)
        })
    }

    /** Shows the tip under [anchor]. */
    fun showBelow(anchor: View): PopupWindow {
        val popup = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchor)
        return popup
    }
}
