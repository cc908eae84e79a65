package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cylezo.cylezo.databinding.ActivityWebViewBinding

/**
 * Shows the HTML page the server returned for a recharge (extra "content"; "recharge_amount" and
 * "isFromWallet" come along). The page is shown as is; the screen reports no payment of its own:
 * closing it returns RESULT_CANCELED to the caller.
 */
class WebViewActivity : WebViewActivityBase() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        setResult(Activity.RESULT_CANCELED, intent)
        binding.webView.loadDataWithBaseURL(null, intent.getStringExtra("content") ?: "", "text/html", "UTF-8", null)
    }
}
