package com.cylezo.cylezo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.util.Collections

/**
 * The app's own endpoint setting, opened from the carousel: chooses the API base URL that
 * [Constants.apiBaseUrl] holds. The choice is stored in preferences, so a run (or a test) can
 * point every Retrofit service at a stand-in backend on this machine instead of the product host:
 * the app's HTTP client sends each call through [route] to the endpoint chosen at that moment.
 */
class EndpointSelectorActivity : AppCompatActivity() {

    private lateinit var urlInput: EditText
    private lateinit var currentUrl: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_endpoint_selector)

        urlInput = findViewById(R.id.endpointUrlInput)
        currentUrl = findViewById(R.id.endpointCurrentUrl)
        showCurrent()
        urlInput.setText(Constants.apiBaseUrl)

        findViewById<Button>(R.id.endpointSaveButton).setOnClickListener {
            val url = urlInput.text?.toString()?.trim().orEmpty()
            if (!isValidUrl(url)) {
                urlInput.error = getString(R.string.endpoint_invalid_url)
                return@setOnClickListener
            }
            saveEndpoint(this, url)
            showCurrent()
            backToCarousel()
        }

        findViewById<Button>(R.id.endpointResetButton).setOnClickListener {
            resetEndpoint(this)
            urlInput.setText(Constants.apiBaseUrl)
            showCurrent()
            backToCarousel()
        }
    }

    private fun showCurrent() {
        currentUrl.text = Constants.apiBaseUrl
    }

    // The carousel finishes itself when it opens this screen, so leaving goes back to it.
    private fun backToCarousel() {
        startActivity(Intent(this, CarouselActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        backToCarousel()
    }

    companion object {
        const val PREFS_NAME = "endpoint_selector"
        const val KEY_BASE_URL = "api_base_url"

        /** The base URL the app ships with, taken before any stored choice is applied. */
        @JvmField val DEFAULT_BASE_URL: String = Constants.apiBaseUrl

        /** The app's own backend hosts: the shipped base URL's and those its code names in full. */
        private val BACKEND_HOSTS = setOf(DEFAULT_BASE_URL.toHttpUrl().host, "support-api.cylezo.in", "support-api.example", "dashboard.example", "api.example",
            "courier-api.example", "sr-channel.cylezo.in", "channel-api.example")

        /** Base URLs applied during this run; services built on them keep using them. */
        private val appliedBases: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

        fun isValidUrl(url: String): Boolean =
            (url.startsWith("http://") || url.startsWith("https://")) && url.length > "https://".length

        /** Stores the chosen base URL and applies it at once (trailing slashes dropped). */
        @JvmStatic
        fun saveEndpoint(context: Context, url: String) {
            val clean = url.trimEnd('/')
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_BASE_URL, clean).apply()
            Constants.apiBaseUrl = clean
            appliedBases.add(clean)
        }

        /** Forgets the stored choice and goes back to the shipped base URL. */
        @JvmStatic
        fun resetEndpoint(context: Context) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().remove(KEY_BASE_URL).apply()
            Constants.apiBaseUrl = DEFAULT_BASE_URL
        }

        /**
         * A call for one of [BACKEND_HOSTS], sent to the chosen endpoint
         * with its path and query unchanged; with no endpoint chosen (or any other host) it stays as it is.
         */
        @JvmStatic
        fun route(request: Request): Request {
            val url = request.url
            val base = Constants.apiBaseUrl
            val full = url.toString()
            val old = synchronized(appliedBases) { appliedBases.firstOrNull { full.startsWith("$it/") } }
            if (old != null) return if (old == base) request else request.newBuilder().url(base + full.removePrefix(old)).build()
            if (base == DEFAULT_BASE_URL || url.host !in BACKEND_HOSTS) return request
            return request.newBuilder().url(base + url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")).build()
        }

        /** Applies the stored choice, if any; meant to run at app start before any service is built. */
        @JvmStatic
        fun applySavedEndpoint(context: Context) {
            val stored = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, null)
            Constants.apiBaseUrl = if (stored.isNullOrBlank()) DEFAULT_BASE_URL else stored
            if (!stored.isNullOrBlank()) appliedBases.add(stored)
        }
    }
}
