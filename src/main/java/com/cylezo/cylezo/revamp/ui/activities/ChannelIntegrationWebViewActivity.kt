/*
 * Hosts a sales channel's connection page in a WebView and hands the connection result back to the
 * activity that started it. onCreate checks for WebView support and reads the redirect_url extra.
 * It records which hosts may report, configures the WebView and loads the page. Page script
 * reports through the SrApp JavaScript bridge into ConnectionResultListener, which accepts a
 * report only while an allowed host is shown. It then fills resultIntent, sets RESULT_OK and
 * finishes.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.microsoft.clarity.common.AppLogger
import com.microsoft.clarity.common.WebAppInterface
import com.cylezo.cylezo.databinding.ActivityChannelIntegrationWebViewBinding
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils

class ChannelIntegrationWebViewActivity : ChannelIntegrationWebViewActivityBase() {

    private lateinit var binding: ActivityChannelIntegrationWebViewBinding

    private val resultIntent = Intent()

    private val connectionListener = ConnectionResultListener()

    /**
     * Hosts whose pages may report a result, compared ignoring case; empty until onCreate fills
     * it, so no report is accepted before then.
     */
    private var allowedHosts: List<String> = emptyList()

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without WebView support the activity shows a toast and finishes before inflating the
        // layout, so binding is never set.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
            with(Helper) { showWebViewMissingToast() }
            finish()
            return
        }
        binding = ActivityChannelIntegrationWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        val url = intent?.extras!!.getString("redirect_url") ?: ""
        // The store's page and the page it sends the seller back to (its redirect_uri) may report.
        val redirect = Uri.parse(url)
        allowedHosts = listOfNotNull(redirect.host, redirect.getQueryParameter("redirect_uri")?.let { Uri.parse(it).host })
        intent?.extras!!.getString("channel_name")

        binding.webView.webChromeClient = object : WebChromeClient() {
            // The bar shows the loading percentage and is hidden once it reaches 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBarLoading.progress = newProgress
                if (newProgress == 100) {
                    ViewUtils.hideView(binding.progressBarLoading)
                } else {
                    ViewUtils.showView(binding.progressBarLoading)
                }
            }
        }

        binding.webView.webViewClient = ChannelWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        val cookieJar = CookieManager.getInstance()
        // Cookies set by pages of other sites embedded in the page are accepted for this WebView.
        cookieJar.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.domStorageEnabled = true
        // With JavaScript enabled above, page script can call the object exposed as SrApp, which
        // passes results to connectionListener.
        binding.webView.addJavascriptInterface(WebAppInterface(this, connectionListener), "SrApp")

        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    class ChannelWebViewClient : WebViewClient() {
        /**
         * Logs each navigation, then keeps the default handling so the WebView loads the URL
         * itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            AppLogger.e(
                "checkwebview", "inside shouldOverrideUrlLoading"
                        + " starting: " + url
            )
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Load errors are ignored.
        }
    }

    inner class ConnectionResultListener : WebAppInterface.Callback {
        override fun onChannelConnectionResult(connected: Boolean, channelName: String, channelId: String, msg: String) {
            // The WebView's url, setResult and finish are used on the UI thread.
            runOnUiThread {
                val currentHost = binding.webView.url?.let { Uri.parse(it).host }
                // The host is read when the callback runs, so a report made while any other host,
                // or no page, is shown is dropped silently.
                if (currentHost == null || allowedHosts.none { currentHost.equals(it, ignoreCase = true) }) return@runOnUiThread
                resultIntent.putExtra("connected", connected)
                resultIntent.putExtra("channel_name", channelName)
                resultIntent.putExtra("channel_id", channelId)
                resultIntent.putExtra("msg", msg)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
