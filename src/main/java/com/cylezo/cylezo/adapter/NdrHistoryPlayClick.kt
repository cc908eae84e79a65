/*
 * Plays a history row's proof recording when its play button is tapped. The click clears the
 * adapter's shared mediaPlayer, swaps play for pause, and passes the row's proofRecording to
 * startAudioForHolder. It then attaches a prepared listener to whatever player the adapter holds
 * afterward. Once the clip is prepared, the companion starts playback and replaces the adapter's
 * single countDownTimer, which drives this row's seek bar and time labels.
 */
package com.cylezo.cylezo.adapter

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.microsoft.clarity.xp.DateHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ndrescalation.NDRHistory
import com.cylezo.cylezo.revamp.utility.ignoreException

internal class NdrHistoryPlayClick(
    private val adapter: PickupEscalationChatAdapter,
    private val itemView: View,
    private val holder: PickupEscalationChatAdapter.NDRHistoryViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        onPlayClick(view)
    }

    private fun onPlayClick(view: View) {
        // Clearing first means the listener below is attached only if startAudioForHolder leaves a
        // player on the adapter; otherwise the ?. call does nothing.
        adapter.mediaPlayer = null
        itemView.findViewById<AppCompatImageButton>(R.id.playAudioHistory).visibility = View.GONE
        itemView.findViewById<AppCompatImageButton>(R.id.pauseAudioHistory).visibility = View.VISIBLE
        // The item at the holder's position must be an NDRHistory or the cast throws; a null
        // recording is passed on as an empty string.
        val proofRecording = (adapter.items[holder.getAdapterPosition()] as NDRHistory).proofRecording
        holder.startAudioForHolder(proofRecording ?: "")
        adapter.mediaPlayer?.setOnPreparedListener { mediaPlayer ->
            onAudioPrepared(adapter, itemView, mediaPlayer)
        }
    }

    companion object {
        // Starts playback and refreshes the seek bar and elapsed time every second until the clip ends.
        @JvmStatic
        private fun onAudioPrepared(adapter: PickupEscalationChatAdapter, itemView: View, mediaPlayer: MediaPlayer) {
            // Every read below uses adapter.mediaPlayer, not the mediaPlayer argument, and a null
            // player gives a duration of 0.
            adapter.mediaPlayer?.start()
            itemView.findViewById<AppCompatTextView>(R.id.audioDurationHistory).text =
                DateHelper.w(adapter.mediaPlayer?.duration ?: 0)
            itemView.findViewById<AppCompatSeekBar>(R.id.audioSeekHistory).max =
                adapter.mediaPlayer?.duration ?: 0
            // Cancelling the earlier timer stops a previously played row from continuing to update
            // its own views.
            adapter.countDownTimer?.cancel()
            // The timer runs for the clip duration in milliseconds and ticks every 1000 ms, so a
            // 4500 ms clip updates about once a second for 4.5 s before onFinish swaps the buttons
            // back.
            adapter.countDownTimer = object : CountDownTimer((adapter.mediaPlayer?.duration ?: 0).toLong(), 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    if (adapter.mediaPlayer != null) {
                        // Reading currentPosition from a player in the wrong state throws
                        // IllegalStateException; it is swallowed, so that tick just skips its
                        // update.
                        try {
                            itemView.findViewById<AppCompatSeekBar>(R.id.audioSeekHistory).progress =
                                adapter.mediaPlayer?.currentPosition ?: 0
                            itemView.findViewById<AppCompatTextView>(R.id.currentAudioDurationHistory).text =
                                DateHelper.w(adapter.mediaPlayer?.currentPosition ?: 0)
                        } catch (e: IllegalStateException) {
                            ignoreException(e)
                        }
                    }
                }

                override fun onFinish() {
                    itemView.findViewById<AppCompatImageButton>(R.id.pauseAudioHistory).visibility = View.GONE
                    itemView.findViewById<AppCompatImageButton>(R.id.playAudioHistory).visibility = View.VISIBLE
                }
            }.start()
        }
    }
}
