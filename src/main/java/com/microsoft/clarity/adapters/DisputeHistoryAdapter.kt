/*
 * Renders the mixed list passed to submit and picks each row's layout from the element's runtime
 * type. A DisputeHistoryItem becomes a stack of text lines, an ActionItem becomes one
 * right-aligned button, and anything else becomes a bold centred caption of its toString. Every
 * row shares one vertical LinearLayout holder type, which is emptied and refilled on each bind.
 * Only the button reports back, passing its ActionItem to onAction, and the row order is the order
 * of the submitted list.
 */
package com.microsoft.clarity.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.weightreconcilation.DisputeHistoryItem

/**
 * Weight dispute history: day headers (strings), history entries (who acted, status, reason,
 * remarks, weights, time) and at the end the action the seller can take next ([Companion.ActionItem]),
 * which goes to [onAction].
 */
class DisputeHistoryAdapter(
    private val context: Context,
    private val onAction: (Companion.ActionItem) -> Unit,
) : RecyclerView.Adapter<DisputeHistoryAdapter.Holder>() {

    companion object {
        /** actionTakenBy of an entry that closes the dispute. */
        fun closingActionBy(): String = "closed"

        /** actionTakenBy of the final decision on the dispute. */
        fun finalActionBy(): String = "final"

        /**
         * The class is sealed, so the when in onBindViewHolder must name every subclass, and a new
         * subclass needs its own button label there. enabled only sets the button's enabled state.
         */
        sealed class ActionItem(val enabled: Boolean) {
            class UploadImages(enabled: Boolean) : ActionItem(enabled)
            class ReEscalate(enabled: Boolean) : ActionItem(enabled)
            class Escalate(enabled: Boolean) : ActionItem(enabled)
        }
    }

    /**
     * Holds any type. Elements that are neither DisputeHistoryItem nor ActionItem are shown as
     * captions.
     */
    private val items = ArrayList<Any>()

    class Holder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    fun submit(list: List<Any>) {
        // Replaces the whole list and redraws every row without diffing, so no per-item change
        // animations run.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, parent.resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.root
        // Holders are reused across all three row kinds, so the old children must go before the
        // new ones are added.
        root.removeAllViews()
        when (val item = items[position]) {
            is DisputeHistoryItem -> {
                // Gravity is reset on every bind for the same reason: a reused holder keeps the
                // gravity of whatever it showed before.
                root.gravity = Gravity.START
                // Blank fields are dropped, so an entry shows only the lines it has. trim removes
                // the trailing space left when chargedDimension is empty.
                listOf(
                    item.actionTakenBy, item.status, item.reason, item.remarks,
                    "Charged: ${item.chargedWeight} ${item.chargedDimension}".trim(), item.formattedTime
                ).filter { it.isNotBlank() }.forEach { root.addView(TextView(context).apply { text = it }) }
            }
            is Companion.ActionItem -> {
                root.gravity = Gravity.END
                root.addView(Button(context).apply {
                    text = when (item) {
                        is Companion.ActionItem.UploadImages -> "Upload images"
                        is Companion.ActionItem.ReEscalate -> "Re-escalate"
                        is Companion.ActionItem.Escalate -> "Escalate"
                    }
                    isEnabled = item.enabled
                    setOnClickListener { onAction(item) }
                })
            }
            else -> {
                root.gravity = Gravity.CENTER_HORIZONTAL
                root.addView(TextView(context).apply {
                    text = item.toString()
                    setTypeface(typeface, Typeface.BOLD)
                })
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
