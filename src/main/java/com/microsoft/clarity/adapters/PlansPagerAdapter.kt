/*
 * Pages over data.plans, creating one UpgradePlansFragment per index and titling each page with
 * that plan's name. All pages share one listener object, which forwards their callback to
 * onPlanChosen.
 */
package com.microsoft.clarity.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cylezo.cylezo.api.response.plans.PlanResponse
import com.cylezo.cylezo.fragment.UpgradePlansFragment
import com.microsoft.clarity.ko.UpgradePlansData

/** One UpgradePlansFragment page per plan; choosing a plan on a page calls [onPlanChosen]. */
class PlansPagerAdapter(
    fragmentManager: FragmentManager,
    private val onPlanChosen: (PlanResponse, String) -> Unit,
    private val data: UpgradePlansData?
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val listener = object : com.microsoft.clarity.fo.PlanActivateListener {
        override fun a(planResponse: PlanResponse, planName: String) = onPlanChosen(planResponse, planName)
    }

    /**
     * With no data or no plans the pager has zero pages, so getItem is not asked for any page.
     */
    override fun getCount(): Int = data?.plans?.size ?: 0

    /**
     * The empty UpgradePlansData only fills the non-null parameter when data is null.
     */
    override fun getItem(position: Int): Fragment =
        UpgradePlansFragment.newInstance(position, listener, data ?: UpgradePlansData())

    override fun getPageTitle(position: Int): CharSequence? = data?.plans?.getOrNull(position)?.name
}
