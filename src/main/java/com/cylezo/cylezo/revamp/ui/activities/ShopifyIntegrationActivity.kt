/*
 * Hosts a navigation graph in a fragment container and, based on launch extras, can jump straight
 * to the add-channel screen or to one channel's detail screen. Both jumps pass
 * refreshListOnBackPress as true. The NavController taken in onCreate is shared with
 * onSupportNavigateUp.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.tn.ActivityShopifyIntegrationBinding
import com.cylezo.cylezo.R

class ShopifyIntegrationActivity : Hilt_ShopifyIntegrationActivity() {
    private var navController: NavController? = null
    private lateinit var binding: ActivityShopifyIntegrationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopifyIntegrationBinding.c(layoutInflater)
        setContentView(binding.root)

        // The non-null cast throws if the container is missing or holds a fragment that is not a
        // NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.shopifyChannelNavHostFrag) as NavHostFragment

        navController = host.navController

        // The add flag is checked first, so if both extras are set only the add screen opens. An
        // id of 0 counts as absent, and with neither extra the graph's start destination stays.
        when {
            intent.getBooleanExtra("open_add_shopify_channel", false) -> {
                navController?.navigate(
                    R.id.addShopifyChannelFragment,
                    bundleOf("refreshListOnBackPress" to true)
                )
            }

            intent.getLongExtra("channel_id_to_open", 0L) != 0L -> {
                navController?.navigate(
                    R.id.shopifyDetailFragment,
                    bundleOf(
                        "id" to intent.getLongExtra("channel_id_to_open", 0L),
                        "refreshListOnBackPress" to true
                    )
                )

            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Moves back within the graph when possible and otherwise falls back to the default up
        // handling.
        return navController?.navigateUp() == true || super.onSupportNavigateUp()
    }
}
