/*
 * Shows a full-screen WebView that hosts a chat widget page generated in code, and lets that
 * page's file inputs pick images through the system chooser. onCreate configures the WebView and
 * installs a chrome client that stores the page's file callback and starts a chooser. It then
 * loads the HTML from buildFreshbotHtml against the API base URL. onActivityResult later answers
 * the stored callback with the chosen URI or null and clears it, so at most one file request is
 * pending at a time. Values from preferences and the Freshchat user are baked into the page once,
 * when it is built.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.freshchat.consumer.sdk.Freshchat
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.utilities.SrImageUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreshBotWebViewActivity : Hilt_FreshBotWebViewActivity() {

    /**
     * Pending callback from the page's file input; it is non-null only between onShowFileChooser
     * and the matching onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that ties the chooser result back to this activity's onActivityResult; any
     * other code goes to super.
     */
    private val fileChooserRequestCode = 1
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Used as the selected file when the chooser returns RESULT_OK with a null Intent.
     */
    private var cameraPhotoPath: String? = null
    private lateinit var binding: com.microsoft.clarity.tn.ActivityFreshBotWebViewBinding

    private fun getFilePathCallback(): ValueCallback<Array<Uri>>? {
        return filePathCallback
    }

    private fun setFilePathCallback(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = filePathCallback
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.microsoft.clarity.tn.ActivityFreshBotWebViewBinding.c(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // JavaScript and DOM storage let the injected widget script run, and LOAD_NO_CACHE makes
        // each load fetch fresh content instead of using the HTTP cache.
        binding.b_4.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = true
            domStorageEnabled = true

        }
        // This is a static, process-wide switch, so it turns off remote debugging for every
        // WebView in the app, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.b_4.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams)

                // An earlier request is answered with null first, because WebView expects each
                // callback to be answered once and the new one overwrites the stored reference.
                if (getFilePathCallback() != null) {
                    getFilePathCallback()?.onReceiveValue(null)
                }
                setFilePathCallback(filePathCallback)

                // Let the user pick an image for the web page's file input.
                val imageSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                imageSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                // The image MIME filter, together with EXTRA_MIME_TYPES from SrImageUtil, narrows
                // which documents the picker offers.
                imageSelectionIntent.setType("image/*")
                imageSelectionIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    SrImageUtil.imageFormats
                )

                // Wrapping the request in ACTION_CHOOSER makes the system show an app picker
                // titled Image Chooser instead of going straight to a default handler.
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, imageSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

                startActivityForResult(chooserIntent, fileChooserRequestCode)
                // Returning true tells WebView that the app took the request and will call
                // filePathCallback itself, here from onActivityResult.
                return true
            }
        }
        // Navigations are only logged and then handled by default, so links open inside this
        // WebView.
        binding.b_4.webViewClient = UrlLoggingWebViewClient()

        // The page is loaded from a string, with apiBaseUrl as its origin for relative URLs and
        // same-origin rules.
        binding.b_4.loadDataWithBaseURL(
            Constants.apiBaseUrl,
            buildFreshbotHtml(),
            "text/html",
            "UTF-8",
            null
        )

    }

    // Makes a value safe to place inside a quoted JavaScript string of the page.
    private fun jsEscape(value: String?): String {
        return (value ?: "")
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\u003C")
    }

    /**
     * Builds the whole chat page as one string. CSS centers a 25px loader image, and a script adds
     * the widget's script tag once, guarded by its element id, then calls Freshbots.initiateWidget
     * when that script loads.
     */
    private fun buildFreshbotHtml(): String {
        // Freshchat's current user supplies the name, email and phone placed in getClientParams.
        val freshchatInstance = Freshchat.getInstance(this)
        val htmlContent = StringBuilder()

        // The loaded flag makes the init callback run once, even if both onload and
        // onreadystatechange fire. On success, every element under widget-header titled minimize
        // is hidden and the widget is shown; errors are ignored. Preference values are read now,
        // so later changes appear only after the page is rebuilt.
        htmlContent.append("<html>\n")
            .append("\n" + "<head><title>Freshbots Chat</title>\n")
            .append("  <meta charset=\"utf-8\">\n")
            .append("  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n")
            .append("  <style type=\"text/css\">\n")
            .append("    body {\n")
            .append("      overflow: hidden;\n")
            .append("      margin: 0px;\n")
            .append("    }\n")
            .append("\n")
            .append("    .page-loader {\n")
            .append("      position: absolute;\n")
            .append("      width: 100%;\n")
            .append("      height: 100%;\n")
            .append("      background-image: url(https://cdn.stagfreshbots.com/assets/imgs/g3_icons/loadmoreloader.svg);\n")
            .append("      background-repeat: no-repeat;\n")
            .append("      background-position: center;\n")
            .append("      background-size: 25px;\n")
            .append("    }\n")
            .append("\n")
            .append("  </style>\n")
            .append("</head>\n")
            .append("\n" + "<body>\n")
            .append("<div class=\"page-loader\"></div>\n")
            .append("\n" + "<script>\n")
            .append("\n" +
                "                 (function (d, w, c) {\n" +
                "                            if (!d.getElementById(\"spd-busns-spt\")) {\n" +
                "                                var n = d.getElementsByTagName('script')[0],\n" +
                "                                    s = d.createElement('script');\n" +
                "                                var loaded = false;\n" +
                "                                s.id = \"spd-busns-spt\";\n" +
                "                                s.async = \"async\";\n" +
                "                                if (\"opt\" === \"opt\") {\n" +
                "                                    s.setAttribute(\"data-self-init\", \"false\");\n" +
                "                                    s.setAttribute(\"data-init-type\", \"opt\");\n" +
                "                                }\n" +
                "                                s.src = 'https://cdn.in-freshbots.ai/assets/share/js/freshbots.min.js';\n" +
                "                                s.setAttribute(\"data-client\", \"YOUR_FRESHBOTS_CLIENT_ID\");\n" +
                "                                s.setAttribute(\"data-bot-hash\", \"YOUR_FRESHBOTS_BOT_HASH\");\n" +
                "                                s.setAttribute(\"data-env\", \"prod\");\n" +
                "                                s.setAttribute(\"data-region\", \"in\");\n" +
                "                               // s.setAttribute(\"data-bot-version\", \"2\")\n" +
                "                                if (c) {\n" +
                "                                    s.onreadystatechange = s.onload = function () {\n" +
                "                                        if (!loaded) {\n" +
                "                                            c();\n" +
                "                                        }\n" +
                "                                        loaded = true;\n" +
                "                                    };\n" +
                "                                }\n" +
                "                                n.parentNode.insertBefore(s, n);\n" +
                "                                }\n" +
                "                            })(document, window, function () {\n" +
                "\n" +
                "                                if (\"opt\" === \"opt\") {\n" +
                "                                    Freshbots.initiateWidget({\n" +
                "                                        autoInitChat: true,\n" +
                "\n" +
                "                                        getSessionData: function() {\n" +
                "                                            return {\n" +
                "                                            \"user-id\": ${sharedPreferencesHelper.getString("user_company_id", "") ?: ""},\n" +
                "                                            \"user-auth\" : \"${jsEscape(sharedPreferencesHelper.getString("user_token", "") ?: "")}\"\n" +
                "                                            };\n" +
                "                                        },\n" +
                "\n" +
                "                                        getClientParams: function () {\n" +
                "                                            return {\n" +
                "                                               \"cstmr::nm\": '${jsEscape(freshchatInstance.user.firstName)}',\n" +
                "                                                \"token\": '${jsEscape(sharedPreferencesHelper.getString("user_token", "") ?: "")}',\n" +
                "                                                \"base_url\": '${Constants.apiBaseUrl}',\n" +
                "                                                \"support_base_url\": 'https://support-api.example',\n " +
                "                                                \"cstmr::eml\": '${jsEscape(freshchatInstance.user.email)}',\n" +
                "                                                \"cstmr::phn\": '${jsEscape(freshchatInstance.user.phone)}',\n" +
                "                                               \"cstmr::nm\": '${jsEscape(freshchatInstance.user.firstName)}'\n" +
                "                                            };\n" +
                "                                        }\n" +
                "                                    },\n" +
                "                                        function (successResponse) {\n" +
                "                                       var descendants = Array.prototype.slice.call(\n" +
                "  document.getElementById(\"widget-header\").querySelectorAll(\"*\")\n" +
                ");\n" +
                "descendants.forEach(function(descendant) {\n" +
                "  if(descendant.title.toLowerCase() =='minimize')\n" +
                "       descendant.style.visibility = \"hidden\";\n" +
                "});  \n " +
                "                                        Freshbots.showWidget(true)\n" +
                "                                        },\n" +
                "                                        function (errorResponse) {});\n" +
                "                                }\n" +
                "                            });\n" +
                "\n" +
                "   </script>\n")
            .append("\n" + "\n" + "</body>\n")
            .append("\n" + "</html>")

        val htmlString = htmlContent.toString()
        return htmlString
    }

    /**
     * Sets binding.c as the action bar and shows the up arrow, whose android.R.id.home clicks
     * onOptionsItemSelected turns into a back press.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.c)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Exposes the request code to callers outside the class; the value is fixed at 1.
     */
    fun getFileChooserRequestCode(): Int {
        return fileChooserRequestCode
    }

    /**
     * Only a result for this request code while a callback is pending is handled here; anything
     * else, including a result that arrives after the callback was cleared, passes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var result: Array<Uri>? = null
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            // Any result code other than RESULT_OK leaves result null. With RESULT_OK, the
            // Intent's data URI becomes a one-element array; with no Intent, cameraPhotoPath is
            // used instead. If either source is missing, result stays null.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    cameraPhotoPath?.let {
                        result = arrayOf(Uri.parse(it))
                    }
                } else {
                    data.dataString?.let { result = arrayOf(Uri.parse(it)) }
                }
            }
            // A null result tells the page the selection was cancelled.
            filePathCallback?.onReceiveValue(result)
            // Clearing the callback means it is answered only once and lets the next
            // onShowFileChooser start without a stale request.
            filePathCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts as back; returning true marks the menu event consumed.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
