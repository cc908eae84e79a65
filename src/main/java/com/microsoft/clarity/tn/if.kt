// View binding for layout support_table_cancel_retry.xml (written by hand in the form of the
// generated bindings; in Kotlin because the name is a Java keyword).
package com.microsoft.clarity.tn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.cylezo.cylezo.R

class `if` private constructor(
    private val rootView: LinearLayout,
    @JvmField val b: Button,
    @JvmField val c: Button,
    @JvmField val d: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun c(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): `if` {
            val root = inflater.inflate(R.layout.support_table_cancel_retry, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): `if` {
            val b = rootView.findViewById<Button>(R.id.btnCancelShipment)
                ?: throw NullPointerException("Missing required view with ID: btnCancelShipment")
            val c = rootView.findViewById<Button>(R.id.btnRetry)
                ?: throw NullPointerException("Missing required view with ID: btnRetry")
            val d = rootView.findViewById<TextView>(R.id.support_table_cancel_retry_label)
                ?: throw NullPointerException("Missing required view with ID: support_table_cancel_retry_label")
            return `if`(rootView as LinearLayout, b, c, d)
        }
    }
}
