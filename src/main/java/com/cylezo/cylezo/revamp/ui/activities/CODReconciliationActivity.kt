/*
 * Hosts the navigation graph in R.id.container and ties the action bar to its NavController, so
 * the title and up arrow follow the current destination.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI.setupActionBarWithNavController
import com.microsoft.clarity.tn.ActivityCodReconciliationBinding
import com.cylezo.cylezo.R

class CODReconciliationActivity : CODReconciliationActivityBase() {

	private lateinit var navController:NavController
	private lateinit var binding: ActivityCodReconciliationBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding= ActivityCodReconciliationBinding.c(layoutInflater)
		setContentView(binding.root)

		// This lookup must come after setContentView, since the container only exists once the
		// layout is inflated.
		navController=findNavController(R.id.container)
		// No top-level destination ids are given to this configuration.
		val appBarConfiguration= AppBarConfiguration.Builder().build()
		setupActionBarWithNavController(this,navController,appBarConfiguration)
	}

	override fun onSupportNavigateUp(): Boolean {
		// The nav back stack is popped first, and the activity's default up handling runs only
		// when that fails.
		return navController.navigateUp() || super.onSupportNavigateUp()

	}

}
