/*
 * Hosts the weight-discrepancy navigation graph and sets the toolbar title and background for each
 * destination. onCreate copies two optional intent extras into a Bundle and re-sets the graph with
 * it, so the start destination gets them as arguments. It then ties the action bar to the nav
 * controller and mirrors the view model's progress LiveData as a progress message or toast. Back
 * presses close an open search on the weight screen before normal back handling.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.cylezo.cylezo.R
import com.cylezo.cylezo.utilities.CustomMaterialSearchView
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel

class WeightReconciliationActivity : WeightReconciliationActivityBase() {

    /**
     * Assigned in onCreate; onBackPressed and onSupportNavigateUp read it, so they must not run
     * before that.
     */
    private lateinit var navController: NavController

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: WeightReconcililationViewModel by viewModels()

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onBackPressed() {
        // Back only closes the search when the weight screen is showing and its search is open;
        // every other case gets default back handling.
        if (navController.currentDestination?.id == R.id.weightFragment && findViewById<CustomMaterialSearchView>(R.id.search_view).isSearchOpen()) {
            findViewById<CustomMaterialSearchView>(R.id.search_view).closeSearch()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weight_reconciliation)
        setupToolbar()

        val bundle = Bundle()
        // Put in the bundle only when the extra exists, so the destination can tell a missing flag
        // from false.
        if (intent?.hasExtra("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES")==true){
            bundle.putBoolean("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES",intent?.getBooleanExtra("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES",false) ?: false)
        }

        // The nav host is looked up through the container id of this layout;
        // it has to resolve to the nav host view in this layout or findNavController throws.
        navController = findNavController(R.id.container)

        // A missing extra becomes "", and blank values are left out of the bundle.
        val searchType = intent?.getStringExtra("SEARCH_DISCREPANCIES") ?: ""
        if (searchType.isNotBlank()){
            bundle.putString("SEARCH_DISCREPANCIES", searchType)
        }

        // Re-setting the same graph with the bundle recreates the start destination with these
        // arguments, so both extras must be added before this call.
        navController.setGraph(navController.graph,bundle)
        // With no top-level destinations given, the action bar shows an Up arrow on every
        // destination, the start one included.
        val appBarConfiguration = AppBarConfiguration.Builder().build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Any destination not matched below gets a white background and the "Weight Discrepancy"
        // title.
        navController.addOnDestinationChangedListener { ncontroller, destination, ardument ->
            when (destination.id) {
                R.id.weightDisputeHistoryFragment -> {
                    findViewById<FrameLayout>(R.id.weightRootFrameLayout).background =
                        ContextCompat.getDrawable(
                            this@WeightReconciliationActivity,
                            R.color.dispute_chat_history_bg
                        )
                    findViewById<TextView>(R.id.toolbar_title_order).text =
                        "Dispute History"
                }

                R.id.weightDetailFragment -> {
                    findViewById<FrameLayout>(R.id.weightRootFrameLayout).background =
                        ContextCompat.getDrawable(this@WeightReconciliationActivity, R.color.white)
                    findViewById<TextView>(R.id.toolbar_title_order).text =
                        "Discrepancy Detail"
                }

                else -> {
                    findViewById<FrameLayout>(R.id.weightRootFrameLayout).background =
                        ContextCompat.getDrawable(this@WeightReconciliationActivity, R.color.white)
                    findViewById<TextView>(R.id.toolbar_title_order).text =
                        "Weight Discrepancy"
                }
            }
        }


        viewModel.progressStatus.observe(
            this
        ) { progressStatus ->
            if (progressStatus!=null){
                if (progressStatus.status)
                    showProgressMessage(progressStatus.msgToShow)
                else{
                    dismissProgress()
                    if (progressStatus.msgToShow.isNotEmpty())
                        android.widget.Toast.makeText(this@WeightReconciliationActivity, progressStatus.msgToShow, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            // Returns true so the home item is marked as handled and the super call is skipped.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to super when the graph cannot go up, for example at its start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object
}
