/*
 * Shows invoices in a tabbed pager. onCreate inflates the view binding and sets the toolbar as the
 * action bar with an up arrow. It then links the tab strip to a view pager whose pages come from a
 * fragment-manager pager adapter.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.MenuItem
import com.microsoft.clarity.qn.InvoicePagerAdapter
import com.microsoft.clarity.tn.ActivityInvoiceListBinding

class InvoiceListActivity : InvoiceListActivityBase() {
    private lateinit var binding: ActivityInvoiceListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        val pagerAdapter = InvoicePagerAdapter(supportFragmentManager)
        binding.apply {
            // The tab strip picks up the adapter assigned on the next line through its
            // adapter-change listener, so this order still fills the tabs.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = pagerAdapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and acts like the back button;
            // other items go to the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
