/*
 * Shows a web document in a WebView and routes PDF links through an embedded online viewer.
 * onCreate finishes at once on devices without WebView support; otherwise init reads the "URL"
 * extra (or a fixed default), ends the activity on a non-http(s) scheme, and hands the URL to an
 * inner WebViewClient. That client registers itself on the WebView, records whether the current
 * load is a PDF, and while it is not, reroutes taps on PDF links through loadDocument. A progress
 * message is shown when a non-empty URL starts loading and dismissed when a page finishes or
 * another load begins.
 */
package com.cylezo.cylezo.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.base.BaseActivity;
import com.cylezo.cylezo.revamp.utility.Helper;

public class PdfViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PackageManager packageManager = getPackageManager();
        // check that webview implementation is available on device
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
            Helper.showWebViewMissingToast(PdfViewActivity.this);
            finish();
            return;
        }

        setContentView(R.layout.pdfactivityview);

        init();
    }

    private void init() {
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        PdfWebViewClient pdfWebViewClient = new PdfWebViewClient(this, webView);
        // The extra is used whenever its key is present, even if its value is null; only a missing
        // key falls back to the built-in URL.
        String pdfUrl = getIntent().hasExtra("URL") ? getIntent().getStringExtra("URL") : "http://api.example/v1/external/get-agreement?agreement_type=2";
        if (!TextUtils.isEmpty(pdfUrl) && !isWebUrl(pdfUrl)) {
            Log.e("PdfViewActivity", "Unsupported URL scheme");
            finish();
            return;
        }
        pdfWebViewClient.loadDocument(pdfUrl);
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class PdfWebViewClient extends WebViewClient {

        private Context context;
        private WebView webView;
        /**
         * Set by each loadDocument call with a non-empty URL; while true, handleUrl stops
         * rerouting PDF links found inside the viewer page.
         */
        private boolean isPdf;

        PdfWebViewClient(Context context, WebView webView) {
            this.context = context;
            this.webView = webView;
            // Registering here sends every navigation, error and page-finished callback of this
            // WebView to this instance.
            webView.setWebViewClient(this);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            logError(errorCode, description.toString(), failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            Uri url = req.getUrl();
            logError(rerr.getErrorCode(), rerr.getDescription().toString(), url.toString());
        }

        /**
         * Newer platform callbacks forward to the string-based overloads, so both API paths share
         * one handling.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
            Uri url = req.getUrl();
            return shouldOverrideUrlLoading(view, url.toString());
        }

        private void logError(int errorCode, String description, String failingUrl) {
            String err = "Error : " + errorCode + ", " + description + " URL : " + failingUrl;
            Log.e("PdfWebViewClient", err);
        }

        private boolean isPdfUrl(String url) {
            if (!TextUtils.isEmpty(url)) {
                url = url.trim();
                String ext = ".pdf";
                // The match must reach the end of the string: "DOC.PDF" passes, but "a.pdf?x=1"
                // gives ".pdf?x=1" and fails.
                int index = url.toLowerCase().lastIndexOf(ext);
                if (index != -1) {
                    String last = url.substring(index);
                    if (last.equalsIgnoreCase(ext)) {
                        return true;
                    }
                }
            }

            return false;
        }

        private boolean handleUrl(String url) {
            Log.i("PdfWebViewClient",  "shouldOverrideUrlLoading() URL : " + url);
            boolean override = false;
            // Returning true tells the WebView to drop its own navigation because loadDocument has
            // already started the rerouted load.
            if (!isPdf && isPdfUrl(url)) {
                dismissProgress();
                webView.stopLoading();
                loadDocument(url);
                override = true;
            }

            return override;
        }

        public void loadDocument(String url) {
            webView.stopLoading();
            dismissProgress();
            String loadUrl = url;
            if (!TextUtils.isEmpty(loadUrl)) {
                isPdf = isPdfUrl(loadUrl);
                if (isPdf) {
                    webView.clearHistory();
                    // Encoding keeps the PDF URL's own "?" and "&" from being read as parameters
                    // of the viewer URL.
                    loadUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(loadUrl.trim());

                }
                showProgressMessage("Loading...");
            }
            // An empty URL still reaches loadUrl, but with no progress message shown.
            webView.loadUrl(loadUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("PdfWebViewClient", "Finished loading. URL : " + url);
            dismissProgress();
        }
    }
}
