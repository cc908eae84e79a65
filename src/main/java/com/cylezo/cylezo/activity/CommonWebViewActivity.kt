package com.cylezo.cylezo.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cylezo.cylezo.databinding.ActivityCommonWebViewBinding

/**
 * Shows the page at the "url" extra in a web view, with the "title" extra in the toolbar.
 * Started by the base screens (help links, terms, HSN info, support).
 */
class CommonWebViewActivity : CommonWebViewBaseActivity() {

    private lateinit var binding: ActivityCommonWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbarTitle.text = intent.getStringExtra("title") ?: ""

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back walks the page history first, then closes the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
