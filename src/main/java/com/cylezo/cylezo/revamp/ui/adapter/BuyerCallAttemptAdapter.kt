/*
 * Shows a list of buyer call attempts, each with a heading, start time, status, duration and, when
 * a recording URL is present, inline audio playback. The adapter holds a single MediaPlayer,
 * CountDownTimer and Context that every row shares. Pressing play in one row rebinds the other
 * rows, which resets their controls to the play state. playAudio() prepares the player
 * asynchronously, and its prepared listener asks the host whether it may start, then runs a
 * one-second timer to move the progress bar. Detaching the adapter pauses the player, cancels the
 * timer and releases the player.
 */
package com.cylezo.cylezo.revamp.ui.adapter

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.databinding.ItemBuyerCallAttemptBinding
import com.microsoft.clarity.tracking.CallTracker
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.DateFilterHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ndrescalation.CallStatus
import com.cylezo.cylezo.revamp.utility.MultipleFamilyTypeface
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.ignoreThrowable

/**
 * Rows read callList by position on each bind and click, so the host must notify the adapter after
 * changing that list.
 */
class BuyerCallAttemptAdapter(
    val callList: ArrayList<CallStatus>,
    val listener: CallAttemptListener,
) : RecyclerView.Adapter<BuyerCallAttemptAdapter.BuyerCallAttemptVh>() {

    /**
     * Set from the parent on each onCreateViewHolder; while it is null, buildSpannedLabel applies
     * no fonts.
     */
    private var context: Context?= null

    private var mediaPlayer: MediaPlayer?= null
    private var callTracker: CallTracker?= null
    /**
     * Cancelled before a new timer is created, so only one timer updates progress views at a time.
     */
    private var progressTimer: CountDownTimer?= null

    override fun getItemCount(): Int {
        return callList.size
    }

    /**
     * Nulling the player after release makes any later pausePlayback() call do nothing.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pausePlayback()
        progressTimer?.cancel()
        progressTimer = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: BuyerCallAttemptVh, position: Int) {
        val call = callList[position]
        holder.bind(call)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerCallAttemptVh {
        context = parent.context
        val binding = ItemBuyerCallAttemptBinding.inflate(LayoutInflater.from(context), parent, false)
        callTracker = CallTracker(parent.context)
        return BuyerCallAttemptVh(binding)
    }

    /**
     * Each piece gets one typeface span over its full length, and TextUtils.concat keeps both
     * spans in the joined text.
     */
    private fun buildSpannedLabel(boldText: String, regularText: String): CharSequence {
        val titleSpan = SpannableString(boldText).apply {
            val tf = context?.let {
                // The !! throws if the font resource cannot be loaded.
                ResourcesCompat.getFont(it, R.font.sf_pro_display_semibold)!!
            }
            tf?.let {
                setSpan(
                    MultipleFamilyTypeface("SF Pro Display SemiBold", it),
                    0, length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        val valueSpan = SpannableString(regularText).apply {
            val tf = context?.let {
                ResourcesCompat.getFont(it, R.font.sf_pro_display_regular)!!
            }
            tf?.let {
                setSpan(
                    MultipleFamilyTypeface("SF Pro Display Regular", it),
                    0, length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        return TextUtils.concat(titleSpan, valueSpan)
    }
    inner class BuyerCallAttemptVh(val itemBinding: ItemBuyerCallAttemptBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.playAudioCall.setSafeOnClickListener {
                // A negative position means the row is no longer in the adapter, so the click is
                // dropped.
                if (adapterPosition < 0) return@setSafeOnClickListener
                // Rebinds every row except the clicked one; for a click at position 2, the first
                // call covers rows 0–1 and the second starts at row 3. The clicked row's new
                // controls are therefore not reset by bind().
                notifyItemRangeChanged(0, adapterPosition)
                notifyItemRangeChanged(adapterPosition + 1, itemCount)
                // Dropping the reference first means the pausePlayback() run by those rebinds
                // cannot pause the player about to be created; the previous player is released
                // here before the new one is made.
                mediaPlayer?.release()
                mediaPlayer = null
                // Swaps the row from the idle layout to the playback layout before the audio is
                // ready.
                itemBinding.playAudioCall.visibility = View.GONE
                itemBinding.pauseAudioCall.visibility = View.VISIBLE
                itemBinding.recordingDuration.visibility = View.GONE
                itemBinding.audioProgressBar.visibility = View.VISIBLE
                itemBinding.audioCurrentTime.visibility = View.VISIBLE
                itemBinding.audioTotalTime.visibility = View.VISIBLE

                val call = callList[adapterPosition]
                // A null recording becomes an empty source, which playAudio() reports through its
                // catch block.
                playAudio(call.callRecording ?: "")
                // If playAudio() failed, mediaPlayer is still null from the line above, so no
                // listener is attached.
                mediaPlayer?.setOnPreparedListener {
                    // When the host declines, the prepared player is not started and the row stays
                    // in its playback layout.
                    if (!listener.canPlayAudio()) return@setOnPreparedListener
                    mediaPlayer?.start()
                    itemBinding.audioTotalTime.text = DateFilterHelper.formatPlaybackTime(mediaPlayer?.duration ?: 0)
                    itemBinding.audioProgressBar.max = mediaPlayer?.duration ?: 0
                    progressTimer?.cancel()
                    // The countdown lasts as long as the recording and ticks every 1000 ms, so a
                    // 65000 ms recording gets about 65 progress updates.
                    progressTimer = object : CountDownTimer(mediaPlayer?.duration?.toLong() ?: 0, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Skips updates once detach has released and cleared the player.
                            if (mediaPlayer != null) {
                                itemBinding.audioProgressBar.progress = mediaPlayer?.currentPosition ?: 0
                                itemBinding.audioCurrentTime.text =
                                    DateFilterHelper.formatPlaybackTime(mediaPlayer?.currentPosition ?: 0)
                            }
                        }

                        // Restores only the play button; the progress bar and times stay visible.
                        override fun onFinish() {
                            itemBinding.pauseAudioCall.visibility = View.GONE
                            itemBinding.playAudioCall.visibility = View.VISIBLE
                        }
                    }.start()
                }
            }

            // Pausing leaves the player and timer in place.
            itemBinding.pauseAudioCall.setSafeOnClickListener {
                itemBinding.pauseAudioCall.visibility = View.GONE
                itemBinding.playAudioCall.visibility = View.VISIBLE
                mediaPlayer?.pause()
            }
        }

        private fun playAudio(data: String) {
            try {
                // After the click handler has already cleared the player, this call does nothing.
                mediaPlayer?.release()
                val player = MediaPlayer()
                val attributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA) // Enforces media usage
                    .build()
                player.setAudioAttributes(attributes)
                player.setDataSource(data)
                player.prepareAsync()
                // Stored only after prepareAsync() returns, so an exception leaves mediaPlayer
                // unchanged.
                mediaPlayer = player
            } catch (e: Throwable) {
                Toast.makeText(context, "Failed to Play Audio", Toast.LENGTH_SHORT).show()
                Log.e("datasource", e.toString())
                e.ignoreThrowable()
            }
        }
        fun bind(callStatus: CallStatus) {
            // The ordinal is based on adapterPosition + 1, so row 0 is labeled with toOrdinal(1).
            itemBinding.callAttemptTitle.text = buildSpannedLabel(
                "Buyer Call ${CurrencyFormatter.toOrdinal(adapterPosition + 1)} Attempt: ",
                callStatus.buyerPhone ?: "Phone NA"
            )

            itemBinding.callStartTime.text = DateFilterHelper.formatDateTime(callStatus.startTime)
            itemBinding.callStatusText.text = callStatus.status
            itemBinding.callDuration.text = DateFilterHelper.formatCallDuration(callStatus.callDuration ?: 0L)
            // The recording length shown is the call duration, and a missing value counts as 0.
            itemBinding.recordingDuration.text = DateFilterHelper.formatCallDuration(callStatus.callDuration ?: 0L)
            itemBinding.callStartTime.isGone = callStatus.startTime.isNullOrEmpty()
            // The literal text "null" counts as no recording, just like null or empty.
            if (callStatus.callRecording.isNullOrEmpty() || callStatus.callRecording.equals("null", ignoreCase = true)) {
                itemBinding.recordingAvailableGroup.visibility = View.GONE
                itemBinding.recordingNotAvailableGroup.visibility = View.VISIBLE
                itemBinding.callDottedLine.setImageResource(R.drawable.call_dotted_line_recording_not_available)
            } else {
                itemBinding.recordingAvailableGroup.visibility = View.VISIBLE
                itemBinding.recordingNotAvailableGroup.visibility = View.GONE
                itemBinding.playAudioCall.visibility = View.VISIBLE
                itemBinding.pauseAudioCall.visibility = View.GONE
                itemBinding.recordingDuration.visibility = View.VISIBLE
                itemBinding.audioProgressBar.visibility = View.GONE
                itemBinding.audioCurrentTime.visibility = View.GONE
                itemBinding.audioTotalTime.visibility = View.GONE
                itemBinding.callDottedLine.setImageResource(R.drawable.call_dotted_line_recording_available)
            }
            // Every bind pauses the shared player, whichever row it belongs to.
            pausePlayback()
        }
    }
    /**
     * The host decides, at prepare time, whether a prepared recording may start.
     */
    interface CallAttemptListener {
        fun canPlayAudio(): Boolean
    }

    /**
     * pause() throws IllegalStateException in some player states, and this call swallows it.
     */
    fun pausePlayback() {
        try {
            mediaPlayer?.pause()
        } catch (e: IllegalStateException) {
            ignoreException(e)
        }
    }

    /**
     * Drops a click that comes within minIntervalMillis of the last accepted one. With the 1000 ms
     * default, clicks at 5000 and 5600 ms keep only the first, and a third at 6100 ms is accepted.
     */
    class SafeClickListener(
        private val minIntervalMillis: Int = 1000,
        private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes once elapsedRealtime exceeds the interval.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) return
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }

    /**
     * Each view gets its own SafeClickListener, so the play and pause buttons are throttled
     * separately.
     */
    private fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { onClick(it) })
    }
}
