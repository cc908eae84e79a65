/*
 * Handles taps on a history row's pause button. It always swaps the pause button for the play
 * button, but pauses the adapter's shared media player only when one exists and is playing.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.cylezo.cylezo.R

internal class NdrHistoryPauseClick(
    private val itemView: View,
    private val adapter: PickupEscalationChatAdapter
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        onPauseClick(view)
    }

    private fun onPauseClick(view: View) {
        itemView.findViewById<AppCompatImageButton>(R.id.pauseAudioHistory).visibility = View.GONE
        itemView.findViewById<AppCompatImageButton>(R.id.playAudioHistory).visibility = View.VISIBLE
        // The guard skips pause when nothing is playing, such as a stopped clip or one not yet
        // prepared, while the buttons above still swap.
        if (adapter.mediaPlayer != null && adapter.mediaPlayer?.isPlaying == true) {
            adapter.mediaPlayer?.pause()
        }
    }
}
