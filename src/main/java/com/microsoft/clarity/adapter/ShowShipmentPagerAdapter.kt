package com.microsoft.clarity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cylezo.cylezo.domain.Courier
import com.cylezo.cylezo.fragment.ShowShipmentAirFragment
import com.cylezo.cylezo.fragment.ShowShipmentSurfaceFragment

/**
 * Courier-rate tabs of the rate calculator results. Mode 3 shows three tabs (all, air, surface);
 * mode 1 (surface-only search) and mode 2 (return order) show the single "All" tab. The lists are
 * the caller's own instances, so [refresh] shows whatever they hold now.
 */
class ShowShipmentPagerAdapter(
    fm: FragmentManager,
    private val mode: Int,
    private var allFragment: ShowShipmentSurfaceFragment?,
    private var surfaceFragment: ShowShipmentSurfaceFragment?,
    private var airFragment: ShowShipmentAirFragment?,
    private val couriers: ArrayList<Courier>,
    private val airCouriers: ArrayList<Courier>,
    private val surfaceCouriers: ArrayList<Courier>,
    private val pickupPincode: String?,
    private val deliveryPincode: String?,
    private val isSurface: Boolean,
    private val logos: HashMap<String, String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val isReturnOrder = mode == 2

    override fun getCount(): Int = if (mode == 3) 3 else 1

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        1 -> "Air"
        2 -> "Surface"
        else -> "All"
    }

    override fun getItem(position: Int): Fragment = when (position) {
        1 -> (airFragment ?: ShowShipmentAirFragment()).also {
            airFragment = it
            fill(it, airCouriers)
        }
        2 -> (surfaceFragment ?: ShowShipmentSurfaceFragment()).also {
            surfaceFragment = it
            fill(it, surfaceCouriers)
        }
        else -> (allFragment ?: ShowShipmentSurfaceFragment()).also {
            allFragment = it
            fill(it, if (isSurface) surfaceCouriers.ifEmpty { couriers } else couriers)
        }
    }

    private fun fill(fragment: ShowShipmentAirFragment, list: List<Courier>) {
        fragment.setFilters(logos)
        fragment.updateList(list, pickupPincode ?: "", deliveryPincode ?: "", false, isReturnOrder)
    }

    private fun fill(fragment: ShowShipmentSurfaceFragment, list: List<Courier>) {
        fragment.setFilters(logos)
        fragment.updateList(list, pickupPincode ?: "", deliveryPincode ?: "", false, isReturnOrder)
    }

    /** Shows the current contents of the caller's lists in every tab created so far. */
    fun refresh() {
        allFragment?.refreshList(if (isSurface) surfaceCouriers.ifEmpty { couriers } else couriers)
        airFragment?.refreshList(airCouriers)
        surfaceFragment?.refreshList(surfaceCouriers)
    }
}
