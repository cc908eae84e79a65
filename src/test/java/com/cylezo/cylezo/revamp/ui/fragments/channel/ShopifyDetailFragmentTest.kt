package com.cylezo.cylezo.revamp.ui.fragments.channel

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Shopify store's settings: opened once Shopify's page has connected the store, or by the store's id. */
@RunWith(RobolectricTestRunner::class)
class ShopifyDetailFragmentTest {
    @get:Rule val seller = SignedInSeller()

    private fun screen(intent: Intent.() -> Unit) =
        seller.start(ShopifyIntegrationActivity::class.java, Intent(seller.app, ShopifyIntegrationActivity::class.java).apply(intent)).get()

    @Test
    fun aStoreJustConnectedOpensWithItsSettings() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(seller.app)
        prefs.edit().putInt("user_channel_limit", 1).commit()
        val screen = screen { putExtra("open_add_shopify_channel", true) }
        screen.findViewById<EditText>(R.id.input_q).setText("https://asha-cycles.myshopify.com")
        seller.tap(screen.findViewById(R.id.button_c))
        seller.idle({ shadowOf(screen).peekNextStartedActivity() != null })
        val web = shadowOf(screen).nextStartedActivity

        // She allows the app on Shopify's page; Shopify sends the web view back to the stand-in, whose page reports the store.
        val page = seller.call("GET", "/v1/app/channels/shopify/callback?shop=asha-cycles.myshopify.com&code=granted&state=" +
            prefs.getString("user_company_id", "")).getString("body")
        val id = Regex("""onChannelConnectionResult\(true, "Shopify", "(\d+)"""").find(page)!!.groupValues[1]
        shadowOf(screen).receiveResult(web, Activity.RESULT_OK,
            Intent().putExtra("connected", true).putExtra("channel_name", "Shopify").putExtra("channel_id", id))

        seller.idle({ screen.findViewById<TextView>(R.id.text_q)?.text?.toString() == "asha-cycles" })
        assertEquals("asha-cycles", screen.findViewById<TextView>(R.id.text_q).text.toString())
        assertEquals(id, screen.findViewById<TextView>(R.id.text_p).text.toString())
    }

    @Test
    fun aStoreThatIsNotTheSellersShowsAnErrorToRetry() {
        val screen = screen { putExtra("channel_id_to_open", 987654L) }
        val retry = screen.findViewById<View>(R.id.button_f)
        seller.idle({ retry.isShown })
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals("Something went wrong", screen.findViewById<TextView>(R.id.text_e).text.toString())
    }
}
