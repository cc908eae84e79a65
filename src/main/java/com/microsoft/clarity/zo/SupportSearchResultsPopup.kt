/*
 * Drives a PopupWindow whose content is one FrameLayout that holds a single child at a time: a
 * list of results, a progress spinner or a message. c, e and b all go through show, which empties
 * the frame before adding the new child, so whichever was called last decides what is visible. The
 * results list is shared between c, which overwrites it, and the inner adapter, which reads it by
 * position. A tapped row dismisses the popup and then passes its item to the listener.
 */
package com.microsoft.clarity.zo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.revamp.apiModels.response.SupportSearchTicketData

/**
 * Drop-down under the support search box: a list of matching tickets/shipments ([c]), a loading
 * spinner ([e]) or a message ([b]). A tapped result goes to [listener].
 */
class SupportSearchResultsPopup(
    context: Context,
    width: Int,
    height: Int,
    private val results: ArrayList<SupportSearchTicketData>,
    private val listener: a
) : PopupWindow(FrameLayout(context), width, height, false) {

    /** Told which search result the user picked. */
    interface a {
        fun a(item: SupportSearchTicketData)
    }

    /**
     * contentView is the FrameLayout handed to the superclass constructor, so this cast holds.
     */
    private val container = contentView as FrameLayout
    /**
     * 12 dp in pixels, used by the message view and by every result row.
     */
    private val padding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
    ).toInt()

    init {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // The popup was created with focusable set to false, so it does not take input focus and
        // typing can go on in the window underneath.
        isOutsideTouchable = true
    }

    /** Shows [items] as a list. */
    fun c(items: List<SupportSearchTicketData>) {
        // results is the same ArrayList the caller passed in, so clearing and refilling it also
        // changes the caller's list.
        results.clear()
        results.addAll(items)
        // A new RecyclerView and adapter are built on every call rather than an existing list
        // being updated.
        val list = RecyclerView(container.context)
        list.layoutManager = LinearLayoutManager(container.context)
        list.adapter = ResultAdapter()
        show(list)
    }

    /** Shows a spinner while the search runs. */
    fun e() {
        show(ProgressBar(container.context))
    }

    /** Shows [message] instead of results (nothing found, or an error). */
    fun b(message: String) {
        show(TextView(container.context).apply {
            text = message
            setPadding(padding, padding, padding, padding)
        })
    }

    private fun show(child: android.view.View) {
        container.removeAllViews()
        container.addView(
            child,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private inner class ResultAdapter : RecyclerView.Adapter<ResultAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = results[position]
            // A ticket with ticketId 42 and status "Open" shows "Ticket #42 · Open"; any other
            // result shows its internalId.
            holder.text.text = if (item.isTicket) "Ticket #${item.ticketId} · ${item.status}" else item.internalId
            holder.text.setOnClickListener {
                // The popup is dismissed before the listener runs, so the listener can open a new
                // screen or popup without this one still on top.
                dismiss()
                listener.a(item)
            }
        }

        override fun getItemCount(): Int = results.size
    }
}
