/*
 * Shows the KYC screen as a two-page tabbed pager (individual and company) with a loader driven by
 * the activity-scoped KycViewModel. onCreate reads the starting tab from navigation arguments and
 * starts the KYC fetch. onCreateView builds the pager adapter, and onViewCreated attaches it and
 * links the TabLayout. Progress updates from the view model show or dismiss the progress dialog
 * while the view exists.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.microsoft.clarity.navargs.KycTabsFragmentArgs
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel

class KycTabsFragment : BaseFragment() {
    /**
     * Page index from navigation arguments; stays 0 (Individual) when the fragment has no
     * arguments.
     */
    private var initialTab = 0
    private val kycViewModel: KycViewModel by activityViewModels()

    private fun loadKycStatus() {
        kycViewModel.fetchKycDetails()
    }

    private fun handleProgressStatus(status: ProgressStatus) {
        // Show or hide loader based on data load callback
        if (status.status) {
            showProgressDialog(status.msgToShow)
        } else {
            dismissProgressDialog()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops dialog calls after the view is destroyed
        // and avoids stacking observers when the view is recreated.
        kycViewModel.progressStatus.observe(viewLifecycleOwner) { progressData ->
            handleProgressStatus(progressData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = KycTabsFragmentArgs.fromBundle(it)
            initialTab = args.initialTab
        }
        // Runs once per fragment instance, before any view exists, so the fetch is not repeated
        // when only the view is rebuilt.
        loadKycStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_kyc_tabs, container, false)
        val fragmentsList = arrayListOf<Fragment>(KycIndividualFragment(), KycCompanyFragment())
        adapter = TabsAdapter(childFragmentManager, fragmentsList)
        return root;
    }
    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TabsAdapter

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter
        view.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(view.findViewById(R.id.viewPager))
        // Only index 1 moves the pager: 0 is already the default page, and any other value is
        // ignored. For example, initialTab 1 smooth-scrolls to the Company tab.
        if(initialTab==1){
            view.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(initialTab, true)
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
     */
    class TabsAdapter(supportFragmentManager: FragmentManager, fragments: ArrayList<Fragment>) :
        FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: ArrayList<Fragment> = fragments

        /**
         * The count comes from titles (2), not from mFragmentList, so the list passed in must hold
         * at least two fragments.
         */
        override fun getCount(): Int = titles.size

        override fun getItem(position: Int) = mFragmentList[position]

        /**
         * The title at index i labels page i, so "Individual" names mFragmentList[0].
         */
        private val titles = listOf("Individual", "Company")
        override fun getPageTitle(position: Int) = titles[position]
    }


}
