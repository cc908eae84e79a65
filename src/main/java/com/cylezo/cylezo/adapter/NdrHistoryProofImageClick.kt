/*
 * Opens a history row's proof image in ViewImageActivity when tapped, passing the image string
 * under the "URL" extra. Nothing happens unless the row is an NDRHistory with a usable image
 * value.
 */
package com.cylezo.cylezo.adapter

import android.content.Intent
import android.view.View
import com.cylezo.cylezo.activity.ViewImageActivity
import com.cylezo.cylezo.api.response.ndrescalation.NDRHistory

internal class NdrHistoryProofImageClick(
    private val adapter: PickupEscalationChatAdapter,
    private val holder: PickupEscalationChatAdapter.NDRHistoryViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        onProofImageClick(view)
    }

    private fun onProofImageClick(view: View) {
        // The type check makes taps on rows of any other type do nothing instead of failing the
        // cast below.
        if (adapter.items[holder.getAdapterPosition()] is NDRHistory) {
            val historyItem = adapter.items[holder.getAdapterPosition()] as NDRHistory
            // Null, empty and the literal text "null" in any case are all skipped, so a value of
            // "NULL" opens nothing.
            if (historyItem.proofImage != null && !historyItem.proofImage!!.isEmpty() && !historyItem.proofImage.equals("null", ignoreCase = true)) {
                val intent = Intent(adapter.context, ViewImageActivity::class.java)
                intent.putExtra("URL", historyItem.proofImage)
                adapter.context.startActivity(intent)
            }
        }
    }
}
