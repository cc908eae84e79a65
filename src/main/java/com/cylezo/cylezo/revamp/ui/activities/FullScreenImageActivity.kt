/*
 * Shows one image full screen with Glide, taken from an imageUri or imageUrl string extra, each
 * with a low-resolution thumbnail shown while the full image loads.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.microsoft.clarity.tn.ActivityFullScreenImageBinding

class FullScreenImageActivity: AppCompatActivity() {
    val viewCache = mutableMapOf<Int, View>()
    private lateinit var imageBinding: ActivityFullScreenImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageBinding = ActivityFullScreenImageBinding.c(layoutInflater)
        setContentView(imageBinding.root)
        val imageUri = intent.getStringExtra("imageUri")?.toUri()
        val imageUrl = intent.getStringExtra("imageUrl")

        // A base thumbnail request at a tenth of full size; it is cloned for each load so each
        // thumbnail gets its own builder.
        val thumbnailRequest = Glide.with(this)
            .asDrawable()
            .sizeMultiplier(0.1f)
        if (imageUri != null) {
            Glide.with(this)
                .load(imageUri)
                .thumbnail(thumbnailRequest.clone().load(imageUri))
                .into(imageBinding.b_4)
        }
        // When both extras are present, this second into() on the same view replaces the first
        // request, so the URL wins.
        if (!imageUrl.isNullOrBlank()) {
            Glide.with(this)
                .load(imageUrl)
                .thumbnail(thumbnailRequest.clone().load(imageUrl))
                .into(imageBinding.b_4)
        }
    }
}
