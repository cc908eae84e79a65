/*
 * Handles a tap on the pause control: it swaps the pause button for the play button and pauses the
 * adapter's shared media player if one is playing.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ignoreException

class PausePlaybackClick(
    private val itemView: View,
    private val adapter: PickupEscalationChatAdapter
) : (View) -> Unit {
    override fun invoke(p1: View) {
        itemView.findViewById<AppCompatImageButton>(R.id.pauseAudio).visibility = View.GONE
        itemView.findViewById<AppCompatImageButton>(R.id.playAudio).visibility = View.VISIBLE
        try {
            // A player that is released or in an error state can throw IllegalStateException from
            // isPlaying or pause; that is swallowed so the button swap still stands.
            if (adapter.mediaPlayer != null && adapter.mediaPlayer?.isPlaying == true) {
                adapter.mediaPlayer?.pause()
            }
        } catch (e: IllegalStateException) {
            ignoreException(e)
        }
    }
}
