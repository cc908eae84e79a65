/*
 * Shows a fixed explanation of sales-channel integrations as HTML with tappable links, under a
 * toolbar whose up arrow behaves like back. onCreate inflates the binding, installs the toolbar,
 * sets a drawable as binding.b's background and renders channelDescription into binding.c.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.core.text.HtmlCompat
import com.cylezo.cylezo.R

class ChannelIntegrationActivity : ChannelIntegrationActivityBase() {

    private lateinit var binding: com.microsoft.clarity.tn.ActivityChannelIntegrationBinding

    private fun setupToolbar() {
        setSupportActionBar(binding.e)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * android.R.id.home is the up button enabled by setupToolbar; routing it to onBackPressed
     * makes it act like back, and returning true marks the event consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A getter rather than a stored value, so the markup string is rebuilt on each read, which
     * here happens once in onCreate. The br tags supply the paragraph breaks, since plain newlines
     * collapse when parsed as HTML.
     */
    private val channelDescription: String
        get() = "Do you sell at online marketplaces or have your own website? " +
                "You can now connect them with Parcelwave to simplify your order management process. " +
                "We provide integration with multiple sales channel such as " +
                "Shopify, Amazon, Magento, WooCommerce, Wix, etc." +
                "<br>" +
                "To understand how different integrations work, " +
                "<a href='https://www.parcelwave.example/kb/sales-channel-integrations'>click here</a>. " +
                "Your orders and products will be automatically synced " +
                "as soon as you successfully connect your preferred channel. " +
                "<br>" +
                "Sounds interesting? Visit our web panel and connect your first channel with Parcelwave " +
                "<a href='https://app.parcelwave.example/channels'>https://app.parcelwave.example/channels</a>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupToolbar runs, because that method reads
        // binding.e.
        binding = com.microsoft.clarity.tn.ActivityChannelIntegrationBinding.c(layoutInflater)
        setContentView(binding.root)
        setupToolbar()


        // Resource ids are passed unresolved, together with this activity as the context, and the
        // returned drawable becomes binding.b's background.
        com.microsoft.clarity.xp.BackgroundDrawableUtils.c(
            R.color.imageBackground, R.color.white,
            R.dimen.dp_1, R.dimen.margin_smallest,
            this
        ).run {
            binding.b.background = this
        }


        // FROM_HTML_MODE_COMPACT separates block-level elements with a single line break rather
        // than blank lines.
        binding.c.text = HtmlCompat.fromHtml(
            channelDescription,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // Without LinkMovementMethod the anchor spans render as styled text but do not respond to
        // taps.
        binding.c.movementMethod =
            LinkMovementMethod.getInstance()
    }
}
