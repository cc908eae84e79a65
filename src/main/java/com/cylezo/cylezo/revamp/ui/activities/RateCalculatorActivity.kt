/*
 * Shows a two-tab rate calculator, domestic and international, with a toolbar whose up arrow acts
 * as back. onCreate inflates the binding, installs the toolbar, links the tab layout to the view
 * pager and then sets the pager adapter. Back presses hide the keyboard before the default
 * handling. The adapter keeps each fragment it instantiates, by position, until that fragment is
 * destroyed.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.microsoft.clarity.databinding.ActivityRateCalculatorBinding
import com.cylezo.cylezo.revamp.ui.fragments.DomesticRateCalculatorInputFragment
import com.cylezo.cylezo.revamp.ui.fragments.InternationalRateCalculatorInputFragment

class RateCalculatorActivity : RateCalculatorActivityBase() {

    private lateinit var binding: ActivityRateCalculatorBinding

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar()

        // This is called before the adapter is set. With setupWithViewPager's default
        // auto-refresh, the tabs are rebuilt when the adapter is attached on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.adapter = RateCalculatorPagerAdapter(supportFragmentManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment RESUMED; the
     * other fragment stays at STARTED.
     */
    inner class RateCalculatorPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Position-keyed map of the fragments the pager currently holds: filled in instantiateItem
         * and cleared in destroyItem.
         */
        private val fragments = SparseArray<Fragment>()

        override fun getCount(): Int {
            return 2
        }

        /**
         * Any index other than 0 or 1 falls back to the domestic fragment, matching getPageTitle.
         * getItem is called only when the FragmentManager has no stored fragment for that
         * position.
         */
        override fun getItem(position: Int): Fragment {
            var fragment = Fragment()
            when (position) {
                0 -> fragment = DomesticRateCalculatorInputFragment()
                1 -> fragment = InternationalRateCalculatorInputFragment()
                else -> fragment = DomesticRateCalculatorInputFragment()
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            when (position) {
                0 -> return "Domestic"
                1 -> return "International"
            }
            return "Domestic"
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns the fragment the FragmentManager already holds when there is one, so
            // the map stores the live instance rather than a fresh one.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The entry is removed before super detaches the fragment, so the map never points at
            // a detached page.
            fragments.remove(position)
            super.destroyItem(container, position, obj)
        }

    }
}
