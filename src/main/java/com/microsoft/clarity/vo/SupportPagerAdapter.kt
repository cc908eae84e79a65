/*
 * Supplies the ViewPager2 pages of the support screen. The page count follows the titles array,
 * and each page is a new fragment built on demand with the shared form listener.
 */
package com.microsoft.clarity.vo

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cylezo.cylezo.revamp.ui.fragments.support.CreateTicketFragment
import com.cylezo.cylezo.revamp.ui.fragments.support.TicketsFragment
import com.microsoft.clarity.qo.SupportFormListener

/** Pages of the support screen: create a ticket, open tickets, closed tickets (one per title). */
class SupportPagerAdapter(
    activity: AppCompatActivity,
    private val titles: Array<String>,
    private val listener: SupportFormListener
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    /**
     * Position 0 is the ticket form, 1 is the open tickets and any later position is the closed
     * tickets, so with three titles 0, 1 and 2 map one to one.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CreateTicketFragment.create(listener)
        1 -> TicketsFragment.create2("openTicketsFragment", listener)
        else -> TicketsFragment.create2("closedTicketsFragment", listener)
    }
}
