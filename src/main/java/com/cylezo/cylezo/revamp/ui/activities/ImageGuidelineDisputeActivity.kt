/*
 * Shows a toolbar titled for image guidelines and fills one text view with the guideline text from
 * resources. Back or the up arrow just closes the screen.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.ActivityImageGuidelineDisputeBinding

/**
 * Lists the photos a seller must attach when raising a weight dispute (opened from
 * WeightRaiseDisputeFragment).
 */
class ImageGuidelineDisputeActivity : ImageGuidelineDisputeActivityBase() {

    private lateinit var binding: ActivityImageGuidelineDisputeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageGuidelineDisputeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.image_guideline_dispute_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The whole text comes from one string resource, so changing the guidelines needs no code
        // change.
        binding.guidelineList.text = getString(R.string.image_guideline_dispute_text)
    }
}
