/*
 * Opens ShopifyIntegrationActivity with the extra that lands on the add-store screen, and drives
 * AddShopifyChannelFragment found among the navigation host's children. One test keeps the stored
 * channel limit as the rule leaves it and expects ChannelIntegrationErrorDialog instead of any
 * navigation. The other writes a limit of 1 first, shows section_g for an address outside
 * myshopify.com, then checks that a myshopify.com address starts ChannelIntegrationWebViewActivity
 * with the store's OAuth authorize URL and the channel name "shopify".
 */
package com.cylezo.cylezo.revamp.ui.fragments.channel

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationWebViewActivity
import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity
import com.cylezo.cylezo.revamp.ui.dialog.ChannelIntegrationErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a Shopify store (Shopify channels → add): the channel limit, the store address, then Shopify's own page. */
@RunWith(RobolectricTestRunner::class)
class AddShopifyChannelFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * The "open_add_shopify_channel" extra set to true makes the activity start on the add screen.
     * get() returns the started activity.
     */
    private fun addScreen() = seller.start(ShopifyIntegrationActivity::class.java,
        Intent(seller.app, ShopifyIntegrationActivity::class.java).putExtra("open_add_shopify_channel", true)).get()

    /**
     * The primary navigation fragment is the nav host. single() fails if the add fragment is
     * missing, or present more than once, among its children.
     */
    private fun addFragment(screen: ShopifyIntegrationActivity) =
        screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<AddShopifyChannelFragment>().single()

    @Test
    fun aSellerWithoutChannelsLeftIsOfferedAnUpgrade() {
        // No user_channel_limit is written here, so the value the rule leaves in preferences
        // decides; the test expects it to allow no further store.
        val screen = addScreen()
        screen.findViewById<EditText>(R.id.input_q).setText("https://asha-cycles.myshopify.com")
        seller.tap(screen.findViewById(R.id.button_c))
        // The dialog is looked up under its class's simple name, the tag it is shown with.
        assertNotNull(addFragment(screen).childFragmentManager.findFragmentByTag(ChannelIntegrationErrorDialog::class.java.simpleName))
    }

    @Test
    fun aShopifyStoreAddressOpensTheStoresAuthorisationPage() {
        // Written with commit() before the activity starts, so the fragment reads a limit of 1.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putInt("user_channel_limit", 1).commit()
        val screen = addScreen()
        val url = screen.findViewById<EditText>(R.id.input_q)
        url.setText("asha-cycles.com")
        seller.tap(screen.findViewById(R.id.button_c))
        // An address outside the myshopify.com domain only reveals section_g and starts no
        // activity.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.section_g).visibility)

        url.setText("https://asha-cycles.myshopify.com")
        seller.tap(screen.findViewById(R.id.button_c))
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line still returns it.
        seller.idle({ shadowOf(screen).peekNextStartedActivity() != null })
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(ChannelIntegrationWebViewActivity::class.java.name, web.component!!.className)
        // The redirect must open the authorize path on the store's own myshopify.com host.
        assertTrue(web.getStringExtra("redirect_url")!!.startsWith("https://asha-cycles.myshopify.com/admin/oauth/authorize"))
        assertEquals("shopify", web.getStringExtra("channel_name"))
    }
}
