/*
 * Hosts the pickup address listing screen. onCreate inflates the view binding and sets its root as
 * the content view. The toolbar home item and navigate-up both lead back through the back or
 * navigation stack.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import com.microsoft.clarity.databinding.ActivityPickupAddressListingBinding
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel

class PickupAddressListingActivity : PickupAddressListingActivityBase() {
    private val viewModel: PickupAddressListingViewModel by viewModels()
    private var binding: ActivityPickupAddressListingBinding? = null
    private lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityPickupAddressListingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The navigation controller pops its own back stack first; only when it has nothing to pop
        // does the activity's default up handling run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow arrives as android.R.id.home; it is treated as a back press and
        // consumed, so the superclass does not handle it again.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
