/*
 * Starts ChannelIntegrationWebViewActivity with a redirect_url and a channel_name, then plays the
 * page's script by calling onChannelConnectionResult on the object registered as "SrApp" on the
 * web view. The first test expects the screen to finish with RESULT_OK and to return the
 * connection flag, channel name and id as result extras. The second test expects the same call to
 * be ignored while another site is loaded, and accepted once the web view is on the return page
 * named in the redirect URL.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import android.net.Uri
import com.microsoft.clarity.common.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The channel-integration web view (Shopify channels → add): it opens the store's page, and the page reports the connected store back. */
@RunWith(RobolectricTestRunner::class)
class ChannelIntegrationWebViewActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun thePageReportsTheConnectedStoreBackToTheAddScreen() {
        // Marks the web view feature as present in the shadowed package manager before the
        // activity starts.
        shadowOf(seller.app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val page = "https://asha-cycles.myshopify.com/admin/oauth/authorize?state=1"
        val screen = seller.start(ChannelIntegrationWebViewActivity::class.java,
            Intent(seller.app, ChannelIntegrationWebViewActivity::class.java).putExtra("redirect_url", page).putExtra("channel_name", "shopify")).get()
        val web = screen.findViewById<WebView>(R.id.web_view)
        // The redirect_url extra is loaded unchanged.
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        // what the page's script calls once the store is connected
        (shadowOf(web).getJavascriptInterface("SrApp") as WebAppInterface).onChannelConnectionResult(true, "Shopify", "42", "Channel connected")
        seller.idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // The message argument is not among the checked extras.
        assertEquals(listOf(true, "Shopify", "42"), listOf(result.getBooleanExtra("connected", false), result.getStringExtra("channel_name"), result.getStringExtra("channel_id")))
    }

    @Test
    fun onlyTheStoreAndItsReturnPageCanReportAStore() {
        shadowOf(seller.app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // The redirect URL comes from the backend for the given store, and its redirect_uri
        // parameter is used for the second load below.
        val page = seller.call("GET", "/v1/app/channels/get-shopify-redirect-url?store_url=https://asha-cycles.myshopify.com")
            .getJSONObject("data").getString("redirect_url")
        val screen = seller.start(ChannelIntegrationWebViewActivity::class.java,
            Intent(seller.app, ChannelIntegrationWebViewActivity::class.java).putExtra("redirect_url", page).putExtra("channel_name", "shopify")).get()
        val web = screen.findViewById<WebView>(R.id.web_view)
        val bridge = shadowOf(web).getJavascriptInterface("SrApp") as WebAppInterface

        // a page of another site the web view was led to
        web.loadUrl("https://elsewhere.example/connected")
        bridge.onChannelConnectionResult(true, "Shopify", "42", "Channel connected")
        seller.idle()
        assertFalse(screen.isFinishing)

        // Shopify sends the web view back to the stand-in's page, which reports the store
        web.loadUrl(Uri.parse(page).getQueryParameter("redirect_uri")!! + "?shop=asha-cycles.myshopify.com&code=granted")
        bridge.onChannelConnectionResult(true, "Shopify", "42", "Channel connected")
        seller.idle()
        assertTrue(screen.isFinishing)
        assertEquals("42", shadowOf(screen).resultIntent.getStringExtra("channel_id"))
    }
}
