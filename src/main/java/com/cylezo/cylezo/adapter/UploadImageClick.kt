/*
 * On an image upload tap, disables the tapped view, reports the holder's position to
 * ndrListener.onDateChosen, and pads the preview image by the medium margin on every side.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import io.hashinclude.androidlibrary.views.ScaleImageView
import com.cylezo.cylezo.R

class UploadImageClick(
    private val adapter: PickupEscalationChatAdapter,
    private val proof: PickupEscalationChatAdapter.UploadImageProof,
    private val itemView: View
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Disabled before the callback so a quick second tap cannot fire the request twice.
        p1.isEnabled = false
        adapter.ndrListener?.onDateChosen(proof.adapterPosition)
        // getDimension returns pixels as a float and toInt truncates, so 16.5 px becomes 16 px on
        // each of the four sides.
        itemView.findViewById<ScaleImageView>(R.id.uploadImagePreview).setPadding(
            adapter.context.resources.getDimension(
                R.dimen.margin_medium
            ).toInt(),
            adapter.context.resources.getDimension(
                R.dimen.margin_medium
            ).toInt(),
            adapter.context.resources.getDimension(
                R.dimen.margin_medium
            ).toInt(),
            adapter.context.resources.getDimension(
                R.dimen.margin_medium
            ).toInt()
        )
    }
}
