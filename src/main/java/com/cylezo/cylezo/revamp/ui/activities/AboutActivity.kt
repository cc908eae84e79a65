/*
 * Sets up the toolbar with an up arrow and a title, then fills one text view with the app name and
 * the installed version.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.ActivityAboutBinding

/**
 * About screen, opened from the "More" menu: shows the app's name and installed version.
 */
class AboutActivity : AboutActivityBase() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.about_title)
        // Any failure of the package lookup, or a null version name, leaves an empty version
        // instead of crashing the screen.
        val versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // The format string receives the app name first, then the version.
        binding.appVersionText.text = getString(R.string.about_version, getString(R.string.app_name), versionName)
    }
}
