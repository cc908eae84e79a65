/*
 * Shell activity that sets up the toolbar and places RechargeHistoryFragment in
 * rechargeLogsContainer; the fragment does the actual listing.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.ActivityRechargeLogsBinding
import com.cylezo.cylezo.revamp.ui.fragments.transaction.RechargeHistoryFragment

/**
 * Recharge logs, opened from the wallet screen: hosts the recharge history list.
 */
class RechargeLogsActivity : RechargeLogsActivityBase() {

    private lateinit var binding: ActivityRechargeLogsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeLogsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.recharge_logs_title)
        // Runs only on first creation. After a rotation the fragment manager restores the existing
        // fragment, and adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rechargeLogsContainer, RechargeHistoryFragment.newInstance())
                .commit()
        }
    }
}
