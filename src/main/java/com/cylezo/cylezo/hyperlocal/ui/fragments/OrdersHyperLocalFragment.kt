/*
 * Shows hyperlocal orders as swipeable tabbed pages, each a HyperLocalAllOrdersFragment created
 * for one status type. Once the view exists, a FragmentStateAdapter is set on the ViewPager2. A
 * TabLayoutMediator then builds the tabs and titles them from tabTitles by position. Each tab then
 * gets an inflated TextView as its custom view. The page count comes from tabTitles, so pages and
 * titles stay aligned by index.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R

class OrdersHyperLocalFragment :
    OrdersHyperLocalFragmentBase(R.layout.fragment_orders_hyper_local) {

    private val bindingDelegate = ViewBindingPropertyFactory.a(
        this, OrdersHyperLocalBinder
    )
    private val binding by bindingDelegate

    val tabTitles = listOf("All", "Rider Assigned", "In Transit", "Delivered", "Cancelled")

    /**
     * Called by the mediator once per page, so every position must be a valid index into
     * tabTitles.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = PagerAdapter()
        binding.viewPager.adapter = pagerAdapter

        // The adapter must be set before attach(), which creates one tab per page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Tabs exist only after attach(), so this loop must come after it.
        for (i in 0..tabTitles.size) {
            val customView =
                LayoutInflater.from(requireContext()).inflate(R.layout.hyperlocal_tab_tile, null) as TextView
            binding.tabLayout.getTabAt(i)?.customView = customView
        }
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: PagerAdapter

    /**
     * Bound to this fragment, so the pages are hosted as its child fragments.
     */
    inner class PagerAdapter : FragmentStateAdapter(this@OrdersHyperLocalFragment) {

        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Position 0 falls to else and shows ALL; for example, position 2 creates an INTRANSIT
         * list, matching tabTitles[2], "In Transit".
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> HyperLocalAllOrdersFragment.newInstance(
                    HyperLocalAllOrdersFragment.Companion.HyperLocalType.RIDER_ASSIGNED.toString()
                )

                2 -> HyperLocalAllOrdersFragment.newInstance(
                    HyperLocalAllOrdersFragment.Companion.HyperLocalType.INTRANSIT.toString()
                )

                3 -> HyperLocalAllOrdersFragment.newInstance(
                    HyperLocalAllOrdersFragment.Companion.HyperLocalType.DELIVERED.toString()
                )

                4 -> HyperLocalAllOrdersFragment.newInstance(
                    HyperLocalAllOrdersFragment.Companion.HyperLocalType.CANCELLED.toString()
                )

                else -> HyperLocalAllOrdersFragment.newInstance(
                    HyperLocalAllOrdersFragment.Companion.HyperLocalType.ALL.toString()
                )
            }
        }

    }
}
