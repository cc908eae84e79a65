package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.WebViewActivity;

/**
 * Hilt injector for WebViewActivity (the WebViewActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface WebViewActivity_GeneratedInjector {
    void l(WebViewActivity webViewActivity);
}
