/*
 * Hosts a dashboard of tabbed pages in a ViewPager and reports tab switches and in-tab actions to
 * two analytics sinks. onCreate inflates the layout, installs the toolbar, links the tabs to the
 * pager, attaches DashboardPagerAdapter and then registers pageChangeListener, which maps the
 * selected page index to a tabTitles entry. The public logDashboardAction sends the same four
 * properties through both CyleZo.trackEventWithProperties and CyleZo.logFirebaseEvent under one
 * event name. The date filter labels live in the companion object, so every instance and caller
 * shares one mutable list.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.microsoft.clarity.tn.ActivityDashboard2Binding
import com.microsoft.clarity.to.DashboardPagerAdapter
import com.cylezo.cylezo.CyleZo
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class DashboardActivity2 : Hilt_DashboardActivity2() {
    private lateinit var binding: ActivityDashboard2Binding
    /**
     * onPageSelected indexes this list by pager position, so the adapter must not expose more than
     * these five pages or the lookup throws.
     */
    private val tabTitles = listOf("Overview", "COD", "Pickup", "NDR", "Weight")

    companion object {
        // This single mutable list is shared process-wide, and dateFilterItemList returns this
        // same instance, so a change made through either name is visible through the other.
        var filterOptions = arrayListOf<String>( "Today", "Yesterday", "Last 30 days", "Custom")

        /** The same date filter labels, under the name the dashboard tabs read them by. */
        val dateFilterItemList: ArrayList<String>
            get() = filterOptions
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.g)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(p0: Int) {

        }

        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

        }

        override fun onPageSelected(position: Int) {
            Log.d("DashboardActivity2", "onPageSelected: $position")
            val eventPropertiesMap = HashMap<String, Any>()
            // Lowercasing with Locale.ENGLISH keeps the value independent of the device locale;
            // for example, position 3 gives "ndr".
            eventPropertiesMap["screen"] = tabTitles[position].lowercase(Locale.ENGLISH)
            (applicationContext as CyleZo).trackEventWithProperties("clicked_on_dashboard", eventPropertiesMap)

            val firebaseBundle = Bundle().apply {
                putString("screen", tabTitles[position].lowercase(Locale.ENGLISH))
            }
            (applicationContext as CyleZo).logFirebaseEvent("clicked_on_dashboard", firebaseBundle)
        }
    }

    fun logDashboardAction(screenName: String, filterApplied: String, filterSectionName: String, countOrPercent: String) {
        val eventPropertiesMap = HashMap<String, Any>()
        eventPropertiesMap["screen"] = screenName
        eventPropertiesMap["filter"] = filterApplied
        eventPropertiesMap["filter_section_name"] = filterSectionName
        eventPropertiesMap["count_or_percent"] = countOrPercent
        (applicationContext as CyleZo).trackEventWithProperties("actions_in_dashboard", eventPropertiesMap)

        val firebaseBundle = Bundle().apply {
            putString("screen", screenName)
            putString("filter", filterApplied)
            putString("filter_section_name", filterSectionName)
            putString("count_or_percent", countOrPercent)
        }
        (applicationContext as CyleZo).logFirebaseEvent("actions_in_dashboard", firebaseBundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboard2Binding.c(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // ViewPager keeps four pages retained on each side of the current one, so a pager of up to
        // five pages never destroys any of them while swiping.
        binding.d.setOffscreenPageLimit(4)
        binding.c.setupWithViewPager(binding.d)
        binding.d.adapter = DashboardPagerAdapter(supportFragmentManager)
        binding.d.addOnPageChangeListener(pageChangeListener)
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true consumes the home tap here, so the up arrow acts as back instead
                // of reaching the default handling.
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
