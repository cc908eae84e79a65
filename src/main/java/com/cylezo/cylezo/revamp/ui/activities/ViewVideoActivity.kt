/*
 * Plays a video from the URL passed under `ViewImageActivity.baseUrlKey` in a `VideoView` with a
 * `MediaController`. Playback starts only once the player reports it is prepared, which also hides
 * the progress indicator. Later buffering events show or hide that indicator again.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.microsoft.clarity.helpers.TagAutoCompleteHelper
import com.cylezo.cylezo.activity.ViewImageActivity
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.databinding.ViewVideoBinding

class ViewVideoActivity : BaseActivity() {

    private val binding: ViewVideoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewVideoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = intent?.getStringExtra(ViewImageActivity.baseUrlKey) ?: ""

        binding.backBtn.setOnClickListener(::onBackClick)
        val mediaController = MediaController(this)
        // The controller is anchored to the video view so its playback controls are positioned
        // relative to it.
        mediaController.setAnchorView(binding.videoView)

        // set the media controller to video view
        binding.videoView.setMediaController(mediaController)

        binding.videoView.setVideoURI(Uri.parse(url))

        binding.videoView.requestFocus()
        // `start` is deferred to the prepared callback instead of being called right after setting
        // the URI.
        binding.videoView.setOnPreparedListener(::onVideoPrepared)
        binding.videoView.setOnInfoListener(::onVideoInfo)
    }

    private fun onVideoPrepared(mediaPlayer: MediaPlayer) {
        TagAutoCompleteHelper.makeGone(binding.progress)
        binding.videoView.start()
    }

    /**
     * Returning true marks every info event as handled; codes other than buffering and rendering
     * start leave the progress view unchanged.
     */
    private fun onVideoInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                ViewUtils.instance.showView(binding.progress)
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_END, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                ViewUtils.instance.hideView(binding.progress)
            }
        }
        return true
    }

    /**
     * The on-screen back button simply finishes the activity.
     */
    private fun onBackClick(view: View) {
        finish()
    }
}
