/*
 * Starts ShopifyIntegrationActivity on its listing and checks what recyclerview_d shows for the
 * seller's Shopify stores. A store is connected by calling the backend's Shopify callback with a
 * code and, as state, the seller's stored user_company_id, the request Shopify's redirect makes.
 * The tests cover the empty message with the add button leading to addShopifyChannelFragment, a
 * connected store's name and address in the list, and a store's switch that, once tapped off, is
 * still off in a newly started screen.
 */
package com.cylezo.cylezo.revamp.ui.fragments.channel

import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Shopify channel listing (More → Shopify): the seller's Shopify stores (one just connected too, one switched off), and the way to add one. */
@RunWith(RobolectricTestRunner::class)
class ChannelListingFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aSellerWithoutShopifyStoresIsAskedToAddOne() {
        // The limit is written before the activity starts, so the screen and the add destination
        // read it from the start.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putInt("user_channel_limit", 1).commit()
        val screen = seller.start(ShopifyIntegrationActivity::class.java).get()
        val message = "Please add your first Shopify Channel"
        seller.idle({ seller.shown(screen, message) != null })
        // The screen's texts serve as the failure message, so a miss shows what was on screen
        // instead.
        assertNotNull(seller.texts(screen).toString(), seller.shown(screen, message)) // her own (custom) channel is not listed

        seller.tap(screen.findViewById<View>(R.id.fabAddChannel))
        // The nav controller comes from the shopifyChannelNavHostFrag host. Tapping fabAddChannel
        // must move it to the add destination.
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.shopifyChannelNavHostFrag) as NavHostFragment).navController
        assertEquals(R.id.addShopifyChannelFragment, nav.currentDestination?.id)
    }

    @Test
    fun aStoreJustConnectedIsListed() {
        // Shopify sends the seller back to the stand-in once she allowed the app for her store
        seller.call("GET", "/v1/app/channels/shopify/callback?shop=asha-cycles.myshopify.com&code=granted&state=" +
            seller.prefs.getString("user_company_id", ""))
        val screen = seller.start(ShopifyIntegrationActivity::class.java).get()
        val list = screen.findViewById<View>(R.id.recyclerview_d)
        // layOut runs inside the condition, so each check sees rows laid out for the data that has
        // arrived so far.
        seller.idle({ seller.layOut(list); seller.shown(list, "asha-cycles") != null })
        assertNotNull(seller.texts(list).toString(), seller.shown(list, "asha-cycles"))
        assertNotNull(seller.shown(list, "https://asha-cycles.myshopify.com"))
    }

    @Test
    fun aStoreSwitchedOffStaysOff() {
        seller.call("GET", "/v1/app/channels/shopify/callback?shop=asha-cycles.myshopify.com&code=granted&state=" +
            seller.prefs.getString("user_company_id", ""))
        // Each call starts a new activity, so the second call reads the switch as the list reloads
        // it, not the view that was tapped.
        fun storeSwitch(): SwitchCompat {
            val list = seller.start(ShopifyIntegrationActivity::class.java).get().findViewById<RecyclerView>(R.id.recyclerview_d)
            seller.idle({ seller.layOut(list); list.findViewHolderForAdapterPosition(0) != null })
            // The switch is taken as child 1 of the first row's root. The casts fail if the row's
            // layout places something else there.
            return (list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(1) as SwitchCompat // the row's switch
        }
        seller.tap(storeSwitch())
        // A fixed one-second idle lets the tap's work run before the screen is opened again.
        seller.idle(millis = 1000)
        assertFalse(storeSwitch().isChecked)
    }
}
