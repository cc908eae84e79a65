package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.microsoft.clarity.common.WebAppInterface
import org.junit.Assert.assertEquals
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
        shadowOf(seller.app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val page = "https://asha-cycles.myshopify.com/admin/oauth/authorize?state=1"
        val screen = seller.start(ChannelIntegrationWebViewActivity::class.java,
            Intent(seller.app, ChannelIntegrationWebViewActivity::class.java).putExtra("redirect_url", page).putExtra("channel_name", "shopify")).get()
        val web = screen.findViewById<WebView>(R.id.web_view)
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        // what the page's script calls once the store is connected
        (shadowOf(web).getJavascriptInterface("SrApp") as WebAppInterface).onChannelConnectionResult(true, "Shopify", "42", "Channel connected")
        seller.idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(listOf(true, "Shopify", "42"), listOf(result.getBooleanExtra("connected", false), result.getStringExtra("channel_name"), result.getStringExtra("channel_id")))
    }
}
