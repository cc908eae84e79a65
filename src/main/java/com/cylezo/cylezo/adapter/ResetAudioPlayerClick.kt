/*
 * Puts an audio proof row back to its idle look: play shown, pause hidden, seek bar at zero and
 * both time labels cleared and hidden. It then disables the tapped view and tells ndrListener
 * which position's audio proof was cleared.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ViewUtils

class ResetAudioPlayerClick(
    private val itemView: View,
    private val adapter: PickupEscalationChatAdapter,
    private val proof: PickupEscalationChatAdapter.UploadAudioProof
) : (View) -> Unit {

    override fun invoke(p1: View) {
        itemView.findViewById<AppCompatImageButton>(R.id.playAudio).visibility = View.VISIBLE
        itemView.findViewById<AppCompatImageButton>(R.id.pauseAudio).visibility = View.GONE
        itemView.findViewById<AppCompatSeekBar>(R.id.audioSeek).progress = 0
        itemView.findViewById<AppCompatTextView>(R.id.currentAudioDuration).text = "00:00"
        // The label is reset to "00:00" before hiding, so PlayAudioClick finds it ready when it
        // shows it again.
        ViewUtils.hideView(itemView.findViewById(R.id.currentAudioDuration))
        itemView.findViewById<AppCompatTextView>(R.id.audioDuration).text = ""
        ViewUtils.hideView(itemView.findViewById(R.id.audioDuration))

        // Disabling the tapped view means a second tap cannot report the same clear twice.
        p1.isEnabled = false
        adapter.ndrListener?.onAudioProofCleared(proof.adapterPosition)
    }
}
