/*
 * Shows a two-tab pager with the wallet on page 0 and the passbook on page 1, and logs an
 * analytics event each time the passbook page is selected. The adapter records each fragment it
 * instantiates in a position-keyed SparseArray and removes it on destroy. The page-change listener
 * uses that lookup to find the fragment now on screen. After setup, onCreate either jumps to page
 * 1, which fires the listener, or calls the listener by hand for page 0 so the first page is
 * handled too.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.microsoft.clarity.databinding.ActivityWalletAndPassbookBinding
import com.microsoft.clarity.utils.ThemeUtils
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.PassbookListingFragment
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.WalletFragment
import com.cylezo.cylezo.revamp.utility.Helper

class WalletAndPassbookActivity : WalletAndPassbookActivityBase() {
    private lateinit var binding: ActivityWalletAndPassbookBinding
    private lateinit var walletAndPassbookStateAdapter: WalletAndPassbookPagerAdapter
    private var currentFragment: Fragment? = null // Track the current fragment
    private var moveToPassbook = false
    private var source = ""

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            hideKeyboard()
            // Track the selected fragment
            currentFragment = walletAndPassbookStateAdapter.getFragmentAt(position)

            // Check if the current fragment is PassbookListingFragment
            if (currentFragment !is WalletFragment && currentFragment is PassbookListingFragment) {
                // The same event name and "na" placeholder properties go to two trackers, first as
                // a map and then as a Bundle.
                val passbookVisitProp = HashMap<String, Any>().apply {
                    put("filter", "na")
                    put("search", "na")
                }
                (applicationContext as CyleZo).trackEventWithProperties(
                    "clicked_on_passbook",
                    passbookVisitProp
                )
                val bundle = Bundle().apply {
                    putString("filter", "na")
                    putString("search", "na")
                }
                (applicationContext as CyleZo).logFirebaseEvent("clicked_on_passbook", bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletAndPassbookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //set toolbar style
        val isOldTheme = ThemeUtils.isOldTheme(sharedPreferencesHelper)
        Helper.setToolbarStyle(binding.toolbar, isOldTheme)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        moveToPassbook = intent.hasExtra("move_to_passbook") && intent.getBooleanExtra("move_to_passbook",false) == true
        source = intent.getStringExtra("source") ?: "home"
        // The source extra defaults to "home" and is handed to the adapter, which passes it only
        // to the wallet fragment.
        walletAndPassbookStateAdapter = WalletAndPassbookPagerAdapter(supportFragmentManager,source)
        // TabLayout listens for adapter changes after this call, so tabs fill in when the adapter
        // is set on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = walletAndPassbookStateAdapter
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // Posted so it runs after onCreate returns, once the pager has its adapter and a chance to
        // create its pages for the fragment lookup.
        binding.viewPager.post {
            if (moveToPassbook) {
                binding.viewPager.currentItem = 1
            } else {
                pageChangeListener.onPageSelected(binding.viewPager.currentItem) // Initialize the listener for the first selected page
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    class WalletAndPassbookPagerAdapter(fm: FragmentManager, private val source: String) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Holds only pages that are currently instantiated, keyed by position (0 or 1).
         */
        private val fragments = SparseArray<Fragment>()
        fun getFragmentAt(position: Int): Fragment? {
            return fragments[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removed before super destroys it, so getFragmentAt never hands back a destroyed
            // fragment.
            fragments.remove(position)
            super.destroyItem(container, position, obj)
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            var fragment = Fragment()
            // Any position other than 1 falls back to the wallet, though getCount allows only 0
            // and 1.
            fragment = when (position) {
                0 -> WalletFragment.create(source)
                1 -> PassbookListingFragment()
                else -> WalletFragment.create(source)
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "Wallet"
                1 -> "Passbook"
                else -> "Wallet"
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Recorded here rather than in getItem because super may return a fragment restored
            // from saved state without calling getItem.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }
    }
}
