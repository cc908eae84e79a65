/*
 * Drives ShopifyDetailFragment inside ShopifyIntegrationActivity, started with extras through
 * screen(). connect() calls the backend's Shopify callback as Shopify's redirect would and pulls
 * the new channel id out of the returned page. opened(id) starts the screen on that id and waits
 * until text_q shows the store's name. The tests cover opening from the web view's result, an id
 * that is not the seller's, saving settings with a picked logo and removing it, re-authorising
 * after an uninstall webhook, and the order status chips after re-authorising.
 */
package com.cylezo.cylezo.revamp.ui.fragments.channel

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.preference.PreferenceManager
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity
import com.cylezo.cylezo.revamp.ui.customviews.MyChipInputLayout
import com.cylezo.cylezo.revamp.ui.fragments.PickedFiles
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A Shopify store's settings: opened once Shopify's page has connected the store, or by the store's id. */
@RunWith(RobolectricTestRunner::class)
class ShopifyDetailFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * The lambda runs with the Intent as receiver, so callers add extras directly, as in screen {
     * putExtra(...) }.
     */
    private fun screen(intent: Intent.() -> Unit) =
        seller.start(ShopifyIntegrationActivity::class.java, Intent(seller.app, ShopifyIntegrationActivity::class.java).apply(intent)).get()

    @Test
    fun aStoreJustConnectedOpensWithItsSettings() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(seller.app)
        prefs.edit().putInt("user_channel_limit", 1).commit()
        val screen = screen { putExtra("open_add_shopify_channel", true) }
        screen.findViewById<EditText>(R.id.input_q).setText("https://asha-cycles.myshopify.com")
        seller.tap(screen.findViewById(R.id.button_c))
        // Waits until the web view activity is queued, then takes it off the queue on the next
        // line.
        seller.idle({ shadowOf(screen).peekNextStartedActivity() != null })
        val web = shadowOf(screen).nextStartedActivity

        // She allows the app on Shopify's page; Shopify sends the web view back to the stand-in, whose page reports the store.
        val page = seller.call("GET", "/v1/app/channels/shopify/callback?shop=asha-cycles.myshopify.com&code=granted&state=" +
            prefs.getString("user_company_id", "")).getString("body")
        // Captures the digits of the third argument. A page containing
        // onChannelConnectionResult(true, "Shopify", "42" gives "42". The !! fails the test if the
        // page reports no successful connection.
        val id = Regex("""onChannelConnectionResult\(true, "Shopify", "(\d+)"""").find(page)!!.groupValues[1]
        // Delivers RESULT_OK to the screen as if the web view had finished, with extras matching
        // the arguments the page reported.
        shadowOf(screen).receiveResult(web, Activity.RESULT_OK,
            Intent().putExtra("connected", true).putExtra("channel_name", "Shopify").putExtra("channel_id", id))

        seller.idle({ screen.findViewById<TextView>(R.id.text_q)?.text?.toString() == "asha-cycles" })
        assertEquals("asha-cycles", screen.findViewById<TextView>(R.id.text_q).text.toString())
        // text_p must show the same channel id the page reported.
        assertEquals(id, screen.findViewById<TextView>(R.id.text_p).text.toString())
    }

    @Test
    fun aStoreThatIsNotTheSellersShowsAnErrorToRetry() {
        val screen = screen { putExtra("channel_id_to_open", 987654L) }
        val retry = screen.findViewById<View>(R.id.button_f)
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // this waits for the retry button to appear on screen.
        seller.idle({ retry.isShown })
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals("Something went wrong", screen.findViewById<TextView>(R.id.text_e).text.toString())
    }

    /** A store connected through Shopify's redirect back to the stand-in; its channel id. */
    private fun connect(): String {
        val page = seller.call("GET", "/v1/app/channels/shopify/callback?shop=asha-cycles.myshopify.com&code=granted&state=" +
            seller.prefs.getString("user_company_id", "")).getString("body")
        return Regex("""onChannelConnectionResult\(true, "Shopify", "(\d+)"""").find(page)!!.groupValues[1]
    }

    /**
     * Returns the started activity after waiting for its text_q to read "asha-cycles", so settings
     * are loaded before the test touches them.
     */
    private fun opened(id: String) = screen { putExtra("channel_id_to_open", id.toLong()) }
        .also { s -> seller.idle({ s.findViewById<TextView>(R.id.text_q)?.text?.toString() == "asha-cycles" }) }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun itsSettingsAreSavedWithABrandLogo() {
        val id = connect()
        val screen = opened(id)
        screen.findViewById<EditText>(R.id.text_r).setText("Asha Bikes")
        (screen.findViewById<MyChipInputLayout>(R.id.chips_K0).getChildAt(1) as EditText).setText("paid,") // an order status chip
        // Registering PickedFiles under its AUTHORITY lets the content URI of the picked file
        // resolve, and the png mapping lets its type be read from the extension.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        seller.tap(screen.findViewById(R.id.button_l))
        // The picker intent is taken off the queue so its result can be delivered to the same
        // request.
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The picked file's stream holds the three bytes of "PNG".
        shadowOf(screen.contentResolver).registerInputStream(PickedFiles.uri("logo.png"), "PNG".byteInputStream())
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.uri("logo.png")))
        // Waits until a request whose path ends in "/brand_logo" has been sent, meaning the upload
        // left before Save is pressed.
        seller.idle({ seller.backend.requests().any { it.endsWith("/brand_logo") } })

        val save = screen.findViewById<View>(R.id.button_V0)
        // Save is scrolled into view first. getGlobalVisibleRect returns true only if some part of
        // the button is then on screen.
        screen.findViewById<NestedScrollView>(R.id.section_I).scrollTo(0, save.bottom) // she scrolls down to Save
        assertTrue(save.getGlobalVisibleRect(Rect()))
        seller.tap(save)
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        // The expected toast text ends with a space.
        assertEquals("Channel Updated Successfully ", ShadowToast.getTextOfLatestToast())
        val saved = seller.call("GET", "/v1/app/channels/$id/edit").getJSONObject("data")
        assertEquals("Asha Bikes", saved.getString("brand_name"))
        assertEquals("paid", saved.getJSONObject("settings").getString("order_status"))
        assertTrue(saved.getString("brand_logo"), saved.getString("brand_logo").endsWith(".png"))

        // A newly opened screen is used, so the removal acts on settings as reloaded from the
        // backend.
        seller.tap(opened(id).findViewById(R.id.button_A0)) // the logo removed
        // The removal is checked on the company settings, where brand_logo must no longer be
        // present.
        seller.idle({ !seller.call("GET", "/v1/app/settings/company").getJSONObject("data").has("brand_logo") })
        assertFalse(seller.call("GET", "/v1/app/settings/company").getJSONObject("data").has("brand_logo"))
    }

    @Test
    fun aStoreThatUninstalledTheAppIsAuthorisedAgain() {
        val id = connect()
        // Shopify tells the backend that the store uninstalled the app
        OkHttpClient().newCall(Request.Builder().url(seller.backend.baseUrl() + "/v1/app/channels/shopify/webhook")
            .header("X-Shopify-Topic", "app/uninstalled").header("X-Shopify-Shop-Domain", "asha-cycles.myshopify.com")
            .post("{}".toRequestBody()).build()).execute().close()
        val screen = opened(id)
        val connection = screen.findViewById<TextView>(R.id.text_v)
        // Opened after the webhook, the screen reports the connection's state in text_v.
        assertEquals("Authentication Failed", connection.text.toString())
        seller.tap(screen.findViewById(R.id.button_z0)) // Re-authenticate
        // peek waits without consuming, then the next line takes the intent for the result.
        seller.idle({ shadowOf(screen).peekNextStartedActivityForResult() != null })
        val web = shadowOf(screen).nextStartedActivityForResult.intent
        assertTrue(web.getStringExtra("redirect_url")!!.startsWith("https://asha-cycles.myshopify.com/admin/oauth/authorize"))

        // Connecting the same store again must return the same channel id.
        assertEquals(id, connect()) // she allows the app again on Shopify's page: the same store
        // This result carries no channel_id extra; the screen must refresh from it alone.
        shadowOf(screen).receiveResult(web, Activity.RESULT_OK, Intent().putExtra("connected", true).putExtra("channel_name", "Shopify"))
        seller.idle({ connection.text.toString() == "Authenticated" })
        assertEquals("Authenticated", connection.text.toString())
    }

    @Test
    fun aStoreAuthorisedAgainShowsEachOrderStatusOnce() {
        val id = connect()
        // The status is stored as the one-element array ["paid"] before the uninstall, so the
        // check below shows whether re-authorising adds it a second time.
        seller.call("PUT", "/v1/app/channels/$id", """{"settings":{"order_status":["paid"]}}""")
        OkHttpClient().newCall(Request.Builder().url(seller.backend.baseUrl() + "/v1/app/channels/shopify/webhook")
            .header("X-Shopify-Topic", "app/uninstalled").header("X-Shopify-Shop-Domain", "asha-cycles.myshopify.com")
            .post("{}".toRequestBody()).build()).execute().close()
        val screen = opened(id)
        seller.tap(screen.findViewById(R.id.button_z0)) // Re-authenticate
        seller.idle({ shadowOf(screen).peekNextStartedActivityForResult() != null })
        connect()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("connected", true).putExtra("channel_name", "Shopify"))
        seller.idle({ screen.findViewById<TextView>(R.id.text_v).text.toString() == "Authenticated" })
        // A further idle after the status changes lets any later update to the chips land before
        // they are counted.
        seller.idle()
        // Exactly one chip, "paid", must remain; a duplicate would give ["paid", "paid"].
        assertEquals(listOf("paid"), screen.findViewById<MyChipInputLayout>(R.id.chips_K0).getAllChips().map { it.text })
    }
}
