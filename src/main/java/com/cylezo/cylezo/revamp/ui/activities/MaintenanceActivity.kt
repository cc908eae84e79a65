/*
 * Shows a maintenance screen until a stored end time passes. onCreate passes the preferences and
 * Remote Config to Helper.updateMaintenanceTime, loads an image and picks a random quote. onResume
 * starts a countdown coroutine on the Default dispatcher that posts text and progress to the main
 * thread each second, and onStop cancels it. When the time runs out, or no future end time is
 * stored, the screen hands over to the carousel activity.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.microsoft.clarity.tn.ActivityMaintenanceBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.Helper

class MaintenanceActivity : MaintenanceActivityBase() {
    private lateinit var binding: ActivityMaintenanceBinding
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private val scope = CoroutineScope(Dispatchers.Default)
    private var timerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Helper.updateMaintenanceTime(sharedPreferencesHelper, mFirebaseRemoteConfig)

        Glide.with(binding.imageView)
            .load(R.drawable.ic_maintenance)
            .into(binding.imageView)

        binding.quoteText.text = getRandomQuote()
    }

    override fun onResume() {
        super.onResume()
        startCountdown()
    }

    override fun onStop() {
        super.onStop()
        timerJob?.cancel()
    }

    // Counts down to the stored maintenance end time once a second, then leaves the screen.
    private fun startCountdown() {
        // Cancels any earlier loop so repeated onResume calls never leave two loops writing to the
        // same views.
        timerJob?.cancel()

        // A missing key reads as 0, and an end time of 0 skips the countdown and opens the next
        // screen at once.
        val maintenanceStartTime = sharedPreferencesHelper.getLong("maintanance_start_time", 0)
        val maintenanceEndTime = sharedPreferencesHelper.getLong("maintanance_end_time", 0)
        val currentTime = System.currentTimeMillis()

        if (maintenanceEndTime > 0 && currentTime < maintenanceEndTime) {
            var timeLeftMillis = maintenanceEndTime - currentTime
            // Example: 90,500 ms left gives 90 seconds and 1 minute, then 30 seconds, 1 minute and
            // 0 hours after the modulo steps.
            var seconds = timeLeftMillis / 1000
            var minutes = seconds / 60
            var hour = minutes / 60
            seconds %= 60
            minutes %= 60

            // Progress runs in milliseconds across the whole start-to-end window.
            binding.progressBar.max = (maintenanceEndTime - maintenanceStartTime).toInt()

            timerJob = scope.launch {
                // The first update appears after one second. The text counts down in fixed 1000 ms
                // steps, while progress is read from the real clock.
                while (timeLeftMillis > 0) {
                    delay(1000)
                    timeLeftMillis -= 1000
                    seconds = timeLeftMillis / 1000
                    minutes = seconds / 60
                    hour = minutes / 60
                    seconds %= 60
                    minutes %= 60

                    // Example: 3,725,000 ms gives "1 hour, 2 minutes and 5 seconds remaining ". On
                    // the last tick everything is zero, so the text is empty.
                    val time = buildString {
                        if (hour > 1) append(hour).append(" hours")
                        else if (hour > 0) append(hour).append(" hour")

                        if (minutes > 1) {
                            if (isNotBlank()) append(", ")
                            append(minutes).append(" minutes")
                        } else if (minutes > 0) {
                            if (isNotBlank()) append(", ")
                            append(minutes).append(" minute")
                        }

                        if (seconds > 1) {
                            if (isNotBlank()) append(" and ")
                            append(seconds).append(" seconds")
                        } else if (seconds > 0) {
                            if (isNotBlank()) append(" and ")
                            append(seconds).append(" second")
                        }

                        if (isNotBlank()) append(" remaining ")
                    }

                    val elapsedTime = System.currentTimeMillis() - maintenanceStartTime

                    // Views are touched only on the main thread.
                    withContext(Dispatchers.Main) {
                        binding.timerText.text = time
                        binding.progressBar.progress = elapsedTime.toInt()
                    }
                }

                // Runs only after the loop ends; cancelling the job in onStop skips this
                // navigation.
                withContext(Dispatchers.Main) {
                    openNextScreen()
                }
            }
        } else {
            openNextScreen()
        }
    }

    private fun getRandomQuote(): String {
        val quotes = resources.getStringArray(R.array.maintenance_quote_array)
        // Math.random() is in [0, 1), so the index ranges from 0 to size minus 1.
        val x = (Math.random() * quotes.size).toInt()
        return quotes[x]
    }

    private fun openNextScreen() {
        startActivityAndFinish(Intent(this, Helper.getCarouselActivityClass()))
    }
}
