package com.microsoft.clarity.to

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardCodFragment
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardNdrFragment
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardOverviewFragment
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardPickupDeliveryFragment
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardWeightFragment

/** Dashboard tabs: Overview, COD, Pickup, NDR and Weight (the titles DashboardActivity2 tracks). */
class DashboardPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = listOf("Overview", "COD", "Pickup", "NDR", "Weight")

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> DashboardOverviewFragment.newInstance()
        1 -> DashboardCodFragment()
        2 -> DashboardPickupDeliveryFragment.newInstance()
        3 -> DashboardNdrFragment.newInstance()
        else -> DashboardWeightFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
