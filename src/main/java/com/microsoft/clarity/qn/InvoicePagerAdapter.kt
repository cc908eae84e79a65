package com.microsoft.clarity.qn

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cylezo.cylezo.adapter.InvoiceFragment

/** Invoice list tabs: the seller's invoices and the freight invoices. */
class InvoicePagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) InvoiceFragment.newInstance(null)
        else InvoiceFragment.newInstance(Bundle().apply { putBoolean("freight_invoice", true) })

    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) "Invoices" else "Freight Invoices"
}
