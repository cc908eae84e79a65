/*
 * Logs each URL passed to shouldOverrideUrlLoading at error level under the tag overrideUrl, then
 * defers to the default decision.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlLoggingWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Log.e("overrideUrl", request?.url?.toString() ?: "")

        return super.shouldOverrideUrlLoading(view, request)
    }
}
