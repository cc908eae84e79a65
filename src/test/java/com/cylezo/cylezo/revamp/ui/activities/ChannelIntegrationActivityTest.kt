/*
 * Checks the channel-integration text: it names the supported channels and carries exactly two URL
 * spans, in the listed order.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Other sales channels (More menu): how to connect them, with tappable links to the guide and the web panel. */
@RunWith(RobolectricTestRunner::class)
class ChannelIntegrationActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun explainsTheChannelsWithLinks() {
        val screen = seller.start(ChannelIntegrationActivity::class.java).get()
        val text = screen.findViewById<TextView>(R.id.text_c)
        assertTrue(text.text.contains("Shopify, Amazon, Magento, WooCommerce, Wix"))
        // Collects the URL of every URLSpan across the whole text; the list comparison below fails
        // on an extra, missing or reordered link.
        val links = (text.text as Spanned).getSpans(0, text.text.length, URLSpan::class.java).map { it.url }
        assertEquals(listOf("https://www.parcelwave.example/kb/sales-channel-integrations", "https://app.parcelwave.example/channels"), links)
        // Without a LinkMovementMethod, the spans would show but would not respond to taps.
        assertTrue(text.movementMethod is android.text.method.LinkMovementMethod)
    }
}
