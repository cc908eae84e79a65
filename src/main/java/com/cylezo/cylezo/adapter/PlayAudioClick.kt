/*
 * Starts playback of one audio proof item and keeps its row's seek bar and time labels in step. A
 * tap tears down the adapter's shared player, then proof.playAudio is asked to play the item's
 * audioUri. Once the player is prepared, playback starts, the duration label and seek range are
 * set, and the adapter's single shared countdown timer is replaced. That timer pushes the current
 * position into the row every second and restores the play button when it runs out.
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
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.ViewUtils

class PlayAudioClick(
    private val adapter: PickupEscalationChatAdapter,
    private val itemView: View,
    private val proof: PickupEscalationChatAdapter.UploadAudioProof
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Releasing and then nulling the shared player first stops any other row's audio, so at
        // most one clip plays through the adapter.
        adapter.run { releaseMediaPlayer() }
        adapter.mediaPlayer = null
        itemView.findViewById<AppCompatImageButton>(R.id.playAudio).visibility = View.GONE
        itemView.findViewById<AppCompatImageButton>(R.id.pauseAudio).visibility = View.VISIBLE
        itemView.findViewById<AppCompatTextView>(R.id.currentAudioDuration).text = "00:00"
        ViewUtils.showView(itemView.findViewById<AppCompatTextView>(R.id.currentAudioDuration))
        // Throws ClassCastException if the item at this holder's position is not an Action.
        val data = adapter.items[proof.adapterPosition] as Action
        proof.playAudio(data.audioUri)
        // This attaches only if playAudio has put a new player into adapter.mediaPlayer; if it is
        // still null, nothing starts and the pause button stays shown.
        adapter.mediaPlayer?.setOnPreparedListener { mediaPlayer ->
            startPlaybackOnPrepared(adapter, itemView, mediaPlayer)
        }
    }

    companion object {
        private fun startPlaybackOnPrepared(
            adapter: PickupEscalationChatAdapter,
            itemView: View,
            mediaPlayer: MediaPlayer
        ) {
            try {
                adapter.mediaPlayer?.start()
            } catch (e: IllegalStateException) {
                ignoreException(e)
            }
            itemView.findViewById<AppCompatTextView>(R.id.audioDuration).text =
                DateHelper.w(
                    adapter.mediaPlayer?.duration ?: 0
                )
            // Max and the per-tick progress both use milliseconds, so a 45,000 ms clip at 12,000
            // ms shows the thumb about a quarter of the way along.
            itemView.findViewById<AppCompatSeekBar>(R.id.audioSeek).max =
                adapter.mediaPlayer?.duration ?: 0
            // Cancelling the old timer keeps an earlier row's ticks from writing into views after
            // another clip starts.
            adapter.countDownTimer?.cancel()
            // Runs for the clip length in one-second steps, so a 45,000 ms clip gets about 45
            // ticks; a null player gives a zero-length timer.
            adapter.countDownTimer = object : CountDownTimer(
                (adapter.mediaPlayer?.duration ?: 0).toLong(),
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // The shared player can be released and nulled by another tap while this timer
                    // still runs, so ticks skip the update then.
                    if (adapter.mediaPlayer != null) {
                        try {
                            itemView.findViewById<AppCompatSeekBar>(R.id.audioSeek).progress =
                                adapter.mediaPlayer?.currentPosition ?: 0
                            itemView.findViewById<AppCompatTextView>(R.id.currentAudioDuration).text =
                                DateHelper.w(adapter.mediaPlayer?.currentPosition ?: 0)
                        } catch (e: IllegalStateException) {
                            ignoreException(e)
                        }
                    }
                }

                // Fires on elapsed time, not on the player's completion.
                override fun onFinish() {
                    itemView.findViewById<AppCompatImageButton>(R.id.pauseAudio).visibility = View.GONE
                    itemView.findViewById<AppCompatImageButton>(R.id.playAudio).visibility =
                        View.VISIBLE
                }
            }.start()
        }
    }
}
